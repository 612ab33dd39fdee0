/*
 * Collects the fields of a login request in a Serializable object: unionid, provider, nick, a bind
 * value and two device identifiers. The strings start empty and isBind starts at 0, so no field is
 * null on a new instance unless a setter passes null.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.io.Serializable;

public class LoginRequest implements Serializable{
    private String unionid = "";
    private String provider = "";
    private String nick = "";
    private int isBind = 0;
    /**
     * These two fields start with a capital letter, and toString prints them that way as DeviceId=
     * and DeviceUid=, while their accessors are named getDeviceId and getDeviceUid.
     */
    private String DeviceId = "";
    private String DeviceUid = "";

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

    /**
     * The parameter is named bind, so the assignment needs no this. to tell the field from the
     * parameter.
     */
    public void setIsBind(int bind) {
        isBind = bind;
    }

    public String getDeviceId() {
        return DeviceId;
    }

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
