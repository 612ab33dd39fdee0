/*
 * Holds a list of PeopleImage entries with a cookie string, an int isEnd flag and a separate total
 * user count, each behind a getter and setter.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import java.util.List;

public class Follow {

    private String cookie;
    private int isEnd;
    private List<PeopleImage> userData;

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public List<PeopleImage> getUserData() {
        return userData;
    }

    public void setUserData(List<PeopleImage> userData) {
        this.userData = userData;
    }

    /**
     * Stored independently of userData, so it need not equal the size of that list.
     */
    private int totalUsers;

    public int getTotalUsers() {
        return totalUsers;
    }

    public void setTotalUsers(int totalUsers) {
        this.totalUsers = totalUsers;
    }
}
