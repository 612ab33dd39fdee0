/*
 * Turns a saved avatar JSON (parsed into ImageJson) into a map from slot keys to component or
 * colour names. Both methods apply the same mapping to each part and differ only in the suffix
 * added to every key. getFriendsMapWithTag appends the suffix it is given, while getFriendsMap
 * derives it from the friend's index: empty for 1, otherwise the number. Parts absent from the
 * JSON add no keys. Entries from DiyImageManager are merged last and override matching keys.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.wardrobe.DiyImageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取资源名称.
 * 部件名称/材质.
 */
public class MapUtils {


    /**
     * 加载自己的形象.
     *
     * @param suitname 部件名称后缀
     * @param json     形象json
     * @return map
     */
    public static Map<String, String> getFriendsMapWithTag(String suitname, String json) {
        // A null or empty json gives a new empty map without any parsing.
        if (StringUtils.isEmpty(json)) {
            return new HashMap<String, String>();
        }

        ImageJson imageJson = GsonUtils.fromJson(json, ImageJson.class);
        Map<String, String> map = new HashMap<>();

        if (imageJson.getEye() != null) {
            String eye = imageJson.getEye().getType_name();
            // For eye type "a" and suffix "2", this puts "L_eye2" -> "Leye_a_sizeoriginal_white",
            // and the right eye follows the same pattern.
            map.put("L_eye" + suitname, "Leye_" + eye + "_sizeoriginal_white");
            map.put("R_eye" + suitname, "Reye_" + eye + "_sizeoriginal_white");
        }

        if (imageJson.getGlasses() != null) {
            String glasses = imageJson.getGlasses().getType_name();
            map.put("glasses" + suitname, "glasses_" + glasses);
        }

        if (imageJson.getNose() != null) {
            String nose = imageJson.getNose().getType_name();
            map.put("nose" + suitname, "nose_" + nose);
        }

        if (imageJson.getHeadwear() != null) {
            String headwear = imageJson.getHeadwear().getType_name();
            map.put("headwear" + suitname, "headwear_" + headwear);
        }

        if (imageJson.getHair() != null) {
            String hair = imageJson.getHair().getType_name();
            String color = imageJson.getHair().getColor_name();
            // The loop runs over the four positions 0 to 3; names and names2 give the back-hair
            // and forehead slot at each position.
            String[] hairparts = {"base", "highlight", "line", "shadow",};
            String[] names = {"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow",};
            String[] names2 = {"forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow",};

            // 后发部件不存在对应类型时使用默认部件名
            for (int i = 0; i < hairparts.length; i++) {
                // Back hair uses the typed name, for example "backhair_base_x", only if
                // AtlasManager has that component, otherwise the plain "backhair_base"; forehead
                // slots always get the typed name.
                map.put(names[i] + suitname, !AtlasManager.hasComponent(names[i] + "_" + hair) ? names[i] : names[i] + "_" + hair);
                map.put(names2[i] + suitname, names2[i] + "_" + hair);
            }
            // The value stored here is the raw colour name from the JSON, not a component name;
            // skin_color below works the same way.
            map.put("hair_color" + suitname, color);
        }

        if (imageJson.getSkin() != null) {
            String skin = imageJson.getSkin().getColor_name();
            map.put("skin_color" + suitname, skin);
        }

        if (imageJson.getFace_shape() != null) {
            String face = imageJson.getFace_shape().getType_name();
            map.put("face" + suitname, "face_" + face);
        }

        if (imageJson.getOutfit() != null) {
            String outfit = imageJson.getOutfit().getType_name();
            // An outfit fills thirteen slots: twelve get "<slot>_<outfit>", and mask gets
            // "mask_blackman" only for the outfit "blackman", otherwise plain "mask".
            map.put("R_uppants" + suitname, "R_uppants_" + outfit);
            map.put("R_upclothes" + suitname, "R_upclothes_" + outfit);
            map.put("R_lowpants" + suitname, "R_lowpants_" + outfit);
            map.put("R_lowclothes" + suitname, "R_lowclothes_" + outfit);

            map.put("M_pants" + suitname, "M_pants_" + outfit);
            map.put("M_clothes" + suitname, "M_clothes_" + outfit);

            map.put("L_uppants" + suitname, "L_uppants_" + outfit);
            map.put("L_upclothes" + suitname, "L_upclothes_" + outfit);
            map.put("L_lowpants" + suitname, "L_lowpants_" + outfit);
            map.put("L_lowclothes" + suitname, "L_lowclothes_" + outfit);
            map.put("skirt-boy" + suitname, "skirt-boy_" + outfit);
            map.put("bag_scraf" + suitname, "bag_scraf_" + outfit);
            map.put("mask" + suitname, "mask" + (StringUtils.equals(outfit, "blackman") ? "_blackman" : ""));
        }

        if (imageJson.getEyebrow() != null) {
            String eyeshow = imageJson.getEyebrow().getType_name();
            // Eyebrows always use the "_happy" variant of the chosen type.
            map.put("L_eyebrow" + suitname, "L_eyebrow_" + eyeshow + "_happy");
            map.put("R_eyebrow" + suitname, "R_eyebrow_" + eyeshow + "_happy");
        }

        if (imageJson.getShoes() != null) {
            String shoes = imageJson.getShoes().getType_name();
            map.put("L_shoes" + suitname, "L_shoes_" + shoes);
            map.put("R_shoes" + suitname, "R_shoes_" + shoes);
        }

        // Merged after every part above, so any key the suit map shares with them replaces the
        // value computed here.
        Map<String, String> suitMap = DiyImageManager.imageJsonObjectTOchangeroleMap(suitname, imageJson);
        if (!com.blankj.utilcode.util.MapUtils.isEmpty(suitMap)) { map.putAll(suitMap); }

        return map;
    }

    /**
     * 加载好友的形象.
     *
     * @param friendImageInfo 用户信息
     * @return map
     */
    public static Map<String, String> getFriendsMap(FriendImageInfo friendImageInfo) {
        // A null friend gives an empty map.
        if (friendImageInfo == null) {
            return new HashMap<>();
        }
        // The index picks the key suffix: with index 1, keys have no suffix ("nose"); with index
        // 3, they become "nose3".
        int index = friendImageInfo.getIndex();

        String json = friendImageInfo.getImageJson();
        if (StringUtils.isEmpty(json)) {
            // A friend without saved JSON gets the map from PeopleImageManager.getCompatibleMap
            // for the same index instead of one built here.
            return PeopleImageManager.getCompatibleMap(index);
        }

        ImageJson imageJson = GsonUtils.fromJson(json, ImageJson.class);
        Map<String, String> map = new HashMap<>();
        if (imageJson.getEye() != null) {
            String eye = imageJson.getEye().getType_name();
            map.put("L_eye" + (index == 1 ? "" : index), "Leye_" + eye + "_sizeoriginal_white");
            map.put("R_eye" + (index == 1 ? "" : index), "Reye_" + eye + "_sizeoriginal_white");
        }

        if (imageJson.getGlasses() != null) {
            String glasses = imageJson.getGlasses().getType_name();
            map.put("glasses" + (index == 1 ? "" : index), "glasses_" + glasses);
        }

        if (imageJson.getNose() != null) {
            String nose = imageJson.getNose().getType_name();
            map.put("nose" + (index == 1 ? "" : index), "nose_" + nose);
        }

        if (imageJson.getHeadwear() != null) {
            String headwear = imageJson.getHeadwear().getType_name();
            map.put("headwear" + (index == 1 ? "" : index), "headwear_" + headwear);
        }

        if (imageJson.getHair() != null) {
            String hair = imageJson.getHair().getType_name();
            String color = imageJson.getHair().getColor_name();
            String[] names = {"backhair_base", "backhair_highlight", "backhair_line",
                    "backhair_shadow",};
            String[] names2 = {"forehead_base", "forehead_highlight", "forehead_line",
                    "forehead_shadow",};

            // 后发部件不存在对应类型时使用默认部件名
            for (int i = 0; i < names.length; i++) {
                // Same back-hair fallback as above: the plain name is used when the atlas has no
                // typed component.
                map.put(names[i] + (index == 1 ? "" : index), !AtlasManager.hasComponent(names[i] + "_" + hair) ? names[i] : names[i] + "_" + hair);
                map.put(names2[i] + (index == 1 ? "" : index), names2[i] + "_" + hair);
            }
            map.put("hair_color" + (index == 1 ? "" : index), color);
        }

        if (imageJson.getSkin() != null) {
            String skin = imageJson.getSkin().getColor_name();
            map.put("skin_color" + (index == 1 ? "" : index), skin);
        }

        if (imageJson.getFace_shape() != null) {
            String face = imageJson.getFace_shape().getType_name();
            map.put("face" + (index == 1 ? "" : index), "face_" + face);
        }

        if (imageJson.getOutfit() != null) {
            String outfit = imageJson.getOutfit().getType_name();
            map.put("R_uppants" + (index == 1 ? "" : index), "R_uppants_" + outfit);
            map.put("R_upclothes" + (index == 1 ? "" : index), "R_upclothes_" + outfit);
            map.put("R_lowpants" + (index == 1 ? "" : index), "R_lowpants_" + outfit);
            map.put("R_lowclothes" + (index == 1 ? "" : index), "R_lowclothes_" + outfit);
            map.put("M_pants" + (index == 1 ? "" : index), "M_pants_" + outfit);
            map.put("M_clothes" + (index == 1 ? "" : index), "M_clothes_" + outfit);
            map.put("L_uppants" + (index == 1 ? "" : index), "L_uppants_" + outfit);
            map.put("L_upclothes" + (index == 1 ? "" : index), "L_upclothes_" + outfit);
            map.put("L_lowpants" + (index == 1 ? "" : index), "L_lowpants_" + outfit);
            map.put("L_lowclothes" + (index == 1 ? "" : index), "L_lowclothes_" + outfit);
            map.put("skirt-boy" + (index == 1 ? "" : index), "skirt-boy_" + outfit);
            map.put("bag_scraf" + (index == 1 ? "" : index), "bag_scraf_" + outfit);
            // Same mask rule as above: "mask_blackman" only for the outfit "blackman".
            map.put("mask" + (index == 1 ? "" : index), "mask" + (StringUtils.equals(outfit, "blackman") ? "_blackman" : ""));
        }
        if (imageJson.getEyebrow() != null) {
            String eyeshow = imageJson.getEyebrow().getType_name();
            map.put("L_eyebrow" + (index == 1 ? "" : index), "L_eyebrow_" + eyeshow + "_happy");
            map.put("R_eyebrow" + (index == 1 ? "" : index), "R_eyebrow_" + eyeshow + "_happy");
        }
        if (imageJson.getShoes() != null) {
            String shoes = imageJson.getShoes().getType_name();
            map.put("L_shoes" + (index == 1 ? "" : index), "L_shoes_" + shoes);
            map.put("R_shoes" + (index == 1 ? "" : index), "R_shoes_" + shoes);
        }

        // The suffix is passed as a string ("" for index 1, otherwise for example "3"), so suit
        // keys line up with the keys above and override them.
        Map<String, String> suitMap = DiyImageManager.imageJsonObjectTOchangeroleMap(index == 1 ? "" : index + "", imageJson);
        if (!com.blankj.utilcode.util.MapUtils.isEmpty(suitMap)) { map.putAll(suitMap); }
        return map;
    }
}
