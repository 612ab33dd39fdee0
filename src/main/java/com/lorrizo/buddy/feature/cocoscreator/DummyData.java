/*
 * Turns a game description JSON object into a plain holder of fields: the numeric and identifying
 * keys are copied as read, the icon and package URLs are built from the app ID and version through
 * GameEnv, and the tags and require arrays are copied into String arrays.
 */
package com.lorrizo.buddy.feature.cocoscreator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DummyData {
    public static final String KEY_ORIENTATION = "orientation";
    public static final String KEY_SCREEN_MODE = "screen_mode";
    public static final String KEY_URL = "url";
    public static final String KEY_VERSION = "version";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_HASH = "hash";
    public static final String KEY_ICON = "icon";
    public static final String KEY_NAME = "name";
    public static final String KEY_TAG = "tags";
    public static final String KEY_REQUIRE = "require";
    public static final String KEY_GAME_INFO = "game_info";

    public int orientation;
    public int screenMode;
    public String url;
    public String hash;
    public String version;
    public String appID;
    public String icon;
    public String name;
    public String[] tags;
    public String[] require;

    /**
     * getInt, getString and getJSONArray throw JSONException when their key is missing, so name is
     * the only key read here that may be absent.
     */
    static DummyData newInstance(final JSONObject json) throws JSONException {
        DummyData data = new DummyData();
        data.orientation = json.getInt(KEY_ORIENTATION);
        data.screenMode = json.getInt(KEY_SCREEN_MODE);
        data.version = json.getString(KEY_VERSION);
        data.appID = json.getString(KEY_APP_ID);
        data.hash = json.getString(KEY_HASH);
        // appID is read before this line and before the URL below, since both are built from it.
        data.icon = GameEnv.buildIconURL(data.appID);
        // With no name key, name falls back to appID, for example "abc" when app_id is "abc".
        data.name = json.optString(KEY_NAME, data.appID);
        data.url = GameEnv.buildGamePackageRequest(data.appID, data.version);
        JSONArray arr = json.getJSONArray(KEY_TAG);
        int size = arr.length();
        // An empty tags array gives a zero-length array rather than null.
        data.tags = new String[size];
        for (int i = 0; i < size; ++i) {
            data.tags[i] = arr.getString(i);
        }
        arr = json.getJSONArray(KEY_REQUIRE);
        size = arr.length();
        data.require = new String[size];
        for (int i = 0; i < size; ++i) {
            data.require[i] = arr.getString(i);
        }
        return data;
    }
}
