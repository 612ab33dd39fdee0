/*
 * Declares seven no-argument void callbacks, one for each action on the paster home page.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

public interface PasterHomePageFragmentClickListener {
    void onClickDIY();

    void onClickSticker();

    void onClickClose();

    void onClickChangeBackground();

    void onClickSave();

    void onClickShare();

    void onClickInputText();
}
