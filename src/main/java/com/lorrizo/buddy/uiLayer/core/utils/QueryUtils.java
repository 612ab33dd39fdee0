package com.lorrizo.buddy.uiLayer.core.utils;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads "key=value&key2=value2" strings (a query, or a whole URL with one) into a map; values are
 * URL-decoded and a key given twice keeps its last value.
 */
public class QueryUtils {

    private QueryUtils() {
    }

    public static Map<String, String> getQueryMap(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null) {
            return map;
        }
        String q = query;
        int questionMark = q.indexOf('?');
        if (questionMark >= 0) {
            q = q.substring(questionMark + 1);
        }
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            map.put(Uri.decode(key), Uri.decode(value));
        }
        return map;
    }
}
