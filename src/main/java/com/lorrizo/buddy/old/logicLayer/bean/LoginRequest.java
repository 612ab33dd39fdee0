/*
 * Carries login fields. Every string defaults to "" and isBind to 0, so a getter returns null only
 * if a setter was given null. The class is Serializable.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import java.io.Serializable;

public class LoginRequest implements Serializable {

    private String unionid = "";
    private String provider = "";
    private String nick = "";
    private int isBind = 0;
    /**
     * These two fields are capitalised, unlike the rest, and their setters assign them without
     * this.
     */
    private String  DeviceId = "";
    private String  DeviceUid="";

    /**
     * Not included in toString, unlike every other field.
     */
    private String douyinId = "";

    public String getDouyinId(){
        return douyinId;
    }
    public void setDouyinId(String douyinId){
        this.douyinId = douyinId;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    /**
     * The parameter is lower-case while the field is capitalised, so the bare assignment reaches
     * the field without this.
     */
    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public String getDeviceUid() {
        return DeviceUid;
    }

    public void setDeviceUid(String deviceUid) {
        DeviceUid = deviceUid;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null string field appears as null inside the
        // quotes.
        return "LoginRequest{" +
            "unionid='" + unionid + '\'' +
            ", provider='" + provider + '\'' +
            ", nick='" + nick + '\'' +
            ", isBind=" + isBind +
            ", DeviceId='" + DeviceId + '\'' +
            ", DeviceUid='" + DeviceUid + '\'' +
            '}';
    }
}
