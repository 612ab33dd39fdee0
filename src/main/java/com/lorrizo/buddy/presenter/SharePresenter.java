/*
 * Shares a screenshot to WeChat chat, WeChat moments or QQ after stamping a watermark on it, and
 * can save a watermarked copy to the gallery. setPath records the original screenshot in both
 * sourcePath and path. Each share decodes sourcePath on a background thread, writes the
 * watermarked image to SCREEN_SHOT_PATH and points path at it, then shares from path on the main
 * thread. A progress dialog covers the wait. reg2QQAndWechat must be called before sharing, since
 * it alone assigns api and mTencent.
 */
package com.lorrizo.buddy.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.ImageUtil;
import com.lorrizo.buddy.utils.MobUtils;
import com.lorrizo.buddy.utils.MyProgressDialog;
import com.lorrizo.buddy.view.ShareActivity;
import com.lorrizo.buddy.view.ShareView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SharePresenter extends BasePresenter<ShareView> implements IUiListener{

    Context context;
    private IWXAPI api;
    Tencent mTencent;
    /**
     * The file actually sent; it starts as the original and becomes SCREEN_SHOT_PATH after
     * watermarking.
     */
    String path;
    /**
     * The unmarked original, changed only by setPath, so every watermark pass starts from a clean
     * image.
     */
    private String sourcePath;

    public SharePresenter(Context context, ShareView mvpView) {
        super(context, mvpView);
        this.context = context;
    }

    public void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }


    private void regToQQ(){
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID",context.getApplicationContext());
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, Constant.APP_ID, false);
        api.registerApp(Constant.APP_ID);
    }

    public void setPath(String path) {
        this.path = path;
        this.sourcePath = path;
    }

    /**
     * QQ results reach these three callbacks and are ignored.
     */
    @Override
    public void onComplete(Object o) {
        //成功的回调
    }

    @Override
    public void onError(UiError uiError) {
        //失败的回调
    }

    @Override
    public void onCancel() {
        //取消的回调
    }

    public void wechatShareFriends() {
        MyProgressDialog.show(context);
        Observable.fromCallable(()-> {
            addWaterMark();
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done->{
                    MyProgressDialog.dismiss();
                    wechatShare(0);
                });

        // Runs at once, before the background save finishes, because subscribe returns without
        // waiting.
        MobUtils.shareScreenShot(context,0);
    }

    public void wechatShareMoments() {
        MyProgressDialog.show(context);
        Observable.fromCallable(()-> {
            addWaterMark();
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done->{
                    MyProgressDialog.dismiss();
                    // Scene 1 is the moments scene, where wechatShareFriends uses 0 for a chat.
                    wechatShare(1);
                });

        MobUtils.shareScreenShot(context,0);
    }

    private void wechatShare(int scene) {
        if (path==null){
            LogUtils.d("截图为空");
            return;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        WXImageObject imageObject = new WXImageObject(bitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // The thumbnail is forced to 100x100 whatever the aspect ratio, so a 1080x1920 shot is
        // squashed. The full bitmap is recycled straight after and must not be used past this
        // point.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.PNG);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * cflag: type
     */
    public void qqShare(int cflag) {
        MyProgressDialog.show(context);
        Observable.fromCallable(()-> {
            addWaterMark();
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done->{
                    MyProgressDialog.dismiss();
                    shareQQ(cflag);
                });
        // The last argument here is 1, where both WeChat methods pass 0.
        MobUtils.shareScreenShot(context,1);
    }

    /**
     * Unlike the emoji presenter, this copies from path, the watermarked file, and names the copy
     * .png.
     */
    public void shareQQ(int cflag) {
        if (path==null){
            LogUtils.d("截图为空");
            return;
        }
        String externalPicturesPath = PathUtils.getExternalPicturesPath();
        String fileName = externalPicturesPath + "/buddy_" + System.currentTimeMillis() + ".png";
        FileUtils.createOrExistsFile(fileName);

        File source = new File(path);
        File dest = new File(fileName);
        try {
            org.apache.commons.io.FileUtils.copyFile(source, dest);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        Bundle params = new Bundle();
        params.putString("imageLocalUrl",fileName);
        params.putString("appName","Buddy");
        params.putInt("req_type",5);
        params.putInt("cflag",cflag);
        // The context must be a ShareActivity for this cast to succeed.
        mTencent.shareToQQ((ShareActivity) context, params , this);
    }

    public void onQQResult(int requestCode, int resultCode, Intent data) {
        if(mTencent != null) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void addWaterMark(){
        // This decodes the original screenshot, then points path at the output. A second call
        // therefore starts again from the unmarked image.
        Bitmap screenShot = BitmapFactory.decodeFile(sourcePath);
        saveBitmap(screenShot);
        path = Constant.SCREEN_SHOT_PATH;
    }

    /**
     * 存入到sd中
     *
     * @param bitmap
     */
    private void saveBitmap(Bitmap bitmap) {
        try {
            Bitmap waterBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.share_watermark);
            // The mark is scaled to 156x31 dp in pixels, so 468x93 px on a 3x-density screen. It
            // is then placed bottom-left with zero offsets.
            Bitmap waterMarkBitmap = Bitmap.createScaledBitmap(waterBitmap,ConvertUtils.dp2px(156),ConvertUtils.dp2px(31),true);
            Bitmap afterMatted = ImageUtil.createWaterMaskLeftBottom(context,bitmap,waterMarkBitmap,0,0);

            // Each call overwrites the same file. A failure is only logged, and the file keeps
            // whatever it held before.
            FileUtils.createOrExistsFile(Constant.SCREEN_SHOT_PATH);
            try (FileOutputStream fos = new FileOutputStream(Constant.SCREEN_SHOT_PATH)) {
                afterMatted.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
        }
    }

    /**
     * Builds the same watermarked image synchronously on the calling thread from sourcePath. It
     * goes straight to the gallery, so neither path nor SCREEN_SHOT_PATH changes.
     */
    public void save2Gallery() {
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath);

        Bitmap waterBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.share_watermark);
        Bitmap waterMarkBitmap = Bitmap.createScaledBitmap(waterBitmap,ConvertUtils.dp2px(156),ConvertUtils.dp2px(31),true);
        Bitmap afterMatted = ImageUtil.createWaterMaskLeftBottom(context,bitmap,waterMarkBitmap,0,0);

        try {
            ImageUtil.saveImageToGallery(context,afterMatted);
            ToastUtils.showShort("已经保存到相册");
        } catch (Exception  e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
        }
    }
}
