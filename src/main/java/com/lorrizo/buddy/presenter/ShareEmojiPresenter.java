/*
 * Shares an emoji image to WeChat and QQ, saves it to the gallery, and opens WeChat or QQ mini
 * programs. reg2QQAndWechat must run before any share, because it alone assigns the WeChat api and
 * the Tencent instance. The field path holds the image to share; it is set by setPath or by
 * saveBitmap, and a null path stops a share. qqShare needs setView first. It captures the view,
 * writes it to STATUS_WATER_MARK off the main thread, copies it to the public pictures folder and
 * hands it to QQ, which reports back through the IUiListener methods here.
 */
package com.lorrizo.buddy.presenter;


import com.lorrizo.buddy.logicLayer.presenter.BasePresenter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.utils.BitmapUtil;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.ImageUtil;
import com.lorrizo.buddy.uiLayer.core.utils.LoadingProgressDialog;
import com.lorrizo.buddy.view.ShareEmojiActivity;
import com.lorrizo.buddy.view.ShareEmojiView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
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

public class ShareEmojiPresenter extends BasePresenter<ShareEmojiView> implements IUiListener{

    /**
     * This field hides the base class field, and ScanCompletedListener reads it; shareQQ casts it
     * to ShareEmojiActivity.
     */
    Context context;
    private IWXAPI api;
    Tencent mTencent;
    /**
     * Null means there is no image, and both share paths check it before building a message.
     */
    String path;
    View view;

    public ShareEmojiPresenter(Context context, ShareEmojiView mvpView) {
        super(context, mvpView);
        this.context = context;
    }

    /**
     * Call this before any share or mini-program method, since they dereference api or mTencent.
     */
    public void reg2QQAndWechat() {
        regToQQ();
        regToWx();
    }

    public void setView(View view) {
        this.view = view;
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
    }

    /**
     * QQ share results arrive here and in the two methods below, and are only logged.
     */
    @Override
    public void onComplete(Object o) {
        //成功的回调
        LogUtils.d("onComplete");
        LogUtils.json(o);
    }

    @Override
    public void onError(UiError uiError) {
        //失败的回调
        LogUtils.d("onError");
        LogUtils.json(uiError);
    }

    @Override
    public void onCancel() {
        LogUtils.d("onCancel");
        //取消的回调
    }

    public void wechatShareFriends() {
        // Scene 0 is the chat-session scene of SendMessageToWX.Req.
        wechatShare(0);
    }

    /**
     * Sends nothing to WeChat. It re-encodes the path image as JPG at STATUS_JPG_PATH, decodes
     * that file and saves it to the gallery, with a toast for success or for the exception
     * message.
     */
    public void wechatShareMoments() {
        BitmapUtil.convertBitmap2Jpg(BitmapFactory.decodeFile(path),Constant.STATUS_JPG_PATH);
        Bitmap bitmap = BitmapFactory.decodeFile(Constant.STATUS_JPG_PATH);
        try {
            ImageUtil.saveImageToGallery(context,bitmap);
            ToastUtils.showShort("已经保存到相册");
        } catch (Exception  e) {
            e.printStackTrace();
            ToastUtils.showShort(e.getMessage());
        }
    }

    private void wechatShare(int scene) {
        if (path==null){
            LogUtils.d("截图为空");
            return;
        }

        Bitmap bitmap = BitmapFactory.decodeFile(path);
        WXEmojiObject emoji = new WXEmojiObject();
        // The whole file is decoded and re-encoded as PNG, so the emoji data is the full image,
        // not a thumbnail.
        emoji.setEmojiData(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100));

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = emoji;
        msg.title = "表情标题";
        msg.description = "表情描述";
        // The thumbnail is a fixed system icon, not a scaled copy of the emoji.
        msg.thumbData = ImageUtils.bitmap2Bytes(BitmapFactory.decodeResource(context.getResources(), android.R.drawable.ic_input_add), Bitmap.CompressFormat.PNG, 100);

        // 发送请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Millisecond time makes each request's transaction id distinct.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    /**
     * cflag: type
     */
    public void qqShare(int cflag) {
        // The screenshot is captured on the main thread and the file write runs on the io thread.
        // The share then runs on the main thread, and the dialog covers the wait.
        Bitmap screenShot = ImageUtils.view2Bitmap(view);
        LoadingProgressDialog.show(context);
        Observable
                .fromCallable(()-> {
                    // saveBitmap sets path to STATUS_WATER_MARK only if saving succeeds, and to null
                    // otherwise, so the null check in shareQQ then stops the share.
                    saveBitmap(screenShot);
                    // The Boolean is ignored; fromCallable only needs some value to emit.
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done->{
                    LoadingProgressDialog.dismiss();
                    // Runs after saveBitmap has finished, so the null check in shareQQ sees the
                    // result of this save.
                    shareQQ(cflag);
                });
    }

    private void shareQQ(int cflag) {
        if (path==null){
            LogUtils.d("截图为空");
            return;
        }
        String externalPicturesPath = PathUtils.getExternalPicturesPath();
        // Copies to a public folder under a fresh name, buddy_ plus the current milliseconds plus
        // .jpeg, so earlier shares are not overwritten.
        String fileName = externalPicturesPath + "/buddy_" + System.currentTimeMillis() + ".jpeg";
        FileUtils.createOrExistsFile(fileName);

        // The source is the fixed watermark file rather than path; after a successful saveBitmap
        // the two name the same file.
        File source = new File(Constant.STATUS_WATER_MARK);
        File dest = new File(fileName);
        try {
            // A failed copy is logged, and the share does not go ahead.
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
        // The context must be a ShareEmojiActivity or this cast throws; this presenter receives
        // the result.
        mTencent.shareToQQ((ShareEmojiActivity) context, params , this);

    }

    /**
     * The hosting activity must forward its onActivityResult here so the QQ SDK can call back into
     * the listener; before registration mTencent is null and the call is skipped.
     */
    public void onQQResult(int requestCode, int resultCode, Intent data) {
        if(mTencent != null) {
            mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }


    private void addWaterMark(){
        // setView must have been called first.
        Bitmap screenShot = ImageUtils.view2Bitmap(view);
        saveBitmap(screenShot);
    }

    /**
     * 存入到sd中
     *
     * @param bitmap
     */
    private void saveBitmap(Bitmap bitmap) {
        try {

            // Creates missing parent folders and the file; the stream below then overwrites its
            // contents.
            FileUtils.createOrExistsFile(Constant.STATUS_WATER_MARK);

            // Try-with-resources closes the stream even if compress throws, and any exception
            // reaches the catch that clears path.
            try (FileOutputStream fos = new FileOutputStream(Constant.STATUS_WATER_MARK)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            }
            path = Constant.STATUS_WATER_MARK;
        } catch (Exception e) {
            Log.e("TAG", e.toString(), e);
            path = null;
        }
    }

    /**
     * Sends a mini-program card to a WeChat chat, with the launcher icon as its cover image; it
     * needs regToWx to have run.
     */
    public void openMiniProgram() {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://buddy.example"; // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_WX_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = "pages/makeface/makeface?uid=demo_user";          //小程序页面路径；对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        miniProgramObj.miniprogramType = 1;// 正式版:0，测试版:1，体验版:2
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = "Buddy";                    // 小程序消息title
        msg.description = "Buddy";               // 小程序消息desc
        msg.thumbData = ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG, 100);                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        req.message = msg;
        api.sendReq(req);
    }

    /**
     * Shares a QQ mini-program card with fixed parameters through mTencent, so reg2QQAndWechat
     * must run first, and the context cast needs a ShareEmojiActivity.
     */
    public void openQQMiniProgram() {
        final Bundle params = new Bundle();
        params.putString("targetUrl","http://www.buddy.example");
        params.putString("imageUrl", "http://www.buddy.example");
        params.putString("mini_program_appid", "YOUR_QQ_MINI_PROGRAM_APPID");  // 小程序appid
        params.putString("mini_program_path", "pages/makeface/makeface?uid=demo_user");          // 小程序传值字段
        params.putString("mini_program_type", Constant.QQ_MINIPROGRAM_TYPE);
        params.putInt("req_type", 7);

        mTencent.shareToQQ((ShareEmojiActivity) context, params , this);
    }
}
