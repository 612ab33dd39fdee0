/*
 * A plain bean holding one follow uid string, which is read and written through its getter and
 * setter.
 */
package com.lorrizo.buddy.old.logicLayer.bean.coin;

public class FriendTask {

    private String followUid;

    public String getFollowUid() {
        return followUid;
    }

    public void setFollowUid(String followUid) {
        this.followUid = followUid;
    }
}
