package com.lorrizo.buddy.feature.cocoscreator;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Where the Cocos Creator mini-game runtime finds games and its core, and the option bundles it is
 * started with. The service address can be replaced at start ("dev-service-url").
 */
public final class GameEnv {
    private static String sServiceURL = "https://ccgame.example";

    private GameEnv() {
    }

    public static void setServiceURL(String serviceURL) {
        if (serviceURL != null && !serviceURL.isEmpty()) {
            sServiceURL = serviceURL.endsWith("/") ? serviceURL.substring(0, serviceURL.length() - 1) : serviceURL;
        }
    }

    public static String getServiceURL() {
        return sServiceURL;
    }

    public static String buildIconURL(String appID) {
        return sServiceURL + "/game/" + appID + "/icon.png";
    }

    public static String buildGamePackageRequest(String appID, String version) {
        return sServiceURL + "/game/" + appID + "/" + version + "/game.cpk";
    }

    public static String buildGameSubPackageRequest(String appID, String version, String subpackageRoot) {
        return sServiceURL + "/game/" + appID + "/" + version + "/" + subpackageRoot + ".cpk";
    }

    public static String buildCorePackageRequest(String coreKey) {
        return sServiceURL + "/core/" + coreKey + ".cpk";
    }

    /** The package description the runtime checks, downloads and runs a game by. */
    public static Bundle buildAppOptions(String appID, String version, String url, String hash) {
        Bundle options = new Bundle();
        options.putString("rt_game_package_app_id", appID);
        options.putString("rt_game_package_version", version);
        options.putString("rt_game_package_url", url);
        options.putString("rt_game_package_hash", hash);
        return options;
    }

    /** Options for initialising the runtime: where it keeps its files. */
    public static Bundle buildRuntimeOptions(Context context) {
        Bundle options = new Bundle();
        options.putString("rt_run_opt_custom_search_path", context.getFilesDir().getAbsolutePath() + "/cocos_game");
        return options;
    }

    /** Launch options handed to the game's script (JSON): the app's package and version. */
    public static String getLaunchOptions(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("host_package", context.getPackageName());
            json.put("service_url", sServiceURL);
        } catch (JSONException ignored) {
            // put only fails on non-finite numbers
        }
        return json.toString();
    }
}
