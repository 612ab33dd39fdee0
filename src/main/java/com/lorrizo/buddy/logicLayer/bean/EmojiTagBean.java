package com.lorrizo.buddy.logicLayer.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji tags (categories) shown as tabs and hot-search tags.
 */
public class EmojiTagBean {

    private List<EmojiTagListBean> emojiTagList = new ArrayList<>();

    public List<EmojiTagListBean> getEmojiTagList() {
        return emojiTagList;
    }

    public void setEmojiTagList(List<EmojiTagListBean> emojiTagList) {
        this.emojiTagList = emojiTagList;
    }

    /**
     * One tag: its id, its name and how its tab is drawn (icon url, colour "#rrggbb").
     */
    public static class EmojiTagListBean {

        private int id;
        private String tagName = "";
        private String tagIcon = "";
        private String tagColor = "";

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagIcon() {
            return tagIcon;
        }

        public void setTagIcon(String tagIcon) {
            this.tagIcon = tagIcon;
        }

        public String getTagColor() {
            return tagColor;
        }

        public void setTagColor(String tagColor) {
            this.tagColor = tagColor;
        }
    }
}
