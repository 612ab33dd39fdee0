/*
 * Saves the user's character appearance as a Gson JSON string under one preference key and turns
 * that appearance into a map from Spine slot names to attachment names. It also tints the hair and
 * skin slots of a Spine skeleton. The map builders read parts from an ImageJson, either the stored
 * one or one passed in, and append each part's type name to fixed slot prefixes. The color lookups
 * parse embedded JSON tables on each call, and their results feed the hair and skin color methods,
 * which set slot colors on the skeleton directly. The no-argument and metadata map builders need
 * an appearance that saveImageJson has already stored.
 */
package com.lorrizo.buddy.utils;


import com.lorrizo.buddy.uiLayer.core.utils.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.Slot;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.Metadata;

import java.util.HashMap;
import java.util.Map;

public class SharedpreferencesUtils {
    /**
     * Preference key for the serialized ImageJson; saveImageJson writes it and getImageJson reads
     * it back.
     */
    public static final String IMAGE_JSON = "image_json";

    /**
     * Deserializes the stored value instead of checking for the key, so it is true only when the
     * stored string parses to an ImageJson object.
     */
    public static boolean hasImageJson() {
        return (getImageJson() != null);
    }
    /**
     * Parses a JSON string into an ImageJson without touching preferences; pass the result to
     * saveImageJson to keep it.
     */
    public static ImageJson buildImageJson(String imageJsonStr) {
        return GsonUtils.fromJson(imageJsonStr, ImageJson.class);
    }

    public static void saveImageJson(ImageJson imageJson) {
        // Overwrites any appearance saved earlier under the same key.
        SPStaticUtils.put(IMAGE_JSON, GsonUtils.toJson(imageJson));
    }

    public static ImageJson getImageJson() {
        return GsonUtils.fromJson(SPStaticUtils.getString(IMAGE_JSON), ImageJson.class);
    }

    /**
     * 将我的角色数据转换为map 便于去处理
     *
     * @return 角色map
     */
    public static Map<String, String> imageJson2RoleMap() {
        // When hasImageJson would return false this is null, and the first getter below throws
        // NullPointerException.
        ImageJson imageJson = getImageJson();

        Map<String, String> result = new HashMap<>();
        //左眼
        String Left_eye = "Leye_" + imageJson.getEye().getType_name() + "_" + "sizeoriginal" + "_" + "white";
        // Eye values join the eye type with a fixed size and color, so eye type A gives
        // Leye_A_sizeoriginal_white.
        result.put("L_eye", Left_eye);
        //右眼
        String Right_eye = "Reye_" + imageJson.getEye().getType_name() + "_" + "sizeoriginal" + "_" + "white";
        result.put("R_eye", Right_eye);
        //左眉毛
        String Left_eyebrow = "L_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + "happy";
        // Eyebrows always get the happy variant here; only the metadata overload picks another.
        result.put("L_eyebrow", Left_eyebrow);
        //右眉毛
        String Right_eyebrow = "R_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + "happy";
        result.put("R_eyebrow", Right_eyebrow);
        //鼻子
        String Nose = "nose_" + imageJson.getNose().getType_name();
        result.put("nose", Nose);
        //头发 (不同分组)
        String[] HairPart1 = new String[]{"base", "highlight", "line", "shadow"};
        String[] HairPart2 = new String[]{"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
        String[] HairPart3 = new String[]{"forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow"};
        // HairPart1 supplies only the loop count of four; each index pairs a back-hair layer and a
        // forehead layer of the same kind.
        for (int i = 0; i < HairPart1.length; i++) {
            // 判断 是否有对应的 后发
            String hair_name = HairPart2[i] + "_" + imageJson.getHair().getType_name();
            // A back-hair slot falls back to the bare layer name when AtlasManager.hasComponent
            // reports no type-specific component, e.g. hair type B without backhair_base_B gives
            // backhair_base; forehead layers always take the suffix.
            boolean hasHair = AtlasManager.hasComponent(hair_name);
            result.put(HairPart2[i], hasHair ? hair_name : HairPart2[i]);//后发
            result.put(HairPart3[i], HairPart3[i] + "_" + imageJson.getHair().getType_name());     //前发

        }
        //头发color
        result.put("hair_color", imageJson.getHair().getColor_name());
        //皮肤color
        if (imageJson.getSkin() == null) {
            result.put("skin_color", "skinA");
        } else {
            result.put("skin_color", imageJson.getSkin().getColor_name());
        }
        //眼镜
        String glasses = "glasses_" + imageJson.getGlasses().getType_name();
        result.put("glasses", glasses);
        //头饰
        String headwear = "headwear_" + imageJson.getHeadwear().getType_name();
        result.put("headwear", headwear);

        //服饰

        String[] Part0 = new String[]{"R_uppants", "R_upclothes", "R_lowpants", "R_lowclothes", "M_pants", "M_clothes", "L_uppants", "L_upclothes", "L_lowpants", "L_lowclothes", "skirt-boy", "L_downsocks", "L_upsocks", "R_downsocks", "R_upsocks"};
        // All fifteen clothing slots share the one outfit type, so outfit C gives M_clothes_C,
        // skirt-boy_C and so on.
        for (String part : Part0) {
            result.put(part, part + "_" + imageJson.getOutfit().getType_name());
        }
        //Bag_scraf
        String Bag_scraf = "bag_scraf_" + imageJson.getBag().getType_name();
        result.put("bag_scraf", Bag_scraf);

        //鞋子
        String shoes_left = "L_shoes_" + imageJson.getShoes().getType_name();
        String shoes_right = "R_shoes_" + imageJson.getShoes().getType_name();
        result.put("L_shoes", shoes_left);
        result.put("R_shoes", shoes_right);

        //face_shape
        String face_shape = "face_" + (imageJson.getFace_shape()==null? "Original" : imageJson.getFace_shape().getType_name());
        // A missing face shape maps to face_Original.
        result.put("face", face_shape);



        // Each call builds and returns a new HashMap.
        return result;
    }

    /**
     * 将我的角色数据转换为map 便于去处理
     *
     * @return 角色map
     */
    public static Map<String, String> imageJson2RoleMap(String uniformMetadata) {
        ImageJson imageJson = getImageJson();
        Metadata metadataBean = GsonUtils.fromJson(uniformMetadata, Metadata.class);
        // If the metadata JSON yields a null Metadata or one with no emotion map, this line or the
        // lookups below throw NullPointerException.
        Map<String, String> emotion = metadataBean.getEmotion();

        Map<String, String> result = new HashMap<>();
        //左眼
        String Leye = StringUtils.isEmpty(emotion.get("Leye")) ? "sizeoriginal" : emotion.get("Leye");
        String Left_eye = "Leye_" + imageJson.getEye().getType_name() + "_" + Leye + "_" + "white";
        result.put("L_eye", Left_eye);
        //右眼
        String Reye = StringUtils.isEmpty(emotion.get("Reye")) ? "sizeoriginal" : emotion.get("Reye");
        String Right_eye = "Reye_" + imageJson.getEye().getType_name() + "_" + Reye + "_" + "white";
        result.put("R_eye", Right_eye);
        //左眉毛
        String Leyebrow = StringUtils.isEmpty(emotion.get("Leyebrow")) ? "happy" : emotion.get("Leyebrow");
        String Left_eyebrow = "L_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + Leyebrow;
        result.put("L_eyebrow", Left_eyebrow);
        //右眉毛
        String Reyebrow = StringUtils.isEmpty(emotion.get("Reyebrow")) ? "happy" : emotion.get("Reyebrow");
        String Right_eyebrow = "R_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + Reyebrow;
        result.put("R_eyebrow", Right_eyebrow);
        //嘴巴
        String mouth = StringUtils.isEmpty(emotion.get("mouth")) ? "haha" : emotion.get("mouth");
        // Only this overload sets a mouth key, so maps from the other builders have none.
        result.put("mouth", "mouth_" + mouth);
        //鼻子
        String Nose = "nose_" + imageJson.getNose().getType_name();
        result.put("nose", Nose);
        //头发 (不同分组)
        String[] HairPart1 = new String[]{"base", "highlight", "line", "shadow"};
        String[] HairPart2 = new String[]{"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
        String[] HairPart3 = new String[]{"forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow"};
        for (int i = 0; i < HairPart1.length; i++) {
            // 判断 是否有对应的 后发
            String hair_name = HairPart2[i] + "_" + imageJson.getHair().getType_name();
            // Back hair and all the remaining parts are mapped exactly as in the no-argument
            // overload.
            boolean hasHair = AtlasManager.hasComponent(hair_name);
            result.put(HairPart2[i], hasHair ? hair_name : HairPart2[i]);//后发
            result.put(HairPart3[i], HairPart3[i] + "_" + imageJson.getHair().getType_name());     //前发

        }
        //头发color
        result.put("hair_color", imageJson.getHair().getColor_name());
        //皮肤color
        if (imageJson.getSkin() == null) {
            result.put("skin_color", "skinA");
        } else {
            result.put("skin_color", imageJson.getSkin().getColor_name());
        }
        //眼镜
        String glasses = "glasses_" + imageJson.getGlasses().getType_name();
        result.put("glasses", glasses);
        //头饰
        String headwear = "headwear_" + imageJson.getHeadwear().getType_name();
        result.put("headwear", headwear);

        //服饰

        String[] Part0 = new String[]{"R_uppants", "R_upclothes", "R_lowpants", "R_lowclothes", "M_pants", "M_clothes", "L_uppants", "L_upclothes", "L_lowpants", "L_lowclothes", "skirt-boy", "L_downsocks", "L_upsocks", "R_downsocks", "R_upsocks"};
        for (String part : Part0) {
            result.put(part, part + "_" + imageJson.getOutfit().getType_name());
        }
        //Bag_scraf
        String Bag_scraf = "bag_scraf_" + imageJson.getBag().getType_name();
        result.put("bag_scraf", Bag_scraf);

        //鞋子
        String shoes_left = "L_shoes_" + imageJson.getShoes().getType_name();
        String shoes_right = "R_shoes_" + imageJson.getShoes().getType_name();
        result.put("L_shoes", shoes_left);
        result.put("R_shoes", shoes_right);

        //face_shape
        String face_shape = "face_" + (imageJson.getFace_shape()==null? "Original" : imageJson.getFace_shape().getType_name());
        result.put("face", face_shape);
        // Logs the finished map as JSON before returning it.
        LogUtils.json(result);


        return result;
    }

    /**
     * 将imageJson 转换为map 将imageJson
     *
     * @return 角色map
     */
    public static Map<String, String> imageJson2Map(ImageJson imageJson) {
        // Builds the same map as the no-argument imageJson2RoleMap from the caller's object, so it
        // needs no stored appearance; imageJson and every part except skin and face shape must be
        // non-null.
        Map<String, String> result = new HashMap<>();
        //左眼
        String Left_eye = "Leye_" + imageJson.getEye().getType_name() + "_" + "sizeoriginal" + "_" + "white";
        result.put("L_eye", Left_eye);
        //右眼
        String Right_eye = "Reye_" + imageJson.getEye().getType_name() + "_" + "sizeoriginal" + "_" + "white";
        result.put("R_eye", Right_eye);
        //左眉毛
        String Left_eyebrow = "L_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + "happy";
        result.put("L_eyebrow", Left_eyebrow);
        //右眉毛
        String Right_eyebrow = "R_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + "happy";
        result.put("R_eyebrow", Right_eyebrow);
        //鼻子
        String Nose = "nose_" + imageJson.getNose().getType_name();
        result.put("nose", Nose);
        //头发 (不同分组)
        String[] HairPart1 = new String[]{"base", "highlight", "line", "shadow"};
        String[] HairPart2 = new String[]{"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
        String[] HairPart3 = new String[]{"forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow"};
        for (int i = 0; i < HairPart1.length; i++) {
            // 判断 是否有对应的 后发
            String hair_name = HairPart2[i] + "_" + imageJson.getHair().getType_name();
            boolean hasHair = AtlasManager.hasComponent(hair_name);
            result.put(HairPart2[i], hasHair ? hair_name : HairPart2[i]);//后发
            result.put(HairPart3[i], HairPart3[i] + "_" + imageJson.getHair().getType_name());     //前发

        }
        //头发color
        result.put("hair_color", imageJson.getHair().getColor_name());
        //皮肤color
        if (imageJson.getSkin() == null) {
            result.put("skin_color", "skinA");
        } else {
            result.put("skin_color", imageJson.getSkin().getColor_name());
        }
        //眼镜
        String glasses = "glasses_" + imageJson.getGlasses().getType_name();
        result.put("glasses", glasses);
        //头饰
        String headwear = "headwear_" + imageJson.getHeadwear().getType_name();
        result.put("headwear", headwear);

        //服饰

        String[] Part0 = new String[]{"R_uppants", "R_upclothes", "R_lowpants", "R_lowclothes", "M_pants", "M_clothes", "L_uppants", "L_upclothes", "L_lowpants", "L_lowclothes", "skirt-boy", "L_downsocks", "L_upsocks", "R_downsocks", "R_upsocks"};
        for (String part : Part0) {
            result.put(part, part + "_" + imageJson.getOutfit().getType_name());
        }
        //Bag_scraf
        String Bag_scraf = "bag_scraf_" + imageJson.getBag().getType_name();
        result.put("bag_scraf", Bag_scraf);

        //鞋子
        String shoes_left = "L_shoes_" + imageJson.getShoes().getType_name();
        String shoes_right = "R_shoes_" + imageJson.getShoes().getType_name();
        result.put("L_shoes", shoes_left);
        result.put("R_shoes", shoes_right);

        //face_shape
        String face_shape = "face_" + (imageJson.getFace_shape()==null? "Original" : imageJson.getFace_shape().getType_name());
        result.put("face", face_shape);

        return result;
    }

    public static String[] getHexColor(String type_name) {
        // Each color name maps to four hex strings, which changeHairColor applies in order as
        // highlight, line, shadow and base.
        String allColorMap = "{\"baseblack\":[\"#8f8f8f\",\"#232323\",\"#414141\",\"#585858\"],\"purpledark\":[\"#544d5d\",\"#251f2e\",\"#31293d\",\"#3d3548\"],\"pinksrdark\":[\"#7f5768\",\"#462030\",\"#582e3f\",\"#673c4e\"],\"rebdark\":[\"#7e524c\",\"#441f1a\",\"#532b25\",\"#643933\"],\"carameldark\":[\"#6d5849\",\"#3b2210\",\"#432a18\",\"#523623\"],\"woodsdark\":[\"#817c6b\",\"#2d250c\",\"#413719\",\"#574c27\"],\"basebrown\":[\"#9c8776\",\"#503a29\",\"#634b38\",\"#755c48\"],\"yellowdark\":[\"#897549\",\"#564215\",\"#624c1b\",\"#6f5826\"],\"woodsmid\":[\"#80765b\",\"#4e4220\",\"#5b4e29\",\"#685c39\"],\"mintdark\":[\"#6f7c7b\",\"#122220\",\"#1d302e\",\"#304340\"],\"basered\":[\"#aa5656\",\"#6f1414\",\"#842121\",\"#962c2c\"],\"caramelmid\":[\"#987c6a\",\"#69452e\",\"#79543d\",\"#83604a\"],\"purplemid\":[\"#898195\",\"#574a6a\",\"#665a76\",\"#71687e\"],\"bluemid\":[\"#707f93\",\"#3e5068\",\"#495b72\",\"#57687e\"],\"purplelight\":[\"#a29aac\",\"#716187\",\"#7f7391\",\"#8e859a\"],\"basepurple\":[\"#abb4c8\",\"#7281a0\",\"#8795b4\",\"#96a2bc\"],\"basecaramel\":[\"#ceb2a7\",\"#7c503e\",\"#906857\",\"#aa8574\"],\"woodslight\":[\"#b0ab99\",\"#716849\",\"#8d8469\",\"#9e9780\"],\"caramellight\":[\"#c8b3a5\",\"#9a7c67\",\"#b1927d\",\"#bba08e\"],\"basegrey\":[\"#afabab\",\"#615858\",\"#8b8282\",\"#9a9595\"],\"purplebuddy\":[\"#9f8fb6\",\"#64518e\",\"#78629c\",\"#876fa9\"],\"pinksratmid\":[\"#c39aac\",\"#916075\",\"#a77188\",\"#b18095\"],\"rebmid\":[\"#c09b96\",\"#9d6d67\",\"#a77974\",\"#b08883\"],\"polarismid\":[\"#8ebca7\",\"#4c7e67\",\"#578972\",\"#6d9b86\"],\"mintmid\":[\"#88b5af\",\"#507b77\",\"#5e8c87\",\"#6f9a95\"],\"purplelove\":[\"#a0a1cf\",\"#6466a1\",\"#7577ac\",\"#888abc\"],\"purplecute\":[\"#c1b0d9\",\"#907bb0\",\"#a48ec5\",\"#b6a0cf\"],\"pinklove\":[\"#cdabc5\",\"#996689\",\"#a97c9c\",\"#cdabc5\"],\"reblight\":[\"#e0d3d2\",\"#b29d9a\",\"#c4b0ae\",\"#d2c1bf\"],\"yellowmid\":[\"#edd7a7\",\"#c39f53\",\"#d3b168\",\"#e1c27e\"],\"yellowlight\":[\"#efe1c3\",\"#c3ae7f\",\"#d3be94\",\"#e3d0a7\"],\"polarislight\":[\"#dff4e4\",\"#9ebaa4\",\"#b5d5bd\",\"#cae2d0\"],\"angelmint\":[\"#d3edea\",\"#90c1bc\",\"#a8d5d1\",\"#c2e2df\"],\"angelsky\":[\"#dfe9f4\",\"#adc2db\",\"#bdcfe4\",\"#d1ddeb\"],\"pinkstarlight\":[\"#f6deea\",\"#c296ab\",\"#d5afc2\",\"#e6c7d6\"],\"angelhorn\":[\"#fffdf8\",\"#cebe9e\",\"#dfd5c0\",\"#f0ece3\"],\"angelword\":[\"#f7faf0\",\"#c6ccba\",\"#dee2d7\",\"#ecefe6\"],\"angelstar\":[\"#c0c8d6\",\"#c0c8d6\",\"#d9dee6\",\"#ebecee\"],\"basewhite\":[\"#ffffff\",\"#bfbfbf\",\"#d8d9d8\",\"#f8f7f1\"]}";
        // The table is parsed again on every call; the TypeToken keeps the generic Map type for
        // Gson.
        Map<String, String[]> colorMap = GsonUtils.fromJson(allColorMap, new TypeToken<Map<String, String[]>>(){}.getType());
        // Returns null for an unknown name, and changeHairColor then throws when it indexes the
        // array.
        return colorMap.get(type_name);
    }

    public static String getHexSkinColor(String type_name) {
        String allSkinColorMap = "{\"default\":[\"#FFFFFFFF\"],\"skinA\":[\"#EBCFC2FF\"],\"skinB\":[\"#F3DFC5FF\"],\"skinC\":[\"#FCE7D9FF\"],\"skinD\":[\"#DBBBA5FF\"],\"skinE\":[\"#D8C9BEFF\"],\"skinF\":[\"#DCC3BDFF\"],\"skinG\":[\"#C5A49CFF\"],\"skinSpecialOrange\":[\"#E8AF80FF\"],\"skinSpecialGreen\":[\"#AEE1AAFF\"],\"skinSpecialPurple\":[\"#9B8FD0FF\"]}";
        Map<String, String[]> colorMap = GsonUtils.fromJson(allSkinColorMap, new TypeToken<Map<String, String[]>>(){}.getType());
        // Each entry holds a single string and only index 0 is read; an unknown name throws
        // NullPointerException here instead of returning null.
        return colorMap.get(type_name)[0];
    }

    /**
     * hairColor 改变头发的颜色
     * @param skeleton skeleton骨架
     * @param hexColorList 头发分层的颜色
     */
    public static void changeHairColor(Skeleton skeleton, String[] hexColorList) {
        // Spine's findSlot returns null for a slot the skeleton lacks.
        Slot backhair_base = skeleton.findSlot("backhair_base");
        Slot backhair_highlight = skeleton.findSlot("backhair_highlight");
        Slot backhair_line = skeleton.findSlot("backhair_line");
        Slot backhair_shadow = skeleton.findSlot("backhair_shadow");

        Slot forehead_base = skeleton.findSlot("forehead_base");
        Slot forehead_highlight = skeleton.findSlot("forehead_highlight");
        Slot forehead_line = skeleton.findSlot("forehead_line");
        Slot forehead_shadow = skeleton.findSlot("forehead_shadow");

        // The conversion runs outside the try, so a null hexColorList, or one with fewer than four
        // entries, throws to the caller.
        int[] color1 = ColorUtils.hex2Rgb(hexColorList[0]);
        int[] color2 = ColorUtils.hex2Rgb(hexColorList[1]);
        int[] color3 = ColorUtils.hex2Rgb(hexColorList[2]);
        int[] color4 = ColorUtils.hex2Rgb(hexColorList[3]);
        // The four normalized components are passed to the slot color as red, green, blue and
        // alpha.
        float[] _color1 = ColorUtils.normalizedRgba(color1);
        float[] _color2 = ColorUtils.normalizedRgba(color2);
        float[] _color3 = ColorUtils.normalizedRgba(color3);
        float[] _color4 = ColorUtils.normalizedRgba(color4);
        // One try covers all eight slots, so the first missing slot stops the rest of the
        // assignments and the exception is dropped; base is set first, then highlight, line and
        // shadow.
        try {
            backhair_base.getColor().set(_color4[0], _color4[1], _color4[2], _color4[3]);
            forehead_base.getColor().set(_color4[0], _color4[1], _color4[2], _color4[3]);

            backhair_highlight.getColor().set(_color1[0], _color1[1], _color1[2], _color1[3]);
            forehead_highlight.getColor().set(_color1[0], _color1[1], _color1[2], _color1[3]);

            backhair_line.getColor().set(_color2[0], _color2[1], _color2[2], _color2[3]);
            forehead_line.getColor().set(_color2[0], _color2[1], _color2[2], _color2[3]);

            backhair_shadow.getColor().set(_color3[0], _color3[1], _color3[2], _color3[3]);
            forehead_shadow.getColor().set(_color3[0], _color3[1], _color3[2], _color3[3]);
        } catch (Exception ignored) {

        }

    }


    /**
     * hairColor 改变头发的颜色
     * @param skeleton skeleton骨架
     * @param hexColorList 头发分层的颜色
     */
    public static void changeFriendHairColor(Skeleton skeleton, String[] hexColorList) {
        // Works like changeHairColor on slots whose names end in 2, but prints the stack trace of
        // a failure instead of discarding it.
        Slot backhair_base = skeleton.findSlot("backhair_base2");
        Slot backhair_highlight = skeleton.findSlot("backhair_highlight2");
        Slot backhair_line = skeleton.findSlot("backhair_line2");
        Slot backhair_shadow = skeleton.findSlot("backhair_shadow2");

        Slot forehead_base = skeleton.findSlot("forehead_base2");
        Slot forehead_highlight = skeleton.findSlot("forehead_highlight2");
        Slot forehead_line = skeleton.findSlot("forehead_line2");
        Slot forehead_shadow = skeleton.findSlot("forehead_shadow2");

        int[] color1 = ColorUtils.hex2Rgb(hexColorList[0]);
        int[] color2 = ColorUtils.hex2Rgb(hexColorList[1]);
        int[] color3 = ColorUtils.hex2Rgb(hexColorList[2]);
        int[] color4 = ColorUtils.hex2Rgb(hexColorList[3]);
        float[] _color1 = ColorUtils.normalizedRgba(color1);
        float[] _color2 = ColorUtils.normalizedRgba(color2);
        float[] _color3 = ColorUtils.normalizedRgba(color3);
        float[] _color4 = ColorUtils.normalizedRgba(color4);
        try {
            backhair_base.getColor().set(_color4[0], _color4[1], _color4[2], _color4[3]);
            forehead_base.getColor().set(_color4[0], _color4[1], _color4[2], _color4[3]);

            backhair_highlight.getColor().set(_color1[0], _color1[1], _color1[2], _color1[3]);
            forehead_highlight.getColor().set(_color1[0], _color1[1], _color1[2], _color1[3]);

            backhair_line.getColor().set(_color2[0], _color2[1], _color2[2], _color2[3]);
            forehead_line.getColor().set(_color2[0], _color2[1], _color2[2], _color2[3]);

            backhair_shadow.getColor().set(_color3[0], _color3[1], _color3[2], _color3[3]);
            forehead_shadow.getColor().set(_color3[0], _color3[1], _color3[2], _color3[3]);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * 改变皮肤的颜色
     * @param skeleton skeleton骨架
     * @param hexColor 皮肤的颜色
     */
    public static void changeSkinColor(Skeleton skeleton, String hexColor) {

        // Body slots that all take the single skin color.
        String[] skinParts = new String[]{
              "hip","L_upleg"   ,"L_foot","L_hand","L_lowarm","L_uparm","L_upleg","L_lowleg","L_eye", "R_eye" ,"face","neck" ,"torso" ,"R_foot","R_upleg","R_lowleg","R_hand","R_lowarm","R_uparm"
        };
        for (String skinPart: skinParts) {
            // Each slot has its own try, so a missing slot is skipped and the others still change.
            try {
                Slot skin = skeleton.findSlot(skinPart);
                // The hex string is converted again on every pass; if the conversion throws, every
                // pass fails and no slot changes.
                int[] rgb = ColorUtils.hex2Rgb(hexColor);
                float[] _rgb = ColorUtils.normalizedRgba(rgb);
                skin.getColor().set(_rgb[0], _rgb[1], _rgb[2], _rgb[3]);
            } catch (Exception ignored) {
            }
        }
    }

    /** 改变好友皮肤颜色
     * @param skeleton skeleton骨架
     * @param hexColor 皮肤的颜色
     */
    public static void changeFriendSkinColor(Skeleton skeleton, String hexColor) {

        String[] skinParts = new String[]{
                "hip","L_upleg"   ,"L_foot","L_hand","L_lowarm","L_uparm","L_upleg","L_lowleg","L_eye", "R_eye" ,"face","neck" ,"torso" ,"R_foot","R_upleg","R_lowleg","R_hand","R_lowarm","R_uparm"
        };
        for (String skinPart: skinParts) {
            try {
                // Appends 2 to each name and so targets the same slot set as
                // changeFriendHairColor.
                Slot skin = skeleton.findSlot(skinPart + "2");
                int[] rgb = ColorUtils.hex2Rgb(hexColor);
                float[] _rgb = ColorUtils.normalizedRgba(rgb);
                skin.getColor().set(_rgb[0], _rgb[1], _rgb[2], _rgb[3]);
            } catch (Exception ignored) {
            }
        }
    }
}
