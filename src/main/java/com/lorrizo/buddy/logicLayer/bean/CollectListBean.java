/*
 * Carries one page of collected items together with a cookie string and an int end value. Its
 * nested item type holds each item's card, count, stamp and grouping values. Both classes extend
 * LitePal's LitePalSupport, so instances can be stored and loaded through that library's save and
 * query calls. The nested item also implements Serializable, so a single item can be passed around
 * as a serialized object. The page object only stores what it is given: no method checks, copies
 * or reorders the list.
 */
package com.lorrizo.buddy.logicLayer.bean;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class CollectListBean extends LitePalSupport {


    /**
     * Holds the same list instance the caller passed in, so later changes to that list show up
     * here. It stays null when the no-argument constructor is used.
     */
    private List<CollectDataBean> collectList;
    /**
     * The cookie and isEnd are kept as raw values. This class gives isEnd no meaning beyond the
     * int it was set to, so callers decide how to read it.
     */
    private String cookie;
    private int isEnd;

    /**
     * Leaves collectList and cookie null and isEnd at 0 until the setters run.
     */
    public CollectListBean() {
    }

    public CollectListBean(List<CollectDataBean> collectList, String cookie, int isEnd) {
        this.collectList = collectList;
        this.cookie = cookie;
        this.isEnd = isEnd;
    }

    public List<CollectDataBean> getCollectList() {
        return collectList;
    }

    public void setCollectList(List<CollectDataBean> collectList) {
        this.collectList = collectList;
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

    @Override
    public String toString() {
        // Prints the list through List.toString, which calls CollectDataBean.toString on each
        // element, so a long page gives a long string.
        return "CollectListBean{" +
                "collectList=" + collectList +
                ", cookie='" + cookie + '\'' +
                ", isEnd=" + isEnd +
                '}';
    }

    /**
     * Stored separately from the page by LitePal. Values that may be absent use wrapper types such
     * as Long and Integer so they can be null, while the int fields default to 0.
     */
    public static class CollectDataBean extends LitePalSupport implements Serializable {

        private String collectStamp;
        /**
         * Boxed, so getTimeStamp can return null. Unboxing it into a long without a check throws
         * NullPointerException.
         */
        private Long timeStamp;
        private Integer collectNum; //数量
        private String cardUrl;
        private Integer cardId;
        private String cardName;
        private String collectId; //collect id
        private String thumbUrl;
        private Integer isSpecial;
        private String specialIcon;
        /**
         * These four values are primitives, so an item built with the no-argument constructor
         * reports 0 for each rather than null.
         */
        private int isEmpty;
        private int belongToComicId;
        private int categoryId;
        private int isTogether;

        /**
         * Neither constructor assigns sort, so it stays 0 unless setSort is called afterwards.
         */
        private int sort;
        public CollectDataBean() {
        }

        /**
         * Fills every field except sort. The boxed arguments may be null and are stored as given.
         */
        public CollectDataBean(String collectStamp, Long timeStamp, Integer collectNum, String cardUrl, Integer cardId,
                               String cardName, String collectId, String thumbUrl, Integer isSpecial, String specialIcon,
                               int isEmpty, int belongToComicId, int categoryId, int isTogether) {
            this.collectStamp = collectStamp;
            this.timeStamp = timeStamp;
            this.collectNum = collectNum;
            this.cardUrl = cardUrl;
            this.cardId = cardId;
            this.cardName = cardName;
            this.collectId = collectId;
            this.thumbUrl = thumbUrl;
            this.isSpecial = isSpecial;
            this.specialIcon = specialIcon;
            this.isEmpty = isEmpty;
            this.belongToComicId = belongToComicId;
            this.categoryId = categoryId;
            this.isTogether = isTogether;
        }

        public int getIsTogether() {
            return isTogether;
        }

        public void setIsTogether(int isTogether) {
            this.isTogether = isTogether;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getCollectStamp() {
            return collectStamp;
        }

        public void setCollectStamp(String collectStamp) {
            this.collectStamp = collectStamp;
        }

        public Long getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(Long timeStamp) {
            this.timeStamp = timeStamp;
        }

        public Integer getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(Integer collectNum) {
            this.collectNum = collectNum;
        }

        public String getCardUrl() {
            return cardUrl;
        }

        public void setCardUrl(String cardUrl) {
            this.cardUrl = cardUrl;
        }

        public Integer getCardId() {
            return cardId;
        }

        public void setCardId(Integer cardId) {
            this.cardId = cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCollectId() {
            return collectId;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public String getThumbUrl() {
            return thumbUrl;
        }

        public void setThumbUrl(String thumbUrl) {
            this.thumbUrl = thumbUrl;
        }

        public Integer getIsSpecial() {
            return isSpecial;
        }

        public void setIsSpecial(Integer isSpecial) {
            this.isSpecial = isSpecial;
        }

        public String getSpecialIcon() {
            return specialIcon;
        }

        public void setSpecialIcon(String specialIcon) {
            this.specialIcon = specialIcon;
        }

        public int getIsEmpty() {
            return isEmpty;
        }

        public void setIsEmpty(int isEmpty) {
            this.isEmpty = isEmpty;
        }

        public int getBelongToComicId() {
            return belongToComicId;
        }

        public void setBelongToComicId(int belongToComicId) {
            this.belongToComicId = belongToComicId;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        @Override
        public String toString() {
            // Prints all fifteen fields, including sort, and puts quotes only around the String
            // ones. For example, a null cardName prints as cardName='null'.
            return "CollectDataBean{" +
                    "collectStamp='" + collectStamp + '\'' +
                    ", timeStamp=" + timeStamp +
                    ", collectNum=" + collectNum +
                    ", cardUrl='" + cardUrl + '\'' +
                    ", cardId=" + cardId +
                    ", cardName='" + cardName + '\'' +
                    ", collectId='" + collectId + '\'' +
                    ", thumbUrl='" + thumbUrl + '\'' +
                    ", isSpecial=" + isSpecial +
                    ", specialIcon='" + specialIcon + '\'' +
                    ", isEmpty=" + isEmpty +
                    ", belongToComicId=" + belongToComicId +
                    ", categoryId=" + categoryId +
                    ", isTogether=" + isTogether +
                    ", sort=" + sort +
                    '}';
        }
    }
}
