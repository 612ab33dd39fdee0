/*
 * The gender screen's view contract, which lets its presenter trigger navigation to the next page.
 */
package com.lorrizo.buddy.uiLayer.view.sexSelect;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface SexualSelectView extends BaseView {
    void gotoMainPage();
}
