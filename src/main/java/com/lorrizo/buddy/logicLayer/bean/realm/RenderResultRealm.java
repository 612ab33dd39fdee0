package com.lorrizo.buddy.logicLayer.bean.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A rendered picture kept in the database: its file name (key), the user it belongs to, what it was
 * rendered for (CaptureRenderType value) and its raw ARGB pixels with their size.
 */
public class RenderResultRealm extends RealmObject {

    @PrimaryKey
    private String resultName;
    private String userID;
    private int type;
    private int width;
    private int height;
    private byte[] byteArray;

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public byte[] getByteArray() {
        return byteArray;
    }

    public void setByteArray(byte[] byteArray) {
        this.byteArray = byteArray;
    }
}
