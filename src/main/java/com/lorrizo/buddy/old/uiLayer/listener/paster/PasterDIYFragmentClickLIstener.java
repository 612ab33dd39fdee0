package com.lorrizo.buddy.old.uiLayer.listener.paster;

/**
 * Declares the same twelve click callbacks as the motion-theater listener, without its album and
 * download ones, for the DIY fragment's host to implement.
 */
public interface PasterDIYFragmentClickLIstener {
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
}
