/*
 * Holds thirteen int selections, one per feature such as bag, hair, eye, cloth or skinColor, each
 * with its own getter and setter. Every field defaults to 0, and the setters accept any int
 * without range checks. Whether a value is valid therefore depends entirely on the code that reads
 * it.
 */
package com.lorrizo.buddy.bean;

public class Select {
    /**
     * Because these fields are primitives, there is no unset state: a field never assigned reads
     * 0, the same as one explicitly set to 0.
     */
    private int bag;
    /**
     * hairColor and hair are separate fields, so changing one leaves the other as it was.
     */
    private int hairColor;
    private int hair;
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
}
