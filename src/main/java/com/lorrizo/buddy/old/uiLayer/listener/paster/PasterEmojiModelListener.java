/*
 * Adds one success callback to BaseLoadDataListener's callbacks.
 */
package com.lorrizo.buddy.old.uiLayer.listener.paster;

import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.old.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.listener.BaseLoadDataListener;

import java.util.List;

public interface PasterEmojiModelListener extends BaseLoadDataListener {

    /**
     * Delivers a loaded list of emoji entries together with the refresh flag and an
     * EmojiParamModel, so the implementer can tell a refresh from an appended page.
     */
    void requestPasterListSuccess(boolean isRefresh, List<Emoji.EmojiListBean> mEmojiList, EmojiParamModel paramModel);
}
