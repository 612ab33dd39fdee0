package com.lorrizo.buddy.old.logicLayer.bean;

import java.util.Map;

/**
 * The "body" of a push message opened from the system tray (vendor channel): the custom key/value
 * pairs the server attached under "extra", which say where a click leads.
 */
public class OfflineBody {

    private Map<String, String> extra;

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }
}
