package com.lorrizo.buddy.feature.budneighborhood.view;

public interface PostStatusNewLayoutInterface {
    /**
     * @param isClick 手指按下时为 true, 抬起时为 false
     */
    void onClick(boolean isClick, PostStatusNewLayout postStatusNewLayout);
    /**
     * Called after a drop in the delete zone has removed the view from its parent.
     */
    void onRemove(PostStatusNewLayout postStatusNewLayout);
}
