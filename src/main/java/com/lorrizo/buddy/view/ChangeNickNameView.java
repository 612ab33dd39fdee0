/*
 * Screen callbacks for showing the loaded nickname and reporting a successful rename.
 */
package com.lorrizo.buddy.view;

public interface ChangeNickNameView extends BaseView {
    void showNickName(String nickName);

    void changeNickNameSuccess();
}
