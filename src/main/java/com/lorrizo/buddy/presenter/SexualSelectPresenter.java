/*
 * Lets the user pick a gender and then loads their figure. setGender sends the choice to the
 * server, and its success passes the returned Gender to setHeadUrl. That call sets a placeholder
 * head image, and its success triggers getPeopleImage. getPeopleImage fetches the figure, saves
 * its parts to preferences and the atlas, and stores a copy in Realm. Each step reads the user id
 * from the last token stored in Realm, so a token must already be stored before this chain starts.
 */
package com.lorrizo.buddy.presenter;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.bean.Gender;
import com.lorrizo.buddy.bean.realm.PeopleImage;
import com.lorrizo.buddy.bean.realm.Token;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;
import com.lorrizo.buddy.view.SexualSelectView;

import java.lang.reflect.Type;
import java.util.Map;

public class SexualSelectPresenter extends BasePresenter<SexualSelectView> {

    /**
     * Local Realm store: the last token is read from it, and the fetched figure is written back to
     * it.
     */
    RealmHelper realmHelper;

    public SexualSelectPresenter(Context context, SexualSelectView mvpView) {
        super(context, mvpView);
        realmHelper = new RealmHelper();
    }

    private void restartApp(){
        AppUtils.relaunchApp(true);
    }


    /**
     * Skips the selection screen only when the newest stored figure has a gender other than 0.
     * With no stored figure, or gender 0, nothing happens and the view stays.
     */
    public void isSelected(){
        PeopleImage peopleImage = realmHelper.getLastPeopleImage();
        if(peopleImage!=null){
            if(peopleImage.getGender()!=0)
                mvpView.gotoMainPage();
        }
    }

    /**
     *  设置性别
     * @param gender
     */
    public void setGender(int gender){
        mvpView.showLoading();
        Token token = realmHelper.getLastToken();
        // On success the server's Gender, not the local int, drives the head-image choice in
        // setHeadUrl.
        addSubscription(apiStores.setGender(token.getUserId(),gender), new ApiCallback<Gender>(context){
            @Override
            public void onSuccess(int status, String msg, Gender data) {
               setHeadUrl(data);
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * 设置头像url
     * @param gender
     */
    public void setHeadUrl(Gender gender){
        mvpView.showLoading();
        Token token = realmHelper.getLastToken();
        // Gender 1 picks the male placeholder, and any other value, 0 included, picks the female
        // one.
        addSubscription(apiStores.setHeadUrl(token.getUserId(),gender.getGender()==1?"userhead/placeholder_male.png":"userhead/placeholder_female.png"), new ApiCallback<Object>(context){
            @Override
            public void onSuccess(int status, String msg, Object data) {
                // Chains on to the figure fetch only after the head URL is stored on the server.
                getPeopleImage();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    public void getPeopleImage(){
        Token token = realmHelper.getLastToken();
        LogUtils.json("token",token);
        // With no stored token or no user id this method does nothing: no request, no error and no
        // navigation.
        if(token!=null){
            String id = token.getUserId();
            if(id!=null){
                addSubscription(apiStores.getRoleImage(id), new ApiCallback<com.lorrizo.buddy.bean.PeopleImage>(context){
                    @Override
                    public void onSuccess(int status, String msg, com.lorrizo.buddy.bean.PeopleImage data) {
                        // Preferences and the atlas are updated first. The API bean is then copied
                        // field by field into a separate Realm bean, because the two are different
                        // classes.
                        savePeople(data);
                        PeopleImage peopleImage = new PeopleImage();
                        peopleImage.setGender(data.getGender());
                        peopleImage.setHeadUrl(data.getHeadUrl());
                        peopleImage.setImageJson(data.getImageJson());
                        peopleImage.setNick(data.getNick());
                        peopleImage.setUserId(data.getUserId());
                        realmHelper.addPeopleImage(peopleImage);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        LogUtils.d(msg);
                        mvpView.getDataFail(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Navigation is in onFinish rather than onSuccess, so it runs whenever the
                        // callback finishes, after a failure's error message too.
                        mvpView.gotoMainPage();
                    }
                });
            }
        }
    }

    /**
     * 保存人物形象
     */
    private void savePeople(com.lorrizo.buddy.bean.PeopleImage data) {
        // The JSON is parsed as part name to attribute map, and the atlas is refreshed only if at
        // least one part is present. For example "{}" gives an empty map and no refresh.
        SharedpreferencesUtils.saveImageJson(SharedpreferencesUtils.buildImageJson(data.getImageJson()));
        Type mapType = new TypeToken<Map<String, Map<String, String>>>() {
        }.getType();
        Map<String, Map> map = GsonUtils.fromJson(data.getImageJson(), mapType);
        if (!map.isEmpty())
            AtlasManager.updatePartAtlas();
    }



}
