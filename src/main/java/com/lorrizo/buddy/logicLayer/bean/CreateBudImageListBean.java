/*
 * Holds data only: no method does more than read or write a field. Every field starts non-null
 * (empty strings, an empty list), but those defaults hold only until a setter replaces them, and
 * the setters accept null.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of the user's custom figures; cookie continues the list and isEnd is 1 on the last page.
 */
public class CreateBudImageListBean {

    private String cookie = "";
    /**
     * Defaults to 0, so a page whose isEnd was never set does not count as the last one.
     */
    private int isEnd;
    /**
     * Starts as an empty list, so getImageList can be looped over before setImageList runs. The
     * setter stores the given list itself, so later changes to that list show up here.
     */
    private List<CreateBudImageBean> imageList = new ArrayList<>();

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

    public List<CreateBudImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<CreateBudImageBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * One custom figure: its id, nickname, gender, figure json and rendered head / ID-photo pictures.
     */
    public static class CreateBudImageBean implements Serializable {

        /**
         * Being Serializable, a single figure can travel as an Intent extra or a Bundle value; the
         * outer page class is not Serializable, so a whole page cannot be passed that way.
         */
        private String customImageId = "";
        private String nick = "";
        private int gender;
        private String imageJson = "";
        private String headUrl = "";
        private String IDPhotoUrl = "";

        public String getCustomImageId() {
            return customImageId;
        }

        public void setCustomImageId(String customImageId) {
            this.customImageId = customImageId;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getImageJson() {
            return imageJson;
        }

        public void setImageJson(String imageJson) {
            this.imageJson = imageJson;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getIDPhotoUrl() {
            return IDPhotoUrl;
        }

        public void setIDPhotoUrl(String IDPhotoUrl) {
            this.IDPhotoUrl = IDPhotoUrl;
        }
    }
}
