/*
 * Callbacks the two-person emoji fragment implements, so its presenter can deliver a page of
 * emojis with parameters or signal that no pages remain.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.List;

public interface EmojiDoubleManView extends BaseView {
     void requestDoubleEmojiListSuccess(boolean isRefresh, List<Emoji.EmojiListBean> dataList, EmojiParamModel paramModel);
     void loadMoreEnd();
}
