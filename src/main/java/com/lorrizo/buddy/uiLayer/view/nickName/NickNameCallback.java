/*
 * Lets a host receive the saved nickname in place of the fragment navigating up.
 */
package com.lorrizo.buddy.uiLayer.view.nickName;

public interface NickNameCallback {

    void onUpdateNickNameSuccess(String nickName);
}
