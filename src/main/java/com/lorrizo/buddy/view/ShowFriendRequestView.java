/*
 * Marker contract for the friend-request screen; it adds nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface ShowFriendRequestView extends BaseView {
}
