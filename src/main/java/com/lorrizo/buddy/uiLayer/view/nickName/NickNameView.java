/*
 * Lets the presenter report a successfully saved nickname back to the view.
 */
package com.lorrizo.buddy.uiLayer.view.nickName;

import com.lorrizo.buddy.uiLayer.view.BaseView;

public interface NickNameView extends BaseView {
    void changeNickNameSuccess(String nickName);
}
