/*
 * View contract whose one callback moves on to the main page.
 */
package com.lorrizo.buddy.old.uiLayer.view.sexSelect;

import com.lorrizo.buddy.old.uiLayer.view.BaseView;

public interface SexualSelectView extends BaseView {
    void gotoMainPage();
}
