/*
 * A plain holder whose user-info fields mirror the lower-case keys of that reply (openid,
 * headimgurl, unionid) as Java field names, while errCode is set separately from them. No field
 * has an initializer, so the strings are null and sex and errCode are 0 until set.
 */
package com.lorrizo.buddy.logicLayer.bean;

/**
 * The WeChat user info reply (sns/userinfo), plus the error code of the sign-in response that led
 * to it.
 */
public class WeChatInfo {

    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
    private String unionid;
    /**
     * errCode is 0 until set, so an object that was never given a code cannot be told apart from
     * one given 0.
     */
    private int errCode;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
