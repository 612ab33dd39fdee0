/*
 * Drives the single-person emoji list screen. It fetches the user's role image, then requests
 * emoji pages from the API and hands each page, together with an EmojiParamModel, to the view.
 * requestSingleImageId stores imageId and tag and then calls requestSingleEmojiList. That method
 * sends an empty cookie and saves the returned cookie and end flag, and loadSingleMoreEmojiList
 * pages onward with that cookie. initCacheEmojiData shows the list last saved by a first-page
 * request without using the network. Every view call is guarded by a null check on getView(), so
 * responses that arrive after the view is gone are dropped.
 */
package com.lorrizo.buddy.logicLayer.presenter.emojipresenter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.lorrizo.buddy.dataLayer.datahelper.emoji.EmojiDataHelper;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.old.logicLayer.bean.Emoji;
import com.lorrizo.buddy.logicLayer.bean.EmojiTag;
import com.lorrizo.buddy.logicLayer.bean.PeopleImage;
import com.lorrizo.buddy.logicLayer.manager.express.ExpressManager;
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.logicLayer.presenter.emojipresenter.model.EmojiParamModel;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.emoji.EmojiSingleManView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单人漫逻辑控制器
 */
public class EmojiSingleManPresenter extends BasePresenter<EmojiSingleManView> {

    /**
     * Sent as the "type" request parameter; it starts as "1" until setType changes it.
     */
    private String type = "1";
    /**
     * Role image id sent as "imageId"; the constructor seeds it from the last stored people image,
     * and the role image request replaces it.
     */
    private int imageId;
    /**
     * Paging cursor from the last successful response, sent back by loadSingleMoreEmojiList; the
     * first-page request always sends an empty string instead.
     */
    private String cookie;
    // 1 表示已无更多数据
    private int isEnd = 0;
    /**
     * Sent as the "tag" parameter; requestSingleImageId overwrites it with EmojiTag.getTagId()
     * before it fetches the list.
     */
    private int tag = 0;

    private RealmHelper realmHelper;
    /**
     * Extra request parameters merged into every list request after the base keys, so an entry
     * here with the same key replaces type, imageId, cookie or tag; the partner image JSON, uid
     * and image id entries are also copied into the EmojiParamModel.
     */
    private Map<String, String> map;

    public EmojiSingleManPresenter(Context context, EmojiSingleManView emojiSingleManView) {
        super(context, emojiSingleManView);
        map = new HashMap<>();
        realmHelper = new RealmHelper();
        imageId = realmHelper.getLastPeopleImage().getImageId();
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * 设置表情包类型
     * @param type
     */
    public void setType(String type){
        this.type = type;
    }

    /**
     * 获取表情包类型
     */
    public String getType() {
        return type;
    }

    /**
     * 获取缓存表情包数据
     */
    public void initCacheEmojiData() {
        // The view gets a list only when the cache is non-empty and a view is attached, and
        // nothing happens otherwise. The self image id here comes from RealmManager's helper
        // rather than from the imageId field.
        List<Emoji.EmojiListBean> list = EmojiDataHelper.getEmojiListData();
        if (!CollectionUtils.isEmpty(list) && getView() != null) {
            EmojiParamModel paramModel = new EmojiParamModel();
            String friendImageJsonKey = ExpressManager.paramImageJsonKey();
            String friendUidKey = ExpressManager.paramPartnerUidKey();
            String friendImageIDKey = ExpressManager.paramPartnerImageIDKey();
            if (map.containsKey(friendImageJsonKey)) {
                paramModel.friendImageJson = map.get(friendImageJsonKey);
            }
            if (map.containsKey(friendUidKey)) {
                paramModel.friendUID = map.get(friendUidKey);
            }
            if (map.containsKey(friendImageIDKey)) {
                paramModel.friendImageID = map.get(friendImageIDKey);
            }
            paramModel.selfImageID = RealmManager.getRealmHelper().getLastPeopleImage().getImageId() + "";
            getView().requestSingleEmojiListSuccess(true, list, paramModel);
        }
    }

    /**
     * 请求角色形象
     */
    public void requestSingleImageId() {
        if (getView() != null) {
            getView().showLoading();
        }
        // The user id of the last stored token selects whose role image is fetched.
        addSubscription(apiStores.getRoleImage(realmHelper.getLastToken().getUserId()),
                new ApiCallback<PeopleImage>() {
                    @Override
                    public void onSuccess(int code, String msg, PeopleImage data) {
                        // imageId and tag must be set before requestSingleEmojiList runs, because
                        // that method reads both fields when it builds its parameters.
                        imageId = data.getImageId();
                        setTag(EmojiTag.getTagId());
                        requestSingleEmojiList();
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().requestDataFailed("当前网络不可用，请检查网络情况");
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
     * 请求单人漫表情包列表
     */
    public void requestSingleEmojiList() {
        if (getView() != null) {
            getView().showLoading();
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("type", type);
        mapParams.put("imageId", String.valueOf(imageId));
        // An empty cookie asks for the first page; the cookie in the response is kept for
        // loadSingleMoreEmojiList.
        mapParams.put("cookie", "");
        mapParams.put("tag", String.valueOf(tag));
        mapParams.putAll(map);
        addSubscription(apiStores.getEmojiList(mapParams),
                new ApiCallback<Emoji>() {
                    @Override
                    public void onSuccess(int code, String msg, Emoji data) {
                        EmojiParamModel paramModel = new EmojiParamModel();
                        String friendImageJsonKey = ExpressManager.paramImageJsonKey();
                        String friendUidKey = ExpressManager.paramPartnerUidKey();
                        String friendImageIDKey = ExpressManager.paramPartnerImageIDKey();
                        // Friend values are read from mapParams, the same copy that was sent, so
                        // the view gets the partner parameters of this exact request; a missing
                        // key leaves that model field at its default.
                        if (mapParams.containsKey(friendImageJsonKey)) {
                            paramModel.friendImageJson = mapParams.get(friendImageJsonKey);
                        }
                        if (mapParams.containsKey(friendUidKey)) {
                            paramModel.friendUID = mapParams.get(friendUidKey);
                        }
                        if (mapParams.containsKey(friendImageIDKey)) {
                            paramModel.friendImageID = mapParams.get(friendImageIDKey);
                        }
                        paramModel.selfImageID = String.valueOf(imageId);
                        // cookie and isEnd are stored even when the view is gone, so a later
                        // load-more continues from this page.
                        cookie = data.getCookie();
                        isEnd = data.isEnd();
                        if (getView() != null) {
                                getView().requestSingleEmojiListSuccess(true, data.getEmojiList(), paramModel);
                                // The list is cached for initCacheEmojiData only when a view
                                // received it; true marks it as a fresh first page rather than an
                                // appended one.
                                EmojiDataHelper.saveEmojiListData(data.getEmojiList());
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().requestDataFailed("当前网络不可用，请检查网络情况");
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
     * 加载更多单人漫表情包数据
     */
    public void loadSingleMoreEmojiList() {
        if (getView() != null) {
            getView().showLoading();
        }
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("type", type);
        mapParams.put("imageId", String.valueOf(imageId));
        // Sends the cursor from the previous response; until a list request has succeeded, cookie
        // still holds its field default of null.
        mapParams.put("cookie", cookie);
        mapParams.put("tag", String.valueOf(tag));
        mapParams.putAll(map);
        addSubscription(apiStores.getEmojiList(mapParams),
                new ApiCallback<Emoji>() {
                    @Override
                    public void onSuccess(int code, String msg, Emoji data) {
                        // The end check reads the isEnd saved by the previous response, before
                        // this response's flag is stored. With isEnd 0, the page is shown and its
                        // flag is saved. Only the next call sees 1 and ends loading, and it
                        // discards what that call returned.
                        if (isEnd == 1) {
                            if (getView() != null) {
                                getView().loadMoreEnd();
                            }
                        } else {
                            String friendImageJsonKey = ExpressManager.paramImageJsonKey();
                            String friendUidKey = ExpressManager.paramPartnerUidKey();
                            String friendImageIDKey = ExpressManager.paramPartnerImageIDKey();
                            EmojiParamModel paramModel = new EmojiParamModel();
                            if (mapParams.containsKey(friendImageJsonKey)) {
                                paramModel.friendImageJson = mapParams.get(friendImageJsonKey);
                            }
                            if (mapParams.containsKey(friendUidKey)) {
                                paramModel.friendUID = mapParams.get(friendUidKey);
                            }
                            if (mapParams.containsKey(friendImageIDKey)) {
                                paramModel.friendImageID = mapParams.get(friendImageIDKey);
                            }
                            paramModel.selfImageID = String.valueOf(imageId);
                            cookie = data.getCookie();
                            isEnd = data.isEnd();
                            if (getView() != null) {
                                // false tells the view to append this page instead of replacing
                                // the list; load-more pages are not written to the cache.
                                getView().requestSingleEmojiListSuccess(false, data.getEmojiList(), paramModel);
                            }
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().requestDataFailed("当前网络不可用，请检查网络情况");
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

}
