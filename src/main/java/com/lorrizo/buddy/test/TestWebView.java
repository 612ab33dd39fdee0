/*
 * Empty view contract for TestWebPresenter; adds nothing to BaseView.
 */
package com.lorrizo.buddy.test;

import com.lorrizo.buddy.view.BaseView;

public interface TestWebView extends BaseView {
}
