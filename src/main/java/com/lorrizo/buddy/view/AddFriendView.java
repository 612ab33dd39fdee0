/*
 * Marker view contract for the add-friend screen, adding nothing to BaseView.
 */
package com.lorrizo.buddy.view;

public interface AddFriendView extends BaseView {

}
