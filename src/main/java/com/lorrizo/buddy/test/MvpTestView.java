/*
 * View contract that adds a result callback with a status code to BaseView.
 */
package com.lorrizo.buddy.test;

import com.lorrizo.buddy.view.BaseView;

public interface MvpTestView extends BaseView {
    void querySuccess(int code, Object result);
}
