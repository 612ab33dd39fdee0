/*
 * Holds two sets of gender and image JSON values, with the second set in the fields ending in 2,
 * plus two boolean flags. Every field starts at 0, null or false and changes only through its
 * setter.
 */
package com.lorrizo.buddy.logicLayer.bean;

public class PersionConfig {

    private int gender;
    private String imageJson;
    private int gender2;
    private String imageJson2;
    /**
     * multiperson is independent of gender2 and imageJson2. Setting one does not change or clear
     * the others.
     */
    private boolean multiperson;
    private boolean blackman;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getImageJson() {
        return imageJson;
    }

    public void setImageJson(String imageJson) {
        this.imageJson = imageJson;
    }

    public int getGender2() {
        return gender2;
    }

    public void setGender2(int gender2) {
        this.gender2 = gender2;
    }

    public String getImageJson2() {
        return imageJson2;
    }

    public void setImageJson2(String imageJson2) {
        this.imageJson2 = imageJson2;
    }

    public boolean isMultiperson() {
        return multiperson;
    }

    public void setMultiperson(boolean multiperson) {
        this.multiperson = multiperson;
    }

    public boolean isBlackman() {
        return blackman;
    }

    public void setBlackman(boolean blackman) {
        this.blackman = blackman;
    }
}
