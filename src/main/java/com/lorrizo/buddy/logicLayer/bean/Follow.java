/*
 * Holds one page of user entries as PeopleImage items, along with a cookie string and an int end
 * value. Each field is null or 0 until its setter runs.
 */
package com.lorrizo.buddy.logicLayer.bean;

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
}
