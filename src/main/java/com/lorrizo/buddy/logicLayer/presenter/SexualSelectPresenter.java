/*
 * Records the chosen gender on the server and then gives the user a random appearance that matches
 * it. setGender leads to setRandomPeopleImage, which builds random image JSON on an IO thread and
 * uploads it with setRoleImage. After the upload, getPeopleImage reads the role image back from
 * the server, saves its JSON through PeopleImageManager and as a Realm record, and posts an
 * EventBus event. The loading indicator shown at the start is hidden in getPeopleImage's onFinish
 * or when the upload fails, so each step only begins after the one before it succeeds.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.Gender;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.bean.randomimage.RandomImageGenderType;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.logicLayer.manager.randomimage.RandomImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.sexSelect.SexualSelectView;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SexualSelectPresenter extends BasePresenter<SexualSelectView> {

    public SexualSelectPresenter(Context context, SexualSelectView viewCallback) {
        super(context, viewCallback);
    }

    /**
     * The gender value is passed unchanged to the server and to setRandomPeopleImage, where 1
     * picks the male image set and any other value picks the female set.
     */
    public void setGender(int gender) {
        if (getView() != null) {
            getView().showLoading();
        }
        RealmHelper realmHelper = new RealmHelper();
        Token token = realmHelper.getLastToken();
        realmHelper.close();
        addSubscription(apiStores.setGender(token.getUserId(), gender), new ApiCallback<Gender>() {
            @Override
            public void onSuccess(int statusCode, String message, Gender data) {
                // The chain continues only on success; the loading indicator stays up until a
                // later step hides it.
                setRandomPeopleImage(gender);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                if (getView() != null) {
                    getView().requestDataFailed(message);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Unlike the other methods, this one keeps the Realm helper open across the async request,
     * because the fetched record is written with it in onSuccess; both onSuccess and onFailure
     * close it.
     */
    final void getPeopleImage() {
        RealmHelper realmHelper = new RealmHelper();
        Token token = realmHelper.getLastToken();
        if (token != null) {
            String userId = token.getUserId();
            if (userId != null) {
                addSubscription(apiStores.getRoleImage(userId), new ApiCallback<PeopleImage>() {
                    @Override
                    public void onSuccess(int statusCode, String message, PeopleImage peopleImage) {
                        // The image JSON is saved twice: in PeopleImageManager's form through
                        // savePeople, and as a Realm PeopleImage whose fields are copied one by
                        // one from the response.
                        savePeople(peopleImage);
                        com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage realmPeople = new com.lorrizo.buddy.old.logicLayer.bean.realm.PeopleImage();
                        realmPeople.setGender(peopleImage.getGender());
                        realmPeople.setHeadUrl(peopleImage.getHeadUrl());
                        realmPeople.setIDPhotoUrl(peopleImage.getIDPhotoUrl());
                        realmPeople.setImageJson(peopleImage.getImageJson());
                        realmPeople.setNick(peopleImage.getNick());
                        realmPeople.setUserId(peopleImage.getUserId());
                        realmPeople.setImageId(peopleImage.getImageId());
                        realmPeople.setShowId(peopleImage.getShowId());
                        realmHelper.addPeopleImage(realmPeople);
                        realmHelper.close();
                        // Subscribers are told the role image changed. The event carries no
                        // payload, only the GENDER_SELFIE_SEX_SELECT code.
                        EventBus.getDefault().post(new MessageEvent<>(null, EventbusUtils.GENDER_SELFIE_SEX_SELECT, null));
                    }

                    @Override
                    public void onFailure(int statusCode, String message) {
                        realmHelper.close();
                        if (getView() != null) {
                            getView().requestDataFailed(message);
                        }
                    }

                    // Hiding the loader and going to the main page happen here, not in onSuccess,
                    // so they run from the callback's finish step.
                    @Override
                    public void onFinish() {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().gotoMainPage();
                        }
                    }
                });
            }
        }
    }

    /**
     * fromCallable runs the random image lookup on an IO thread. observeOn brings the JSON back to
     * the main thread, where the upload starts and where view callbacks may run.
     */
    private void setRandomPeopleImage(int gender) {
        Observable.fromCallable(() -> {
            RandomImageGenderType randomImageGenderType;
            // For example, gender 1 gives MALE, while 0 or 2 both give FEMALE.
            if (gender == 1) {
                randomImageGenderType = RandomImageGenderType.MALE;
            } else {
                randomImageGenderType = RandomImageGenderType.FEMALE;
            }
            return RandomImageManager.getRandomImageJsonString(randomImageGenderType);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                })
                .subscribe(imageJsonString -> {
                    // The token is read again inside the subscriber, because the upload needs the
                    // user id together with the gender and the generated JSON.
                    RealmHelper realmHelper = new RealmHelper();
                    Token token = realmHelper.getLastToken();
                    realmHelper.close();
                    PeopleImage peopleImage = new PeopleImage();
                    peopleImage.setUserId(token.getUserId());
                    peopleImage.setGender(gender);
                    peopleImage.setImageJson(imageJsonString);
                    addSubscription(apiStores.setRoleImage(peopleImage), new ApiCallback<Object>() {
                        @Override
                        public void onSuccess(int statusCode, String message, Object data) {
                            // Once the upload succeeds, the image is fetched back from the server,
                            // so the copy stored locally comes from the server's response.
                            getPeopleImage();
                        }

                        @Override
                        public void onFailure(int statusCode, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().requestDataFailed(message);
                            }
                        }

                        @Override
                        public void onFinish() {
                        }
                    });
                }, throwable1 -> {
                    // Errors from image generation or from the subscriber are only printed; the
                    // view gets no callback here.
                    throwable1.printStackTrace();
                });
    }

    /**
     * The raw JSON string is turned into PeopleImageManager's image form before it is saved.
     */
    private void savePeople(PeopleImage model) {
        PeopleImageManager.saveImageJson(PeopleImageManager.buildImageJson(model.getImageJson()));
    }

}
