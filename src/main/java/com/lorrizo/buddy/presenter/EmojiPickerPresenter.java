/*
 * Supplies the emoji picker view with action directories and saves the chosen action.
 * getAllActionFiles turns a fixed JSON list of action names into directories under
 * Constant.ACTION_PATH, and uses the shorter list unless Constant.DEBUG is set.
 * saveStatusToDatabase writes the chosen action's name and status text into the newest Realm
 * Action through RealmHelper. getTagMap loads the tag map from MetaDataUtils into the tagMap
 * field, and getFilesFromKeyword searches that field, so getTagMap must run first.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.bean.realm.Action;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.MetaDataUtils;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.view.EmojiPickerView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EmojiPickerPresenter extends BasePresenter<EmojiPickerView> {

    /**
     * Maps each tag name to a list of file paths. It is null until getTagMap fills it, and each
     * call to getTagMap replaces it.
     */
    Map<String, List<String>> tagMap;
    RealmHelper realmHelper;

    public EmojiPickerPresenter(Context context, EmojiPickerView mvpView) {
        super(context, mvpView);
        realmHelper = new RealmHelper(context);
    }

    public List<File> getAllActionFiles() {

        Type type = new TypeToken<List<String>>() {
        }.getType();

        String testAction = "[\"9am\",\"Friday\",\"Monday\",\"Saturday\",\"Sunday\",\"Thursday\",\"Tuesday\",\"Wednesday\",\"aircondition\",\"basketball\",\"batterylow\",\"bill\",\"boring\",\"charging\",\"chicken\",\"cocktail\",\"cold\",\"cray\",\"dreamsleeping\",\"dumpling\",\"durian\",\"earphonecable\",\"eatsoupdumpling\",\"foodsmelling\",\"football\",\"hot\",\"ice\",\"icecream\",\"metro\",\"midnightsleeping\",\"milktea\",\"morning\",\"music\",\"noodle\",\"office\",\"onion\",\"pop\",\"raining\",\"scallop\",\"school\",\"scooter\",\"shower\",\"singing\",\"skateboard\",\"skydiving\",\"sleepphone\",\"sleepwake\",\"snowman\",\"spa\",\"steamedbuns\",\"supershoes\",\"supersuperhot\",\"swimming\",\"watchmovie\",\"water\",\"wings\",\"youtiao\"]";
        // Both lists parse with the same List<String> type token, and each name becomes a
        // directory: "basketball" becomes ACTION_PATH + "/basketball".
        List<String> testActionList = GsonUtils.fromJson(testAction, type);
        String shortAction = "[\"basketball\",\"bill\",\"boring\",\"cray\",\"durian\",\"football\",\"icecream\",\"onion\",\"pop\",\"scooter\",\"singing\",\"skateboard\",\"skydiving\",\"supershoes\",\"swimming\",\"water\",\"wings\",\"youtiao\"]";
        List<String> shortActionList = GsonUtils.fromJson(shortAction, type);


        List<File> testFiles = new ArrayList<>();
        List<File> shortFiles = new ArrayList<>();

        for (String s : testActionList) {
            testFiles.add(new File(Constant.ACTION_PATH + "/" + s));
        }

        for (String s : shortActionList) {
            shortFiles.add(new File(Constant.ACTION_PATH + "/" + s));
        }

        return !Constant.DEBUG ? shortFiles : testFiles;
    }

    /**
     * 保存状态到数据库中
     *
     * @param propName 动作路径
     * @param status   状态
     */
    public void saveStatusToDatabase(String propName, String status) {

        // A metadata file path is reduced to its directory so that the stored name is the action
        // folder: ".../basketball/x.json" becomes ".../basketball", which is stored as
        // "basketball".
        if (propName.endsWith("json")) {
            File file = new File(propName);
            propName = file.getParent();
        }

        // Once an Action exists, the newest one is overwritten in place, and a new row is added
        // only when none is found.
        Action action = realmHelper.getLastAction();


        if (action == null) {

            action = new Action();

            action.setName(FileUtils.getFileNameNoExtension(propName));
            action.setStatusText(status);
            action.setTime(System.currentTimeMillis());

            realmHelper.addAction(action);

        } else {

            action.setName(FileUtils.getFileNameNoExtension(propName));
            action.setStatusText(status);
            action.setTime(System.currentTimeMillis());

            realmHelper.updateAction(action);

        }

    }

    public Map<String, String> getPropMap(String name) {
        return MetaDataUtils.getPropMap(name);
    }

    public String[] getTagMap() {
        tagMap = MetaDataUtils.getAllTagMap();
        // Returns only the tag names, while the paths stay in tagMap for getFilesFromKeyword.
        return tagMap.keySet().toArray(new String[tagMap.size()]);
    }


    /**
     * @param keyword 关键字
     */
    public List<File> getFilesFromKeyword(String keyword) {


        List<String> pathList = new ArrayList<>();

        List<String> key = new ArrayList<>(tagMap.keySet());

        for (String s : key) {

            // Matching runs both ways: keyword "ice" matches tag "icecream", and keyword
            // "icecream" matches tag "ice". An empty keyword matches every tag. Paths are not
            // de-duplicated, so a path listed under two matching tags appears twice.
            if (keyword.contains(s) || s.contains(keyword)) {

                if (tagMap.get(s) != null)
                    pathList.addAll(tagMap.get(s));

            }

        }

        List<File> result = new ArrayList<>();

        for (String path : pathList) {

            File file = new File(path);

            // Each tag path points at a file inside an action folder, and the parent directory is
            // returned, which is the same form getAllActionFiles yields.
            file = file.getParentFile();

            LogUtils.d(file.getAbsolutePath());

            result.add(file);

        }

        return result;
    }

    public void crateStatusAtlas() {
        AtlasManager.combineAllAtlas();
    }

}
