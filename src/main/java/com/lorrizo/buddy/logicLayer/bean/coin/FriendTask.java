/*
 * Carries a single followUid string, which is null until setFollowUid is called.
 */
package com.lorrizo.buddy.logicLayer.bean.coin;

public class FriendTask {
    private  String followUid;

    public String getFollowUid() {
        return followUid;
    }

    public void setFollowUid(String followUid) {
        this.followUid = followUid;
    }
}
