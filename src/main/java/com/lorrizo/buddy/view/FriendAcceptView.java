/*
 * Adds nothing to BaseView; serves as the friend-accept screen's view type.
 */
package com.lorrizo.buddy.view;

public interface FriendAcceptView extends BaseView {

}
