package com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model;

/**
 * 返回emoji需要的数据model
 */
public class EmojiParamModel {

    /**
     * All fields default to empty strings, never null.
     */
    public String selfImageID = "";//自己的imageID
    public String friendImageID = "";//Chat 好友的imageID
    public String friendImageJson = "";//Chat 好友名片信息
    public String friendUID = "";//Chat 好友的UID
}
