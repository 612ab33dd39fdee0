/*
 * Shares a bitmap to WeChat (a chat or moments) or to QQ for the screenshot share screen, and
 * sizes a bitmap to fit a box. Each public share method shows the view's loading state and calls a
 * private sender. It passes a callback that clears loading and toasts any error, then logs a share
 * record for that channel. WeChat gets the bitmap plus a 100×100 PNG thumbnail in one SDK request.
 * QQ needs the image saved to storage first, and its local path goes to the Tencent share call.
 * Both SDK instances come from the application object, reached by casting context to
 * ScreenShotShareLiveBuddyActivity.
 */
package com.lorrizo.buddy.logicLayer.presenter.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager;
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.listener.share.ShareToQQCallback;
import com.lorrizo.buddy.uiLayer.listener.share.ShareToWechatCallback;
import com.lorrizo.buddy.uiLayer.view.share.ScreenShotShareLiveBuddyActivity;
import com.lorrizo.buddy.uiLayer.view.share.ScreenShotShareLiveBuddyView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ScreenShotShareLiveBuddyPresenter extends BasePresenter<ScreenShotShareLiveBuddyView>{

    /**
     * Used for the activity casts and the share-record calls, so the presenter must be built with
     * a ScreenShotShareLiveBuddyActivity.
     */
    private Context context;
    public ScreenShotShareLiveBuddyPresenter(Context context, ScreenShotShareLiveBuddyView view) {
        super(context, view);
        this.context = context;
    }

    /**
     * 微信好友列表分享
     * @param bitmap
     */
    public void wechatShareFriends(Bitmap bitmap){
        // Null check because the view may be detached; the same guard sits in every callback
        // below.
        if (getView() != null) {
            getView().showLoading();
        }
        // The session scene sends to a WeChat chat; wechatShareMoments passes the timeline scene
        // instead.
        wechatShare(bitmap, SendMessageToWX.Req.WXSceneSession, new ShareToWechatCallback() {
            @Override
            public void shareToWechatSuccess() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void shareToWechatFailed(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showShort(message);
            }
        });
        // Runs once wechatShare returns, whichever callback it invoked, so a record is logged for
        // each attempt.
        MobUtils.shareScreenShot(context, MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType());
    }

    /**
     * 微信分享
     * @param bitmap
     * @param scene
     */
    private void wechatShare(Bitmap bitmap, int scene, ShareToWechatCallback shareToWechatCallback) {
        try {
            WXImageObject imageObject = new WXImageObject(bitmap);
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = imageObject;
            // The thumbnail is forced to 100×100 whatever the source ratio, then encoded as PNG at
            // quality 100 into thumbData.
            Bitmap thumBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            message.thumbData = ImageUtils.bitmap2Bytes(thumBitmap, Bitmap.CompressFormat.PNG, 100);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Current time in milliseconds, as a string, tags this request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            req.scene = scene;
            // Called before sendReq, so loading is cleared once the request is built; an exception
            // from the activity cast or sendReq below still reaches the catch.
            shareToWechatCallback.shareToWechatSuccess();
            ((AndroidApplication) ((ScreenShotShareLiveBuddyActivity) context).getApplication()).getmWXAPI().sendReq(req);
        } catch (Exception e){
            // getMessage can be null, so toString supplies non-null toast text holding at least
            // the exception class name.
            shareToWechatCallback.shareToWechatFailed(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    /**
     * QQ列表分享
     * @param bitmap
     */
    public void qqShare(Bitmap bitmap, int shareType){
        if (getView() != null) {
            getView().showLoading();
        }
        // The image must be saved locally before QQ can take it, so the success or failure arrives
        // from the save callback.
        shareQQ(bitmap, shareType, new ShareToQQCallback() {
            @Override
            public void shareToQQSuccess() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void shareToQQFailed(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showShort(message);
            }
        });
        // Logged once per call, independent of the save or share outcome.
        MobUtils.shareScreenShot(context, MobUtils.UmengShareRecordType.QQ_TYPE.getShareRecordType());
    }

    private void shareQQ(Bitmap bitmap, int shareType, ShareToQQCallback shareToQQCallback) {
        try {
            // The file name is the current time in milliseconds; the saver reports back the stored
            // path and Uri.
            NewImageSaverManager.saveImage(bitmap, System.currentTimeMillis() + "", context, new NewImageSaveCallback() {
                @Override
                public void onImageSaveSuccess(String path, Uri uri) {
                    Bundle params = new Bundle();
                    // Only the local path is used, not the Uri; shareType from the caller goes in
                    // unchanged as cflag.
                    params.putString("imageLocalUrl", path);
                    params.putString("appName", "BUD");
                    params.putInt("req_type", 5);
                    params.putInt("cflag", shareType);
                    ((AndroidApplication) ((ScreenShotShareLiveBuddyActivity) context).getApplication()).getmTencent().shareToQQ(((ScreenShotShareLiveBuddyActivity) context), params, new IUiListener() {
                        @Override
                        public void onComplete(Object o) {

                        }

                        @Override
                        public void onError(UiError uiError) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onWarning(int i) {

                        }
                    });
                    // Reported as soon as shareToQQ returns; none of the listener methods above
                    // touch the view.
                    shareToQQCallback.shareToQQSuccess();
                }

                @Override
                public void onImageSaveFailed(String msg) {
                    // The save failure message reaches the toast through qqShare's callback.
                    shareToQQCallback.shareToQQFailed(msg);
                }
            });
        } catch (Exception e){
            shareToQQCallback.shareToQQFailed(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    /**
     * Hands the activity result to the shared Tencent instance so the QQ SDK can finish the share
     * launched from this activity; unlike the share paths, a wrong context type throws here
     * without a catch.
     */
    public void onQQResult(int requestCode, int resultCode, Intent data){
        ((AndroidApplication) ((ScreenShotShareLiveBuddyActivity) context).getApplication()).getmTencent().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 微信朋友圈分享
     * @param bitmap
     */
    public void wechatShareMoments(Bitmap bitmap){
        if (getView() != null) {
            getView().showLoading();
        }
        wechatShare(bitmap, SendMessageToWX.Req.WXSceneTimeline, new ShareToWechatCallback() {
            @Override
            public void shareToWechatSuccess() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void shareToWechatFailed(String message) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showShort(message);
            }
        });
        MobUtils.shareScreenShot(context, MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType());
    }

    /**
     * Fits the bitmap inside maxWidth × maxHeight, keeping its width-to-height ratio, and returns
     * {width, height}; a null bitmap gives {0, 0}.
     */
    public float[] innerRectWithAspectRatio(Bitmap bitmap, float maxWidth, float maxHeight) {
        if (bitmap == null) return new float[2];
        float scaleWidth = 0f;
        float scaleHeight = 0f;
        // Casting before dividing keeps the fraction; int division would turn 500/1000 into 0.
        float imgWhScale = ((float) bitmap.getWidth() / bitmap.getHeight());
        float viewWhScale = (maxWidth / maxHeight);
        // A ratio wider than the box's pins the width: 1000×500 into 300×300 gives 2.0 > 1.0, so
        // 300 wide and 300 / 2 = 150 high.
        if (imgWhScale > viewWhScale) {
            scaleWidth = maxWidth;
            scaleHeight = scaleWidth / imgWhScale;
        } else {
            // Otherwise the height is pinned: 500×1000 into 300×300 gives 0.5 ≤ 1.0, so 300 high
            // and 0.5 × 300 = 150 wide.
            scaleHeight = maxHeight;
            scaleWidth = imgWhScale * scaleHeight;
        }
        float[] widthHeightArray = new float[2];
        widthHeightArray[0] = scaleWidth;
        widthHeightArray[1] = scaleHeight;
        return widthHeightArray;
    }
}
