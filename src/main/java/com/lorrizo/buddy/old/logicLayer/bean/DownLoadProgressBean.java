/*
 * Holds two lists of Float values, downloaded and total, exposed both as public fields and through
 * accessors.
 */
package com.lorrizo.buddy.old.logicLayer.bean;

import java.util.List;

public class DownLoadProgressBean {

    /**
     * Keeps the given list references rather than copying them, so later changes to those lists
     * show through this bean.
     */
    public DownLoadProgressBean(List<Float> downloaded, List<Float> total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    public List<Float> downloaded;
    public List<Float> total;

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
