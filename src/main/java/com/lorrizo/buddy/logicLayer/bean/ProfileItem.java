package com.lorrizo.buddy.logicLayer.bean;

/**
 * One entry of the profile menu: its icon (a drawable resource) and its name.
 */
public class ProfileItem {

    private int image;
    private String name;

    public ProfileItem() {
    }

    public ProfileItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
