/*
 * Declares click callbacks, without implementations, for a motion-theater fragment's host. It has
 * the twelve callbacks found in the DIY listener plus onClickAlbum and onDownload.
 */
package com.lorrizo.buddy.old.uiLayer.listener.paster;

public interface MotionTheaterFragmentClickListener {
    void onClickSingleMode();
    void onClickDoubleMode();
    void onClickLeftHand();
    void onClickRightHand();
    void onClickAnbandon();
    void onClickEye();
    void onClickEyebrow();
    void onClickMouse();
    void onClickChangeMode();
    void onClickReset();
    void onClickReverse();
    void onClickRight();

    void onClickAlbum();

    void onDownload();
}
