/*
 * Base callbacks a presenter can call on a screen: show or hide loading, and report a failure
 * message.
 */
package com.lorrizo.buddy.view;

public interface BaseView {

    public void showLoading();

    public void hideLoading();

    public void getDataFail(String msg);

}
