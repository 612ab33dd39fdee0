// Stand-in for the Tencent QQ open SDK (com.tencent.connect.auth): the app id, openid and access
// token of a QQ session.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String openId;
    private String accessToken;
    private long expireTimeMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    public String getAppId() { return appId; }

    public String getOpenId() { return openId; }

    public void setOpenId(String openId) { this.openId = openId; }

    public String getAccessToken() { return accessToken; }

    public void setAccessToken(String accessToken, String expiresInSeconds) {
        this.accessToken = accessToken;
        long secs = 0;
        try {
            secs = Long.parseLong(expiresInSeconds);
        } catch (NumberFormatException ignored) {
        }
        this.expireTimeMillis = System.currentTimeMillis() + secs * 1000L;
    }

    public long getExpireTimeInSecond() { return expireTimeMillis / 1000L; }

    public boolean isSessionValid() {
        return accessToken != null && openId != null && System.currentTimeMillis() < expireTimeMillis;
    }
}
