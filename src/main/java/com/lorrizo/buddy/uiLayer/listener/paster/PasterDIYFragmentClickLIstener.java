/*
 * Declares twelve no-argument void callbacks for the DIY screen's controls.
 * MotionTheaterFragmentClickListener declares these same twelve and two more.
 */
package com.lorrizo.buddy.uiLayer.listener.paster;

public interface PasterDIYFragmentClickLIstener {
    void onClickAnbandon();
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
