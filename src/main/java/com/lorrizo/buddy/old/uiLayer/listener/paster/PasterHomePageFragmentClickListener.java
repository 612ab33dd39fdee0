package com.lorrizo.buddy.old.uiLayer.listener.paster;

/**
 * Seven click callbacks for the sticker home page: close, sticker, DIY, text input, background
 * change, save and share.
 */
public interface PasterHomePageFragmentClickListener {
    void onClickClose();
    void onClickSticker();
    void onClickDIY();
    void onClickInputText();
    void onClickChangeBackground();
    void onClickSave();
    void onClickShare();
}
