package com.lorrizo.buddy.logicLayer.bean;

/**
 * Answer of setGender: the gender the server stored (1 male, 2 female).
 */
public class Gender {

    private int gender;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }
}
