/*
 * Declares fourteen no-argument void callbacks for the motion-theater screen's controls. They are
 * the same twelve as PasterDIYFragmentClickLIstener plus onClickAlbum and onDownload.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

public interface MotionTheaterFragmentClickListener {
    void onClickAlbum();

    void onClickAnbandon();

    void onDownload();

    void onClickEyebrow();

    void onClickEye();

    void onClickMouse();

    void onClickLeftHand();

    void onClickRightHand();

    void onClickReverse();

    void onClickSingleMode();

    void onClickDoubleMode();

    void onClickReset();

    void onClickRight();

    void onClickChangeMode();
}
