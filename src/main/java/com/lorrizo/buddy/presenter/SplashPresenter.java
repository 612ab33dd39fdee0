/*
 * Prepares the app's bundled resources during the splash screen and then chooses the next screen.
 * prepareResources checks only whether Constant.UNZIP_DIR exists. If it is missing, a zip is
 * copied out of assets with this presenter as the copy callback. A successful copy leads to
 * unzipFile, which builds the atlases and then calls getPeopleImage. That method fetches the role
 * image for the last stored token, saves it, and then navigates. Every path, including copy, unzip
 * and request failures, ends in gotoNextPage. gotoNextPage uses a first-launch flag in shared
 * preferences to pick the permission screen or the main screen.
 */
package com.lorrizo.buddy.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.bean.PeopleImage;
import com.lorrizo.buddy.bean.realm.Sex;
import com.lorrizo.buddy.bean.realm.Token;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.FileUtils;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;
import com.lorrizo.buddy.view.SplashView;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class SplashPresenter extends BasePresenter<SplashView> implements FileUtils.FileOperateCallback {

    /**
     * Shared by getPeopleImage and its response callback, which reads the last token and writes
     * the fetched image record.
     */
    RealmHelper realmHelper;

    public SplashPresenter(Context context, SplashView view) {
        super(context, view);
        realmHelper = new RealmHelper();
    }

    public void prepareResources() {
        // Only the unzip directory's existence is tested, so an existing directory skips both the
        // copy and the unzip, even if its contents are incomplete.
        if (!com.blankj.utilcode.util.FileUtils.isFileExists(Constant.UNZIP_DIR)) {
            // The result comes back through onSuccess or onFailed on this presenter, not through a
            // return value.
            FileUtils.getInstance(context)
                    .copyAssetsToSD("resources_dir.zip", "resources_dir.zip")
                    .setFileOperateCallback(this);
        } else {
            getPeopleImage();
        }
    }

    /**
     * The flag "isfer" defaults to true, so the permission screen is shown only on the first
     * launch. The flag is set to false before navigating, so every later launch goes to the main
     * screen. apply() writes the change asynchronously.
     */
    private void gotoNextPage() {
        mvpView.showLoading();
        SharedPreferences share = context.getSharedPreferences("is", Context.MODE_PRIVATE);
        boolean isf = share.getBoolean("isfer", true);
        SharedPreferences.Editor ed = share.edit();
        if (isf) {
            ed.putBoolean("isfer", false);
            ed.apply();
            mvpView.gotoPermissionActivity();
        } else {
            mvpView.gotoMainActivity();
        }
    }

    /**
     * Called after the asset zip has been copied; it moves straight on to extraction.
     */
    @Override
    public void onSuccess() {
        LogUtils.d("移动文件成功");
        unzipFile();
    }

    /**
     * A copy failure is logged and the splash moves on without unzipping, building atlases or
     * fetching the role image.
     */
    @Override
    public void onFailed(String msg) {
        LogUtils.e(msg);
        gotoNextPage();
    }

    /**
     * The base atlas is created and all atlases are combined before getPeopleImage runs. An
     * IOException skips both of those steps and the fetch, and goes directly to the next screen.
     */
    private void unzipFile() {
        try {
            ZipUtils.unzipFile(Constant.RESOURCES_DIR, Constant.INTERNAL_RES);
            LogUtils.d("解压文件成功");
            AtlasManager.createBaseAtlas();
            AtlasManager.combineAllAtlas();
            getPeopleImage();
        } catch (IOException e) {
            e.printStackTrace();
            gotoNextPage();
        }
    }

    /**
     * Copies every file in the girl assets folder into the male assets folder under the same name.
     * Files whose name without extension starts with "skeleton" are left out. Afterwards the
     * atlases are rebuilt and the image is fetched, as after unzipping.
     */
    private void copyFiles2Male() {
        List<File> files = com.blankj.utilcode.util.FileUtils.listFilesInDirWithFilter(Constant.GIRL_ASSETS, new FileFilter() {
            @Override
            public boolean accept(File file) {
                String name = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(file);
                return !name.startsWith("skeleton");
            }
        });
        for (File file : files) {
            String fromPath = file.getAbsolutePath();
            String name = com.blankj.utilcode.util.FileUtils.getFileName(file);
            String toPath = Constant.MALE_ASSETS + "/" + name;
            // The target file is created first, if absent, before the copy.
            com.blankj.utilcode.util.FileUtils.createOrExistsFile(toPath);
            com.blankj.utilcode.util.FileUtils.copyFile(fromPath, toPath);
        }
        AtlasManager.createBaseAtlas();
        AtlasManager.combineAllAtlas();
        getPeopleImage();
    }

    public void backupData() {
    }

    /**
     * With no stored token, or a token whose user id is null, no request is sent and this method
     * goes straight to gotoNextPage.
     */
    public void getPeopleImage() {

        Token token = realmHelper.getLastToken();
        if (token != null) {
            String userID = token.getUserId();
            if (userID != null) {
                // Navigation happens in onFinish rather than in onSuccess or onFailure, so the
                // next screen is chosen after the response has been handled.
                addSubscription(apiStores.getRoleImage(userID), new ApiCallback<PeopleImage>(context) {
                    @Override
                    public void onSuccess(int code, String message, PeopleImage result) {
                        // savePeople runs first; the response is then copied field by field into a
                        // Realm PeopleImage record stored for the account.
                        savePeople(result);

                        //存账户下的信息
                        com.lorrizo.buddy.bean.realm.PeopleImage peopleImage1 = new com.lorrizo.buddy.bean.realm.PeopleImage();
                        peopleImage1.setGender(result.getGender());
                        peopleImage1.setHeadUrl(result.getHeadUrl());
                        peopleImage1.setImageJson(result.getImageJson());
                        peopleImage1.setNick(result.getNick());
                        peopleImage1.setUserId(result.getUserId());
                        realmHelper.addPeopleImage(peopleImage1);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtils.d(msg);
                        // The failure is reported to the view, but navigation still goes through
                        // onFinish.
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onFinish() {
                        gotoNextPage();
                    }
                });
            } else {
                gotoNextPage();
            }
        } else {
            gotoNextPage();
        }
    }

    /**
     * Stores the built image JSON in shared preferences. It then parses the same string as a map
     * of maps and refreshes part atlases only when that map has entries. For example, "{}" parses
     * to an empty map and skips updatePartAtlas.
     */
    private void savePeople(PeopleImage image) {
        String jsonResult = image.getImageJson();
        SharedpreferencesUtils.saveImageJson(SharedpreferencesUtils.buildImageJson(jsonResult));

        Type type = new TypeToken<Map<String, Map<String, String>>>() {
        }.getType();
        boolean isFilesEmpty = ((Map) GsonUtils.fromJson(image.getImageJson(), type)).isEmpty();
        if (!isFilesEmpty) {
            AtlasManager.updatePartAtlas();
        }
    }

    /**
     * Performs the same shared-preferences write as the first step of savePeople, without the
     * atlas check.
     */
    private void saveImageJson(String jsonResult) {
        SharedpreferencesUtils.saveImageJson(SharedpreferencesUtils.buildImageJson(jsonResult));
    }


    /**
     * A value of 0 stores nothing. 1 stores "male", and any other value, such as 2 or -1, stores
     * "female".
     */
    private void setSex(int sex) {
        if (sex == 0) {
            return;
        }
        Sex sex1 = new Sex();
        if (sex == 1) {
            sex1.setSex("male");
        } else {
            sex1.setSex("female");
        }
        realmHelper.addSex(sex1);
    }

}
