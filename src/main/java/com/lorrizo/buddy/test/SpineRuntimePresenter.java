/*
 * Drives a character-customization screen. It keeps fixed lists of eye, eyebrow, mouth and hand
 * variants, turns a chosen list position into slot-to-attachment names, and hands them to the
 * view's changeRole, either for the user's own character or, with keys ending in 2, for a
 * friend's. It also pages through the followed-user list, storing the cookie and end flag from
 * each response for the next loadMore, and shares to WeChat or QQ. The constructor fills the lists
 * and creates both SDK handles, which the share methods then use.
 */
package com.lorrizo.buddy.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.bean.Follow;
import com.lorrizo.buddy.bean.realm.Token;
import com.lorrizo.buddy.http.ApiCallback;
import com.lorrizo.buddy.presenter.BasePresenter;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.RealmHelper;
import com.lorrizo.buddy.utils.SharedpreferencesUtils;
import com.lorrizo.buddy.view.MainActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements IUiListener so it can pass itself as the result callback for shareToQQ.
 */
public class SpineRuntimePresenter extends BasePresenter<SpineRuntimeView> implements IUiListener {

    /**
     * Variant names in a fixed order. The change methods take an index into these lists, so
     * positions chosen on screen must follow the same order.
     */
    private List<String> eyeEmotion = new ArrayList<>();
    private List<String> eyebrowEmotion = new ArrayList<>();
    private List<String> mouthEmotion = new ArrayList<>();
    private List<String> lefthandTypes = new ArrayList<>();
    private List<String> righthandTypes = new ArrayList<>();
    private RealmHelper realmHelper = new RealmHelper();
    /**
     * Paging cursor from the last non-empty follow response; loadMore sends it back to fetch the
     * next page.
     */
    String cookie;
    /**
     * A value of 1 marks the last page, and loadMore does nothing while it is 1. It starts at 0,
     * so loadMore before getFollow still sends a request, with a null cookie.
     */
    int isEnd;
    private Tencent mTencent;

    /**
     * All three steps run before any public method. The change methods need the lists, wechatShare
     * and openMiniProgram need api, and openQQMiniProgram needs mTencent.
     */
    public SpineRuntimePresenter(Context context, SpineRuntimeView mvpView) {
        super(context, mvpView);
        prepareAllTypes();
        regToQQ();
        regToWx();
    }

    /**
     * WeChat handle, created and registered with Constant.APP_ID in regToWx; both WeChat share
     * methods send through it.
     */
    private IWXAPI api;

    /**
     * Returns the live list rather than a copy, so a caller that edits it shifts the indexes the
     * change methods use.
     */
    public List<String> getEyeEmotion() {
        return eyeEmotion;
    }

    public List<String> getEyebrowEmotion() {
        return eyebrowEmotion;
    }

    public List<String> getMouthEmotion() {
        return mouthEmotion;
    }

    public List<String> getLefthandTypes() {
        return lefthandTypes;
    }

    public List<String> getRighthandTypes() {
        return righthandTypes;
    }

    /**
     * Each list is parsed from a JSON array literal by Gson with a List<String> TypeToken. The
     * sizes are 11 eye, 4 eyebrow, 21 mouth and 28 for each hand, so valid positions run from 0 to
     * size minus 1. Any other position throws IndexOutOfBoundsException in the change methods.
     */
    private void prepareAllTypes() {
        Type listType = new TypeToken<List<String>>() {
        }.getType();

        eyeEmotion.addAll(
                (List<String>) GsonUtils.fromJson("[\"almost\",\"closed\",\"fan\",\"half\",\"peep\",\"poor\",\"sizeoriginal\",\"sleeping\",\"sleepy\",\"speechless\",\"top\"]", listType));
        eyebrowEmotion.addAll((List<String>) GsonUtils.fromJson("[\"angry\",\"happy\",\"sad\",\"worry\"]", listType));
        mouthEmotion.addAll((List<String>) GsonUtils.fromJson("[\"haha\",\"hahaha\",\"hehe\",\"nervous\",\"nervouslight\",\"nervousmad\",\"oh\",\"ok\",\"scream\"," +
                "\"screamlight\",\"shutsad\",\"shutsadsmall\",\"shutsmall\",\"shutspeechless\",\"smileopen\",\"smileoriginal\",\"speechlessflat\"," +
                "\"surprised\",\"surprisedmad\",\"what\",\"xixi\"]", listType));
        lefthandTypes.addAll((List<String>) GsonUtils.fromJson("[\"back666\",\"backBend\",\"backFist\",\"backGrabLoose\",\"backGrabTight\",\"backLessOpen\"," +
                "\"backOpen\",\"backOpen666\",\"backPoint\",\"backRest\",\"backThumb\",\"backTightOpen\",\"backYeah\",\"default\",\"front666\",\"frontAllTight\"," +
                "\"frontBend\",\"frontFist\",\"frontGrabLoose\",\"frontGrabTight\",\"frontLessOpen\",\"frontOpen\",\"frontOpen666\",\"frontPoint\",\"frontRest\"," +
                "\"frontThumb\",\"frontTightOpen\",\"frontYeah\"]", listType));
        // Holds the same 28 names as the left-hand list; the side comes only from the prefix that
        // changeRighthand adds.
        righthandTypes.addAll((List<String>) GsonUtils.fromJson("[\"back666\",\"backBend\",\"backFist\",\"backGrabLoose\",\"backGrabTight\",\"backLessOpen\"," +
                "\"backOpen\",\"backOpen666\",\"backPoint\",\"backRest\",\"backThumb\",\"backTightOpen\",\"backYeah\",\"default\",\"front666\",\"frontAllTight\"," +
                "\"frontBend\",\"frontFist\",\"frontGrabLoose\",\"frontGrabTight\",\"frontLessOpen\",\"frontOpen\",\"frontOpen666\",\"frontPoint\",\"frontRest\"," +
                "\"frontThumb\",\"frontTightOpen\",\"frontYeah\"]", listType));
    }


    /**
     * 微信好友发
     */
    public void wechatShare() {

        // Requires a decodable image at Constant.IK_BITMAP_CATURE. The full bitmap becomes the
        // shared image and a 100x100 copy becomes the thumbnail.
        Bitmap bmp = BitmapFactory.decodeFile(Constant.IK_BITMAP_CATURE);
        WXImageObject imageObject = new WXImageObject(bmp);

        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;

        //处理缩略图
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        // Recycled only after the scaled thumbnail has been drawn from it.
        bmp.recycle();
        message.thumbData = ImageUtils.bitmap2Bytes(thumbBitmap, Bitmap.CompressFormat.PNG);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time gives each request a distinct transaction string.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);

    }


    private void regToQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
    }

    /**
     * Registers the app id right after creating the handle, so it is done before either WeChat
     * share method calls sendReq.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, Constant.APP_ID, false);
        api.registerApp(Constant.APP_ID);
    }

    /**
     * With who 0 it targets the user's character, using the eye type stored in
     * SharedpreferencesUtils and writing L_eye and R_eye. Any other value targets the friend's
     * character, taking the eye type_name from the friend JSON and writing L_eye2 and R_eye2. For
     * example, type_name t with position 1 gives Leye_t_closed_white and Reye_t_closed_white.
     */
    public void changeEye(int who, int position) {
        // Read on both branches, though only the own-character branch uses it.
        String type_name = SharedpreferencesUtils.getImageJson().getEye().getType_name();
        Map<String, String> map = new HashMap<>();
        if (who == 0) {
            map.put("L_eye", "Leye_" + type_name + "_" + eyeEmotion.get(position) + "_white");
            map.put("R_eye", "Reye_" + type_name + "_" + eyeEmotion.get(position) + "_white");
        } else {
            // Friend JSON is parsed as a map from part name to field map. If it has no eye entry,
            // changeRole receives an empty map.
            Map<String, Object> data = GsonUtils.fromJson(mvpView.getCurrentFriendImageJson(), new TypeToken<Map<String, Map<String, String>>>() {
            }.getType());
            Set<String> keySet = data.keySet();
            for (String k : keySet) {
                if (StringUtils.equals(k, "eye")) {
                    Map<String, String> part = (Map<String, String>) data.get(k);
                    String type_name1 = part.get("type_name");
                    map.put("L_eye2", "Leye_" + type_name1 + "_" + eyeEmotion.get(position) + "_white");
                    map.put("R_eye2", "Reye_" + type_name1 + "_" + eyeEmotion.get(position) + "_white");
                }
            }
        }
        mvpView.changeRole(map);
    }

    /**
     * Same scheme as changeEye without the _white suffix. For example, type_name t with position 2
     * gives L_eyebrow_t_sad and R_eyebrow_t_sad, and the friend keys end in 2.
     */
    public void changeEyebrow(int who, int position) {
        String type_name = SharedpreferencesUtils.getImageJson().getEyebrow().getType_name();
        Map<String, String> map = new HashMap<>();
        if (who == 0) {
            map.put("L_eyebrow", "L_eyebrow_" + type_name + "_" + eyebrowEmotion.get(position));
            map.put("R_eyebrow", "R_eyebrow_" + type_name + "_" + eyebrowEmotion.get(position));
        } else {
            Map<String, Object> data = GsonUtils.fromJson(mvpView.getCurrentFriendImageJson(), new TypeToken<Map<String, Map<String, String>>>() {
            }.getType());
            Set<String> keySet = data.keySet();
            for (String k : keySet) {
                if (StringUtils.equals(k, "eyebrow")) {
                    Map<String, String> part = (Map<String, String>) data.get(k);
                    // Holds the friend's eyebrow type_name, used in place of the user's own type.
                    String url = part.get("type_name");
                    map.put("L_eyebrow2", "L_eyebrow_" + url + "_" + eyebrowEmotion.get(position));
                    map.put("R_eyebrow2", "R_eyebrow_" + url + "_" + eyebrowEmotion.get(position));
                }
            }
        }
        mvpView.changeRole(map);
    }

    /**
     * Mouth names carry no type, so both branches build the same value and differ only in the slot
     * key. Position 0 gives mouth_haha in slot mouth, or in mouth2 for the friend.
     */
    public void changeMouth(int who, int position) {
        Map<String, String> map = new HashMap<>();
        if (who == 0) {
            map.put("mouth", "mouth_" + mouthEmotion.get(position));
        } else {
            map.put("mouth2", "mouth_" + mouthEmotion.get(position));
        }
        mvpView.changeRole(map);
    }

    /**
     * Position 13 picks default, giving L_hand_default in slot L_hand, or in L_hand2 for the
     * friend.
     */
    public void changeLefthand(int who, int position) {
        Map<String, String> map = new HashMap<>();
        if (who == 0) {
            map.put("L_hand", "L_hand_" + lefthandTypes.get(position));
        } else {
            map.put("L_hand2", "L_hand_" + lefthandTypes.get(position));
        }
        mvpView.changeRole(map);
    }

    /**
     * Same scheme with the R_hand prefix; position 0 gives R_hand_back666.
     */
    public void changeRighthand(int who, int position) {
        Map<String, String> map = new HashMap<>();
        if (who == 0) {
            map.put("R_hand", "R_hand_" + righthandTypes.get(position));
        } else {
            map.put("R_hand2", "R_hand_" + righthandTypes.get(position));
        }
        mvpView.changeRole(map);
    }

    /**
     * Loads the first page with an empty cookie. Without a stored token nothing is requested and
     * the view gets no callback.
     */
    public void getFollow() {
        Token token = realmHelper.getLastToken();
        if (token != null) {
            String userId = token.getUserId();
            addSubscription(apiStores.getFollow(userId, ""), new ApiCallback<Follow>(context) {
                @Override
                public void onSuccess(int code, String msg, Follow model) {
                    //判断是否有朋友
                    if (model.getUserData() == null || model.getUserData().isEmpty()) {
                        // An empty first page shows the empty state and leaves cookie and isEnd as
                        // they were.
                        mvpView.showFriendsEmpty();
                        return;
                    }
                    // Passing true marks this as a fresh list; cookie and isEnd are then saved for
                    // loadMore.
                    mvpView.showFollower(true, model);
                    cookie = model.getCookie();
                    isEnd = model.getIsEnd();
                }

                @Override
                public void onFailure(int code, String msg) {
                    mvpView.getDataFail(msg);
                }

                @Override
                public void onFinish() {

                }
            });
        }

    }

    /**
     * Fetches the next page with the saved cookie and passes refresh false to showFollower. The
     * showLoading call here is matched by hideLoading in onFinish.
     */
    public void loadMore() {
        if (isEnd == 1) {
            return;
        }
        mvpView.showLoading();
        String userId = realmHelper.getLastToken().getUserId();
        addSubscription(apiStores.getFollow(userId, cookie), new ApiCallback<Follow>(context) {
            @Override
            public void onSuccess(int code, String msg, Follow model) {
                // An empty page returns without updating cookie or isEnd, so a later call repeats
                // the same request.
                if (model.getUserData() == null || model.getUserData().isEmpty()) {
                    return;
                }
                mvpView.showFollower(false, model);
                cookie = model.getCookie();
                isEnd = model.getIsEnd();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.getDataFail(msg);
            }

            @Override
            public void onFinish() {
                mvpView.hideLoading();
            }
        });
    }

    /**
     * Shares a WeChat mini program card to a chat. The page path carries the user's id and
     * nickname, a cover image link, the stored headUrl, from=motion, and debug set to 1 or 0 from
     * Constant.DEBUG.
     */
    public void openMiniProgram() {
        mvpView.hideLoading();
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.drawable.comic_popups_photo);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://studio.example"; // 网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.miniprogramType = Constant.WECHAT_MINIPROGRAM_TYPE;// 正式版:0，测试版:1，体验版:2

        String headUrl = SPStaticUtils.getString("headUrl");
        String url = "/pages/invite-friend-receive/invite-friend-receive?uid=" + realmHelper.getLastToken().getUserId() + "&nick=" + realmHelper.getLastToken().getNickName() + "&path=" + "https://headurl.studio.example/userhead/comic_popups_photo.jpeg" + "&headUrl=" + headUrl + "&from=motion" + "&debug=" + (Constant.DEBUG ? 1 : 0);
        LogUtils.d("miniPath", url);
        miniProgramObj.path = url;            //小程序页面路径

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = realmHelper.getLastToken().getNickName() + "叫你一起来动一动！";                    // 小程序消息title
        msg.description = realmHelper.getLastToken().getNickName() + "叫你一起来动一动！";               // 小程序消息desc

        // The cover is scaled to 408x474 and JPEG-compressed for the card thumbnail.
        msg.thumbData = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(thumb, 408, 474, true), Bitmap.CompressFormat.JPEG);    // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Unlike wechatShare, the transaction string is left empty here.
        req.transaction = "";
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 会话
        req.message = msg;
        api.sendReq(req);
    }


    /**
     * Shares the same invite page as a QQ mini program. The context must be a MainActivity,
     * because shareToQQ receives it cast to that type, and this presenter receives the share
     * result as listener.
     */
    public void openQQMiniProgram() {
        mvpView.hideLoading();
        LogUtils.d("分享QQ小程序");
        Bundle params = new Bundle();
        String summary = realmHelper.getLastToken().getNickName() + "叫你一起来动一动！";

        params.putString("title", "Buddy");
        params.putString("summary", summary);
        params.putString("targetUrl", "http://www.studio.example");
        params.putString("imageUrl", "https://headurl.studio.example/userhead/comic_popups_photo.jpeg");
        params.putString("mini_program_appid", "YOUR_QQ_MINI_PROGRAM_APPID");
        String headUrl = SPStaticUtils.getString("headUrl");
        // Built the same way as in openMiniProgram, so both platforms open the same invite page
        // with the same query.
        String url = "/pages/invite-friend-receive/invite-friend-receive?uid=" + realmHelper.getLastToken().getUserId() + "&nick=" + realmHelper.getLastToken().getNickName() + "&path=" + "https://headurl.studio.example/userhead/comic_popups_photo.jpeg" + "&headUrl=" + headUrl + "&from=motion" + "&debug=" + (Constant.DEBUG ? 1 : 0);
        params.putString("mini_program_path", url);
        params.putString("mini_program_type", Constant.QQ_MINIPROGRAM_TYPE);//正式版0,测试版1,体验版2
        // 7: 分享小程序
        params.putInt("req_type", 7);

        mTencent.shareToQQ((MainActivity) context, params, this);
    }

    /**
     * Share result callbacks from shareToQQ; none of them updates the view.
     */
    @Override
    public void onComplete(Object o) {
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
    }
}
