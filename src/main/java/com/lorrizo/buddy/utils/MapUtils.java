/*
 * Turns a character's appearance JSON into a flat map from slot keys to component names. The
 * JSON's keys are body parts, each holding a string map with type_name and color_name. Every
 * output key ends in "2", and most values are the slot name joined to the part's type_name by an
 * underscore. Both getFriendsMap overloads run the same per-part branches, and the second also
 * takes eye and eyebrow expressions and a mouth entry from a parsed emotion map. The finished map
 * is logged as JSON before it is returned.
 */
package com.lorrizo.buddy.utils;


import com.lorrizo.buddy.uiLayer.core.utils.CustomToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.logicLayer.bean.Metadata;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MapUtils {

    public static Map<String ,String> getFriendsMap (String imageJson){
        // Empty or null input shows a toast and returns a new empty map without parsing anything.
        if (StringUtils.isEmpty(imageJson)) {
            CustomToastUtils.showShort("imageJson is empty");
            return new HashMap<>();
        }

        //当前小人的属性， 部位的namekey
        Map<String, Map<String, String>> resultMap = GsonUtils.fromJson(imageJson, new TypeToken< Map<String, Map<String , String>>>() {
        }.getType());

        // No two part branches write the same key, so the result does not depend on the order of
        // parts in the JSON.
        Map<String,String> stringStringMap = new HashMap<>();

        Set<String> stringSet = resultMap.keySet();
        // Each part key is tested against every part name in turn. At most one branch matches, and
        // a key with no branch adds nothing.
        for (String key : stringSet) {

            // Example: {"eye":{"type_name":"round"}} yields L_eye2 = Leye_round_sizeoriginal_white
            // and R_eye2 = Reye_round_sizeoriginal_white. Keys use L_eye and R_eye, while values
            // start with Leye_ and Reye_, and this overload always uses sizeoriginal.
            if (StringUtils.equals(key, "eye")) {
                Map<String, String> eyeMap = resultMap.get(key);//=eye
                // A part without type_name still gets entries, with the text null in place of the
                // type, because string concatenation renders a null reference that way.
                String type_name = eyeMap.get("type_name");
                String l_key = "L_eye";
                String l_value = "Leye_" + type_name+"_sizeoriginal_white";
                String r_key = "R_eye";
                String r_value = "Reye_" + type_name+"_sizeoriginal_white";

                stringStringMap.put(l_key + "2", l_value);
                stringStringMap.put(r_key + "2", r_value);
            }
            // Glasses, nose and headwear each write one entry named after the part. For example,
            // nose type 3 gives nose2 = nose_3.
            if (StringUtils.equals(key, "glasses")) {
                Map<String, String> glassesMap = resultMap.get(key);//=glasses
                String type_name = glassesMap.get("type_name");
                String glasses_key = "glasses";
                String glasses_value = "glasses" + "_" + type_name;

                stringStringMap.put(glasses_key + "2", glasses_value);
            }
            if (StringUtils.equals(key, "nose")) {
                Map<String, String> noseMap = resultMap.get(key);//=nose
                String type_name = noseMap.get("type_name");
                String nose_key = "nose";
                String nose_value = "nose" + "_" + type_name;

                stringStringMap.put(nose_key + "2", nose_value);
            }
            if (StringUtils.equals(key, "headwear")) {
                Map<String, String> headwearMap = resultMap.get(key);//=headwear
                String type_name = headwearMap.get("type_name");
                String headwear_key = "headwear";
                String headwear_value = "headwear" + "_" + type_name;

                stringStringMap.put(headwear_key + "2", headwear_value);
            }
            // Hair fills four layers (base, highlight, line and shadow) for both back hair and
            // forehead hair, plus the colour. keyNames only fixes the loop count at four.
            if (StringUtils.equals(key, "hair")) {
                Map<String, String> hairMap = resultMap.get(key);
                String type_name = hairMap.get("type_name");
                String colorName = hairMap.get("color_name");

                String[] keyNames = {"base", "highlight", "line"  , "shadow"};
                String[] backHairKeys = {"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
                String[] fontHairKeys ={ "forehead_base", "forehead_highlight","forehead_line", "forehead_shadow"  };
                for (int i = 0; i < keyNames.length; i++) {
                    String backhair =  backHairKeys[i] +"_"+ type_name;
                    // Back hair falls back to the untyped name when AtlasManager.hasComponent
                    // reports nothing for the typed one, so backhair_base_long becomes
                    // backhair_base. Forehead names are always typed.
                    if (!AtlasManager.hasComponent(backhair)){
                        backhair =backHairKeys[i];
                    }
                    stringStringMap.put( backHairKeys[i] +"2" , backhair);
                    stringStringMap.put(  fontHairKeys[i] +"2", fontHairKeys[i] + "_"+type_name);

                }
                // color_name is stored unchanged rather than joined to a slot name. Skin does the
                // same under skin_color2.
                stringStringMap.put("hair_color" + "2", colorName);

            }
            if (StringUtils.equals(key, "skin")) {
                Map<String, String> skinMap = resultMap.get(key);
                String colorName = skinMap.get("color_name");

                stringStringMap.put("skin_color" + "2", colorName);
            }
            // The face_shape part is written under the key face2, not face_shape2.
            if (StringUtils.equals(key, "face_shape")) {
                Map<String, String> skinMap = resultMap.get(key);
                String type_name = skinMap.get("type_name");

                stringStringMap.put("face" + "2", "face" + "_" + type_name);
            }
            // One outfit type_name fills seventeen slots. mask2 is always mask_default, and the
            // other sixteen take slot_type, so type 5 gives M_pants2 = M_pants_5 and skirt-boy2 =
            // skirt-boy_5.
            if (StringUtils.equals(key, "outfit")) {
                Map<String, String> outfitMap = resultMap.get(key);
                String type_name = outfitMap.get("type_name");
                String L_upclothes = "L_upclothes";
                String L_lowclothes = "L_lowclothes";
                String L_uppants = "L_uppants";
                String L_lowpants = "L_lowpants";
                String L_upsocks = "L_upsocks";
                String L_downsocks = "L_downsocks";
                String R_upclothes = "R_upclothes";
                String R_lowclothes = "R_lowclothes";
                String R_uppants = "R_uppants";
                String R_lowpants = "R_lowpants";
                String R_upsocks = "R_upsocks";
                String R_downsocks = "R_downsocks";
                String M_clothes = "M_clothes";
                String M_pants = "M_pants";
                // These literal names, including the hyphen in skirt-boy, become both key and
                // value prefixes. Renaming one changes what readers of the map must look up.
                String skirt_boy = "skirt-boy";
                String bag_scarf = "bag_scraf";
                String mask = "mask";

                stringStringMap.put( mask + "2", mask + "_" + "default");
                stringStringMap.put(L_upclothes + "2", L_upclothes + "_" + type_name);
                stringStringMap.put(L_lowclothes + "2", L_lowclothes + "_" + type_name);
                stringStringMap.put(L_uppants + "2", L_uppants + "_" + type_name);
                stringStringMap.put(L_lowpants + "2", L_lowpants + "_" + type_name);
                stringStringMap.put(L_downsocks + "2", L_downsocks + "_" + type_name);
                stringStringMap.put(L_upsocks + "2", L_upsocks + "_" + type_name);
                stringStringMap.put(R_upclothes + "2", R_upclothes + "_" + type_name);
                stringStringMap.put(R_lowclothes + "2", R_lowclothes + "_" + type_name);
                stringStringMap.put(R_uppants + "2", R_uppants + "_" + type_name);
                stringStringMap.put(R_lowpants + "2", R_lowpants + "_" + type_name);
                stringStringMap.put(R_downsocks + "2", R_downsocks + "_" + type_name);
                stringStringMap.put(R_upsocks + "2", R_upsocks + "_" + type_name);
                stringStringMap.put(M_clothes + "2", M_clothes + "_" + type_name);
                stringStringMap.put(M_pants + "2", M_pants + "_" + type_name);
                stringStringMap.put(skirt_boy + "2", skirt_boy + "_" + type_name);
                stringStringMap.put(bag_scarf + "2", bag_scarf + "_" + type_name);
            }
            // Eyebrows always use the happy expression in this overload, so type 2 gives
            // L_eyebrow2 = L_eyebrow_2_happy.
            if (StringUtils.equals(key, "eyebrow")) {
                Map<String, String> outfitMap = resultMap.get(key);
                String type_name = outfitMap.get("type_name");
                String l_key = "L_eyebrow";
                String l_value = "L_eyebrow" + "_" + type_name+"_happy";
                String r_key = "R_eyebrow";
                String r_value = "R_eyebrow" + "_" + type_name+"_happy";

                stringStringMap.put(l_key + "2", l_value);
                stringStringMap.put(r_key + "2", r_value);
            }
            // Shoes write a left and a right entry from one type: L_shoes2 = L_shoes_type and
            // R_shoes2 = R_shoes_type.
            if (StringUtils.equals(key, "shoes")) {
                Map<String, String> eyeMap = resultMap.get(key);//=shoes
                String type_name = eyeMap.get("type_name");
                String l_key = "L_shoes";
                String l_value = "L_shoes_" + type_name;
                String r_key = "R_shoes";
                String r_value = "R_shoes_" + type_name;

                stringStringMap.put(l_key + "2", l_value);
                stringStringMap.put(r_key + "2", r_value);
            }

        }

        // The whole map is logged on every call before it is returned.
        LogUtils.json(stringStringMap);


        return stringStringMap;
    }

    /**
     * Same mapping as the other overload, but expression suffixes come from the emotion map. Only
     * imageJson is checked for emptiness. emotion must parse to a Metadata whose emotion map
     * is non-null.
     */
    public static Map<String ,String> getFriendsMap (String imageJson ,String emotion)   {
        // An empty imageJson returns before emotion is parsed, so emotion is not read in that
        // case.
        if (StringUtils.isEmpty(imageJson)) {
            CustomToastUtils.showShort("imageJson is empty");
            return new HashMap<>();
        }

        // The emotion map is parsed once before the loop, then read for Leye2, Reye2, Leyebrow2,
        // Reyebrow2 and mouth2.
        Map<String, String> emotion_parms = GsonUtils.fromJson(emotion, Metadata.class).getEmotion();
        //当前小人的属性， 部位的namekey
        Map<String, Map<String, String>> resultMap = GsonUtils.fromJson(imageJson, new TypeToken< Map<String, Map<String , String>>>() {
        }.getType());

        Map<String,String> stringStringMap = new HashMap<>();

        Set<String> stringSet = resultMap.keySet();
        // The part branches below match the first overload except for eyes, eyebrows and the added
        // mouth entry.
        for (String key : stringSet) {

            if (StringUtils.equals(key, "eye")) {
                Map<String, String> eyeMap = resultMap.get(key);//=eye
                String type_name = eyeMap.get("type_name");
                String l_key = "L_eye";
                String l_emotion = "sizeoriginal";
                // A missing or empty Leye2 keeps sizeoriginal. For example, Leye2 = blink with
                // type round gives L_eye2 = Leye_round_blink_white, and Reye2 sets the right eye
                // separately.
                if (!StringUtils.isEmpty(emotion_parms.get("Leye2"))){
                    l_emotion =  emotion_parms.get("Leye2");
                }
                String l_value = "Leye_" + type_name+ "_"+l_emotion +"_white";

                String r_key = "R_eye";
                String r_emotion = "sizeoriginal";
                if (!StringUtils.isEmpty(emotion_parms.get("Reye2"))){
                    r_emotion =  emotion_parms.get("Reye2");
                }
                String r_value = "Reye_" + type_name+ "_"+r_emotion+"_white";

                stringStringMap.put(l_key + "2", l_value);
                stringStringMap.put(r_key + "2", r_value);
            }
            if (StringUtils.equals(key, "glasses")) {
                Map<String, String> glassesMap = resultMap.get(key);//=glasses
                String type_name = glassesMap.get("type_name");
                String glasses_key = "glasses";
                String glasses_value = "glasses" + "_" + type_name;

                stringStringMap.put(glasses_key + "2", glasses_value);
            }
            if (StringUtils.equals(key, "nose")) {
                Map<String, String> noseMap = resultMap.get(key);//=nose
                String type_name = noseMap.get("type_name");
                String nose_key = "nose";
                String nose_value = "nose" + "_" + type_name;

                stringStringMap.put(nose_key + "2", nose_value);
            }
            if (StringUtils.equals(key, "headwear")) {
                Map<String, String> headwearMap = resultMap.get(key);//=headwear
                String type_name = headwearMap.get("type_name");
                String headwear_key = "headwear";
                String headwear_value = "headwear" + "_" + type_name;

                stringStringMap.put(headwear_key + "2", headwear_value);
            }
            if (StringUtils.equals(key, "hair")) {
                Map<String, String> hairMap = resultMap.get(key);
                String type_name = hairMap.get("type_name");
                String colorName = hairMap.get("color_name");

                String[] keyNames = {"base", "highlight", "line"  , "shadow"};
                String[] backHairKeys = {"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
                String[] fontHairKeys ={ "forehead_base", "forehead_highlight","forehead_line", "forehead_shadow"  };
                for (int i = 0; i < keyNames.length; i++) {
                    String backhair =  backHairKeys[i] +"_"+ type_name;
                    // The untyped back hair name is used when the typed component is not found, as
                    // in the first overload.
                    if (!AtlasManager.hasComponent(backhair)){
                        backhair =backHairKeys[i];
                    }
                    stringStringMap.put( backHairKeys[i] +"2" , backhair);
                    stringStringMap.put(  fontHairKeys[i] +"2", fontHairKeys[i] + "_"+type_name);

                }
                stringStringMap.put("hair_color" + "2", colorName);

            }
            if (StringUtils.equals(key, "skin")) {
                Map<String, String> skinMap = resultMap.get(key);
                String colorName = skinMap.get("color_name");

                stringStringMap.put("skin_color" + "2", colorName);
            }
            // The face shape is again stored under face2, with the type appended to face.
            if (StringUtils.equals(key, "face_shape")) {
                Map<String, String> skinMap = resultMap.get(key);
                String type_name = skinMap.get("type_name");

                stringStringMap.put("face" + "2", "face" + "_" + type_name);
            }
            if (StringUtils.equals(key, "outfit")) {
                Map<String, String> outfitMap = resultMap.get(key);
                String type_name = outfitMap.get("type_name");
                String L_upclothes = "L_upclothes";
                String L_lowclothes = "L_lowclothes";
                String L_uppants = "L_uppants";
                String L_lowpants = "L_lowpants";
                String L_upsocks = "L_upsocks";
                String L_downsocks = "L_downsocks";
                String R_upclothes = "R_upclothes";
                String R_lowclothes = "R_lowclothes";
                String R_uppants = "R_uppants";
                String R_lowpants = "R_lowpants";
                String R_upsocks = "R_upsocks";
                String R_downsocks = "R_downsocks";
                String M_clothes = "M_clothes";
                String M_pants = "M_pants";
                String skirt_boy = "skirt-boy";
                String bag_scarf = "bag_scraf";
                String mask = "mask";

                // The outfit slots, including the fixed mask_default, are identical to the first
                // overload.
                stringStringMap.put( mask + "2", mask + "_" + "default");
                stringStringMap.put(L_upclothes + "2", L_upclothes + "_" + type_name);
                stringStringMap.put(L_lowclothes + "2", L_lowclothes + "_" + type_name);
                stringStringMap.put(L_uppants + "2", L_uppants + "_" + type_name);
                stringStringMap.put(L_lowpants + "2", L_lowpants + "_" + type_name);
                stringStringMap.put(L_downsocks + "2", L_downsocks + "_" + type_name);
                stringStringMap.put(L_upsocks + "2", L_upsocks + "_" + type_name);
                stringStringMap.put(R_upclothes + "2", R_upclothes + "_" + type_name);
                stringStringMap.put(R_lowclothes + "2", R_lowclothes + "_" + type_name);
                stringStringMap.put(R_uppants + "2", R_uppants + "_" + type_name);
                stringStringMap.put(R_lowpants + "2", R_lowpants + "_" + type_name);
                stringStringMap.put(R_downsocks + "2", R_downsocks + "_" + type_name);
                stringStringMap.put(R_upsocks + "2", R_upsocks + "_" + type_name);
                stringStringMap.put(M_clothes + "2", M_clothes + "_" + type_name);
                stringStringMap.put(M_pants + "2", M_pants + "_" + type_name);
                stringStringMap.put(skirt_boy + "2", skirt_boy + "_" + type_name);
                stringStringMap.put(bag_scarf + "2", bag_scarf + "_" + type_name);
            }
            if (StringUtils.equals(key, "eyebrow")) {
                Map<String, String> outfitMap = resultMap.get(key);
                String type_name = outfitMap.get("type_name");
                String l_key = "L_eyebrow";
                String l_emotion = "happy";
                // A missing or empty Leyebrow2 or Reyebrow2 keeps happy for that side only, so
                // left and right can show different expressions.
                if (!StringUtils.isEmpty(emotion_parms.get("Leyebrow2"))){
                    l_emotion =  emotion_parms.get("Leyebrow2");
                }
                String l_value = "L_eyebrow" + "_" + type_name+"_"+l_emotion ;

                String r_key = "R_eyebrow";
                String r_emotion = "happy";
                if (!StringUtils.isEmpty(emotion_parms.get("Reyebrow2"))){
                    r_emotion =  emotion_parms.get("Reyebrow2");
                }
                String r_value = "R_eyebrow" + "_" + type_name+"_"+r_emotion;

                stringStringMap.put(l_key + "2", l_value);
                stringStringMap.put(r_key + "2", r_value);
            }
            // Shoes take no expression and are written exactly as in the first overload.
            if (StringUtils.equals(key, "shoes")) {
                Map<String, String> eyeMap = resultMap.get(key);//=shoes
                String type_name = eyeMap.get("type_name");
                String l_key = "L_shoes";
                String l_value = "L_shoes_" + type_name;
                String r_key = "R_shoes";
                String r_value = "R_shoes_" + type_name;

                stringStringMap.put(l_key + "2", l_value);
                stringStringMap.put(r_key + "2", r_value);
            }

            // This runs once per part key and writes the same value each time, so with no parts in
            // imageJson there is no mouth2 entry. For example, mouth2 = smile gives mouth2_smile,
            // and a missing mouth2 gives mouth2_null.
            stringStringMap.put("mouth" + "2", "mouth2" + "_" + emotion_parms.get("mouth2"));

        }

        // The map is logged after all parts and the mouth entry are written.
        LogUtils.json(stringStringMap);


        return stringStringMap;
    }

}
