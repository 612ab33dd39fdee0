/*
 * Holds two values with no logic. The empty constructor leaves name null and imageId 0 until the
 * setters run, while the two-argument one fills both at once.
 */
package com.lorrizo.buddy.logicLayer.bean;

/**
 * One wardrobe category on the profile: its icon and its name.
 */
public class BuddyItemBean {

    private int imageId;
    private String name;

    public BuddyItemBean() {
    }

    public BuddyItemBean(int imageId, String name) {
        this.imageId = imageId;
        this.name = name;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
