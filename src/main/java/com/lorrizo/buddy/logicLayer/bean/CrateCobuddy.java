/*
 * Bundles a JSON string, an int comic id, a feed id and a list of UID strings into one object,
 * with plain getters and setters and no checks.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.util.List;

public class CrateCobuddy {
    private String cobuddyJson;
    private int comicId;
    private String feedId;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public int getComicId() {
        return comicId;
    }

    public void setComicId(int comicId) {
        this.comicId = comicId;
    }

    public String getCobuddyJson() {
        return cobuddyJson;
    }

    public void setCobuddyJson(String cobuddyJson) {
        this.cobuddyJson = cobuddyJson;
    }

    public List<String> getToUids() {
        return toUids;
    }

    public void setToUids(List<String> toUids) {
        this.toUids = toUids;
    }

    /**
     * Declared after its accessors but works like any other field. It is null until setToUids
     * runs, and it keeps the given list by reference.
     */
    private List<String> toUids;
}
