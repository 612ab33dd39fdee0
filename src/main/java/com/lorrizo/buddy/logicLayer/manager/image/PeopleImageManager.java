/*
 * Turns a stored avatar description (ImageJson) into maps from Spine slot names to attachment
 * names, and recolors the hair and skin slots of a Spine Skeleton from hex colors. The two
 * buildImageJson overloads parse JSON text into ImageJson, and getImageJson and saveImageJson pass
 * persistence through to PersonalImageDataHelper. The map builders join fixed slot prefixes with
 * each part's type_name, while getCompatibleMap and getDefaultMap return fixed fallback maps; in
 * getCompatibleMap a numeric index suffix on the keys tells apart figures other than index 1. The
 * color methods find slots by plain, suffixed or tag-derived names and set their color from
 * normalized RGBA values; skeleton and hex argument checks differ from method to method.
 * getNewComicImageJson edits the stored ImageJson in place from a nested override map.
 */
package com.lorrizo.buddy.logicLayer.manager.image;

import android.webkit.URLUtil;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.StringUtils;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.Slot;
import com.lorrizo.buddy.dataLayer.datahelper.personalimage.PersonalImageDataHelper;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.diy.DiyData;
import com.lorrizo.buddy.logicLayer.bean.diy.PartData;
import com.lorrizo.buddy.logicLayer.bean.diy.RenderJson;
import com.lorrizo.buddy.logicLayer.manager.wardrobe.DiyImageManager;
import com.lorrizo.buddy.logicLayer.manager.wardrobe.WardrobeManager;
import com.lorrizo.buddy.uiLayer.core.utils.AtlasManager;
import com.lorrizo.buddy.uiLayer.core.utils.ColorUtils;
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils;
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static helpers and one constant, so it keeps no per-instance state; every map builder
 * returns a new HashMap on each call.
 */
public class PeopleImageManager {

    public static final String IMAGE_JSON = "image_json";



    /**
     * @param str  String
     * @return ImageJson
     * @Description 将string类型的字符串转为对象
     */
    public static ImageJson buildImageJson(String str) {
        // StringUtils.isEmpty is true for both null and "", and any exception Gson throws on
        // malformed text is caught, so callers get null for empty input and for unparsable input
        // alike.
        try {
            if (StringUtils.isEmpty(str)) {
                return null;
            } else {
                return GsonUtils.fromJson(str, ImageJson.class);
            }
        } catch (Exception e) {
            return null;
        }
    }



    /**
     * Unlike the String overload, parsing here is not inside a try block, so an exception from
     * GsonUtils.fromJson reaches the caller; a null PeopleImage or an empty imageJson string
     * returns null.
     */
    public static ImageJson buildImageJson(PeopleImage peopleImage) {
        if (peopleImage!=null){
            String imageJsonStr=peopleImage.getImageJson();
            if (!StringUtils.isEmpty(imageJsonStr)){
                ImageJson imageJson;

                imageJson=GsonUtils.fromJson(imageJsonStr,ImageJson.class);

                // The DIY part list kept on the PeopleImage replaces whatever list the JSON text
                // held, but only when it is non-null; a null list leaves the parsed list as it
                // was.
                List<DiyData> diyDatas=peopleImage.getDiyParts();
                if (diyDatas!=null){
                    imageJson.setDiyDataList(diyDatas);
                }
                return imageJson;
            }
        }
        return null;
    }


    /**
     * @param imageJson ImageJson
     * @Description 保存生成结构
     */
    public static void saveImageJson(ImageJson imageJson) {
        PersonalImageDataHelper.updateImageJson(imageJson);
    }


    /**
     * @return ImageJson
     * @Description 获取资源部件组合结构对象
     */
    public static ImageJson getImageJson() {
        return PersonalImageDataHelper.getImageJson();
    }


    /**
     * Builds the map for the user's own figure in its resting pose, using the "sizeoriginal" eyes
     * and "happy" eyebrows. Each part adds entries only when its bean exists and its type_name is
     * non-empty. For example, an eye type_name "A" gives L_eye -> "Leye_A_sizeoriginal_white" and
     * R_eye -> "Reye_A_sizeoriginal_white".
     */
    public static Map<String, String> imageJson2RoleMap() {
        ImageJson imageJson = getImageJson();
        if (imageJson == null) {
            // With no stored ImageJson, this returns the compatible map for index 1, so keys carry
            // no suffix (e.g. "nose" -> "nose_blackman"), like the keys built below.
            return getCompatibleMap(1);
        } else {
            Map<String, String> map = new HashMap<>();
            ImageJson.EyeBean eye = imageJson.getEye();
            if (eye != null) {
                String type_name = eye.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("L_eye", "Leye_" + type_name + "_sizeoriginal_white");
                    map.put("R_eye", "Reye_" + type_name + "_sizeoriginal_white");
                }
            }

            ImageJson.EyebrowBean eyebrow = imageJson.getEyebrow();
            if (eyebrow != null) {
                String type_name = eyebrow.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("L_eyebrow", "L_eyebrow_" + type_name + "_happy");
                    map.put("R_eyebrow", "R_eyebrow_" + type_name + "_happy");
                }
            }

            ImageJson.NoseBean nose = imageJson.getNose();
            if (nose != null) {
                String type_name = nose.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("nose", "nose_" + type_name);
                }
            }

            ImageJson.HairBean hair = imageJson.getHair();
            if (hair != null) {
                String type_name = hair.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    // The two arrays are walked with one shared index, so entry i of the back-hair
                    // list pairs with entry i of the forehead list; both have four entries.
                    String[] m_backhair_effect_name = {"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
                    String[] m_forehead_effect_name = {"forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow"};
                    for (int index = 0; index < m_backhair_effect_name.length; index++) {
                        // Back hair falls back to the plain slot name when the atlas has no typed
                        // component. For example, with type "long" and no "backhair_base_long" in
                        // AtlasManager, the map holds backhair_base -> "backhair_base". Forehead
                        // entries below always get the typed name, with no atlas check.
                        if (!AtlasManager.hasComponent(m_backhair_effect_name[index] + "_" + type_name)) {
                            map.put(m_backhair_effect_name[index], m_backhair_effect_name[index]);
                        } else {
                            map.put(m_backhair_effect_name[index], m_backhair_effect_name[index] + "_" + type_name);
                        }

                        map.put(m_forehead_effect_name[index], m_forehead_effect_name[index] + "_" + type_name);
                    }
                }
                // The color name is checked separately from type_name, so a hair bean with only a
                // color still adds hair_color. This value is a color name, not an attachment name.
                String color_name = hair.getColor_name();
                if (!StringUtils.isEmpty(color_name)) {
                    map.put("hair_color", color_name);
                }
            }

            ImageJson.SkinBean skin = imageJson.getSkin();
            // A missing skin bean defaults to "skinA", but a skin bean with an empty color_name
            // adds no skin_color key at all.
            if (skin != null) {
                String color_name = skin.getColor_name();
                if (!StringUtils.isEmpty(color_name)) {
                    map.put("skin_color", color_name);
                }
            } else {
                map.put("skin_color", "skinA");
            }

            ImageJson.GlassesBean glasses = imageJson.getGlasses();
            if (glasses != null) {
                String type_name = glasses.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("glasses", "glasses_" + type_name);
                }
            }

            ImageJson.HeadwearBean headwear = imageJson.getHeadwear();
            if (headwear != null) {
                String type_name = headwear.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("headwear", "headwear_" + type_name);
                }
            }

            ImageJson.OutfitBean outfit = imageJson.getOutfit();
            if (outfit != null) {
                String type_name = outfit.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    // One outfit type fans out to these 11 clothing slots; for example, type "T"
                    // gives M_clothes -> "M_clothes_T" and skirt-boy -> "skirt-boy_T".
                    String[] name = {"R_uppants", "R_upclothes", "R_lowpants", "R_lowclothes", "M_pants", "M_clothes", "L_uppants", "L_upclothes", "L_lowpants", "L_lowclothes", "skirt-boy"};
                    for (String str : name) {
                        map.put(str, str + "_" + type_name);
                    }
                }
            }

            ImageJson.BagBean bag = imageJson.getBag();
            if (bag != null) {
                String type_name = bag.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("bag_scraf", "bag_scraf_" + type_name);
                }
            }

            ImageJson.ShoesBean shoes = imageJson.getShoes();
            if (shoes != null) {
                String type_name = shoes.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("L_shoes", "L_shoes_" + type_name);
                    map.put("R_shoes", "R_shoes_" + type_name);
                }
            }

            ImageJson.FaceShapeBean face_shape = imageJson.getFace_shape();
            if (face_shape != null) {
                String type_name = face_shape.getType_name();
                if (!StringUtils.isEmpty(type_name)) {
                    map.put("face", "face_" + type_name);
                }
            }
            // The DIY entries are merged last, so any key they share with the entries built above
            // takes the DIY value.
            Map<String, String> diyMap=DiyImageManager.imageJsonObjectTOchangeroleMap("",imageJson);
            if (!MapUtils.isEmpty(diyMap)){
                map.putAll(diyMap);
            }
            return map;
        }
    }



    /**
     * 把结构添加了角色部件
     * @param imageJson
     * @return
     */
    public static Map<String, String> imageJsonToMapWithAllEmotion(ImageJson imageJson) {
        // Builds one entry for every eye and eyebrow emotion variant, keyed by slot name plus list
        // position. For example, emotions ["happy","sad"] and eye type "A" give L_eye0 ->
        // "Leye_A_happy_white" and L_eye1 -> "Leye_A_sad_white". Unlike imageJson2RoleMap, type
        // and color names are not checked for emptiness, and imageJson itself must be non-null.
        Map<String, String> map = new HashMap<>();

        List<String> eyeEmotionType=ResourceUtils.getAllEyeEmotionType();
        List<String> eyebrowEmotionType=ResourceUtils.getAllEyebrowEmotionType();
        // The null check sits inside the loop, so a missing eye bean adds no L_eye/R_eye entries
        // for any index; the eyebrow loop below works the same way.
        for (int i=0;i<eyeEmotionType.size();i++){
            if (imageJson.getEye()!=null) {
                map.put("L_eye" + i, "Leye_" + imageJson.getEye().getType_name() + "_" + eyeEmotionType.get(i)+"_white");
                map.put("R_eye" + i, "Reye_" + imageJson.getEye().getType_name() + "_" + eyeEmotionType.get(i)+"_white");
            }
        }

        for (int i=0;i<eyebrowEmotionType.size();i++){
            if (imageJson.getEyebrow()!=null) {
                map.put("L_eyebrow" + i, "L_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + eyebrowEmotionType.get(i));
                map.put("R_eyebrow" + i, "R_eyebrow_" + imageJson.getEyebrow().getType_name() + "_" + eyebrowEmotionType.get(i));
            }
        }

        if (imageJson.getNose()!=null) {
            map.put("nose", "nose_" + imageJson.getNose().getType_name());
        }


        if (imageJson.getHair()!= null) {
            String[] m_backhair_effect_name = {"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
            String[] m_forehead_effect_name = {"forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow"};
            for (int index = 0; index < m_backhair_effect_name.length; index++) {
                // Uses the same atlas fallback as imageJson2RoleMap: a back-hair slot keeps its
                // plain name when "<slot>_<type>" is not a known component, and forehead slots
                // always take the typed name.
                if (!AtlasManager.hasComponent(m_backhair_effect_name[index] + "_" + imageJson.getHair().getType_name())) {
                    map.put(m_backhair_effect_name[index], m_backhair_effect_name[index]);
                } else {
                    map.put(m_backhair_effect_name[index], m_backhair_effect_name[index] + "_" + imageJson.getHair().getType_name());
                }
                map.put(m_forehead_effect_name[index], m_forehead_effect_name[index] + "_" + imageJson.getHair().getType_name());
            }
        }

        if (imageJson.getHair()!= null) {
            // This runs whenever the hair bean exists, even if its color name is null; HashMap
            // accepts the null value.
            map.put("hair_color", imageJson.getHair().getColor_name());
        }

        if (imageJson.getSkin()==null) {
            map.put("skin_color", "skinA");
        } else {
            map.put("skin_color", imageJson.getSkin().getColor_name());
        }

        if (imageJson.getGlasses()!=null) {
            map.put("glasses", "glasses_" + imageJson.getGlasses().getType_name());
        }


        if (imageJson.getHeadwear()!=null) {
            map.put("headwear", "headwear_" + imageJson.getHeadwear().getType_name());
        }

        String[] name = {"R_uppants", "R_upclothes", "R_lowpants", "R_lowclothes", "M_pants", "M_clothes", "L_uppants", "L_upclothes", "L_lowpants", "L_lowclothes", "skirt-boy"};
        if (imageJson.getOutfit()!=null) {

            for (String str : name) {
                map.put(str, str + "_" + imageJson.getOutfit().getType_name());
            }
        }

        if (imageJson.getBag()!=null) {

            map.put("bag_scraf", "bag_scraf_" + imageJson.getBag().getType_name());

        }

        if (imageJson.getShoes()!=null) {

            map.put("L_shoes", "L_shoes_" + imageJson.getShoes().getType_name());
            map.put("R_shoes", "R_shoes_" + imageJson.getShoes().getType_name());
        }

        // With no face-shape bean the face entry becomes "face_Original" instead of being left
        // out.
        map.put("face", "face_" + (imageJson.getFace_shape()==null?"Original":imageJson.getFace_shape().getType_name()));

        // DIY动态切换部分
        List<DiyData> diyDatas=imageJson.getDiyDataList();
        // For each DIY record, parses its renderJson and maps each part's slotName to its PNG file
        // name without the extension. For example, a pngUrl ending in "hat_red.png" maps the
        // part's slot to "hat_red". Parts with an empty slot or file name are skipped, and a later
        // part overwrites an earlier one for the same slot.
        if (!CollectionUtils.isEmpty(diyDatas)){
            for (DiyData diyData:diyDatas){
                String renderJsonStr=diyData.getRenderJson();
                if (!StringUtils.isEmpty(renderJsonStr)){
                    // This parse is not caught here, so a malformed renderJson string throws out
                    // of the whole method.
                    RenderJson renderJson=GsonUtils.fromJson(renderJsonStr,RenderJson.class);
                    if (renderJson!=null){
                        List<PartData> partDatas=renderJson.getPartDatas();
                        if (!CollectionUtils.isEmpty(partDatas)){
                            for (PartData partData:partDatas){
                                String urlName= URLUtil.guessFileName(partData.getPngUrl(),null,null);
                                String fileName= FileUtils.getFileNameNoExtension(urlName);
                                String slotName=partData.getSlotName();
                                if (!StringUtils.isEmpty(slotName)&&!StringUtils.isEmpty(fileName)){
                                    map.put(slotName,fileName);
                                }
                            }
                        }
                    }
                }

            }
        }

        return map;
    }


    /**
     * Produces the same keys as imageJson2RoleMap but checks only the skin and face-shape beans
     * for null. The eye, eyebrow, nose, hair, glasses, headwear, outfit, bag and shoes beans must
     * all be present, or a NullPointerException is thrown.
     */
    public static Map<String, String> imageJson2Map(ImageJson imageJson) {
        Map<String, String> map = new HashMap<>();
        map.put("L_eye", "Leye_" + imageJson.getEye().getType_name() + "_sizeoriginal_white");
        map.put("R_eye", "Reye_" + imageJson.getEye().getType_name() + "_sizeoriginal_white");
        map.put("L_eyebrow", "L_eyebrow_" + imageJson.getEyebrow().getType_name() + "_happy");
        map.put("R_eyebrow", "R_eyebrow_" + imageJson.getEyebrow().getType_name() + "_happy");
        map.put("nose", "nose_" + imageJson.getNose().getType_name());
        String[] m_backhair_effect_name = {"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow"};
        String[] m_forehead_effect_name = {"forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow"};
        for (int index = 0; index < m_backhair_effect_name.length; index++) {
            // The same back-hair atlas fallback as in the other builders: the plain slot name is
            // used when "<slot>_<type>" is not in the atlas.
            if (!AtlasManager.hasComponent(m_backhair_effect_name[index] + "_" + imageJson.getHair().getType_name())) {
                map.put(m_backhair_effect_name[index], m_backhair_effect_name[index]);
            } else {
                map.put(m_backhair_effect_name[index], m_backhair_effect_name[index] + "_" + imageJson.getHair().getType_name());
            }

            map.put(m_forehead_effect_name[index], m_forehead_effect_name[index] + "_" + imageJson.getHair().getType_name());
        }
        map.put("hair_color", imageJson.getHair().getColor_name());
        if (imageJson.getSkin()==null){
            map.put("skin_color", "skinA");
        }else {
            map.put("skin_color", imageJson.getSkin().getColor_name());
        }

        map.put("glasses", "glasses_" + imageJson.getGlasses().getType_name());
        map.put("headwear", "headwear_" + imageJson.getHeadwear().getType_name());
        String[] name = {"R_uppants", "R_upclothes", "R_lowpants", "R_lowclothes", "M_pants", "M_clothes", "L_uppants", "L_upclothes", "L_lowpants", "L_lowclothes", "skirt-boy"};
        for (String str : name) {
            map.put(str, str + "_" + imageJson.getOutfit().getType_name());
        }

        map.put("bag_scraf", "bag_scraf_" + imageJson.getBag().getType_name());

        map.put("L_shoes", "L_shoes_" + imageJson.getShoes().getType_name());
        map.put("R_shoes", "R_shoes_" + imageJson.getShoes().getType_name());

        map.put("face", "face_" + (imageJson.getFace_shape()==null? "Original":imageJson.getFace_shape().getType_name()));
        return map;
    }


    /**
     * @param type String
     * @return String
     * @Description 匹配头发颜色HEX
     */
    public static String[] getHexColor(String type) {
        // The returned array is read by the hair color methods as index 0 highlight, 1 line, 2
        // shadow and 3 base, so it needs at least four entries.
        return WardrobeManager.getHexHairColor(type);
    }


    /**
     * Returns a single hex string, the form the skin color methods take, whereas hair uses the
     * four-entry array above.
     */
    public static String getHexSkinColor(String skinType) {
        return WardrobeManager.getHexSkinColor(skinType);
    }


    /**
     * @param skeleton Skeleton
     * @param hex      String[]
     * @Description 头发颜色设置
     */
    public static void changeHairColor(Skeleton skeleton, String[] hex) {
        // Colors the eight hair slots on their plain names, giving each back-hair slot the same
        // color as the matching forehead slot. All four colors are parsed before any slot is
        // touched, so a bad hex or an array shorter than four changes nothing. A missing slot
        // makes findSlot return null and the next set throws; that exception is swallowed, so
        // slots set earlier keep their new color.
        if (skeleton == null) {
            return;
        }
        try {
            Slot slot1 = skeleton.findSlot("backhair_base");
            Slot slot2 = skeleton.findSlot("backhair_highlight");
            Slot slot3 = skeleton.findSlot("backhair_line");
            Slot slot4 = skeleton.findSlot("backhair_shadow");
            Slot slot5 = skeleton.findSlot("forehead_base");
            Slot slot6 = skeleton.findSlot("forehead_highlight");
            Slot slot7 = skeleton.findSlot("forehead_line");
            Slot slot8 = skeleton.findSlot("forehead_shadow");
            // The array order is highlight, line, shadow, base, while the slots are set in a
            // different order below; the base color goes to both *_base slots.
            float[] highlight = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[0]));
            float[] line = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[1]));
            float[] shadow = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[2]));
            float[] base = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[3]));
            slot1.getColor().set(base[0], base[1], base[2], base[3]);
            slot5.getColor().set(base[0], base[1], base[2], base[3]);

            slot2.getColor().set(highlight[0], highlight[1], highlight[2], highlight[3]);
            slot6.getColor().set(highlight[0], highlight[1], highlight[2], highlight[3]);
            slot3.getColor().set(line[0], line[1], line[2], line[3]);
            slot7.getColor().set(line[0], line[1], line[2], line[3]);
            slot4.getColor().set(shadow[0], shadow[1], shadow[2], shadow[3]);
            slot8.getColor().set(shadow[0], shadow[1], shadow[2], shadow[3]);
        } catch (Exception ignored) {
        }

    }


    /**
     * @param tag      String
     * @param skeleton Skeleton
     * @param hex      String[]
     * @Description 设置头发颜色-标签配置
     */
    public static void changeHairColorWithTag(String tag, Skeleton skeleton, String[] hex) {
        if (skeleton == null) {
            return;
        }
        try {

            // The tag is a key that contains "hair_color", and each slot name is made by replacing
            // that text. For example, tag "hair_color2" finds "backhair_base2", matching the
            // index-suffixed keys of getCompatibleMap. A null tag throws inside the try and is
            // swallowed, leaving every slot unchanged.
            Slot slot1 = skeleton.findSlot(tag.replace("hair_color", "backhair_base"));
            Slot slot2 = skeleton.findSlot(tag.replace("hair_color", "backhair_highlight"));
            Slot slot3 = skeleton.findSlot(tag.replace("hair_color", "backhair_line"));
            Slot slot4 = skeleton.findSlot(tag.replace("hair_color", "backhair_shadow"));
            Slot slot5 = skeleton.findSlot(tag.replace("hair_color", "forehead_base"));
            Slot slot6 = skeleton.findSlot(tag.replace("hair_color", "forehead_highlight"));
            Slot slot7 = skeleton.findSlot(tag.replace("hair_color", "forehead_line"));
            Slot slot8 = skeleton.findSlot(tag.replace("hair_color", "forehead_shadow"));
            float[] highlight = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[0]));
            float[] line = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[1]));
            float[] shadow = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[2]));
            float[] base = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[3]));
            slot1.getColor().set(base[0], base[1], base[2], base[3]);
            slot5.getColor().set(base[0], base[1], base[2], base[3]);

            slot2.getColor().set(highlight[0], highlight[1], highlight[2], highlight[3]);
            slot6.getColor().set(highlight[0], highlight[1], highlight[2], highlight[3]);
            slot3.getColor().set(line[0], line[1], line[2], line[3]);
            slot7.getColor().set(line[0], line[1], line[2], line[3]);
            slot4.getColor().set(shadow[0], shadow[1], shadow[2], shadow[3]);
            slot8.getColor().set(shadow[0], shadow[1], shadow[2], shadow[3]);
        } catch (Exception ignored) {
        }

    }



    /**
     * @param skeleton Skeleton
     * @param hex      String[]
     * @param tag      String
     * @Description 修改朋友的头发颜色
     */
    public static void changeFriendHairColor(Skeleton skeleton, String[] hex, String tag) {
        // The tag is appended as a plain suffix, so tag "2" gives "backhair_base2". There is no
        // skeleton null check here; a null skeleton throws inside the try and the exception is
        // swallowed.
        try {
            Slot slot1 = skeleton.findSlot("backhair_base" + tag);
            Slot slot2 = skeleton.findSlot("backhair_highlight" + tag);
            Slot slot3 = skeleton.findSlot("backhair_line" + tag);
            Slot slot4 = skeleton.findSlot("backhair_shadow" + tag);
            Slot slot5 = skeleton.findSlot("forehead_base" + tag);
            Slot slot6 = skeleton.findSlot("forehead_highlight" + tag);
            Slot slot7 = skeleton.findSlot("forehead_line" + tag);
            Slot slot8 = skeleton.findSlot("forehead_shadow" + tag);
            float[] highlight = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[0]));
            float[] line = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[1]));
            float[] shadow = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[2]));
            float[] base = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex[3]));
            slot1.getColor().set(base[0], base[1], base[2], base[3]);
            slot5.getColor().set(base[0], base[1], base[2], base[3]);

            slot2.getColor().set(highlight[0], highlight[1], highlight[2], highlight[3]);
            slot6.getColor().set(highlight[0], highlight[1], highlight[2], highlight[3]);
            slot3.getColor().set(line[0], line[1], line[2], line[3]);
            slot7.getColor().set(line[0], line[1], line[2], line[3]);
            slot4.getColor().set(shadow[0], shadow[1], shadow[2], shadow[3]);
            slot8.getColor().set(shadow[0], shadow[1], shadow[2], shadow[3]);
        } catch (Exception ignored) {
        }

    }

    /**
     * @param tag      String
     * @param skeleton Skeleton
     * @param hex      String
     * @Description 设置皮肤颜色-标签配置
     */

    public static void changeSkinColorWithTag(String tag, Skeleton skeleton, String hex) {
        // Builds each slot name by replacing "skin_color" in the tag, so "skin_color2" gives
        // "hip2", "face2" and so on. Unlike the hair methods, a missing slot is skipped and the
        // loop goes on to the next name.
        if (StringUtils.isEmpty(tag) || skeleton == null) {
            return;
        }
        if (StringUtils.isEmpty(hex)) {
            return;
        }
        try {
            String[] slotNames = skinSlotsArray();
            for (String str : slotNames) {
                Slot slot = skeleton.findSlot(tag.replace("skin_color", str));
                if (slot != null) {
                    // The hex is parsed again for each slot that is found, with the same result
                    // each time; a bad hex fails at the first found slot, before any slot has
                    // changed.
                    float[] out = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex));
                    slot.getColor().set(out[0], out[1], out[2], out[3]);
                }

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * @param skeleton Skeleton
     * @param hex      String
     * @Description 自己的皮肤肤色设置
     */
    public static void changeSkinColor(Skeleton skeleton, String hex) {
        // Colors the unsuffixed skin slots of the user's own figure; an empty hex or a null
        // skeleton returns before any lookup.
        if (skeleton == null) {
            return;
        }
        if (StringUtils.isEmpty(hex)) {
            return;
        }
        try {
            String[] slotNames = skinSlotsArray();
            for (String str : slotNames) {
                Slot slot = skeleton.findSlot(str);
                if (slot != null) {
                    float[] out = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex));
                    slot.getColor().set(out[0], out[1], out[2], out[3]);
                }

            }
        } catch (Exception ignored) {
        }
    }


    /**
     * @param skeleton Skeleton
     * @param hex      String
     * @param tag      String
     * @Description 朋友的皮肤颜色设置
     */
    public static void changeFriendSkinColor(Skeleton skeleton, String hex, String tag) {
        if (skeleton == null) {
            return;
        }
        if (StringUtils.isEmpty(hex)) {
            return;
        }
        try {
            String[] slotNames = skinSlotsArray();
            for (String str : slotNames) {
                // The tag is a plain suffix here, for example "2" gives "hip2"; unlike
                // changeSkinColorWithTag, an empty tag is allowed and then colors the unsuffixed
                // slots.
                Slot slot = skeleton.findSlot(str + tag);
                if (slot != null) {
                    float[] out = ColorUtils.normalizedRgba(ColorUtils.hex2Rgb(hex));
                    slot.getColor().set(out[0], out[1], out[2], out[3]);
                }

            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Has 20 entries, with "L_upleg" listed twice, so that slot is set twice with the same color.
     * A new array is returned on each call, so a caller may change it without affecting later
     * calls.
     */
    public static String[] skinSlotsArray() {
        return new String[]{"hip", "L_upleg", "L_foot", "L_hand", "L_lowarm", "L_uparm", "L_upleg", "L_lowleg", "L_eye", "R_eye", "face", "neck", "torso", "R_foot", "R_upleg", "R_lowleg", "R_hand", "R_lowarm", "R_uparm", "nose"};
    }

    /**
     * The same eight slot names the hair color methods look up on their own, in back-hair then
     * forehead order.
     */
    public static String[] hairSlotsArray() {
        return new String[]{"backhair_base", "backhair_highlight", "backhair_line", "backhair_shadow", "forehead_base", "forehead_highlight", "forehead_line", "forehead_shadow"};
    }

    /**
     * Returns null when ParamsUtils.paramNotOK rejects the map or when there is no stored
     * ImageJson. Otherwise it changes the stored object in place and returns it, without calling
     * saveImageJson. For example, {"hair": {"type_name": "X", "color_name": "Y"}} sets both hair
     * fields.
     */
    public static ImageJson getNewComicImageJson(Map<String, Map<String, String>> mapperMap) {
        if (ParamsUtils.paramNotOK(mapperMap)) {
            return null;
        }
        ImageJson imageJson = getImageJson();
        if (imageJson == null) {
            return null;
        }
        // Each key matches at most one branch, and keys that match no part name are ignored. A
        // null inner map skips that key through continue. The bean for each matched part must
        // exist, or the setter call throws a NullPointerException.
        Set<String> part = mapperMap.keySet();
        for (String str : part) {
            String type;
            if (StringUtils.equals(str, "bag")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                // A missing "type_name" entry makes map.get return null, which is then stored as
                // the part's type name.
                type = map.get("type_name");
                imageJson.getBag().setType_name(type);
            }
            if (StringUtils.equals(str, "eye")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getEye().setType_name(type);
            }
            if (StringUtils.equals(str, "eyebrow")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getEyebrow().setType_name(type);
            }
            if (StringUtils.equals(str, "face_shape")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getFace_shape().setType_name(type);
            }
            if (StringUtils.equals(str, "glasses")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getGlasses().setType_name(type);
            }
            if (StringUtils.equals(str, "headwear")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getHeadwear().setType_name(type);
            }
            if (StringUtils.equals(str, "nose")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getNose().setType_name(type);
            }
            if (StringUtils.equals(str, "outfit")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getOutfit().setType_name(type);
            }
            if (StringUtils.equals(str, "shoes")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                imageJson.getShoes().setType_name(type);
            }
            String color;
            if (StringUtils.equals(str, "skin")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                color = map.get("color_name");
                imageJson.getSkin().setColor_name(color);
            }
            if (StringUtils.equals(str, "hair")) {
                Map<String, String> map = mapperMap.get(str);
                if (map == null) {
                    continue;
                }
                type = map.get("type_name");
                color = map.get("color_name");
                imageJson.getHair().setColor_name(color);
                imageJson.getHair().setType_name(type);
            }
        }
        return imageJson;
    }


    /**
     * Uses index 2, so every key carries the suffix "2", for example "nose2" -> "nose_blackman".
     */
    public static Map<String, String> getCompatibleMap() {
        return getCompatibleMap(2);
    }

    /**
     * Maps each body and hair slot name to itself: the 20 skin puts, one of them a repeated
     * L_upleg, plus the eight hair slots leave 27 distinct keys. These are the names
     * skinSlotsArray and hairSlotsArray list.
     */
    public static Map<String, String> getDefaultMap() {
        Map<String, String> roleMap = new HashMap<>();
        roleMap.put("hip", "hip");
        roleMap.put("L_upleg", "L_upleg");
        roleMap.put("L_foot", "L_foot");
        roleMap.put("L_hand", "L_hand");
        roleMap.put("L_lowarm", "L_lowarm");
        roleMap.put("L_uparm", "L_uparm");
        roleMap.put("L_upleg", "L_upleg");
        roleMap.put("L_lowleg", "L_lowleg");
        roleMap.put("L_eye", "L_eye");
        roleMap.put("R_eye", "R_eye");
        roleMap.put("face", "face");
        roleMap.put("neck", "neck");
        roleMap.put("torso", "torso");
        roleMap.put("R_foot", "R_foot");
        roleMap.put("R_upleg", "R_upleg");
        roleMap.put("R_lowleg", "R_lowleg");
        roleMap.put("R_hand", "R_hand");
        roleMap.put("R_lowarm", "R_lowarm");
        roleMap.put("R_uparm", "R_uparm");
        roleMap.put("nose", "nose");
        roleMap.put("backhair_base", "backhair_base");
        roleMap.put("backhair_highlight", "backhair_highlight");
        roleMap.put("backhair_line", "backhair_line");
        roleMap.put("backhair_shadow", "backhair_shadow");
        roleMap.put("forehead_base", "forehead_base");
        roleMap.put("forehead_highlight", "forehead_highlight");
        roleMap.put("forehead_line", "forehead_line");
        roleMap.put("forehead_shadow", "forehead_shadow");
        return roleMap;
    }

    /**
     * Gives every part the same "blackman" attachment. The index is appended only to the keys,
     * never to the values, and index 1 adds no suffix at all. For example, index 3 gives "L_eye3"
     * -> "Leye_blackman_sizeoriginal_white" and "bag_scraf3" -> "bag_scraf_blackman".
     */
    public static Map<String, String> getCompatibleMap(int index) {
        Map<String, String> roleMap = new HashMap<>();
        String sex_tag = "blackman";
        String def_tag = "blackman";
        roleMap.put("forehead_base" + (index == 1 ? "" : index), "forehead_base_" + (sex_tag));
        roleMap.put("forehead_highlight" + (index == 1 ? "" : index), "forehead_highlight_" + (sex_tag));
        roleMap.put("forehead_line" + (index == 1 ? "" : index), "forehead_line_" + (sex_tag));
        roleMap.put("forehead_shadow" + (index == 1 ? "" : index), "forehead_shadow_" + (sex_tag));
        roleMap.put("backhair_base" + (index == 1 ? "" : index), "backhair_base_" + (sex_tag));
        roleMap.put("backhair_highlight" + (index == 1 ? "" : index), "backhair_highlight_" + (sex_tag));
        roleMap.put("backhair_line" + (index == 1 ? "" : index), "backhair_line_" + (sex_tag));
        roleMap.put("backhair_shadow" + (index == 1 ? "" : index), "backhair_shadow_" + (sex_tag));
        roleMap.put("L_eye" + (index == 1 ? "" : index), "Leye_" + (sex_tag) + "_sizeoriginal_white");
        roleMap.put("R_eye" + (index == 1 ? "" : index), "Reye_" + (sex_tag) + "_sizeoriginal_white");
        roleMap.put("glasses" + (index == 1 ? "" : index), "glasses_" + (sex_tag));
        roleMap.put("nose" + (index == 1 ? "" : index), "nose_" + (sex_tag));
        roleMap.put("headwear" + (index == 1 ? "" : index), "headwear_" + (sex_tag));
        roleMap.put("R_uppants" + (index == 1 ? "" : index), "R_uppants_" + (sex_tag));
        roleMap.put("R_upclothes" + (index == 1 ? "" : index), "R_upclothes_" + (sex_tag));
        roleMap.put("R_lowpants" + (index == 1 ? "" : index), "R_lowpants_" + (sex_tag));
        roleMap.put("R_lowclothes" + (index == 1 ? "" : index), "R_lowclothes_" + (sex_tag));
        roleMap.put("M_pants" + (index == 1 ? "" : index), "M_pants_" + (sex_tag));
        roleMap.put("M_clothes" + (index == 1 ? "" : index), "M_clothes_" + (sex_tag));
        roleMap.put("L_uppants" + (index == 1 ? "" : index), "L_uppants_" + (sex_tag));
        roleMap.put("L_upclothes" + (index == 1 ? "" : index), "L_upclothes_" + (sex_tag));
        roleMap.put("L_lowpants" + (index == 1 ? "" : index), "L_lowpants_" + (sex_tag));
        roleMap.put("L_lowclothes" + (index == 1 ? "" : index), "L_lowclothes_" + (sex_tag));
        roleMap.put("skirt-boy" + (index == 1 ? "" : index), "skirt-boy_" + (sex_tag));
        roleMap.put("bag_scraf" + (index == 1 ? "" : index), "bag_scraf_" + (sex_tag));
        roleMap.put("face" + (index == 1 ? "" : index), "face_" + (sex_tag));
        // 口罩单独处理
        roleMap.put("mask" + (index == 1 ? "" : index), "mask_" + (StringUtils.equals("blackman", "blackman") ? "blackman" : ""));
        // 眉毛使用默认
        roleMap.put("L_eyebrow" + (index == 1 ? "" : index), "L_eyebrow_" + (def_tag) + "_happy");
        roleMap.put("R_eyebrow" + (index == 1 ? "" : index), "R_eyebrow_" + (def_tag) + "_happy");
        //鞋子使用默认
        roleMap.put("L_shoes" + (index == 1 ? "" : index), "L_shoes_" + (def_tag));
        // Shoes and eyebrows take their names from def_tag rather than sex_tag; both hold
        // "blackman", so the values match the other parts.
        roleMap.put("R_shoes" + (index == 1 ? "" : index), "R_shoes_" + (def_tag));
        return roleMap;
    }


}
