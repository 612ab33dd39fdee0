/*
 * Marks the view role that WXEntryActivity plays for WXEntryPresenter, adding nothing to BaseView.
 */
package com.lorrizo.buddy.uiLayer.core.wxapi;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface WXEntryView extends BaseView {

}
