/*
 * Loads pages of two-person emoji for the user's character image, with optional extra query
 * parameters such as a partner's id and image. The image id starts as the last people image stored
 * locally, and requestImageId can refresh it from the server, then set the tag and reload the
 * first page. requestDoubleEmojiList fetches the first page with an empty cookie, and
 * loadMoreEmojiList sends back the cookie from the previous response. Both give the view a model
 * built from the partner entries in the extra map together with the user's own image id.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojipresenter;

import android.content.Context;

import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.bean.EmojiTag;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.emoji.EmojiDoubleManView;

import java.util.HashMap;
import java.util.Map;

public class EmojiDoubleManPresenter extends BasePresenter<EmojiDoubleManView> {

    private String type = "2";
    /**
     * Paging state from the latest emoji response: loadMoreEmojiList sends cookie back, and an
     * isEnd of 1 marks that no further page remains.
     */
    private int isEnd = 0;
    private String cookie;
    /**
     * Extra query parameters that callers set through addMap. They are merged into every list
     * request after the fixed ones, so an entry with the same key, such as "tag", replaces the
     * presenter's own value.
     */
    private Map<String,String> map = new HashMap<>();
    private int tag = 0;
    private RealmHelper realmHelper;

    public EmojiDoubleManPresenter(Context context, EmojiDoubleManView lceView) {
        super(context, lceView);
        // The constructor reads the last stored people image, so a local image must already exist
        // when the presenter is created.
        realmHelper = new RealmHelper();
        imageId = realmHelper.getLastPeopleImage().getImageId();
    }

    public void addMap(String key,String value) {
        map.put(key, value);
    }

    public void clearMap() {
        map.clear();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    private int imageId;

    /**
     * Refreshes the image id from the server for the user in the last stored token, then takes the
     * tag from EmojiTag and reloads the first page, so that request uses both new values.
     */
    public void requestImageId() {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscription(apiStores.getRoleImage(realmHelper.getLastToken().getUserId()), new ApiCallback<PeopleImage>() {
            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(int code, String msg, PeopleImage data) {
                imageId = data.getImageId();
                setTag(EmojiTag.getTagId());
                requestDoubleEmojiList();
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().requestDataFailed("当前网络不可用，请检查网络情况");
                }
            }
        });
    }

    public void requestDoubleEmojiList() {
        if (getView() != null) {
            getView().showLoading();
        }
        // Fixed parameters go in first and the caller's map is applied over them. For example,
        // with tag 3 and addMap("tag", "5"), the request sends tag 5.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("imageId", String.valueOf(imageId));
        // The first page is always requested with an empty cookie, unlike loadMoreEmojiList, which
        // sends the stored one.
        map.put("cookie", "");
        map.put("tag", String.valueOf(tag));
        map.putAll(this.map);
        addSubscription(apiStores.getEmojiList(map), new ApiCallback<Emoji>() {
            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(int code, String msg, Emoji data) {
                // Partner fields are copied from the caller's map only when their keys are
                // present, so absent keys leave those fields unset; the user's own image id is
                // always set.
                EmojiParamModel model = new EmojiParamModel();
                String key1 = ExpressManager.paramImageJsonKey();
                String key2 = ExpressManager.paramPartnerUidKey();
                String key3 = ExpressManager.paramPartnerImageIDKey();
                if (EmojiDoubleManPresenter.this.map.containsKey(key1)) {
                    model.friendImageJson = EmojiDoubleManPresenter.this.map.get(key1);
                }
                if (EmojiDoubleManPresenter.this.map.containsKey(key2)) {
                    model.friendUID = EmojiDoubleManPresenter.this.map.get(key2);
                }
                if (EmojiDoubleManPresenter.this.map.containsKey(key3)) {
                    model.friendImageID = EmojiDoubleManPresenter.this.map.get(key3);
                }
                model.selfImageID = String.valueOf(imageId);
                cookie = data.getCookie();
                // This response replaces the paging state, so paging starts over from here.
                isEnd = data.isEnd();
                if (getView() != null) {
                    getView().requestDoubleEmojiListSuccess(true, data.getEmojiList(), model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().requestDataFailed("当前网络不可用，请检查网络情况");
                }
            }
        });
    }

    /**
     * Requests the page after the last one using the stored cookie; before any first page has
     * succeeded the cookie is null and is put into the parameters as null.
     */
    public void loadMoreEmojiList() {
        if (getView() != null) {
            getView().showLoading();
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("imageId", String.valueOf(imageId));
        map.put("cookie", cookie);
        map.put("tag", String.valueOf(tag));
        map.putAll(this.map);
        addSubscription(apiStores.getEmojiList(map), new ApiCallback<Emoji>() {
            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(int code, String msg, Emoji data) {
                // isEnd still holds the value from the previous response at this point. Once a
                // page has reported the end, this response is discarded, the view is told that
                // loading more has ended, and the paging state is left unchanged.
                if (isEnd == 1) {
                    if (getView() != null) {
                        getView().loadMoreEnd();
                    }
                    return;
                }
                String key1 = ExpressManager.paramImageJsonKey();
                String key2 = ExpressManager.paramPartnerUidKey();
                String key3 = ExpressManager.paramPartnerImageIDKey();
                EmojiParamModel model = new EmojiParamModel();
                // Here map is the local request map captured by the callback, not the field. It
                // holds every caller entry, so these lookups see the same partner values as
                // requestDoubleEmojiList.
                if (map.containsKey(key1)) {
                    model.friendImageJson = map.get(key1);
                }
                if (map.containsKey(key2)) {
                    model.friendUID = map.get(key2);
                }
                if (map.containsKey(key3)) {
                    model.friendImageID = map.get(key3);
                }
                model.selfImageID = String.valueOf(imageId);
                cookie = data.getCookie();
                isEnd = data.isEnd();
                if (getView() != null) {
                    // The false flag marks a following page, whereas requestDoubleEmojiList passes
                    // true for the first page.
                    getView().requestDoubleEmojiListSuccess(false, data.getEmojiList(), model);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
                    getView().requestDataFailed("当前网络不可用，请检查网络情况");
                }
            }
        });
    }
}
