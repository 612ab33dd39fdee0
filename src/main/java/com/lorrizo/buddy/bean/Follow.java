/*
 * Holds a cookie string, an int isEnd flag and a list of PeopleImage entries. The accessors store
 * and return references unchanged.
 */
package com.lorrizo.buddy.bean;

import java.util.List;

public class Follow {

    private String cookie;
    private int isEnd;
    /**
     * Null until set, and the getter returns the stored list itself rather than a copy.
     */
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
