/*
 * Declares paired read and write accessors, in Realm's realmGet$/realmSet$ form, for one integer
 * id and a set of String fields that each hold an appearance setting: colors, hair, clothes,
 * shoes, headwear, accessories and body features. A concrete implementer must supply every pair;
 * the interface holds no state or call order, so each field is read or written on its own.
 */
package io.realm;

public interface com_lorrizo_buddy_old_logicLayer_manager_wardrobe_bean_WardrobeConifgRealmProxyInterface {
    /**
     * id is the only primitive field, so unlike the String accessors it has no null value to
     * return or accept.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$hairColor();
    public void realmSet$hairColor(String value);
    public String realmGet$skinColor();
    public void realmSet$skinColor(String value);
    /**
     * Hair is split by gender and, for female, by length, so a caller picks among four hair
     * accessors.
     */
    public String realmGet$maleHair();
    public void realmSet$maleHair(String value);
    public String realmGet$femaleShortHair();
    public void realmSet$femaleShortHair(String value);
    public String realmGet$femaleMiddleHair();
    public void realmSet$femaleMiddleHair(String value);
    public String realmGet$femaleLongHair();
    public void realmSet$femaleLongHair(String value);
    public String realmGet$eyeBrow();
    public void realmSet$eyeBrow(String value);
    /**
     * Clothes come in short, long and special kinds for each gender, six pairs in all.
     */
    public String realmGet$maleShortClothes();
    public void realmSet$maleShortClothes(String value);
    public String realmGet$maleLongClothes();
    public void realmSet$maleLongClothes(String value);
    public String realmGet$maleSpecialClothes();
    public void realmSet$maleSpecialClothes(String value);
    public String realmGet$femaleShortClothes();
    public void realmSet$femaleShortClothes(String value);
    public String realmGet$femaleLongClothes();
    public void realmSet$femaleLongClothes(String value);
    public String realmGet$femaleSpecialClothes();
    public void realmSet$femaleSpecialClothes(String value);
    /**
     * Shoes have three kinds with no gender split.
     */
    public String realmGet$shortShoes();
    public void realmSet$shortShoes(String value);
    public String realmGet$sportShoes();
    public void realmSet$sportShoes(String value);
    public String realmGet$singleShoes();
    public void realmSet$singleShoes(String value);
    public String realmGet$faceShape();
    public void realmSet$faceShape(String value);
    public String realmGet$hat();
    public void realmSet$hat(String value);
    /**
     * specialHat is a field separate from hat, so setting one leaves the other unchanged.
     */
    public String realmGet$specialHat();
    public void realmSet$specialHat(String value);
    public String realmGet$glasses();
    public void realmSet$glasses(String value);
    public String realmGet$bag();
    public void realmSet$bag(String value);
    public String realmGet$eye();
    public void realmSet$eye(String value);
    public String realmGet$nose();
    public void realmSet$nose(String value);
    public String realmGet$hand();
    public void realmSet$hand(String value);
    public String realmGet$mouth();
    public void realmSet$mouth(String value);
}
