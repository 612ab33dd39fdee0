/*
 * Extends BaseView with callbacks that apply a role map, reset defaults by uid, navigate to the
 * main page and create a selfie.
 */
package com.lorrizo.buddy.view;

import java.util.Map;

public interface CustomFaceView extends BaseView {
    void changeRole(Map<String, String> result);

    void setClothesDefault(int uid);

    void setHairDefault(int uid);

    void goToMainPage();

    void createSelfie();
}
