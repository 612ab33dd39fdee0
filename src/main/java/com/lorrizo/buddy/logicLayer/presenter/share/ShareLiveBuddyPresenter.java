/*
 * Sends a bitmap to a WeChat chat, WeChat moments or QQ from the share screen, and computes a
 * fitted display size for a bitmap. Public share methods toggle the view's loading state around a
 * private sender, whose callback hides loading and toasts failures, and then log a share record
 * for the channel. WeChat receives the image and a small thumbnail in one request. QQ receives a
 * local file path, so the bitmap is first written to storage. SDK instances come from the
 * application reached through context, which must be a ShareLiveBuddyActivity.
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
import com.lorrizo.buddy.uiLayer.view.share.ShareLiveBuddyActivity;
import com.lorrizo.buddy.uiLayer.view.share.ShareLiveBuddyView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareLiveBuddyPresenter extends BasePresenter<ShareLiveBuddyView>{

    /**
     * Cast to ShareLiveBuddyActivity in every SDK call, and passed to the share-record and
     * image-save calls.
     */
    private Context context;
    public ShareLiveBuddyPresenter(Context context, ShareLiveBuddyView view) {
        super(context, view);
        this.context = context;
    }

    /**
     * 微信好友列表分享
     * @param bitmap
     */
    public void wechatShareFriends(Bitmap bitmap){
        // The view may already be detached, so each access is null-checked.
        if (getView() != null) {
            getView().showLoading();
        }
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
        // Logged after wechatShare returns, whether sending succeeded or failed.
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
            com.tencent.mm.opensdk.modelmsg.WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = imageObject;
            // Scaled to a fixed 100×100 regardless of aspect ratio, then compressed to PNG bytes
            // for the thumbnail.
            Bitmap thumBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            message.thumbData = ImageUtils.bitmap2Bytes(thumBitmap, Bitmap.CompressFormat.PNG, 100);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            req.scene = scene;
            // Success is signalled before sendReq; if the cast or sendReq throws, control still
            // reaches the catch below.
            shareToWechatCallback.shareToWechatSuccess();
            ((AndroidApplication) ((ShareLiveBuddyActivity) context).getApplication()).getmWXAPI().sendReq(req);
        } catch (Exception e){
            // Falls back to toString when the exception has no message, so the toast never gets
            // null.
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
        // Loading stays visible until the image save reports back through this callback.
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
        // One record per call, regardless of the save or share result.
        MobUtils.shareScreenShot(context, MobUtils.UmengShareRecordType.QQ_TYPE.getShareRecordType());
    }

    private void shareQQ(Bitmap bitmap, int shareType, ShareToQQCallback shareToQQCallback) {
        try {
            // The current millisecond timestamp names the saved file.
            NewImageSaverManager.saveImage(bitmap, System.currentTimeMillis() + "", context, new NewImageSaveCallback() {
                @Override
                public void onImageSaveSuccess(String path, Uri uri) {
                    Bundle params = new Bundle();
                    params.putString("imageLocalUrl", path);
                    params.putString("appName", "BUD");
                    params.putInt("req_type", 5);
                    // The caller's shareType is forwarded unchanged as cflag; the stored path goes
                    // in as imageLocalUrl.
                    params.putInt("cflag", shareType);
                    ((AndroidApplication) ((ShareLiveBuddyActivity) context).getApplication()).getmTencent().shareToQQ(((ShareLiveBuddyActivity) context), params, new IUiListener() {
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
                    // Signalled once shareToQQ returns; the listener above does not report back to
                    // the view.
                    shareToQQCallback.shareToQQSuccess();
                }

                @Override
                public void onImageSaveFailed(String msg) {
                    shareToQQCallback.shareToQQFailed(msg);
                }
            });
        } catch (Exception e){
            shareToQQCallback.shareToQQFailed(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    /**
     * Forwards the activity result to the Tencent instance so the QQ SDK can deliver the result of
     * a share started here; the cast is not guarded.
     */
    public void onQQResult(int requestCode, int resultCode, Intent data){
        ((AndroidApplication) ((ShareLiveBuddyActivity) context).getApplication()).getmTencent().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the largest {width, height} within maxWidth × maxHeight that keeps the bitmap's
     * ratio, or {0, 0} for a null bitmap.
     */
    public float[] innerRectWithAspectRatio(Bitmap bitmap, float maxWidth, float maxHeight) {
        if (bitmap == null) return new float[2];
        float scaleWidth = 0f;
        float scaleHeight = 0f;
        float imgWhScale = ((float) bitmap.getWidth() / bitmap.getHeight());
        float viewWhScale = (maxWidth / maxHeight);
        // A relatively wider image fills the width: 1600×900 into 400×400 gives about 1.78 > 1.0,
        // so 400 wide and about 225 high.
        if (imgWhScale > viewWhScale) {
            scaleWidth = maxWidth;
            scaleHeight = scaleWidth / imgWhScale;
        } else {
            // A relatively taller or equal image fills the height: 900×1600 into 400×400 gives
            // 0.5625, so 400 high and 225 wide.
            scaleHeight = maxHeight;
            scaleWidth = imgWhScale * scaleHeight;
        }
        float[] widthHeightArray = new float[2];
        widthHeightArray[0] = scaleWidth;
        widthHeightArray[1] = scaleHeight;
        return widthHeightArray;
    }
}
