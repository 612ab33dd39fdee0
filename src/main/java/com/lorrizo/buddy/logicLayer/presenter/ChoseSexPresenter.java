/*
 * Drives the sex-choice screen: it logs in, records the chosen gender on the server, assigns a
 * random role image for that gender, then fetches and stores the resulting image before sending
 * the view on. setGender starts a chain in which each server callback starts the next request:
 * setGender, then setRandomPeopleImage, then getPeopleImage. Every step reads the user id from the
 * newest Token held by the RealmHelper, so a login has to have stored one first. Results go to
 * shared preferences, LoginManager and Realm, and each view call is guarded against a detached
 * view.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.Gender;
import com.lorrizo.buddy.logicLayer.bean.ImageJson;
import com.lorrizo.buddy.logicLayer.bean.Login;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.randomimage.RandomImageGenderType;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.LoginManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.randomimage.RandomImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.chooseSex.ChoseSexView;

import org.greenrobot.eventbus.EventBus;

public class ChoseSexPresenter extends BasePresenter<ChoseSexView> {
    /**
     * Shared by every method here; each one reads the most recent stored Token from it to get the
     * user id or to decide whether the user is logged in.
     */
    private RealmHelper realmHelper = new RealmHelper();

    public ChoseSexPresenter(Context context, ChoseSexView view) {
        super(context, view);
    }

    /**
     * Shows loading and sends the request through addSubscription. On success the token and user
     * id are stored in three places: shared preferences, LoginManager and a new Realm Token.
     * onFinish hides the loading indicator.
     */
    public void login(LoginRequest loginRequest) {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscription(apiStores.login(loginRequest), new ApiCallback<Login>() {
            @Override
            public void onSuccess(int code, String msg, Login data) {
                MobUtils.recordLoginSuccess(context, loginRequest.getProvider());
                // 保存token
                SPStaticUtils.put("token", data.getToken());
                SPStaticUtils.put("UID", data.getUserId());
                // The provider is copied from the request onto the response before LoginManager
                // saves it.
                data.setProvider(loginRequest.getProvider());

                LoginManager.saveLoginData(data);

                //  保存到realm中
                Token token = new Token();
                // This Realm Token is what isLogin and the gender-chain methods later read back as
                // the last token.
                token.setToken(data.getToken());
                token.setNickName(data.getNick());
                token.setUserId(data.getUserId());
                realmHelper.addToken(token);

                if (getView() != null) {
                    getView().loginSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    public void setGender(final int sex) {
        if (getView() != null) {
            getView().showLoading();
        }
        // The user id comes from the latest stored token, so this call needs a prior login.
        Token lastToken = realmHelper.getLastToken();
        addSubscription(apiStores.setGender(lastToken.getUserId(), sex), new ApiCallback<Gender>() {
            @Override
            public void onSuccess(int code, String msg, Gender data) {
                // The gender sent back by the server, not the sex argument, picks the random
                // image; on a null body the chain stops here.
                if (data != null) {
                    setRandomPeopleImage(data.getGender());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * Builds a PeopleImage for the current user with a random image JSON string for the gender and
     * uploads it; only on success does it fetch the stored image back through getPeopleImage.
     */
    private void setRandomPeopleImage(int gender) {
        if (getView() != null) {
            if (getView() != null) {
                getView().showLoading();
            }
        }
        Token lastToken = realmHelper.getLastToken();
        PeopleImage peopleImage = new PeopleImage();
        peopleImage.setUserId(lastToken.getUserId());
        peopleImage.setGender(gender);
        String jsonStr;
        // Only gender 1 selects male images; any other value, for example 0 or 2, selects female
        // images.
        if (gender == 1) {
            jsonStr = RandomImageManager.getRandomImageJsonString(RandomImageGenderType.MALE);
        } else {
            jsonStr = RandomImageManager.getRandomImageJsonString(RandomImageGenderType.FEMALE);
        }

        peopleImage.setImageJson(jsonStr);
        addSubscription(apiStores.setRoleImage(peopleImage), new ApiCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                getPeopleImage();
            }


            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            }
        });
    }

    /**
     * Parses the image JSON string into an ImageJson and saves it through PeopleImageManager.
     */
    private void savePeople(PeopleImage data) {
        String imageJson = data.getImageJson();
        ImageJson builtImageJson = PeopleImageManager.buildImageJson(imageJson);
        PeopleImageManager.saveImageJson(builtImageJson);
    }

    /**
     * Last step of the chain; it does nothing when there is no stored token or the token has no
     * user id.
     */
    private void getPeopleImage() {
        Token lastToken = realmHelper.getLastToken();
        if (lastToken != null) {
            final String userId = lastToken.getUserId();
            if (userId != null) {
                addSubscription(apiStores.getRoleImage(userId), new ApiCallback<PeopleImage>() {
                    @Override
                    public void onSuccess(int code, String msg, PeopleImage data) {
                        savePeople(data);
                        // Copies each field of the response into the Realm PeopleImage type from
                        // the old package so that RealmHelper can store it.
                        com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage peopleImage = new com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage();
                        peopleImage.setGender(data.getGender());
                        peopleImage.setHeadUrl(data.getHeadUrl());
                        peopleImage.setImageJson(data.getImageJson());
                        peopleImage.setNick(data.getNick());
                        peopleImage.setUserId(data.getUserId());
                        peopleImage.setImageId(data.getImageId());
                        peopleImage.setShowId(data.getShowId());

                        realmHelper.addPeopleImage(peopleImage);

                        // Tells subscribers that gender selection is done; the event carries no
                        // payload.
                        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.GENDER_SELFIE_SEX_SELECT, null));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() != null) {
                            getView().requestDataFailed(msg);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // The splash screen is opened from onFinish, not from onSuccess.
                        if (getView() != null) {
                            getView().gotoSplashActivity();
                        }
                    }
                });
            }
        }
    }

    /**
     * Logged in here means at least one Token is stored in Realm; nothing about expiry is checked.
     */
    public boolean isLogin() {
        Token lastToken = realmHelper.getLastToken();
        return lastToken != null;
    }

    /**
     * Appends the current time in milliseconds to the device id, so calls made at different
     * milliseconds give different values, for example id abc at time 1000 becomes abc1000. The
     * result also overwrites device_id in shared preferences.
     */
    public String createDeviceId() {
        String id = DeviceUtils.getUniqueDeviceId();
        long time = System.currentTimeMillis();
        id += time;
        SPStaticUtils.put("device_id", id);
        return id;
    }
}
