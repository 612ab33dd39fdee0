/*
 * Shares a prepared image to WeChat or QQ from the share screen. setPath stores the source file
 * path; a non-empty path is required for both kinds of share and for innerRectWithAspectRatio.
 * addWaterMarkToBitmap stores the bitmap that is actually sent. WeChat gets the bitmap directly
 * with a 100x100 thumbnail, while QQ first saves it to a file through NewImageSaverManager and
 * passes the saved path. Each public share shows loading, reports through a callback that hides
 * it, and records the share with MobUtils. The context is cast to ShareActivity to reach the
 * application's SDK clients and to host the QQ share.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.logicLayer.manager.android10.NewImageSaverManager;
import com.lorrizo.buddy.logicLayer.manager.android10.callback.NewImageSaveCallback;
import com.lorrizo.buddy.uiLayer.AndroidApplication;
import com.lorrizo.buddy.uiLayer.core.utils.MobUtils;
import com.lorrizo.buddy.uiLayer.listener.share.ShareToQQCallback;
import com.lorrizo.buddy.uiLayer.listener.share.ShareToWechatCallback;
import com.lorrizo.buddy.uiLayer.view.share.ShareActivity;
import com.lorrizo.buddy.uiLayer.view.share.ShareView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class SharePresenter extends BasePresenter<ShareView> {
    /**
     * Starts empty, so every share fails with the empty-path message until setPath is called.
     */
    private String originImagePath = "";
    private Context context;
    /**
     * Set only by addWaterMarkToBitmap; the WeChat path rejects a null value.
     */
    private Bitmap processedBitmap;

    public SharePresenter(Context context, ShareView viewCallback) {
        super(context, viewCallback);
        this.context = context;
    }

    public void setPath(String originImagePath) {
        this.originImagePath = originImagePath;
    }

    public void wechatShareFriends() {
        if (getView() != null) {
            getView().showLoading();
        }
        // WXSceneSession sends to a chat, and wechatShareMoments uses WXSceneTimeline instead;
        // both share the same callback handling.
        wechatShare(SendMessageToWX.Req.WXSceneSession, new ShareToWechatCallback() {
            @Override
            public void shareToWechatSuccess() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void shareToWechatFailed(String errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showShort(errorMessage);
            }
        });
        // wechatShare returns before this line runs, so the share record is logged whether the
        // attempt succeeded or failed.
        MobUtils.shareScreenShot(context, MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType());
    }

    public void wechatShareMoments() {
        if (getView() != null) {
            getView().showLoading();
        }
        wechatShare(SendMessageToWX.Req.WXSceneTimeline, new ShareToWechatCallback() {
            @Override
            public void shareToWechatSuccess() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void shareToWechatFailed(String errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showShort(errorMessage);
            }
        });
        MobUtils.shareScreenShot(context, MobUtils.UmengShareRecordType.WECHAT_TYPE.getShareRecordType());
    }

    private void wechatShare(int flag, ShareToWechatCallback shareToWechatCallback) {
        // The path is checked even though the bitmap, not the file, is what gets sent.
        if (StringUtils.isEmpty(originImagePath)) {
            shareToWechatCallback.shareToWechatFailed("图片地址为空");
            return;
        }
        if (processedBitmap == null) {
            shareToWechatCallback.shareToWechatFailed("processsBitmap为空");
            return;
        }
        try {
            WXImageObject imageObject = new WXImageObject(processedBitmap);
            WXMediaMessage mediaMessage = new WXMediaMessage();
            mediaMessage.mediaObject = imageObject;
            // The thumbnail is a 100x100 scaled copy encoded as PNG, so the quality value 100 has
            // no effect.
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(processedBitmap, 100, 100, true);
            mediaMessage.thumbData = ImageUtils.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.PNG, 100);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = mediaMessage;
            req.scene = flag;
            // Success is reported before sendReq, so it only means the request was built; the real
            // WeChat result is not observed here.
            shareToWechatCallback.shareToWechatSuccess();
            ((AndroidApplication) ((ShareActivity) context).getApplication()).getmWXAPI().sendReq(req);
        } catch (Exception exception) {
            // An exception with a null message produces no callback at all.
            if (exception.getMessage() != null) {
                shareToWechatCallback.shareToWechatFailed(exception.getMessage());
            }
        }
    }

    /**
     * cflag is passed through unchanged as the QQ bundle's cflag value.
     */
    public void qqShare(int cflag) {
        if (getView() != null) {
            getView().showLoading();
        }
        shareQQ(cflag, new ShareToQQCallback() {
            @Override
            public void shareToQQSuccess() {
                if (getView() != null) {
                    getView().hideLoading();
                }
            }

            @Override
            public void shareToQQFailed(String errorMessage) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showShort(errorMessage);
            }
        });
        MobUtils.shareScreenShot(context, MobUtils.UmengShareRecordType.QQ_TYPE.getShareRecordType());
    }

    private void shareQQ(int flag, ShareToQQCallback shareToQQCallback) {
        if (StringUtils.isEmpty(originImagePath)) {
            shareToQQCallback.shareToQQFailed("图片地址为空");
            return;
        }
        try {
            // The saved file is named with the current millisecond timestamp, so shares made in
            // different milliseconds get different files.
            long fileName = System.currentTimeMillis();
            NewImageSaverManager.saveImage(processedBitmap, fileName + "", context, new NewImageSaveCallback() {
                @Override
                public void onImageSaveSuccess(String path, Uri uri) {
                    // The path returned by the saver becomes the local image URL handed to the QQ
                    // SDK.
                    Bundle bundle = new Bundle();
                    bundle.putString("imageLocalUrl", path);
                    bundle.putString("appName", "BUD");
                    bundle.putInt("req_type", 5);
                    bundle.putInt("cflag", flag);
                    // Every method of the listener is empty, so the result the QQ SDK reports is
                    // ignored.
                    IUiListener qqShareListener = new IUiListener() {
                        @Override
                        public void onError(UiError uiError) {
                        }

                        @Override
                        public void onComplete(Object o) {
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onWarning(int i) {
                        }
                    };
                    ((AndroidApplication) ((ShareActivity) context).getApplication()).getmTencent().
                            shareToQQ((ShareActivity) context, bundle, qqShareListener);
                    // Success is reported once shareToQQ returns, not when QQ confirms the share.
                    shareToQQCallback.shareToQQSuccess();
                }

                @Override
                public void onImageSaveFailed(String errorMessage) {
                    shareToQQCallback.shareToQQFailed(errorMessage);
                }
            });
        } catch (Exception exception) {
            if (exception.getMessage() != null) {
                shareToQQCallback.shareToQQFailed(exception.getMessage());
            }
        }
    }

    /**
     * Passes the activity result on to the Tencent client, so the QQ SDK can finish its flow and
     * call the share listener.
     */
    public void onQQResult(int requestCode, int resultCode, Intent data) {
        ((AndroidApplication) ((ShareActivity) context).getApplication()).getmTencent().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the given bitmap as the one to share and returns the same object unchanged.
     */
    public Bitmap addWaterMarkToBitmap(Bitmap processedBitmap) {
        this.processedBitmap = processedBitmap;
        return processedBitmap;
    }

    /**
     * Returns the largest width and height that fit inside the given box while keeping the source
     * image's aspect ratio. If the path is empty or the file cannot be decoded, it returns {0, 0}.
     * The whole file is decoded on each call.
     */
    public float[] innerRectWithAspectRatio(float width, float height) {
        float[] finalWidthAndHeight = new float[2];
        float requiredWidth;
        float requiredHeight;
        if (StringUtils.isEmpty(originImagePath)) {
            return finalWidthAndHeight;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(originImagePath);
        if (bitmap == null) {
            return finalWidthAndHeight;
        }
        float bitmapAspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        float viewAspectRatio = width / height;
        // A wider image is fitted to the box width: a 2000x1000 image (ratio 2) in a 500x500 box
        // (ratio 1) gives 500x250. A taller image is fitted to the height: 1000x2000 gives
        // 250x500. Equal ratios take the else branch and fill the box exactly.
        if (bitmapAspectRatio > viewAspectRatio) {
            requiredWidth = width;
            requiredHeight = requiredWidth / bitmapAspectRatio;
        } else {
            requiredHeight = height;
            requiredWidth = requiredHeight * bitmapAspectRatio;
        }
        finalWidthAndHeight[0] = requiredWidth;
        finalWidthAndHeight[1] = requiredHeight;
        return finalWidthAndHeight;
    }

}
