/*
 * Answers questions about a comic's metadata JSON, whose path comes from
 * ComicManager.getComicMetadataJsonPath: which format it uses, its first page, a page's actions
 * grouped by event type, and whether it defines roles. Each query reads and parses the file again;
 * nothing is cached. getFirstPageName and isMultiBones check the format before reading new-format
 * fields. getFriendChangeMap separately turns a role map of position keys and role types into
 * slot-to-image entries, drawing on imageList, an optional image JSON and a fixed fallback map.
 */
package com.lorrizo.buddy.logicLayer.manager.comic;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.logicLayer.bean.ComicMetadata;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.NewComicMetadata;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.bean.RoleType;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.MapUtils;
import com.lorrizo.buddy.uiLayer.core.utils.comic.EventType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewComicManager {

    /**
     * Parses the whole file on every call and returns the new-format page list.
     */
    private static List<NewComicMetadata.ContentBean> getContentBeans(String comicName) {

        NewComicMetadata comicMetadata = getNewComicMetadata(comicName);
        return comicMetadata.getContent();
    }


    public static String getFirstPageName(String comicName) {


        // Old-format comics and new-format comics with no pages fall back to "page01".
        String firstPageName = "page01";

        if(isNewComic(comicName)) {
            List<NewComicMetadata.ContentBean> contentBeans = getContentBeans(comicName);
            if (!CollectionUtils.isEmpty(contentBeans)) {
                firstPageName = contentBeans.get(0).getName();
            }
        }
        return firstPageName;
    }

    /**
     * 获取该漫画的所有元数据
     * @param comicName
     * @return
     */
    public static NewComicMetadata getNewComicMetadata(String comicName) {


        // The path comes from ComicManager, and the file content is parsed as the new format
        // without a format check.
        String jsonPath = ComicManager.getComicMetadataJsonPath(comicName);
        String stringFile = FileIOUtils.readFile2String(jsonPath);

        return GsonUtils.fromJson(stringFile, NewComicMetadata.class);
    }

    /**
     * 判断json是否为新数据格式
     * @param comicName
     * @return
     */
    public static boolean isNewComic(String comicName) {
        // Detects the format by trying to parse the file as the old ComicMetadata class. A parse
        // exception means the new format, and a file that parses as old counts as old even if it
        // also fits the new layout.
        String jsonPath = ComicManager.getComicMetadataJsonPath(comicName);
        String stringFile = FileIOUtils.readFile2String(jsonPath);

        boolean isNew;
        try {
            ComicMetadata comicMetadata = GsonUtils.fromJson(stringFile, ComicMetadata.class);
            isNew = false;
        } catch (Exception e) {
            isNew = true;
        }

        return isNew;
    }

    /**
     * 通过pageName获得对应前台的详细信息
     * @param comicName
     * @param pageName
     * @return
     */
    private static NewComicMetadata.ContentBean getCurrentPageContentBeanByPageName(String comicName, String pageName) {

        // A linear search that returns the first page whose name equals pageName, or null when
        // there are no pages or no match.
        NewComicMetadata.ContentBean retContentBean = null;

        List<NewComicMetadata.ContentBean> contentBeans = getContentBeans(comicName);
        if (CollectionUtils.isEmpty(contentBeans)) {
            return retContentBean;
        }

        for (NewComicMetadata.ContentBean contentBean : contentBeans) {

            if(StringUtils.equals(contentBean.getName(), pageName)) {
                retContentBean = contentBean;
                break;
            }
        }

        return retContentBean;
    }

    /**
     * 获得某种前台事件的元数据
     * @param pageName
     * @param eventType
     * @return
     */
    private static List<NewComicMetadata.ContentBean.ActionBean> getPageActionBeanByEventName(String comicName, String pageName, int eventType, int eventLoop) {

        // eventLoop 0 keeps every action of the given type, 1 keeps only those whose own eventLoop
        // is 1, and any other value yields an empty list. A missing page or an empty action list
        // also yields an empty list, never null.
        NewComicMetadata.ContentBean currentPageContentBeanByPageName = getCurrentPageContentBeanByPageName(comicName, pageName);
        List<NewComicMetadata.ContentBean.ActionBean> result = new ArrayList<>();
        if(currentPageContentBeanByPageName == null) {
            return new ArrayList<>();
        }
        List<NewComicMetadata.ContentBean.ActionBean> action = currentPageContentBeanByPageName.getAction();

        if(CollectionUtils.isEmpty(action)) {
            return new ArrayList<>();
        }

        for (NewComicMetadata.ContentBean.ActionBean actionBean : action) {

            if(eventLoop == 0 ){//获得所有event对应前台的元数据
                if(actionBean.getEventType() == eventType) {
                    result.add(actionBean);
                }
            }
            else if (eventLoop == 1) {
                if(actionBean.getEventType() == eventType && actionBean.getEventLoop() == 1) {
                    result.add(actionBean);
                }
            }
        }

        return result;

    }

    /**
     * Groups a page's actions under each type in EventType.EVENT_TYPES and leaves out types with
     * no actions. For example, with loopType 1 and a page holding one looping and one non-looping
     * action of the same type, that type maps to a one-item list. Empty names return an empty map.
     */
    public static Map<Integer,List<NewComicMetadata.ContentBean.ActionBean>> getArrangeMap(String comicName, String pageName, int loopType) {

            if(StringUtils.isEmpty(comicName) || StringUtils.isEmpty(pageName)) {
                return new HashMap<>();
            }

            Map<Integer, List<NewComicMetadata.ContentBean.ActionBean>> actionsByEventType = new HashMap<>();

            for (int eventType : EventType.EVENT_TYPES) {

                List<NewComicMetadata.ContentBean.ActionBean> tmpPageActionBeans = NewComicManager.getPageActionBeanByEventName(comicName, pageName, eventType, loopType);
                if(CollectionUtils.isEmpty(tmpPageActionBeans)) {
                    continue;
                }

                actionsByEventType.put(eventType, tmpPageActionBeans);
            }

            return actionsByEventType;
        }

    /**
     * Returns the event names in the same order as the actions.
     */
    public static List<String> getAbActionNames(List<NewComicMetadata.ContentBean.ActionBean> actionBeans) {

        List<String> result = new ArrayList<>();

        for (NewComicMetadata.ContentBean.ActionBean actionBean : actionBeans) {
            result.add(actionBean.getEventName());
        }

        return result;
    }

    /**
     * roleMap keys are position suffixes and its values are RoleType strings. Each entry selects
     * an attribute map and copies it as is for key "0", or otherwise appends the key to every
     * attribute name, so entry "2" with otherFriend turns "hair_color" into "hair_color2". mine is
     * an index into imageList that otherFriend skips and selectedFriend falls back to.
     */
    public static Map<String, String> getFriendChangeMap(Map<String, String> roleMap, List<PeopleImage> imageList, int mine, ImageJson findImageJson) {


        // When the second image's nick is "小黑", the caller's list is cleared in place and mine is
        // reset to 0, so the otherFriend and selectedFriend roles below fall back to
        // getBlackmanMap.
        if (imageList.size() >= 2 && imageList.get(1).getNick().equals("小黑")) {
            imageList.clear();
            mine = 0;
        }

        int imageSize = imageList.size();


        Map<String, String> retFriendChangeMap = new HashMap<>();

        int nextIndex = 0;

        for (String item : roleMap.keySet()) {

            String s = roleMap.get(item);

            if (s == null) {
                continue;
            }

            // Values that match no RoleType constant keep -1 and are skipped.
            int caseIndex = -1;

            switch (s) {

                case RoleType.MINE:
                    caseIndex = 0;
                    break;

                case RoleType.BLACK_MAN:
                    caseIndex = 1;
                    break;

                case RoleType.OTHER_FRIEND:
                    caseIndex = 2;
                    break;

                case RoleType.SELECTED_FRIEND:
                    caseIndex = 3;
                    break;
            }


            switch (caseIndex) {

                case 0:
                    // mine
                    Map<String, String> currentMap = PeopleImageManager.imageJson2RoleMap();
                    // The MINE role takes its attributes from
                    // PeopleImageManager.imageJson2RoleMap, regardless of imageList.
                    if (StringUtils.equals(item, "0")) {
                        retFriendChangeMap.putAll(currentMap);
                    } else {
                        for (String tmpItem : currentMap.keySet()) {

                            String tmpItemValue = currentMap.get(tmpItem);
                            retFriendChangeMap.put(tmpItem + item, tmpItemValue);
                        }
                    }

                    break;

                case 1:
                    // blackMan
                    currentMap = getBlackmanMap();

                    if (StringUtils.equals(item, "0")) {
                        retFriendChangeMap.putAll(currentMap);
                    } else {
                        for (String tmpItem : currentMap.keySet()) {

                            String tmpItemValue = currentMap.get(tmpItem);
                            retFriendChangeMap.put(tmpItem + item, tmpItemValue);
                        }
                    }

                    break;

                case 2:
                    // otherFriend
                    if (CollectionUtils.isEmpty(imageList)) {
                        currentMap = getBlackmanMap();

                        if (StringUtils.equals(item, "0")) {
                            retFriendChangeMap.putAll(currentMap);
                        } else {
                            for (String tmpItem : currentMap.keySet()) {

                                String tmpItemValue = currentMap.get(tmpItem);
                                retFriendChangeMap.put(tmpItem + item, tmpItemValue);
                            }
                        }

                    } else {

                        // otherFriend entries take images in list order, skipping index mine, and
                        // follow roleMap's iteration order. With mine 1 and three images, the
                        // first entry takes image 0, the second skips 1 and takes 2, and a third
                        // falls back to getBlackmanMap.
                        if (nextIndex == mine) {
                            nextIndex++;
                        }

                        if (nextIndex < imageSize) {
                            Map<String, String> tmpMap = MapUtils.getFriendsMapWithTag("",
                                    imageList.get(nextIndex).getImageJson());
                            if (StringUtils.equals(item, "0")) {
                                retFriendChangeMap.putAll(tmpMap);
                            } else {
                                for (String tmpItem : tmpMap.keySet()) {

                                    String tmpItemValue = tmpMap.get(tmpItem);
                                    retFriendChangeMap.put(tmpItem + item, tmpItemValue);
                                }
                            }

                            nextIndex++;
                        } else {
                            currentMap = getBlackmanMap();

                            if (StringUtils.equals(item, "0")) {
                                retFriendChangeMap.putAll(currentMap);
                            } else {
                                for (String tmpItem : currentMap.keySet()) {

                                    String tmpItemValue = currentMap.get(tmpItem);
                                    retFriendChangeMap.put(tmpItem + item, tmpItemValue);
                                }
                            }
                        }

                    }

                    break;

                case 3:
                    // selectedFriend


                    if (CollectionUtils.isEmpty(imageList)) {
                        currentMap = getBlackmanMap();

                        if (StringUtils.equals(item, "0")) {
                            retFriendChangeMap.putAll(currentMap);
                        } else {
                            for (String tmpItem : currentMap.keySet()) {

                                String tmpItemValue = currentMap.get(tmpItem);
                                retFriendChangeMap.put(tmpItem + item, tmpItemValue);
                            }
                        }

                    } else {

                        String imgJson = "";

                        // A given findImageJson, serialized back to JSON, takes precedence over
                        // the image at index mine.
                        if (findImageJson != null) {
                            imgJson = GsonUtils.toJson(findImageJson);
                        } else {
                            PeopleImage peopleImage = imageList.get(mine);
                            imgJson = peopleImage.getImageJson();
                        }

                        Map<String, String> tmpMap = MapUtils.getFriendsMapWithTag("",
                                    imgJson);

                        if (StringUtils.equals(item, "0")) {
                            retFriendChangeMap.putAll(tmpMap);
                        } else {
                            for (String tmpItem : tmpMap.keySet()) {

                                String tmpItemValue = tmpMap.get(tmpItem);
                                retFriendChangeMap.put(tmpItem + item, tmpItemValue);
                            }
                        }
                    }

                    break;
            }
        }

        return retFriendChangeMap;
    }

    //blackMan
    private static Map<String, String> getBlackmanMap() {
        // Fixed fallback map: each slot maps to its own name with "_blackman" appended, except
        // glasses, which maps to itself.
        Map<String, String> currentMap = new HashMap<>();

        currentMap.put("forehead_base", "forehead_base_blackman");
        currentMap.put("forehead_highlight", "forehead_highlight_blackman");
        currentMap.put("forehead_line", "forehead_line_blackman");
        currentMap.put("forehead_shadow", "forehead_shadow_blackman");
        currentMap.put("backhair_base", "backhair_base_blackman");
        currentMap.put("backhair_highlight", "backhair_highlight_blackman");
        currentMap.put("backhair_line", "backhair_line_blackman");
        currentMap.put("backhair_shadow", "backhair_shadow_blackman");
        currentMap.put("R_uppants", "R_uppants_blackman");
        currentMap.put("R_upclothes", "R_upclothes_blackman");
        currentMap.put("R_lowpants", "R_lowpants_blackman");
        currentMap.put("R_lowclothes", "R_lowclothes_blackman");
        currentMap.put("M_pants", "M_pants_blackman");
        currentMap.put("M_clothes", "M_clothes_blackman");
        currentMap.put("L_uppants", "L_uppants_blackman");
        currentMap.put("L_upclothes", "L_upclothes_blackman");
        currentMap.put("L_lowpants", "L_lowpants_blackman");
        currentMap.put("L_lowclothes", "L_lowclothes_blackman");
        currentMap.put("skirt-boy", "skirt-boy_blackman");
        currentMap.put("bag_scraf", "bag_scraf_blackman");
        currentMap.put("headwear", "headwear_blackman");
        currentMap.put("R_shoes", "R_shoes_blackman");
        currentMap.put("L_shoes", "L_shoes_blackman");
        currentMap.put("glasses", "glasses");

        currentMap.put("face", "face_blackman");
        currentMap.put("mask", "mask_blackman");

        return currentMap;
    }
    /**
     * 当前的漫画是否为多人物
     *
     * @param comicName
     * @return
     */
    public static boolean isMultiBones(String comicName) {
        // True only for new-format comics whose role map is present and non-empty; isNewComic
        // reads the file once and this method reads it again.
        boolean multiBones = false;
        if (NewComicManager.isNewComic(comicName)) {
            String jsonPath = ComicManager.getComicMetadataJsonPath(comicName);
            String stringFile = FileIOUtils.readFile2String(jsonPath);
            NewComicMetadata comicMetadata = GsonUtils.fromJson(stringFile, NewComicMetadata.class);
            if (comicMetadata.getRole() != null) {
                multiBones = !com.blankj.utilcode.util.MapUtils.isEmpty(comicMetadata.getRole());
            }
        }
        return multiBones;
    }
}
