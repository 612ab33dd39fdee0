/*
 * Decides where the splash screen goes after start-up. It checks that resources are complete and
 * unzipped, fetches and stores the user's image data when none is stored locally, and then asks
 * the view to open the next activity. A preference flag makes the first launch always use the
 * animated transition. The preference keys UNZIP_SUCCESS and is_first are read here, and only
 * is_first is written.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.data.DataManager;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.ResourceManager;
import com.lorrizo.buddy.logicLayer.manager.extra.MasterManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.splash.SplashView;

public class SplashPresenter extends BasePresenter<SplashView> {

    /**
     * Used to read the stored token and image, and to store the fetched image.
     */
    private final RealmHelper realmHelper;

    public SplashPresenter(Context context, SplashView splashView) {
        super(context, splashView);

        realmHelper = new RealmHelper();
    }

    /**
     * There are three outcomes. Incomplete resources trigger reUnzipAndMoveFiles. Complete and
     * unzipped resources either fetch the image or move on without animation. Complete resources
     * that are not yet marked unzipped take no further step in this method.
     */
    public void prepareResources() {
        boolean isResourceFull = ResourceManager.checkResourceFull();
        if (isResourceFull) {
            MasterManager.debugToast("检查资源是完整的");
            boolean hasUnzip = SPStaticUtils.getBoolean("UNZIP_SUCCESS", false);
            if (hasUnzip) {
                MasterManager.debugToast("已经解压了");
                // 查询本地数据库
                boolean isPortraitDataNull = realmHelper.getLastPeopleImage() == null;
                if (isPortraitDataNull) {
                    MasterManager.debugToast("用户形象数据为空，需要获取用户形象");
                    requestPeopleImage();
                } else {
                    MasterManager.debugToast("前往下一页");
                    gotoNextPage(false);
                }
            }
        } else {
            ResourceManager.reUnzipAndMoveFiles(context);
        }
    }

    /**
     * On first launch the argument is ignored and the animated transition is used. is_first is
     * then written false, so later launches honour withAnimation.
     */
    private void gotoNextPage(Boolean withAnimation) {
        boolean isFirstLaunchApp = SPStaticUtils.getBoolean("is_first", true);
        if (isFirstLaunchApp) {
            if (getView() != null) {
                getView().gotoNextActivity(true);
            }
            SPStaticUtils.put("is_first", false);
        } else {
            if (getView() != null) {
                getView().gotoNextActivity(withAnimation);
            }
        }
    }

    /**
     * Moves on without a request when there is no token or the user id is empty.
     */
    private void requestPeopleImage() {
        if (realmHelper != null) {
            Token token = realmHelper.getLastToken();
            if (token != null) {
                final String userId = token.getUserId();
                if (StringUtils.isEmpty(userId)) {
                    gotoNextPage(true);
                    return;
                }
                // On success the image is stored three ways: the image JSON through
                // PeopleImageManager, a copy of the fields in the local database, and the
                // in-memory copy in DataManager.
                addSubscription(apiStores.getRoleImage(userId), new ApiCallback<PeopleImage>() {
                    @Override
                    public void onSuccess(int code, String msg, PeopleImage data) {
                        MasterManager.debugToast("开始保存用户形象数据");
                        savePeople(data);
                        // Fields are copied one by one into the database bean type, which is a
                        // separate class from the response bean.
                        com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage peopleImage = new com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage();
                        peopleImage.setGender(data.getGender());
                        peopleImage.setHeadUrl(data.getHeadUrl());
                        peopleImage.setIDPhotoUrl(data.getIDPhotoUrl());
                        peopleImage.setImageJson(data.getImageJson());
                        peopleImage.setNick(data.getNick());
                        peopleImage.setUserId(data.getUserId());
                        peopleImage.setImageId(data.getImageId());
                        peopleImage.setShowId(data.getShowId());

                        realmHelper.addPeopleImage(peopleImage);

                        // 更新内存缓存形象数据
                        DataManager.updatePeopleImage(data);
                        MasterManager.debugToast("保存用户形象数据成功");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() != null) {
                            getView().requestDataFailed(msg);
                        }
                    }

                    // Navigation sits in onFinish rather than in onSuccess or onFailure. A failed
                    // request first reports its message, and the screen still moves on when
                    // onFinish is called.
                    @Override
                    public void onFinish() {
                        gotoNextPage(true);
                    }
                });
            } else {
                gotoNextPage(true);
            }
        }
    }

    /**
     * Passes the response's image JSON through buildImageJson and saves the result.
     */
    private void savePeople(PeopleImage peopleImage) {
        // 保存形象数据
        PeopleImageManager.saveImageJson(PeopleImageManager.buildImageJson(peopleImage.getImageJson()));
    }

}
