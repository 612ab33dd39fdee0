/*
 * Share view contract: BaseView plus a callback that receives a Report when a coin add succeeds.
 */
package com.lorrizo.buddy.uiLayer.view.share;

import com.lorrizo.buddy.logicLayer.bean.coin.Report;
import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface ShareView extends BaseView {
    void addCoinSuccess(Report report);
}
