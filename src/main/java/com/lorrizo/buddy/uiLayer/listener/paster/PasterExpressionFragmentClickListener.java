/*
 * Two no-argument void callbacks, onClickFriend and onClickBack.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

public interface PasterExpressionFragmentClickListener {
    void onClickFriend();

    void onClickBack();
}
