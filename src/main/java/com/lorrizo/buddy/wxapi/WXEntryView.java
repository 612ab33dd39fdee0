/*
 * Marker contract for the WeChat entry screen; it adds nothing to BaseView.
 */
package com.lorrizo.buddy.wxapi;

import com.lorrizo.buddy.view.BaseView;

public interface WXEntryView extends BaseView {
}
