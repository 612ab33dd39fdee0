/*
 * Callback through which the emoji list screen receives a successfully loaded tag list.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import com.lorrizo.buddy.logicLayer.bean.EmojiTagBean;
import com.lorrizo.buddy.uiLayer.view.BaseView;

import java.util.List;

public interface EmojiListView extends BaseView {
    void getEmojiTagListSuccess(List<EmojiTagBean.EmojiTagListBean> list);
}
