/*
 * Holds the login answer in plain fields with no logic. Each String field starts as an empty
 * string and each int at 0, so a field that was never set reads as empty text or 0 rather than
 * null, unless a setter was given null.
 */
package com.lorrizo.buddy.logicLayer.bean;

/**
 * Answer of the login call: the account, its token and the user's figure as the server keeps it. provider is
 * set by the app to the login channel used (wechat, qq_connect, ...).
 */
public class Login {

    private String userId = "";
    private String token = "";
    private String nick = "";
    private int gender;
    /**
     * hasImage is an int flag that stays 0 until set; nothing in this class ties it to imageId or
     * imageJson.
     */
    private int hasImage;
    private String showId = "";
    private int imageId;
    /**
     * imageJson and headUrl are independent strings, and nothing here keeps the head picture in
     * step with the figure json.
     */
    private String imageJson = "";
    private String headUrl = "";
    private String provider = "";

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public int getHasImage() {
        return hasImage;
    }

    public void setHasImage(int hasImage) {
        this.hasImage = hasImage;
    }

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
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

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
