/*
 * Wraps a single itemImage string, which is null until setItemImage is called.
 */
package com.lorrizo.buddy.bean;

public class FaceItem {
    private String itemImage;

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }
}
