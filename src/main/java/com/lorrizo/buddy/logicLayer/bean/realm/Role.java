/*
 * Realm-persisted description of one character's look, stored under a unique int id and linking to
 * one separate Realm object per body or outfit part, from hair and face down to shoes, bag and
 * headphone. The class has no logic: every part is read and replaced through its own getter and
 * setter, and a part that was never set stays null. Once the object is managed by Realm, its
 * setters only take effect inside a write transaction.
 */
package com.lorrizo.buddy.logicLayer.bean.realm;

import com.lorrizo.buddy.old.logicLayer.bean.realm.*;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Role extends RealmObject  {
    /**
     * Realm keeps this key unique among stored Role objects, so each id names at most one role.
     */
    @PrimaryKey
    private int id;
    private Hair hair;
    private Cloth cloth;
    private Face face;
    private Eye eye;
    private Handwear handwear;
    private EyeBrow eyeBrow;
    private Nose nose;
    private Mouth mouth;
    private Hat hat;
    private Glasses glasses;
    private Bag bag;
    /**
     * Shoes resolves to the Shoes class of this same package, because a type in the own package
     * takes precedence over the wildcard import above.
     */
    private Shoes shoes;
    private Headphone headphone;

    public Shoes getShoes() {
        return shoes;
    }

    public void setShoes(Shoes shoes) {
        this.shoes = shoes;
    }

    public Handwear getHandwear() {
        return handwear;
    }

    public void setHandwear(Handwear handwear) {
        this.handwear = handwear;
    }

    public Cloth getCloth() {
        return cloth;
    }

    public void setCloth(Cloth cloth) {
        this.cloth = cloth;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Hair getHair() {
        return hair;
    }

    public void setHair(Hair hair) {
        this.hair = hair;
    }

    public Face getFace() {
        return face;
    }

    public void setFace(Face face) {
        this.face = face;
    }

    public Eye getEye() {
        return eye;
    }

    public void setEye(Eye eye) {
        this.eye = eye;
    }

    public EyeBrow getEyeBrow() {
        return eyeBrow;
    }

    public Headphone getHeadphone() {
        return headphone;
    }

    public void setHeadphone(Headphone headphone) {
        this.headphone = headphone;
    }

    public void setEyeBrow(EyeBrow eyeBrow) {
        this.eyeBrow = eyeBrow;
    }

    public Nose getNose() {
        return nose;
    }

    public void setNose(Nose nose) {
        this.nose = nose;
    }

    public Mouth getMouth() {
        return mouth;
    }

    public void setMouth(Mouth mouth) {
        this.mouth = mouth;
    }

    public Hat getHat() {
        return hat;
    }

    public void setHat(Hat hat) {
        this.hat = hat;
    }

    public Glasses getGlasses() {
        return glasses;
    }

    public void setGlasses(Glasses glasses) {
        this.glasses = glasses;
    }

    public Bag getBag() {
        return bag;
    }

    public void setBag(Bag bag) {
        this.bag = bag;
    }
}
