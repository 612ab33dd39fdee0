/*
 * Drives the comic preparation page. It pages through the user's follow list and fetches comic
 * metadata for a character image together with a room or chapter. It clears old comic files and
 * prepares new ones before asking the view to open the content, and it hands sharing off to a
 * WeChat or QQ mini program. Every network call is registered through addSubscription with an
 * ApiCallback, and every view update first checks getView() for null, since a response may arrive
 * after the view is gone. Follow-list paging keeps followBean, cookie and isEnd between calls, so
 * getFollow must succeed before loadMore can append anything.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.newcomic.CaricatureInfo;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.ComicManager;
import com.lorrizo.buddy.logicLayer.manager.ResultCodeManager;
import com.lorrizo.buddy.logicLayer.manager.friend.record.RecordFriendManager;
import com.lorrizo.buddy.logicLayer.manager.miniprogram.MiniProgramManager;
import com.lorrizo.buddy.logicLayer.manager.realm.RealmManager;
import com.lorrizo.buddy.uiLayer.core.utils.param.ParamsUtils;
import com.lorrizo.buddy.uiLayer.listener.DeleteOldComicListener;
import com.lorrizo.buddy.uiLayer.listener.PrepareComicfilesListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.QQMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.listener.miniprogram.WeChatMiniProgramOpenListener;
import com.lorrizo.buddy.uiLayer.view.prepareComic.PrepareComicContentPageView;

public class PrepareComicContentPresenter extends BasePresenter<PrepareComicContentPageView> {

    /**
     * Accumulated follow list: getFollow sets it from the first page, and loadMore then grows it
     * in place by appending each later page's users to its user data.
     */
    private Follow followBean;
    /**
     * Paging cursor from the latest follow response; getFollow requests with an empty cursor, and
     * loadMore sends this value back to fetch the next page.
     */
    private String cookie;
    /**
     * End marker from the latest follow response; a value of 1 makes loadMore return at once
     * without sending a request.
     */
    private int isEnd;

    public boolean isMultiPerson() {
        return isMultiPerson;
    }

    public void setMultiPerson(boolean multiPerson) {
        isMultiPerson = multiPerson;
    }

    private boolean isMultiPerson;

    public PrepareComicContentPresenter(Context context, PrepareComicContentPageView pagerView) {
        super(context, pagerView);
    }

    /**
     * Loads the first page of the follow list for the user in the last stored token, and does
     * nothing when no token is stored. On success the view gets the page with the true flag, which
     * marks it as the first page, and the paging state is reset from this response.
     */
    public void getFollow() {
        if (ParamsUtils.paramNotOK(context)) return;
        Token token = RealmManager.getRealmHelper().getLastToken();
        if (token != null) {
            String userId = token.getUserId();
            addSubscription(apiStores.getFollow(userId, ""), new ApiCallback<Follow>() {
                @Override
                public void onFinish() {

                }

                @Override
                public void onSuccess(int code, String msg, Follow data) {
                    if (getView() != null) {
                        getView().showFollower(true, data);
                    }
                    followBean = data;
                    cookie = data.getCookie();
                    isEnd = data.getIsEnd();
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

    private void downloadAllFriendData() {
    }

    /**
     * Fetches comic info for a character image and a room, with gender and language fixed at 0,
     * and passes the result straight to the view. The inline loading indicator is shown before the
     * request and hidden in onFinish.
     */
    public void getComicInfoNow(int characterImageId, int roomId) {
        if (ParamsUtils.paramNotOK(context)) return;
        if (getView() != null) {
            getView().showLoading();
        }
        String deviceId = DeviceUtils.getUniqueDeviceId();
        int gender = 0;
        int language = 0;
        String userId = RealmManager.getRealmHelper().getLastToken().getUserId();
        addSubscription(apiStores.getCaricatureInfo(deviceId, userId, characterImageId, gender, roomId, language), new ApiCallback<CaricatureInfo>() {
            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(int code, String msg, CaricatureInfo data) {
                if (getView() != null) {
                    getView().showComicInfo(data);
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
     * Fetches comic info for a character image and a chapter, using the same request as
     * getComicInfoNow with the chapter id in the room position. On success it clears older comic
     * files and then prepares the new comic, so the loading dialog shown here stays up across the
     * request, the deletion and the preparation. This method hides the dialog only when the
     * request fails; downloadComicFile hides it when preparation fails.
     */
    public void getComicInfo(int characterImageId, int chapterId) {
        if (ParamsUtils.paramNotOK(context)) return;

        if (getView() != null) {
            getView().showLoadingDialog();
        }
        String deviceId = DeviceUtils.getUniqueDeviceId();
        int gender = 0;
        int language = 0;
        String userId = RealmManager.getRealmHelper().getLastToken().getUserId();
        addSubscription(apiStores.getCaricatureInfo(deviceId, userId, characterImageId, gender, chapterId, language), new ApiCallback<CaricatureInfo>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(int code, String msg, CaricatureInfo data) {

                // The download runs after deletion finishes, whichever way it ends, so a failed
                // cleanup never keeps the comic from opening.
                ComicManager.deleteOldFiles(data, new DeleteOldComicListener() {
                    @Override
                    public void deleteOldComicSuccess() {
                        downloadComicFile(data);
                    }

                    @Override
                    public void deleteOldComicFailed() {
                        downloadComicFile(data); // 这里是个边界情况，删除旧的文件夹失败的时，就不删除
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                // A comic-not-available code shows its own dialog and then still falls through to
                // the generic failure message and the dialog hiding below, so the view gets both.
                if (code == ResultCodeManager.COMIC_NOT_AVAIBLE) {
                    if (getView() != null) {
                        getView().showComicNotAvaibleDialog();
                    }
                }
                if (getView() != null) {
                    getView().requestDataFailed(msg);
                }
                if (getView() != null) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Fetches the next page of the follow list using the stored cursor. Nothing is requested once
     * the last response set isEnd to 1, and showLoading is not called in that case.
     */
    public void loadMore() {
        if (ParamsUtils.paramNotOK(context)) return;
        if (isEnd == 1) {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        String userId = RealmManager.getRealmHelper().getLastToken().getUserId();
        addSubscription(apiStores.getFollow(userId, cookie), new ApiCallback<Follow>() {
            @Override
            public void onFinish() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(int code, String msg, Follow data) {
                // A null or empty page returns before cookie and isEnd are updated, so the cursor
                // stays as it was and the next loadMore sends the same request again.
                if (data == null) return;
                if (data.getUserData() == null) return;
                if (data.getUserData().isEmpty()) return;

                // Without a first page from getFollow there is no list to append to, so this page
                // is dropped and the view is not told about it.
                if (followBean == null) return;
                if (followBean.getUserData() == null) return;

                if (getView() != null) {
                    getView().showFollower(false, data);
                }
                cookie = data.getCookie();
                isEnd = data.getIsEnd();
                // Appends to the list held by followBean instead of replacing it, so followBean
                // keeps every user loaded so far, while the view receives only the new page with
                // the false flag.
                followBean.getUserData().addAll(data.getUserData());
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
     * Prepares the comic files for the fetched info. On success it asks the view to open the
     * content by the zip name and by that name without its extension, for example "abc.zip" and
     * "abc". Navigation is skipped when either name is empty, and on failure only the loading
     * dialog is hidden.
     */
    private void downloadComicFile(CaricatureInfo data) {
        if (ParamsUtils.paramNotOK(data)) return;
        String zipName = data.getZipName();
        String zipNameNoExtension = FileUtils.getFileNameNoExtension(zipName);

        ComicManager.prepareComicfiles(context, data, new PrepareComicfilesListener() {
            @Override
            public void prepareComicSuccess() {
                if (StringUtils.isEmpty(zipName) ||
                        StringUtils.isEmpty(zipNameNoExtension)) return;
                if (getView() != null) {
                    getView().gotoContent(zipName, zipNameNoExtension);
                }
            }

            @Override
            public void prepareComicFailed() {
                if (getView() != null) {
                    getView().hideLoadingDialog();
                }
            }
        });
    }

    /**
     * Opens a mini program at the given path: platform 0 goes to WeChat and every other value goes
     * to QQ. A loading dialog covers the hand-off and is hidden on both outcomes, and a failure
     * also shows a short toast with the message.
     */
    public void uploadAction(int platform, String path) {
        if (ParamsUtils.paramNotOK(platform, path)) return;

        if (getView() != null) {
            getView().showLoadingDialog();
        }

        if (platform == 0) {
            MiniProgramManager.shareToWechatMiniProgram(
                    context, path, true, new WeChatMiniProgramOpenListener() {
                        @Override
                        public void onWeChatMiniProgramOpen() {
                            if (getView() != null) {
                                getView().hideLoadingDialog();
                            }
                        }

                        @Override
                        public void onWeaChatMiniProgramOpenFailure(String msg) {
                            ToastUtils.showShort(msg);
                            if (getView() != null) {
                                getView().hideLoadingDialog();
                            }
                        }
                    });
        } else {
            MiniProgramManager.shareToQQMiniProgram(
                    context, path, new QQMiniProgramOpenListener() {
                        @Override
                        public void onQQMiniProgramOpen() {
                            if (getView() != null) {
                                getView().hideLoadingDialog();
                            }
                        }

                        @Override
                        public void onQQMiniProgramOpenFailure(String msg) {
                            ToastUtils.showShort(msg);
                            if (getView() != null) {
                                getView().hideLoadingDialog();
                            }
                        }
                    });
        }

    }

    /**
     * Records the chosen friend id through RecordFriendManager; a null or empty id is ignored.
     */
    public void recordChose(String friendId) {
        if (!StringUtils.isEmpty(friendId)) {
            RecordFriendManager.recordFriendChose(friendId);
        }
    }

    // 根据好友获取相关信息
    public void requestCobuddyComicInfo(int characterImageId, int roomId) {
        // Sends the same comic-info request as getComicInfoNow but shows no loading indicator, and
        // hands the result to the view's downloadSendCobuddyCover.
        if (ParamsUtils.paramNotOK(context)) return;

        String deviceId = DeviceUtils.getUniqueDeviceId();
        int gender = 0;
        int language = 0;
        String userId = RealmManager.getRealmHelper().getLastToken().getUserId();
        addSubscription(apiStores.getCaricatureInfo(deviceId, userId, characterImageId, gender, roomId, language), new ApiCallback<CaricatureInfo>() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(int code, String msg, CaricatureInfo data) {
                if (getView() != null) {
                    getView().downloadSendCobuddyCover(data);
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
