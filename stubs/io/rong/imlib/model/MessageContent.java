// Stand-in for the RongCloud IM SDK (io.rong.imlib.model): the base of every message content type.
// A content type encodes itself to bytes (JSON here) and carries optional sender info and
// burn-after-reading settings. Its object name and flags come from its @MessageTag.
package io.rong.imlib.model;

import android.net.Uri;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;
    private boolean destruct;
    private long destructTime;

    protected MessageContent() {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    /** The user info as JSON ({"id","name","portrait"}), or null without user info. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null || userInfo.getUserId() == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("id", userInfo.getUserId());
            json.put("name", userInfo.getName());
            if (userInfo.getPortraitUri() != null) {
                json.put("portrait", userInfo.getPortraitUri().toString());
            }
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** Reads user info written by getJSONUserInfo. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        if (json == null) {
            return null;
        }
        String id = json.optString("id", null);
        if (id == null) {
            return null;
        }
        String portrait = json.optString("portrait", null);
        return new UserInfo(id, json.optString("name", null), portrait == null ? null : Uri.parse(portrait));
    }

    /** The type's object name from its @MessageTag (null without one). */
    public static String objectNameOf(MessageContent content) {
        if (content == null) return null;
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    /** The type's storage flags from its @MessageTag (stored and counted without one). */
    public static int flagOf(MessageContent content) {
        if (content == null) return 0;
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? 3 : tag.flag();
    }
}
