/*
 * Extends BaseLoadDataListener with one result callback. It delivers a success flag, the loaded
 * Emoji.EmojiListBean items and an EmojiParamModel.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener;

import java.util.List;

public interface PasterEmojiModelListener extends BaseLoadDataListener {
    void requestPasterListSuccess(boolean success, List<Emoji.EmojiListBean> list, EmojiParamModel model);
}
