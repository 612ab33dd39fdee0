/*
 * Handles the selfie screen. It uploads the body and head images to OSS one after the other, then
 * posts both URLs with the selfie id. It also loads the selfie list in cookie-paged batches.
 * uploadAvatarFileToAliyun leads to setSelfUserAvatarUrl, which stores SELFIE_ID in shared
 * preferences only after the server accepts the URLs. getSelfieList fetches the first page and
 * stores the cookie that loadMoreSelfieList sends, so loadMoreSelfieList must follow a successful
 * getSelfieList.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.selfie.SelfieView;

import java.util.HashMap;
import java.util.Map;

public class SelfiePresenter extends BasePresenter<SelfieView> {
    /**
     * Null until getSelfieList succeeds, then replaced by every page response.
     */
    private String cookie;

    public SelfiePresenter(Context context, SelfieView view) {
        super(context, view);
    }

    /**
     * Both paths must be non-null. If either one is empty, the loading indicator that was just
     * shown is hidden again and nothing is uploaded.
     */
    public void uploadAvatarFileToAliyun(final int selfieId, final String bodyPath, final String headPath) {
        if (getView() != null) {
            getView().showLoading();
        }
        if (bodyPath.length() <= 0 || headPath.length() <= 0) {
            if (getView() != null) {
                getView().hideLoading();
            }
            return;
        }

        OSSUtils.uploadFileToOSS(context, bodyPath, ".png", new OSSUtils.OSSCallBack() {
            @Override
            public void onSuccess(final String bodyURL) {
                // The head upload starts only after the body upload succeeds, so both URLs are
                // available together. A failure at either step shows a toast and hides loading.
                OSSUtils.uploadFileToOSS(context, headPath, ".png", new OSSUtils.OSSCallBack() {
                    @Override
                    public void onSuccess(final String headURL) {
                        setSelfUserAvatarUrl(bodyURL, headURL, selfieId);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.showShort(msg);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.showShort(msg);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 将用户的头像相关链接提交到服务器
     */
    private void setSelfUserAvatarUrl(final String bodyURL, final String headURL, final int selfieId) {
        // The helper is opened only to read the user id and is closed before the request is sent.
        RealmHelper realmHelper = new RealmHelper();
        String userId = realmHelper.getLastToken().getUserId();
        realmHelper.close();

        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("headUrl", headURL);
        // The body image URL is sent under "IDPhotoUrl" and the head image URL under "headUrl".
        params.put("IDPhotoUrl", bodyURL);
        params.put("selfieId", selfieId);

        addSubscription(apiStores.setHeadUrl(params), new ApiCallback<Object>() {
            @Override
            public void onSuccess(int code, String msg, Object bean) {
                // The selfie id is stored only after the server has accepted the URLs. The view
                // receives the head URL.
                SPStaticUtils.put("SELFIE_ID", selfieId);
                if (getView() != null) {
                    getView().saveSelfAvatarSuccess(headURL);
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }
        });
    }

    /**
     * Requests the first page for the stored people image's image id, which must exist. The view
     * gets true for this page, and loadMoreEnd follows when the response's isEnd is 1.
     */
    public void getSelfieList() {
        RealmHelper realmHelper = new RealmHelper();
        int roleCoverImageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        addSubscription(apiStores.getSelfieList(roleCoverImageId, "", 0), new ApiCallback<GetSelfieList>() {
            @Override
            public void onSuccess(int code, String msg, GetSelfieList bean) {
                cookie = bean.getCookie();
                if (getView() != null) {
                    getView().requestSelfieSuccess(true, bean.getSelfieList());
                }
                if (bean.isEnd() == 1 && getView() != null) {
                    getView().loadMoreEnd();
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }
        });
    }

    /**
     * Sends the cookie saved by the previous page and replaces it with the new one. The view gets
     * false, loadMoreEnd follows when isEnd is 1, and loading is hidden in onFinish.
     */
    public void loadMoreSelfieList() {
        RealmHelper realmHelper = new RealmHelper();
        int roleCoverImageId = realmHelper.getLastPeopleImage().getImageId();
        realmHelper.close();
        addSubscription(apiStores.getSelfieList(roleCoverImageId, cookie, 0), new ApiCallback<GetSelfieList>() {
            @Override
            public void onSuccess(int code, String msg, GetSelfieList bean) {
                cookie = bean.getCookie();
                if (getView() != null) {
                    getView().requestSelfieSuccess(false, bean.getSelfieList());
                }
                if (bean.isEnd() == 1 && getView() != null) {
                    getView().loadMoreEnd();
                }
            }

            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }
        });
    }
}
