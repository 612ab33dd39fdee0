/*
 * Holds a paged result: two int flags, a cookie string and a list of nested CaricatureListBean
 * entries, each with an id, name, cover, showTime and three more string fields. Every member is a
 * plain getter or setter with no checks, so each value is exactly what was last stored.
 */
package com.lorrizo.buddy.bean;

import java.util.List;

public class Caricature {

    /**
     * isFinish and isEnd are ints that read 0 until set; the class itself gives no meaning to any
     * particular value.
     */
    private int isFinish;
    private String cookie;
    private int isEnd;
    /**
     * Stays null until setCaricatureList is called. The setter keeps the list it is given, and the
     * getter hands back that same list, so edits made through either side change this bean's list.
     */
    private List<CaricatureListBean> caricatureList;

    public List<CaricatureListBean> getCaricatureList() {
        return caricatureList;
    }

    public void setCaricatureList(List<CaricatureListBean> caricatureList) {
        this.caricatureList = caricatureList;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public int getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    /**
     * It is static, so entries can be created without an outer Caricature instance.
     */
    public static class CaricatureListBean {

        private int id;
        private String name;
        private String cover;
        /**
         * showTime is a long while id is an int, so only showTime can hold values beyond the int
         * range.
         */
        private long showTime;
        private String resourceUrl;
        private String zipName;
        private String coverZipName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public long getShowTime() {
            return showTime;
        }

        public void setShowTime(long showTime) {
            this.showTime = showTime;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public String getZipName() {
            return zipName;
        }

        public void setZipName(String zipName) {
            this.zipName = zipName;
        }

        public String getCoverZipName() {
            return coverZipName;
        }

        public void setCoverZipName(String coverZipName) {
            this.coverZipName = coverZipName;
        }
    }
}
