// Stand-in for the Umeng/Aliyun recommendation SDK (com.umeng.airec): keeps the behaviour events
// (expose, click, stay...) the app reports in memory instead of sending them.
package com.umeng.airec;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each onRecEvent call is stored as a RecEvent in one synchronized static list. The extra map is
 * copied, or replaced by an empty map when null. recordedEvents returns a copy of the list taken
 * under its lock.
 */
public class RecAgent {
    public enum BHV_EVT_TYPE { expose, click, stay, like, unlike, comment, collect, share, download, tip, subscribe, cart, buy }

    public static final class RecEvent {
        public final String traceId, traceInfo, itemId, itemType, bhvValue, sceneId;
        public final BHV_EVT_TYPE type;
        public final Map<String, String> extra;
        public final List<String> more;

        RecEvent(String traceId, String traceInfo, String itemId, String itemType, Map<String, String> extra,
                 BHV_EVT_TYPE type, String bhvValue, String sceneId, List<String> more) {
            this.traceId = traceId; this.traceInfo = traceInfo; this.itemId = itemId; this.itemType = itemType;
            this.extra = extra; this.type = type; this.bhvValue = bhvValue; this.sceneId = sceneId; this.more = more;
        }
    }

    private static final List<RecEvent> events = Collections.synchronizedList(new ArrayList<>());
    private static volatile String userId;
    private static volatile boolean login;

    public static void setUserId(String id) { userId = id; }

    public static String getUserId() { return userId; }

    public static void setLogin(boolean isLogin) { login = isLogin; }

    public static boolean isLogin() { return login; }

    /** traceId, traceInfo, itemId, itemType, extra attributes, behaviour type, behaviour value, then the rest (e.g. scene id). */
    public static void onRecEvent(Context context, String traceId, String traceInfo, String itemId, String itemType,
                                  Map<String, String> extra, BHV_EVT_TYPE type, String bhvValue, String... more) {
        List<String> rest = new ArrayList<>();
        if (more != null) Collections.addAll(rest, more);
        // The last trailing string becomes sceneId: with more {"a","b"}, sceneId is "b" and rest
        // holds both; with none or null, sceneId is null.
        String sceneId = rest.isEmpty() ? null : rest.get(rest.size() - 1);
        events.add(new RecEvent(traceId, traceInfo, itemId, itemType,
                extra == null ? Collections.emptyMap() : new HashMap<>(extra), type, bhvValue, sceneId, rest));
    }

    public static List<RecEvent> recordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
