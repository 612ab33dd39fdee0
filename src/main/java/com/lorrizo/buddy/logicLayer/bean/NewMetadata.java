package com.lorrizo.buddy.logicLayer.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * A comic page's metadata.json in the new format: the emotion of each face part by key, and extra
 * slot entries applied last. A file without an emotion block reads as an empty map.
 */
public class NewMetadata {

    private Map<String, String> emotion;
    private Map<String, String> extra;

    public Map<String, String> getEmotion() {
        if (emotion == null) {
            emotion = new HashMap<>();
        }
        return emotion;
    }

    public void setEmotion(Map<String, String> emotion) {
        this.emotion = emotion;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
