/*
 * Plain mutable holder for two image IDs, a friend image JSON string, a friend UID and a gender
 * number, defaulting to empty strings and zero.
 */
package com.lorrizo.buddy.old.logicLayer.presenter.emojipresenter.model;

public class EmojiParamModel {
    public String selfImageID = "";
    public String friendImageID = "";
    public String friendImageJson = "";
    public String friendUID = "";
    public int gender = 0;
}
