/*
 * The share screen's view contract. It adds a callback, taking a Report, to the base view so the
 * presenter can report back to the screen.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import com.lorrizo.buddy.logicLayer.bean.coin.Report;
import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface ScreenShotShareLiveBuddyView extends BaseView {

    void addCoinSuccess(Report body);

}
