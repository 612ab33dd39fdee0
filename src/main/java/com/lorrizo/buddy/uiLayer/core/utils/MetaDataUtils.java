/*
 * Turns action and comic metadata.json files into maps from figure part names to image names, and
 * picks action skeletons from the folders under Constant.ACTION_PATH. The map readers parse the
 * JSON with Gson into Metadata or NewMetadata and return new HashMaps, giving an empty map when a
 * path, name or file is missing. Emotion entries such as Leye or mouth become image names built
 * from an eye or eyebrow shape plus the action. The shape comes from the user's figure or from a
 * friend figure's image JSON, and the metadata's extra map is merged into the result. The
 * action-folder scanners share listActionDirs, readActionMetadata and pickRandom, which falls back
 * to Constant.DEFAULT_ACTION_FOR_MAIN when nothing matches.
 */
package com.lorrizo.buddy.uiLayer.core.utils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.Metadata;
import com.lorrizo.buddy.logicLayer.bean.NewMetadata;
import com.lorrizo.buddy.logicLayer.bean.friendImage.FriendImageInfo;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MetaDataUtils {
    /**
     * Category keys, each a group prefix joined to a name, that callers can pass to
     * getRandomActionByTypeName to be matched against an action's category list.
     */
    public static final String DAWN = "time_dawn";
    public static final String MORNING = "time_morning";
    public static final String NOON = "time_noon";
    public static final String AFTERNOON = "time_afternoon";
    public static final String DUSK = "time_dusk";
    public static final String EVENING = "time_evening";
    public static final String MIDNIGHT = "time_midnight";

    public static final String MONDAY = "date_mon";
    public static final String TUESDAY = "date_tues";
    public static final String WEDNESDAY = "date_wed";
    public static final String THURSDAY = "date_thurs";
    public static final String FRIDAY = "date_fri";
    public static final String SATURSDAY = "date_sat";
    public static final String SUNDAY = "date_sun";

    public static final String LOW_BATTERY = "state_lowBattery";
    public static final String CHARING = "state_charging";

    public static final String HOT = "weather_hot";
    public static final String COLD = "weather_cold";
    public static final String RAIN = "weather_rain";

    public static final String DINING = "location_dining";
    public static final String MOVIE = "location_movie";
    public static final String PLAY = "location_play";
    public static final String SUBWAY = "location_subway";
    public static final String SCHOOL = "location_school";
    public static final String MALL = "location_mall";

    public static final String MUSIC = "headphone_music";


    /**
     * 从本地文件中读取简单动作图数据
     */
    public static Map<String, String> getChangRoleProp(String imageJsonpath){
        // Only the extra map of the metadata.json that sits beside the given file is used. An
        // empty path, a missing file or a missing metadata.json each give an empty map.
        Map<String,String> typeMap = new HashMap<>();
        if (StringUtils.isEmpty(imageJsonpath)){
            return typeMap;
        }else{
            File file = new File(imageJsonpath);
            if (file.exists()){
                String parentPath = file.getParent();

                // For an imageJsonpath of /a/b/image.json this gives /a/b/metadata.json.
                String metaDataPath = parentPath + "/metadata.json";

                if (!FileUtils.isFileExists(metaDataPath)){
                    return typeMap;
                }

                String metaDataString = FileIOUtils.readFile2String(metaDataPath);
                // Gson returns null for empty text, so the null check below leaves the map empty
                // instead of failing.
                Metadata metadata = GsonUtils.fromJson(metaDataString,Metadata.class);

                if (metadata != null && metadata.getExtra() != null){
                    typeMap.putAll(metadata.getExtra());
                }
            }else{
                return typeMap;
            }
        }
        return typeMap;
    }

    /**
     * Reads the asset named assetsName as Metadata and returns a copy of its extra map. An empty
     * name, or an asset that parses to null or has no extra map, gives an empty map.
     */
    public static Map<String, String> getChangRolePropFromAssets(String assetsName){
        Map<String, String> typeMap = new HashMap<>();

        if (StringUtils.isEmpty(assetsName)) {
            return typeMap;
        } else {
            String dataString = ResourceUtils.readAssets2String(assetsName);
            Metadata metadata = GsonUtils.fromJson(dataString, Metadata.class);
            if (metadata != null && metadata.getExtra() != null) {
                typeMap.putAll(metadata.getExtra());
            }
        }

        return typeMap;
    }

    /**
     * The comic form of makeupMetaDataMap. ComicManager finds the comic's metadata.json from the
     * user and comic name, and the friend figure is described by imageJson. If userId or comicName
     * fails the parameter check, the result is an empty map.
     */
    public static Map<String, String> getComicMap(String userId, String comicName, String imageJson) {
        if (ParamsUtils.paramNotOK(userId, comicName)) {
            return new HashMap<>();
        }
        return getComicActionMap(userId, comicName, imageJson);
    }

    /**
     * 读取comic基本动作图数据(借用PropImageTag方式描述)
     */
    public static Map<String, String> getComicActionMapWithTag(String userID, String comicName, Map<String, String> propImageTagMap) {
        // If userID, comicName or the tag map fails ParamsUtils.paramNotOK, the result is an empty
        // map.
        if (ParamsUtils.paramNotOK(userID, comicName, propImageTagMap)) {
            return new HashMap<>();
        }

        // The metadata is read here as NewMetadata, not Metadata, and its emotion map must be
        // present for the loop below.
        String metaDataPath = ComicManager.getMetaDataJsonPath(userID, comicName);
        String metaDataJson = FileIOUtils.readFile2String(metaDataPath);
        NewMetadata metadata = GsonUtils.fromJson(metaDataJson, NewMetadata.class);
        if (metadata == null) {
            return new HashMap<>();
        }

        Map<String, String> emotion = metadata.getEmotion();
        // Every key is kept as it is. Eye and eyebrow keys are also copied under the underscore
        // form used by the tag map, so Leye2 adds L_eye2. Leyebrow adds L_eyebrow twice with the
        // same value, because it also starts with Leye and replacing Leye with L_eye in it gives
        // L_eyebrow.
        Map<String, String> newEmotion = new HashMap<>();
        for (String key: emotion.keySet()) {
            if (key.startsWith("Leye")) {
                newEmotion.put(key.replace("Leye", "L_eye"), emotion.get(key));
            }
            if (key.startsWith("Reye")) {
                newEmotion.put(key.replace("Reye", "R_eye"), emotion.get(key));
            }
            if (key.startsWith("Leyebrow")) {
                newEmotion.put(key.replace("Leyebrow", "L_eyebrow"), emotion.get(key));
            }
            if (key.startsWith("Reyebrow")) {
                newEmotion.put(key.replace("Reyebrow", "R_eyebrow"), emotion.get(key));
            }
            newEmotion.put(key, emotion.get(key));
        }

        // A tag key with no emotion entry passes through unchanged. A tag key that has one is
        // rewritten by putting the action into its tag value. Any other matched key, such as
        // mouth, is left out here and added by the mouth loop.
        Map<String, String> tagEmotionMap = new HashMap<>();
        for (String key: propImageTagMap.keySet()) {
            if (newEmotion.containsKey(key)) {
                // Eyebrows are tested before eyes because L_eyebrow also starts with L_eye. For
                // example, tag L_eyebrow_bend_happy with action angry gives L_eyebrow_bend_angry,
                // and tag Leye_almond_sizeoriginal_white with action close gives
                // Leye_almond_close_white.
                if (key.startsWith("L_eyebrow") || key.startsWith("R_eyebrow")) {
                    String newKey = propImageTagMap.get(key);
                    // A null tag value or a null action skips the key, so it is absent from the
                    // result.
                    if (newKey == null) continue;
                    String newValue = newEmotion.get(key);
                    if (newValue == null) continue;
                    tagEmotionMap.put(key, newKey.replace("happy", newValue));
                } else if (key.startsWith("R_eye") || (key.startsWith("L_eye"))) {
                    String newKey = propImageTagMap.get(key);
                    if (newKey == null) continue;
                    String newValue = newEmotion.get(key);
                    if (newValue == null) continue;
                    tagEmotionMap.put(key, newKey.replace("sizeoriginal", newValue));
                }
            } else {
                tagEmotionMap.put(key, propImageTagMap.get(key));
            }
        }

        // Mouth entries come from the raw emotion keys: mouth with smile becomes mouth_smile, and
        // any key containing mouth, such as mouth2, takes the same form.
        for (String key: emotion.keySet()) {
            if (key.contains("mouth")) {
                tagEmotionMap.put(key, key + "_" + emotion.get(key));
            }
        }
        // Extra entries go in last, so they override any tag or emotion entry with the same key.
        if (!MapUtils.isEmpty(metadata.getExtra())) {
            tagEmotionMap.putAll(metadata.getExtra());
        }
        return tagEmotionMap;
    }

    /**
     * Reads the comic's metadata.json and passes its text to makeupMetaDataMap, along with a
     * FriendImageInfo made from 2 and imageJson.
     */
    private static Map<String, String> getComicActionMap(String userId, String comicName, String imageJson) {
        if (ParamsUtils.paramNotOK(userId, comicName)) {
            return new HashMap<>();
        }

        String metadataPath = ComicManager.getMetaDataJsonPath(userId, comicName);
        String metaDataJson = FileIOUtils.readFile2String(metadataPath);

        return makeupMetaDataMap(metaDataJson, new FriendImageInfo(2, imageJson));
    }


    /**
     * Builds part-to-image names from Metadata JSON text. Unsuffixed keys describe the user's own
     * figure, whose shapes come from PeopleImageManager.getImageJson. Keys suffixed with info's
     * index describe the figure in info's image JSON. Empty text gives an empty map.
     */
    public static Map<String,String> makeupMetaDataMap(String metaData, FriendImageInfo info){
        Map<String,String> typeMap = new HashMap<>();

        if (StringUtils.isEmpty(metaData)){
            return typeMap;
        }else{
            // The text must parse to a Metadata object. Emotion may be absent, and then only the
            // extra entries are returned.
            Metadata metadata = GsonUtils.fromJson(metaData,Metadata.class);

            Map<String,String> emotionMap = metadata.getEmotion();
            Map<String,String> metaDataMap = new HashMap<>();
            if (emotionMap != null){
                String eyeShape = PeopleImageManager.getImageJson().getEye().getType_name();
                String eyeBrowShape = PeopleImageManager.getImageJson().getEyebrow().getType_name();

                String LeyeAction = emotionMap.get("Leye");
                String ReyeAction = emotionMap.get("Reye");
                // Empty shapes fall back to almond for eyes and bend for eyebrows. For example, an
                // empty shape with Leye action blink gives Leye_almond_blink_white. A missing
                // action is joined in as the text null.
                metaDataMap.put("L_eye","Leye_" + (StringUtils.isEmpty(eyeShape)? "almond" : eyeShape) + "_" + LeyeAction + "_white");
                metaDataMap.put("R_eye","Reye_" + (StringUtils.isEmpty(eyeShape)? "almond" : eyeShape) + "_" + ReyeAction + "_white");

                String LeyeBrowAction = emotionMap.get("Leyebrow");
                String ReyebrowAction = emotionMap.get("Reyebrow");
                metaDataMap.put("L_eyebrow","L_eyebrow_" + (StringUtils.isEmpty(eyeBrowShape) ? "bend" : eyeBrowShape) + "_" + LeyeBrowAction);
                metaDataMap.put("R_eyebrow","R_eyebrow_" + (StringUtils.isEmpty(eyeBrowShape) ? "bend" : eyeBrowShape) + "_" + ReyebrowAction);

                String mouthAction = emotionMap.get("mouth");
                metaDataMap.put("mouth","mouth_" + mouthAction);

                String imageJson = info.getImageJson();

                // With no friend image JSON, only the user's figure entries are made, which is
                // what getReplaceMap gets by passing null.
                if (!StringUtils.isEmpty(imageJson)){
                    ImageJson info_imageJson = GsonUtils.fromJson(imageJson, ImageJson.class);
                    // Friend entries carry the index on both sides. With index 2, emotion Leye2
                    // set to wink and eye shape round give L_eye2 mapped to Leye_round_wink_white.
                    // No default shape is applied here, and missing actions are skipped rather
                    // than joined as null.
                    int info_index = info.getIndex();

                    if (info_imageJson.getEye() != null){
                        String eyeShapes = info_imageJson.getEye().getType_name();
                        String LeyeActions = emotionMap.get("Leye" + info_index);
                        String ReyeActions = emotionMap.get("Reye" + info_index);
                        if (LeyeActions != null){
                            metaDataMap.put("L_eye" + info_index,"Leye_" + eyeShapes + "_" + LeyeActions + "_white");
                        }
                        if (ReyeActions != null){
                            metaDataMap.put("R_eye" + info_index,"Reye_" + eyeShapes + "_" + ReyeActions + "_white");
                        }
                    }

                    if (info_imageJson.getEyebrow() != null){
                        String eyeBrowShapes = info_imageJson.getEyebrow().getType_name();
                        String LeyeBrowActions = emotionMap.get("Leyebrow" + info_index);
                        String ReyebrowActions = emotionMap.get("Reyebrow" + info_index);
                        if (LeyeBrowActions != null){
                            metaDataMap.put("L_eyebrow" + info_index,"L_eyebrow_" + eyeBrowShapes + "_" + LeyeBrowActions);
                        }

                        if (ReyebrowActions != null){
                            metaDataMap.put("R_eyebrow" + info_index,"R_eyebrow_" + eyeBrowShapes + "_" + ReyebrowActions);
                        }
                    }

                    String mouthActions = emotionMap.get("mouth" + info_index);
                    if (mouthActions != null){
                        metaDataMap.put("mouth" + info_index,"mouth_" + mouthActions);
                    }

                }

                typeMap.putAll(metaDataMap);
            }

            // Extra entries are added after the emotion names, so an extra key equal to a part
            // name replaces that part's name.
            Map<String, String> otherDataMap = metadata.getExtra();
            if (!MapUtils.isEmpty(otherDataMap)) {
                typeMap.putAll(otherDataMap);
            }

            return typeMap;
        }
    }

    /**
     * 读取简单动作图数据
     */
    public static Map<String,String> getPropMap(String metaDataPath,ImageJson imageJson){
        Map<String,String> typeMap = new HashMap<>();

        if (StringUtils.isEmpty(metaDataPath)){
            return typeMap;
        }else{
            if (imageJson == null){
                return typeMap;
            }
            String metaData = FileIOUtils.readFile2String(metaDataPath);
            Metadata metadata = GsonUtils.fromJson(metaData,Metadata.class);
            if (metadata != null){
                Map<String,String> metaDataMap = new HashMap<>();
                // Unlike makeupMetaDataMap, extras are added first here, so the emotion-derived
                // names below override any extra key of the same name.
                if (metadata.getExtra() != null){
                    typeMap.putAll(metadata.getExtra());
                }

                // imageJson must have eye and eyebrow parts. Their type names may be empty, and
                // then default to almond and bend.
                String eyeShape = imageJson.getEye().getType_name();
                String eyeBrowShape = imageJson.getEyebrow().getType_name();

                Map<String,String> emotionMap = metadata.getEmotion();
                // Without emotion data, only the extras are returned.
                if (emotionMap == null){
                    return typeMap;
                }
                String LeyeAction = emotionMap.get("Leye");
                String ReyeAction = emotionMap.get("Reye");
                metaDataMap.put("L_eye","Leye_" + (StringUtils.isEmpty(eyeShape) ? "almond" : eyeShape) + "_" + LeyeAction + "_white");
                metaDataMap.put("R_eye","Reye_" + (StringUtils.isEmpty(eyeShape) ? "almond" : eyeShape) + "_" + ReyeAction + "_white");

                String LeyeBrowAction = emotionMap.get("Leyebrow");
                String ReyeBrowAction = emotionMap.get("Reyebrow");
                metaDataMap.put("L_eyebrow","L_eyebrow_" + (StringUtils.isEmpty(eyeBrowShape) ? "bend" : eyeBrowShape) + "_" + LeyeBrowAction);
                metaDataMap.put("R_eyebrow","R_eyebrow_" + (StringUtils.isEmpty(eyeBrowShape) ? "bend" : eyeBrowShape) + "_" + ReyeBrowAction);

                String mouthAction = emotionMap.get("mouth");
                metaDataMap.put("mouth","mouth_" + mouthAction);

                typeMap.putAll(metaDataMap);
            }
        }

        return typeMap;
    }

    /**
     * The oldest generation's prop map of an action by its folder name: getPropMap on
     * ACTION_PATH/<actionName>/metadata.json with the user's own image JSON.
     */
    public static Map<String, String> getPropMap(String actionName) {
        return getPropMap(com.lorrizo.buddy.utils.Constant.ACTION_PATH + "/" + actionName + "/metadata.json",
                PeopleImageManager.getImageJson());
    }

    /**
     * The oldest generation's typed metadata as a replace map: the same emotion-derived names and
     * extra entries as makeupMetaDataMap, for the user's own figure only. Null gives an empty map.
     */
    public static Map<String, String> getReplaceMap(com.lorrizo.buddy.bean.Metadata metadata) {
        if (metadata == null) {
            return new HashMap<>();
        }
        // Converting through JSON maps this bean.Metadata onto the logicLayer Metadata that
        // makeupMetaDataMap parses, field by matching JSON name.
        return makeupMetaDataMap(GsonUtils.toJson(metadata), new FriendImageInfo(2, null));
    }

    /**
     * Every tag named by an action's metadata.json (ACTION_PATH/<name>/metadata.json), with the
     * paths of the metadata.json files that carry it.
     */
    public static Map<String, List<String>> getAllTagMap() {
        Map<String, List<String>> tagMap = new HashMap<>();
        for (File actionDir : listActionDirs()) {
            com.lorrizo.buddy.bean.Metadata metadata = readActionMetadata(actionDir);
            if (metadata == null || metadata.getTag() == null) {
                continue;
            }
            // A tag shared by several actions collects one path per action. A tag listed twice in
            // one file adds the same path twice.
            for (String tag : metadata.getTag()) {
                List<String> paths = tagMap.get(tag);
                if (paths == null) {
                    paths = new ArrayList<>();
                    tagMap.put(tag, paths);
                }
                paths.add(actionDir.getAbsolutePath() + "/metadata.json");
            }
        }
        return tagMap;
    }

    /**
     * The skeleton.json of an action picked at random among those whose metadata.json names the
     * type (one of the constants above, e.g. "weather_rain") in its category list; with none,
     * Constant.DEFAULT_ACTION_FOR_MAIN, which the callers test for.
     */
    public static String getRandomActionByTypeName(String typeName) {
        List<String> paths = new ArrayList<>();
        for (File actionDir : listActionDirs()) {
            com.lorrizo.buddy.bean.Metadata metadata = readActionMetadata(actionDir);
            // Matching is by exact list membership, so the whole key, such as weather_rain, must
            // appear in the category list.
            if (metadata != null && metadata.getCategory() != null && metadata.getCategory().contains(typeName)) {
                // Only the skeleton.json path is built here; the file is not checked for
                // existence.
                paths.add(actionDir.getAbsolutePath() + "/skeleton.json");
            }
        }
        return pickRandom(paths);
    }

    /**
     * The skeleton.json of an action picked at random among those whose metadata.json marks it
     * random; with none, Constant.DEFAULT_ACTION_FOR_MAIN.
     */
    public static String getRandomStatus() {
        List<String> paths = new ArrayList<>();
        for (File actionDir : listActionDirs()) {
            com.lorrizo.buddy.bean.Metadata metadata = readActionMetadata(actionDir);
            if (metadata != null && metadata.isRandom()) {
                paths.add(actionDir.getAbsolutePath() + "/skeleton.json");
            }
        }
        return pickRandom(paths);
    }

    /**
     * Picks uniformly using a new Random on each call. nextInt(size) returns 0 to size-1, so with
     * three paths each has a one-in-three chance. An empty list gives the default action.
     */
    private static String pickRandom(List<String> paths) {
        if (paths.isEmpty()) {
            return com.lorrizo.buddy.utils.Constant.DEFAULT_ACTION_FOR_MAIN;
        }
        return paths.get(new Random().nextInt(paths.size()));
    }

    private static List<File> listActionDirs() {
        List<File> dirs = new ArrayList<>();
        // listFiles returns null when ACTION_PATH is missing or is not a directory, and that case
        // gives an empty list. Plain files inside it are skipped.
        File[] files = new File(com.lorrizo.buddy.utils.Constant.ACTION_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
        }
        return dirs;
    }

    /**
     * Reads actionDir/metadata.json as the bean.Metadata type, which carries the tag, category and
     * random fields. A missing or empty file gives null, so callers skip that folder.
     */
    private static com.lorrizo.buddy.bean.Metadata readActionMetadata(File actionDir) {
        String json = FileIOUtils.readFile2String(new File(actionDir, "metadata.json"));
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, com.lorrizo.buddy.bean.Metadata.class);
    }
}
