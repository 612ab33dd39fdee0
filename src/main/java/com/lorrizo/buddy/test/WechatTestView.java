/*
 * Empty view contract for WechatTestPresenter; adds nothing to BaseView.
 */
package com.lorrizo.buddy.test;

import com.lorrizo.buddy.view.BaseView;

public interface WechatTestView extends BaseView {
}
