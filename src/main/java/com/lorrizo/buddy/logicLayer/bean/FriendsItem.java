package com.lorrizo.buddy.logicLayer.bean;

/**
 * One friend in a list: the address of the friend's image and the friend's name.
 */
public class FriendsItem {

    private String image;
    private String name;

    public FriendsItem() {
    }

    public FriendsItem(String image, String name) {
        this.image = image;
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
