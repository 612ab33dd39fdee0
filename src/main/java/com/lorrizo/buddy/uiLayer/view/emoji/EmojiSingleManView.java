/*
 * Callbacks through which the presenter gives the fragment a loaded page, flagged as a refresh or
 * an append, and signals that no pages remain.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.List;

public interface EmojiSingleManView extends BaseView {
    void requestSingleEmojiListSuccess(boolean isRefresh , List<Emoji.EmojiListBean> emojiList, EmojiParamModel emojiParamModel);
    void loadMoreEnd();
}
