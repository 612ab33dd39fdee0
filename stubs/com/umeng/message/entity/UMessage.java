// Stand-in for Umeng push (com.umeng.message.entity): one push message as Umeng hands it to the
// app's handlers — display type, after-open action, title/text, custom payload and the extra map.
package com.umeng.message.entity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds one push message in public fields. The JSON constructor reads msg_id and display_type from
 * the top level and the text and action fields from "body". It copies each "extra" entry as a
 * string and keeps the JSON itself for getRaw.
 */
public class UMessage {
    public static final String DISPLAY_TYPE_NOTIFICATION = "notification";
    public static final String DISPLAY_TYPE_CUSTOM = "custom";
    public static final String NOTIFICATION_GO_APP = "go_app";
    public static final String NOTIFICATION_GO_URL = "go_url";
    public static final String NOTIFICATION_GO_ACTIVITY = "go_activity";
    public static final String NOTIFICATION_GO_CUSTOM = "go_custom";

    public String msg_id;
    public String display_type = DISPLAY_TYPE_NOTIFICATION;
    public String title;
    public String text;
    public String ticker;
    public String custom;
    public String after_open = NOTIFICATION_GO_APP;
    public String url;
    public String activity;
    public Map<String, String> extra = new HashMap<>();
    private final JSONObject raw;

    public UMessage() {
        raw = new JSONObject();
    }

    /** Reads Umeng's message JSON: {"msg_id", "display_type", "body": {...}, "extra": {...}}. */
    public UMessage(JSONObject json) throws JSONException {
        raw = json;
        msg_id = json.optString("msg_id", null);
        display_type = json.optString("display_type", DISPLAY_TYPE_NOTIFICATION);
        JSONObject body = json.optJSONObject("body");
        if (body != null) {
            title = body.optString("title", null);
            text = body.optString("text", null);
            ticker = body.optString("ticker", null);
            custom = body.optString("custom", null);
            // Without a body, after_open keeps its field default go_app and the other body fields
            // stay null.
            after_open = body.optString("after_open", NOTIFICATION_GO_APP);
            url = body.optString("url", null);
            activity = body.optString("activity", null);
        }
        JSONObject ex = json.optJSONObject("extra");
        if (ex != null) {
            for (Iterator<String> it = ex.keys(); it.hasNext(); ) {
                String k = it.next();
                extra.put(k, ex.getString(k));
            }
        }
    }

    public JSONObject getRaw() {
        return raw;
    }

    @Override
    public String toString() {
        return "UMessage{" + display_type + ", " + title + ", " + text + ", extra=" + extra + "}";
    }
}
