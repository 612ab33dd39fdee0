/*
 * A Realm model for one wardrobe configuration, with one string slot each for hair, face features,
 * clothes, accessories, shoes and gloves, keyed by an integer id. The public getters and setters
 * never touch the fields directly. They go through the realmGet$ and realmSet$ accessors of the
 * proxy interface. The versions here read and write the Java fields of an unmanaged object, while
 * a managed proxy subclass overrides them to reach stored data. The constructor fills every string
 * slot with an empty value, so a fresh config holds no null slots until a caller sets one.
 */
package com.lorrizo.buddy.old.logicLayer.manager.wardrobe.bean;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 衣柜配置的存储类。描述：只负责保存衣柜里面的信息
 */
public class WardrobeConifg extends RealmObject
        implements com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface {

    /**
     * This is the primary key, so stored configs need distinct ids. The constructor never sets it,
     * so every new config starts at 0, and two configs stored without setId would share that key.
     */
    @PrimaryKey
    private int id;

    //头发
    private String femaleShortHair;
    private String femaleMiddleHair;
    private String femaleLongHair;
    private String maleHair;
    /**
     * There is a single hair colour slot beside the four hair style slots above it.
     */
    private String hairColor;
    //脸
    private String eye;
    private String faceShape;
    private String nose;
    private String eyeBrow;
    private String mouth;
    /**
     * Skin colour is grouped with the face slots and, like every string slot, starts empty.
     */
    private String skinColor;
    //衣服
    private String femaleShortClothes;
    /**
     * Clothes have short, long and special variants for both female and male, six slots in all.
     */
    private String femaleLongClothes;
    private String femaleSpecialClothes;
    private String maleShortClothes;
    private String maleLongClothes;
    private String maleSpecialClothes;
    //配饰
    private String hat;
    private String glasses;
    private String bag;
    private String specialHat;
    //脚部 和 手部
    private String sportShoes;//运动鞋
    private String singleShoes;//单鞋
    private String shortShoes;//短袜
    private String hand;//手套

    /**
     * When this object is a managed proxy, the constructor first binds its Realm context. Then all
     * 25 string slots are set to "" through their realmSet$ accessors. id is left at 0.
     */
    public WardrobeConifg() {
        // managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These writes go through realmSet$ rather than plain assignment, so on a proxy they reach
        // the proxy's storage. On a plain object they simply assign the field.
        this.realmSet$femaleShortHair("");
        this.realmSet$femaleMiddleHair("");
        this.realmSet$femaleLongHair("");
        this.realmSet$maleHair("");
        this.realmSet$hairColor("");
        this.realmSet$eye("");
        this.realmSet$faceShape("");
        this.realmSet$nose("");
        this.realmSet$eyeBrow("");
        this.realmSet$skinColor("");
        this.realmSet$femaleShortClothes("");
        this.realmSet$femaleLongClothes("");
        this.realmSet$femaleSpecialClothes("");
        this.realmSet$maleShortClothes("");
        this.realmSet$maleLongClothes("");
        this.realmSet$maleSpecialClothes("");
        this.realmSet$hat("");
        this.realmSet$glasses("");
        this.realmSet$bag("");
        this.realmSet$specialHat("");
        this.realmSet$sportShoes("");
        this.realmSet$singleShoes("");
        this.realmSet$shortShoes("");
        this.realmSet$hand("");
        // mouth is filled last, out of its declared place among the face slots. The order does not
        // matter, because each write touches only its own slot.
        this.realmSet$mouth("");
    }

    /**
     * Every public getter and setter delegates to the realmGet$/realmSet$ pair of the same slot.
     * Callers should use these, because the fields are private and a proxy only sees writes made
     * through the accessors.
     */
    public String getMouth() {
        return realmGet$mouth();
    }

    /**
     * Null is accepted and stored as given, so the empty default from the constructor holds only
     * until a caller passes null.
     */
    public void setMouth(String mouth) {
        realmSet$mouth(mouth);
    }

    public String getHand() {
        return realmGet$hand();
    }

    public void setHand(String hand) {
        realmSet$hand(hand);
    }

    /**
     * Returns 0 for any config built by the constructor until setId or realmSet$id assigns a
     * value.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getFemaleShortHair() {
        return realmGet$femaleShortHair();
    }

    public void setFemaleShortHair(String femaleShortHair) {
        realmSet$femaleShortHair(femaleShortHair);
    }

    public String getFemaleMiddleHair() {
        return realmGet$femaleMiddleHair();
    }

    public void setFemaleMiddleHair(String femaleMiddleHair) {
        realmSet$femaleMiddleHair(femaleMiddleHair);
    }

    public String getFemaleLongHair() {
        return realmGet$femaleLongHair();
    }

    public void setFemaleLongHair(String femaleLongHair) {
        realmSet$femaleLongHair(femaleLongHair);
    }

    public String getMaleHair() {
        return realmGet$maleHair();
    }

    public void setMaleHair(String maleHair) {
        realmSet$maleHair(maleHair);
    }

    public String getHairColor() {
        return realmGet$hairColor();
    }

    public void setHairColor(String hairColor) {
        realmSet$hairColor(hairColor);
    }

    public String getEye() {
        return realmGet$eye();
    }

    public void setEye(String eye) {
        realmSet$eye(eye);
    }

    public String getFaceShape() {
        return realmGet$faceShape();
    }

    public void setFaceShape(String faceShape) {
        realmSet$faceShape(faceShape);
    }

    public String getNose() {
        return realmGet$nose();
    }

    public void setNose(String nose) {
        realmSet$nose(nose);
    }

    public String getEyeBrow() {
        return realmGet$eyeBrow();
    }

    public void setEyeBrow(String eyeBrow) {
        realmSet$eyeBrow(eyeBrow);
    }

    public String getSkinColor() {
        return realmGet$skinColor();
    }

    public void setSkinColor(String skinColor) {
        realmSet$skinColor(skinColor);
    }

    public String getFemaleShortClothes() {
        return realmGet$femaleShortClothes();
    }

    public void setFemaleShortClothes(String femaleShortClothes) {
        realmSet$femaleShortClothes(femaleShortClothes);
    }

    public String getFemaleLongClothes() {
        return realmGet$femaleLongClothes();
    }

    public void setFemaleLongClothes(String femaleLongClothes) {
        realmSet$femaleLongClothes(femaleLongClothes);
    }

    public String getFemaleSpecialClothes() {
        return realmGet$femaleSpecialClothes();
    }

    public void setFemaleSpecialClothes(String femaleSpecialClothes) {
        realmSet$femaleSpecialClothes(femaleSpecialClothes);
    }

    public String getMaleShortClothes() {
        return realmGet$maleShortClothes();
    }

    public void setMaleShortClothes(String maleShortClothes) {
        realmSet$maleShortClothes(maleShortClothes);
    }

    public String getMaleLongClothes() {
        return realmGet$maleLongClothes();
    }

    public void setMaleLongClothes(String maleLongClothes) {
        realmSet$maleLongClothes(maleLongClothes);
    }

    public String getMaleSpecialClothes() {
        return realmGet$maleSpecialClothes();
    }

    public void setMaleSpecialClothes(String maleSpecialClothes) {
        realmSet$maleSpecialClothes(maleSpecialClothes);
    }

    public String getHat() {
        return realmGet$hat();
    }

    public void setHat(String hat) {
        realmSet$hat(hat);
    }

    public String getGlasses() {
        return realmGet$glasses();
    }

    public void setGlasses(String glasses) {
        realmSet$glasses(glasses);
    }

    public String getBag() {
        return realmGet$bag();
    }

    public void setBag(String bag) {
        realmSet$bag(bag);
    }

    public String getSpecialHat() {
        return realmGet$specialHat();
    }

    public void setSpecialHat(String specialHat) {
        realmSet$specialHat(specialHat);
    }

    /**
     * The shoe and glove slots follow the same pattern: a fresh config returns "" for each of
     * them, not null.
     */
    public String getSportShoes() {
        return realmGet$sportShoes();
    }

    public void setSportShoes(String sportShoes) {
        realmSet$sportShoes(sportShoes);
    }

    public String getSingleShoes() {
        return realmGet$singleShoes();
    }

    public void setSingleShoes(String singleShoes) {
        realmSet$singleShoes(singleShoes);
    }

    public String getShortShoes() {
        return realmGet$shortShoes();
    }

    public void setShortShoes(String shortShoes) {
        realmSet$shortShoes(shortShoes);
    }

    /**
     * This plain accessor serves unmanaged objects and returns the Java field as it is. A managed
     * proxy subclass overrides this whole family to read the stored value, which is why the public
     * getters call it instead of reading bag directly.
     */
    @Override
    public String realmGet$bag() {
        return bag;
    }

    @Override
    public String realmGet$eye() {
        return eye;
    }

    @Override
    public String realmGet$eyeBrow() {
        return eyeBrow;
    }

    @Override
    public String realmGet$faceShape() {
        return faceShape;
    }

    @Override
    public String realmGet$femaleLongClothes() {
        return femaleLongClothes;
    }

    @Override
    public String realmGet$femaleLongHair() {
        return femaleLongHair;
    }

    @Override
    public String realmGet$femaleMiddleHair() {
        return femaleMiddleHair;
    }

    @Override
    public String realmGet$femaleShortClothes() {
        return femaleShortClothes;
    }

    @Override
    public String realmGet$femaleShortHair() {
        return femaleShortHair;
    }

    @Override
    public String realmGet$femaleSpecialClothes() {
        return femaleSpecialClothes;
    }

    @Override
    public String realmGet$glasses() {
        return glasses;
    }

    @Override
    public String realmGet$hairColor() {
        return hairColor;
    }

    @Override
    public String realmGet$hand() {
        return hand;
    }

    @Override
    public String realmGet$hat() {
        return hat;
    }

    /**
     * Reads back the primary-key field, which stays 0 unless setId or realmSet$id has assigned it.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$maleHair() {
        return maleHair;
    }

    @Override
    public String realmGet$maleLongClothes() {
        return maleLongClothes;
    }

    @Override
    public String realmGet$maleShortClothes() {
        return maleShortClothes;
    }

    @Override
    public String realmGet$maleSpecialClothes() {
        return maleSpecialClothes;
    }

    @Override
    public String realmGet$mouth() {
        return mouth;
    }

    @Override
    public String realmGet$nose() {
        return nose;
    }

    @Override
    public String realmGet$shortShoes() {
        return shortShoes;
    }

    @Override
    public String realmGet$singleShoes() {
        return singleShoes;
    }

    @Override
    public String realmGet$skinColor() {
        return skinColor;
    }

    @Override
    public String realmGet$specialHat() {
        return specialHat;
    }

    @Override
    public String realmGet$sportShoes() {
        return sportShoes;
    }

    /**
     * This plain setter assigns the field with no checks, so null, empty and repeated values are
     * all kept as given.
     */
    @Override
    public void realmSet$bag(String bag) {
        this.bag = bag;
    }

    @Override
    public void realmSet$eye(String eye) {
        this.eye = eye;
    }

    @Override
    public void realmSet$eyeBrow(String eyeBrow) {
        this.eyeBrow = eyeBrow;
    }

    @Override
    public void realmSet$faceShape(String faceShape) {
        this.faceShape = faceShape;
    }

    @Override
    public void realmSet$femaleLongClothes(String femaleLongClothes) {
        this.femaleLongClothes = femaleLongClothes;
    }

    @Override
    public void realmSet$femaleLongHair(String femaleLongHair) {
        this.femaleLongHair = femaleLongHair;
    }

    @Override
    public void realmSet$femaleMiddleHair(String femaleMiddleHair) {
        this.femaleMiddleHair = femaleMiddleHair;
    }

    @Override
    public void realmSet$femaleShortClothes(String femaleShortClothes) {
        this.femaleShortClothes = femaleShortClothes;
    }

    @Override
    public void realmSet$femaleShortHair(String femaleShortHair) {
        this.femaleShortHair = femaleShortHair;
    }

    @Override
    public void realmSet$femaleSpecialClothes(String femaleSpecialClothes) {
        this.femaleSpecialClothes = femaleSpecialClothes;
    }

    @Override
    public void realmSet$glasses(String glasses) {
        this.glasses = glasses;
    }

    @Override
    public void realmSet$hairColor(String hairColor) {
        this.hairColor = hairColor;
    }

    @Override
    public void realmSet$hand(String hand) {
        this.hand = hand;
    }

    @Override
    public void realmSet$hat(String hat) {
        this.hat = hat;
    }

    /**
     * Assigns the primary-key field; no uniqueness check happens here.
     */
    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$maleHair(String maleHair) {
        this.maleHair = maleHair;
    }

    @Override
    public void realmSet$maleLongClothes(String maleLongClothes) {
        this.maleLongClothes = maleLongClothes;
    }

    @Override
    public void realmSet$maleShortClothes(String maleShortClothes) {
        this.maleShortClothes = maleShortClothes;
    }

    @Override
    public void realmSet$maleSpecialClothes(String maleSpecialClothes) {
        this.maleSpecialClothes = maleSpecialClothes;
    }

    /**
     * The same plain assignment as the other slots; mouth is also the last slot the constructor
     * fills.
     */
    @Override
    public void realmSet$mouth(String mouth) {
        this.mouth = mouth;
    }

    @Override
    public void realmSet$nose(String nose) {
        this.nose = nose;
    }

    @Override
    public void realmSet$shortShoes(String shortShoes) {
        this.shortShoes = shortShoes;
    }

    @Override
    public void realmSet$singleShoes(String singleShoes) {
        this.singleShoes = singleShoes;
    }

    @Override
    public void realmSet$skinColor(String skinColor) {
        this.skinColor = skinColor;
    }

    @Override
    public void realmSet$specialHat(String specialHat) {
        this.specialHat = specialHat;
    }

    /**
     * This is the last pair of the accessor family. Each realmGet$/realmSet$ pair in this class
     * maps one-to-one to the private field of the same name, 26 fields in all.
     */
    @Override
    public void realmSet$sportShoes(String sportShoes) {
        this.sportShoes = sportShoes;
    }

}
