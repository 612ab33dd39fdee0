/*
 * Fragment that registers with the WeChat and QQ SDKs once its view exists, then shares on button
 * taps. The WeChat button sends a drawable as an image to a WeChat chat. The QQ button shares a
 * local PNG through Tencent, with this fragment as the IUiListener. QQ results come back through
 * onActivityResult, which hands them to Tencent; Tencent then calls onComplete, onError or
 * onCancel. The send, save and phone-case buttons have empty handlers.
 */
package com.lorrizo.buddy.test;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpFragment;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class WechatTestFragment extends MvpFragment<WechatTestPresenter> implements WechatTestView, IUiListener {


    @BindView(R.id.iv_wechat_share)
    ImageView ivWechatShare;
    @BindView(R.id.iv_send_share)
    ImageView ivSendShare;
    @BindView(R.id.iv_qq_share)
    ImageView ivQqShare;
    @BindView(R.id.iv_save_share)
    ImageView ivSaveShare;
    @BindView(R.id.iv_phone_case)
    ImageView ivPhoneCase;

    /**
     * Passed to the SDKs; APP_ID is used both to create and to register the WeChat API handle.
     */
    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER";
    /**
     * Null until regToWx runs in onViewCreated, so every send method must run after the view is
     * created.
     */
    private IWXAPI api;
    /**
     * Set by regToQQ; onActivityResult checks it for null because results can arrive before it
     * exists.
     */
    Tencent mTencent;



    @Override
    protected int setLayoutResouceId() {
        return R.layout.fragment_wechat;
    }

    @Override
    protected WechatTestPresenter createPresenter() {
        return new WechatTestPresenter(mContext, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both SDKs are set up here, before any click handler bound to this view can fire.
        regToWx();
        regToQQ();
    }

    private void regToQQ(){
        mTencent = Tencent.createInstance(QQ_APP_ID,mContext.getApplicationContext());
    }

    private void regToWx(){
        // Creates the handle and then registers the same app ID, so later sendReq calls go out
        // under it.
        api = WXAPIFactory.createWXAPI(mContext, APP_ID, false);
        api.registerApp(APP_ID);
    }

    private void sendToWechat(){
        WXTextObject textObject = new WXTextObject();
        textObject.text = "Hello Wechat";
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = textObject;
        mediaMessage.description = "Hello Wechat";
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp string tags the request; two sends in the same millisecond would share it.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        // WXSceneSession targets a chat conversation.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void sendImageWechat(){
        // Decodes the drawable at full size; the same bitmap backs the image object and the
        // thumbnail.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.drawable.statuswatermark);
        WXImageObject mediaObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = mediaObject;
        // Scales to a 100x100 thumbnail with filtering. This must happen before recycle on the
        // next line, since a recycled bitmap can't be scaled.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        // The thumbnail is sent as PNG bytes; PNG is lossless, so the 100 quality value has no
        // effect on the output.
        mediaMessage.thumbData = ImageUtils.bitmap2Bytes(thumbBmp, Bitmap.CompressFormat.PNG, 100);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private void shareToQQ(){
        final Bundle bundle = new Bundle();
        // Points to a PNG under Constant.ASSETS_PATH; the file must exist there for the share to
        // have an image.
        bundle.putString("imageLocalUrl", Constant.ASSETS_PATH  + "/screenshots/bitmap.png");
        bundle.putString("appName", "Buddy");
        // image share type
        bundle.putInt("req_type", 5);
        // open the Qzone dialog automatically
        bundle.putInt("cflag", 1);
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        mTencent.shareToQQ((MainActivity) mContext, bundle,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if(mTencent != null){
            // Forwarding lets Tencent match the result to the share request and call back this
            // listener.
            mTencent.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onComplete(Object o) {
        // Logs the SDK's result object for a completed share.
        LogUtils.json("complete",o);
    }

    @Override
    public void onError(UiError uiError) {
        LogUtils.json("error",uiError);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void getDataFail(String msg) {

    }


    @OnClick(R.id.iv_wechat_share)
    public void onIvWechatShareClicked() {
        sendImageWechat();

    }

    @OnClick(R.id.iv_send_share)
    public void onIvSendShareClicked() {
    }

    @OnClick(R.id.iv_qq_share)
    public void onIvQqShareClicked() {
        shareToQQ();
    }

    @OnClick(R.id.iv_save_share)
    public void onIvSaveShareClicked() {
    }

    @OnClick(R.id.iv_phone_case)
    public void onIvPhoneCaseClicked() {
    }
}
