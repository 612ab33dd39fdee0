/*
 * Holds one int choice per appearance slot: hair, hair color, eye, eyebrow, nose, face shape, skin
 * color, cloth, hat, glasses, headphone, shoes and bag. Each getter and setter reads or writes one
 * field with no checks, so any int, including a negative one, is accepted.
 */
package com.lorrizo.buddy.logicLayer.bean;

public class Select {
    private  int hair;
    private int eye;
    private int eyebrow;
    private int nose;
    private int cloth;
    private int hat;
    private int glasses;
    private int headphone;
    private int shoes;
    private int faceShape;
    private int skinColor;

    public int getSkinColor() {
        return skinColor;
    }

    public void setSkinColor(int skinColor) {
        this.skinColor = skinColor;
    }

    /**
     * bag is declared among the methods rather than with the other fields; where it sits does not
     * change behavior, and it starts at 0 like every other field here.
     */
    private int bag;



    public int getBag() {
        return bag;
    }

    public void setBag(int bag) {
        this.bag = bag;
    }

    public int getHairColor() {
        return hairColor;
    }

    public void setHairColor(int hairColor) {
        this.hairColor = hairColor;
    }

    public int getHair() {
        return hair;
    }

    public void setHair(int hair) {
        this.hair = hair;
    }

    public int getEye() {
        return eye;
    }

    public void setEye(int eye) {
        this.eye = eye;
    }

    public int getEyebrow() {
        return eyebrow;
    }

    public void setEyebrow(int eyebrow) {
        this.eyebrow = eyebrow;
    }

    public int getNose() {
        return nose;
    }

    public void setNose(int nose) {
        this.nose = nose;
    }

    public int getCloth() {
        return cloth;
    }

    public void setCloth(int cloth) {
        this.cloth = cloth;
    }

    public int getHat() {
        return hat;
    }

    public void setHat(int hat) {
        this.hat = hat;
    }

    public int getGlasses() {
        return glasses;
    }

    public void setGlasses(int glasses) {
        this.glasses = glasses;
    }

    public int getHeadphone() {
        return headphone;
    }

    public void setHeadphone(int headphone) {
        this.headphone = headphone;
    }

    public int getShoes() {
        return shoes;
    }

    public void setShoes(int shoes) {
        this.shoes = shoes;
    }

    public int getFaceShape() {
        return faceShape;
    }

    public void setFaceShape(int faceShape) {
        this.faceShape = faceShape;
    }

    /**
     * Declared after the getHairColor and setHairColor that use it, which Java allows for fields;
     * it is 0 until set.
     */
    private int hairColor;
}
