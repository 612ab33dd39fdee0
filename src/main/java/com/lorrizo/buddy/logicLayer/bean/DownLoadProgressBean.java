/*
 * Pairs two lists of Float values, downloaded and total, that are passed in together at
 * construction.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.util.List;

public class DownLoadProgressBean {

    /**
     * Public as well as reachable through getters, so callers can replace either list directly.
     * Nothing keeps the two lists the same length.
     */
    public List<Float> downloaded;
    public List<Float> total;

    public DownLoadProgressBean(List<Float> downloaded, List<Float> total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    public List<Float> getDownloaded() {
        return downloaded;
    }

    public void setDownloaded(List<Float> downloaded) {
        this.downloaded = downloaded;
    }

    public List<Float> getTotal() {
        return total;
    }

    public void setTotal(List<Float> total) {
        this.total = total;
    }
}
