/*
 * Groups collection categories two ways: as a flat category list, and as a list of kinds that each
 * hold their own category list. Only the nested CategoryDataBean extends LitePal's LitePalSupport,
 * so categories can be stored while the outer holder and the kinds have no storage calls of their
 * own. Each category keeps two separate paging states, a cookie and an end value for a "together"
 * set and another pair for a "noTogether" set, plus a red-point flag. No method here moves values
 * between the two sets or between the two lists.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.util.List;

import org.litepal.crud.LitePalSupport;

public class CollectTypeBean {


    /**
     * The two lists are independent references. Nothing here ensures that a category in
     * categoryList also appears under some kind, or the reverse.
     */
    private List<KindDataBean> kindList;
    private List<CategoryDataBean> categoryList;

    public CollectTypeBean() {
    }

    public CollectTypeBean(List<KindDataBean> kindList, List<CategoryDataBean> categoryList) {
        this.kindList = kindList;
        this.categoryList = categoryList;
    }

    public List<KindDataBean> getKindList() {
        return kindList;
    }

    public void setKindList(List<KindDataBean> kindList) {
        this.kindList = kindList;
    }

    public List<CategoryDataBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryDataBean> categoryList) {
        this.categoryList = categoryList;
    }

    @Override
    public String toString() {
        return "CollectTypeBean{" +
                "kindList=" + kindList +
                ", categoryList=" + categoryList +
                '}';
    }

    /**
     * The three-argument constructor sets only categoryId, categoryName and iconUrl. Stroke
     * colour, both paging states and the red-point flag keep their defaults of 0, null or false.
     */
    public static class CategoryDataBean extends LitePalSupport {

        private int categoryId;
        private String categoryName;
        private String iconUrl;
        private int strokeColor;
        /**
         * The end values for the two sets are separate fields, so setting one leaves the other
         * unchanged.
         */
        private int noTogetherIsEnd;
        private int togetherIsEnd;
        private boolean hasRedPoint;
        private String noTogetherCookie;
        private String togetherCookie;
        /**
         * There is a getter but no setter, so none of this class's methods assign id. getId
         * returns null unless the field is filled by code outside these methods.
         */
        private Long id;

        public CategoryDataBean() {
        }

        public CategoryDataBean(int categoryId, String categoryName, String iconUrl) {
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.iconUrl = iconUrl;
        }

        public Long getId() {
            return id;
        }

        public boolean isHasRedPoint() {
            return hasRedPoint;
        }

        public void setHasRedPoint(boolean hasRedPoint) {
            this.hasRedPoint = hasRedPoint;
        }

        public int getNoTogetherIsEnd() {
            return noTogetherIsEnd;
        }

        public void setNoTogetherIsEnd(int noTogetherIsEnd) {
            this.noTogetherIsEnd = noTogetherIsEnd;
        }

        public int getTogetherIsEnd() {
            return togetherIsEnd;
        }

        public void setTogetherIsEnd(int togetherIsEnd) {
            this.togetherIsEnd = togetherIsEnd;
        }

        public String getNoTogetherCookie() {
            return noTogetherCookie;
        }

        public void setNoTogetherCookie(String noTogetherCookie) {
            this.noTogetherCookie = noTogetherCookie;
        }

        public String getTogetherCookie() {
            return togetherCookie;
        }

        public void setTogetherCookie(String togetherCookie) {
            this.togetherCookie = togetherCookie;
        }

        public int getStrokeColor() {
            return strokeColor;
        }

        public void setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        /**
         * Leaves out hasRedPoint, so two categories that differ only in that flag print the same.
         */
        @Override
        public String toString() {
            return "CategoryDataBean{" +
                    "categoryId=" + categoryId +
                    ", categoryName='" + categoryName + '\'' +
                    ", iconUrl='" + iconUrl + '\'' +
                    ", strokeColor=" + strokeColor +
                    ", noTogetherIsEnd=" + noTogetherIsEnd +
                    ", togetherIsEnd=" + togetherIsEnd +
                    ", noTogetherCookie='" + noTogetherCookie + '\'' +
                    ", togetherCookie='" + togetherCookie + '\'' +
                    ", id=" + id +
                    '}';
        }
    }

    /**
     * Does not extend LitePalSupport, so it has no storage calls of its own. Its list uses the
     * same CategoryDataBean type as the outer flat list.
     */
    public static class KindDataBean {
        private int kindId;
        private String kindName;
        private String iconUrl;
        private List<CategoryDataBean> categoryList;

        public KindDataBean() {
        }

        /**
         * Stores the list reference as given. A kind and the outer holder share one list object if
         * the caller passes the same list to both.
         */
        public KindDataBean(int kindId, String kindName, String iconUrl, List<CategoryDataBean> categoryList) {
            this.kindId = kindId;
            this.kindName = kindName;
            this.iconUrl = iconUrl;
            this.categoryList = categoryList;
        }

        public int getKindId() {
            return kindId;
        }

        public void setKindId(int kindId) {
            this.kindId = kindId;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public List<CategoryDataBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryDataBean> categoryList) {
            this.categoryList = categoryList;
        }

        /**
         * Nests each category's own toString output through the list's toString.
         */
        @Override
        public String toString() {
            return "KindDataBean{" +
                    "kindId=" + kindId +
                    ", kindName='" + kindName + '\'' +
                    ", iconUrl='" + iconUrl + '\'' +
                    ", categoryList=" + categoryList +
                    '}';
        }
    }
}
