/*
 * Holds five independent boolean flags that callers read and change through plain getters and
 * setters. Every flag starts true. No method links one flag to another or sets a flag back to true
 * once a caller has cleared it.
 */
package com.lorrizo.buddy.logicLayer.bean;

public class AddCoinRecorder {

    private boolean showEmoji = true;
    private boolean showComic = true;
    private boolean showFriend = true;
    private boolean showCustomFace = true;

    /**
     * Starts true like the other four, so a new instance reports this flag as set until
     * setShowComicInnerTask(false) is called.
     */
    private boolean showComicInnerTask = true;

    public boolean isShowComicInnerTask() {
        return showComicInnerTask;
    }

    public void setShowComicInnerTask(boolean showComicInnerTask) {
        this.showComicInnerTask = showComicInnerTask;
    }

    public boolean isShowEmoji() {
        return showEmoji;
    }

    public void setShowEmoji(boolean showEmoji) {
        this.showEmoji = showEmoji;
    }

    public boolean isShowComic() {
        return showComic;
    }

    public void setShowComic(boolean showComic) {
        this.showComic = showComic;
    }

    public boolean isShowFriend() {
        return showFriend;
    }

    public void setShowFriend(boolean showFriend) {
        this.showFriend = showFriend;
    }

    public boolean isShowCustomFace() {
        return showCustomFace;
    }

    public void setShowCustomFace(boolean showCustomFace) {
        this.showCustomFace = showCustomFace;
    }
}
