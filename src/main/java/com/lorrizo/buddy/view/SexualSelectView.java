/*
 * View contract whose one extra call opens the main page.
 */
package com.lorrizo.buddy.view;

public interface SexualSelectView extends BaseView {
    // 跳转主页面
    void gotoMainPage();

}
