/*
 * Screen-side callbacks for the main page: a presenter pushes weather, role, avatar, status,
 * location, device text and dialog updates through them.
 */
package com.lorrizo.buddy.view;

import com.lorrizo.buddy.logicLayer.bean.PeopleImage;

import java.util.Map;

public interface MainPageView extends BaseView {
    void setWeatherIcon(int imgResourceId);
    void changePositionAndScale(float positionX,float positionY,float scale);
    void changeRole(Map<String,String> roleInfoMap);
    void hideStatus();
    void showStatus();
    void setLocationText(String text);
    void setPeopleAvatar(PeopleImage roleImage);
    void setRoleAction(String action);
    /**
     * Overload that adds a flag for whether the action repeats; the one-argument form leaves
     * looping to the implementer.
     */
    void setRoleAction(String actionName, boolean isLoop);
    void goToProfile();
    void setHeadPhoneText(String text);
    void setBatteryText(String text);
    void setWeatherText(String text);
    void showStatusDialog(String statusMess);
    void hideProgressDialog();
}
