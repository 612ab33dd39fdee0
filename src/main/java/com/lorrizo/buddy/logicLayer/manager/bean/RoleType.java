/*
 * String constants for role kinds, which NewComicManager.getFriendChangeMap matches against
 * role-map values.
 */
package com.lorrizo.buddy.logicLayer.manager.bean;

public class RoleType {
    /**
     * 黑人 black_man
     */
    public static final String BLACK_MAN = "blackMan";
    public static final String SELECTED_FRIEND = "selectedFriend";
    public static final String OTHER_FRIEND = "otherFriend";
    /**
     * 我自己
     */
    public static final String MINE = "mine";
}
