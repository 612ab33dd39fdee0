// Stand-in for the Umeng analytics SDK (com.umeng.analytics): keeps the events and page views the
// app records in memory (readable with recordedEvents()) instead of sending them to Umeng.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    /** One recorded event: its id and attributes. */
    public static final class RecordedEvent {
        public final String eventId;
        public final Map<String, String> attributes;

        RecordedEvent(String eventId, Map<String, String> attributes) {
            this.eventId = eventId;
            this.attributes = attributes;
        }

        @Override
        public String toString() {
            return eventId + attributes;
        }
    }

    private static final List<RecordedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> pages = Collections.synchronizedList(new ArrayList<>());
    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEvent(Context context, String eventId) {
        events.add(new RecordedEvent(eventId, Collections.emptyMap()));
    }

    public static void onEvent(Context context, String eventId, String label) {
        Map<String, String> m = new HashMap<>();
        m.put("label", label);
        events.add(new RecordedEvent(eventId, m));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
        events.add(new RecordedEvent(eventId, attributes == null ? Collections.emptyMap() : new HashMap<>(attributes)));
    }

    public static void onPageStart(String page) {
        pages.add("start:" + page);
    }

    public static void onPageEnd(String page) {
        pages.add("end:" + page);
    }

    /**
     * Does nothing here, unlike Umeng's onResume, which starts session tracking for the activity.
     */
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Nothing is kept here, so nothing needs saving, whereas Umeng's saves pending statistics
     * before the app kills its process.
     */
    public static void onKillProcess(Context context) {
    }

    public static List<RecordedEvent> recordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public static List<String> recordedPages() {
        synchronized (pages) {
            return new ArrayList<>(pages);
        }
    }
}
