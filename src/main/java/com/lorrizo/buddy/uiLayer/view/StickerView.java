/*
 * Callbacks for a sticker screen showing emoji items page by page, with a refresh flag passed
 * along with each list.
 */
package com.lorrizo.buddy.uiLayer.view;

import com.lorrizo.buddy.old.logicLayer.bean.Emoji;

import java.util.List;

public interface StickerView extends BaseView {

    void loadMoreEnd();

    void requestStickerListSuccess(boolean refresh, List<Emoji.EmojiListBean> emojiListBeans);

}
