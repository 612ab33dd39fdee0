/*
 * Handles the friend-selfie screen: it uploads two local images to OSS one after the other,
 * registers a created image with the server, and pages through a selfie list. The upload chain
 * starts the second upload only after the first succeeds, then hands both URLs to the view. Paging
 * keeps the cookie returned by each list response and sends it with the next request, so
 * getSelfieList must run before loadMoreSelfieList. Both list calls read the image id from the
 * last PeopleImage stored in Realm.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.CreateBudImageListBean;
import com.lorrizo.buddy.old.logicLayer.bean.GetSelfieList;
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.view.friendSelf.FriendSelfieView;

import java.util.Map;

public class FriendSelfiePresenter extends BasePresenter<FriendSelfieView> {
    private RealmHelper realmHelper = new RealmHelper();
    /**
     * Paging cursor from the latest list response; it is null until a list request succeeds, and
     * each success replaces it.
     */
    private String cookie;

    public FriendSelfiePresenter(Context context, FriendSelfieView view) {
        super(context, view);
    }

    public void uploadFriendFileToAliyun(String customImagePath, String transformedImagePath) {
        if (getView() != null) {
            getView().showLoading();
        }

        // Both paths must be non-null. If either one is empty, no upload starts and loading is
        // only hidden.
        if (customImagePath.length() > 0 && transformedImagePath.length() > 0) {
            OSSUtils.uploadFileToOSS(context, customImagePath, new OSSUtils.OSSCallBack() {
                @Override
                public void onSuccess(final String customImageUrl) {
                    // The second upload starts only after the first returns its URL, so the view
                    // receives both URLs together, with the transformed URL first.
                    OSSUtils.uploadFileToOSS(context, transformedImagePath, new OSSUtils.OSSCallBack() {
                        @Override
                        public void onSuccess(final String transformedImageUrl) {
                            if (getView() != null) {
                                getView().friendFinishCreated(transformedImageUrl, customImageUrl);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // A failure in either upload shows the message as a toast and hides
                            // loading.
                            ToastUtils.showShort(message);
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    ToastUtils.showShort(message);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        } else if (getView() != null) {
            getView().hideLoading();
        }
    }

    public void createImage(CreateBudImageListBean.CreateBudImageBean budImage) {
        if (getView() != null) {
            getView().showLoading();
        }
        addSubscription(apiStores.createImage(budImage), new ApiCallback<Map<String, String>>() {
            @Override
            public void onSuccess(int code, String msg, Map<String, String> data) {

                // Any missing key becomes an empty string; the headUrl value is what reaches the
                // view as the transformed image link.
                String customImageId = data.containsKey("customImageId") ? data.get("customImageId") : "";
                String transformedImageLink = data.containsKey("headUrl") ? data.get("headUrl") : "";
                String IDPhotoUrl = data.containsKey("IDPhotoUrl") ? data.get("IDPhotoUrl") : "";

                if (getView() != null) {
                    getView().createFriendImageSuccess(customImageId, transformedImageLink, IDPhotoUrl);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().hideLoading();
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
     * 首次进入拉取列表
     */
    public void getSelfieList() {
        // An empty cookie requests the first page; the view gets true for this first load and
        // false for later loads.
        final int imageId = realmHelper.getLastPeopleImage().getImageId();
        addSubscription(apiStores.getSelfieList(imageId, "", 0), new ApiCallback<GetSelfieList>() {
            @Override
            public void onSuccess(int code, String msg, GetSelfieList data) {
                cookie = data.getCookie();
                if (getView() != null) {
                    getView().requestSelfieSuccess(true, data.getSelfieList());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
            }

            // Loading is not hidden on this path.
            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 加载更多
     */
    public void loadMoreSelfieList() {
        final int imageId = realmHelper.getLastPeopleImage().getImageId();
        // Sends the cookie saved from the previous response so the server returns the next page.
        addSubscription(apiStores.getSelfieList(imageId, cookie, 0), new ApiCallback<GetSelfieList>() {
            @Override
            public void onSuccess(int code, String msg, GetSelfieList data) {
                cookie = data.getCookie();
                if (getView() != null) {
                    getView().requestSelfieSuccess(false, data.getSelfieList());
                }
                // An isEnd value of 1 means there are no more pages; the page that came with it is
                // still delivered before loadMoreEnd.
                if (data.isEnd() == 1) {
                    if (getView() != null) {
                        getView().loadMoreEnd();
                    }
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
}
