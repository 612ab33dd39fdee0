/*
 * Drives a two-figure Spine character screen. It holds the option lists for eye, eyebrow, mouth
 * and hand styles, turns a chosen list index into a map from slot name to attachment name, and
 * hands that map to the view's changeRole. The figure is picked by who: 0 means the user's own
 * figure, and any other value means the friend's figure, whose slot names carry a 2 suffix. It
 * also loads the follow list for the stored user and shares an uploaded image to WeChat or QQ as a
 * mini-program card. View calls are skipped whenever getView() returns null.
 */
package com.lorrizo.buddy.logicLayer.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.lorrizo.buddy.dataLayer.http.ApiCallback;
import com.lorrizo.buddy.logicLayer.bean.Follow;
import com.lorrizo.buddy.logicLayer.bean.realm.Token;
import com.lorrizo.buddy.logicLayer.manager.ProfileManager;
import com.lorrizo.buddy.logicLayer.manager.image.PeopleImageManager;
import com.lorrizo.buddy.uiLayer.core.utils.Constant;
import com.lorrizo.buddy.uiLayer.core.utils.OSSUtils;
import com.lorrizo.buddy.uiLayer.core.utils.RealmHelper;
import com.lorrizo.buddy.uiLayer.core.utils.ResourceUtils;
import com.lorrizo.buddy.uiLayer.view.SpineRuntimeView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpineRuntimePresenter extends BasePresenter<SpineRuntimeView> implements IUiListener {
    /**
     * Option lists are filled once in the constructor. Each change method treats its index as a
     * position in the matching list, so an index outside 0..size-1 throws
     * IndexOutOfBoundsException.
     */
    private List<String> eyeEmotion = new ArrayList<>();
    private List<String> eyebrowEmotion = new ArrayList<>();
    private List<String> mouthEmotion = new ArrayList<>();
    private List<String> lefthandTypes = new ArrayList<>();
    private List<String> righthandTypes = new ArrayList<>();
    /**
     * SDK handles are created in the constructor and used by the two share methods.
     */
    private Tencent mTencent;
    private IWXAPI api;

    private RealmHelper realmHelper = new RealmHelper();

    /**
     * These hold values from the last non-empty follow response. They stay unchanged when the list
     * comes back empty or the request fails.
     */
    private String cookie;
    private int isEnd;

    public SpineRuntimePresenter(Context context, SpineRuntimeView spineRuntimeView) {
        super(context, spineRuntimeView);
        // The lists are filled before the SDKs are registered, and both SDK handles exist before
        // any share call can run.
        prepareAllTypes();
        regToQQ();
        regToWx();
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller shift the indices that the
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

    private void prepareAllTypes() {
        eyeEmotion.addAll(ResourceUtils.getAllEyeEmotionType());
        eyebrowEmotion.addAll(ResourceUtils.getAllEyebrowEmotionType());
        mouthEmotion.addAll(ResourceUtils.getAllMouthEmotionType());

        // Both hand lists get the same hand types, but they are separate lists.
        lefthandTypes.addAll(ResourceUtils.getAllHandType());
        righthandTypes.addAll(ResourceUtils.getAllHandType());
    }

    private void regToQQ() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Shows loading, then uploads the file at bitmapPath as a .png. On success the returned key is
     * shared: flag 0 goes to WeChat and any other flag goes to QQ. Loading is hidden here on
     * failure, and inside the share methods on success.
     */
    public void uploadAction(int flag, String bitmapPath) {
        if (getView() != null) {
            getView().showLoading();
        }

        OSSUtils.uploadFileToOSS(context, bitmapPath, ".png", new OSSUtils.OSSCallBack() {
            @Override
            public void onSuccess(String ossPath) {
                if (flag == 0) {
                    openMiniProgram(ossPath);
                } else {
                    openQQMiniProgram(ossPath);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                if (getView() != null) {
                    getView().hideLoading();
                }
                ToastUtils.showShort(errMsg);
            }
        });
    }

    /**
     * For who 0, the eye type comes from the stored own image. Otherwise it comes from the
     * friend's image JSON supplied by the view.
     */
    public void changeEye(int who, int index) {
        String currentEyeType = PeopleImageManager.getImageJson().getEye().getType_name();
        Map<String, String> changes = new HashMap<>();
        if (who == 0) {
            // Example: own eye type T with emotion E at index gives Leye_T_E_white for L_eye and
            // Reye_T_E_white for R_eye.
            changes.put("L_eye", "Leye_" + currentEyeType + "_" + eyeEmotion.get(index) + "_white");
            changes.put("R_eye", "Reye_" + currentEyeType + "_" + eyeEmotion.get(index) + "_white");
        } else {
            String imageJson = "";
            if (getView() != null) {
                imageJson = getView().getCurrentFriendImageJson();
            }
            // With no view or an empty friend JSON, no change is sent at all.
            if (StringUtils.isEmpty(imageJson)) {
                return;
            }
            // The friend JSON is parsed as a map from part name to a map of fields, and only the
            // eye entry's type_name is used. If there is no eye key, changeRole still runs with an
            // empty map.
            Map<String, Map<String, String>> map = GsonUtils.fromJson(imageJson, new TypeToken<Map<String, Map<String, String>>>() {
            }.getType());
            Set<String> keys = map.keySet();
            for (String key : keys) {
                // 眼睛
                if (StringUtils.equals(key, "eye")) {
                    Map<String, String> eyeMap = map.get(key);
                    String eyeType = eyeMap.get("type_name");
                    changes.put("L_eye2", "Leye_" + eyeType + "_" + eyeEmotion.get(index) + "_white");
                    changes.put("R_eye2", "Reye_" + eyeType + "_" + eyeEmotion.get(index) + "_white");
                }
            }
        }

        if (getView() != null) {
            getView().changeRole(changes);
        }
    }

    /**
     * Same flow as changeEye but for the eyebrow slots, without the _white suffix: type T with
     * emotion E gives L_eyebrow_T_E.
     */
    public void changeEyebrow(int who, int index) {
        String currentEyebrowType = PeopleImageManager.getImageJson().getEyebrow().getType_name();
        Map<String, String> changes = new HashMap<>();
        if (who == 0) {
            changes.put("L_eyebrow", "L_eyebrow_" + currentEyebrowType + "_" + eyebrowEmotion.get(index));
            changes.put("R_eyebrow", "R_eyebrow_" + currentEyebrowType + "_" + eyebrowEmotion.get(index));
        } else {
            String imageJson = "";
            if (getView() != null) {
                imageJson = getView().getCurrentFriendImageJson();
            }
            if (StringUtils.isEmpty(imageJson)) {
                return;
            }
            Map<String, Map<String, String>> map = GsonUtils.fromJson(imageJson, new TypeToken<Map<String, Map<String, String>>>() {
            }.getType());
            Set<String> keys = map.keySet();
            for (String key : keys) {
                // 眉毛
                if (StringUtils.equals(key, "eyebrow")) {
                    Map<String, String> eyebrowMap = map.get(key);
                    String eyebrowType = eyebrowMap.get("type_name");
                    changes.put("L_eyebrow2", "L_eyebrow_" + eyebrowType + "_" + eyebrowEmotion.get(index));
                    changes.put("R_eyebrow2", "R_eyebrow_" + eyebrowType + "_" + eyebrowEmotion.get(index));
                }
            }
        }
        if (getView() != null) {
            getView().changeRole(changes);
        }
    }

    /**
     * Linear search for the position of currentMouth in mouthEmotion. It returns 0 when the value
     * is absent, so a missing mouth looks the same as the first entry.
     */
    public int findMouth(String currentMouth) {
        int result = 0;
        for (int i = 0; i < mouthEmotion.size(); i++) {
            String mouth = mouthEmotion.get(i);
            if (StringUtils.equals(mouth, currentMouth)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Mouth and hand changes need no current type. The attachment is a prefix plus the list entry,
     * written to the plain slot for who 0 or to the 2-suffixed slot otherwise.
     */
    public void changeMouth(int who, int index) {
        Map<String, String> changes = new HashMap<>();
        if (who == 0) {
            changes.put("mouth", "mouth_" + mouthEmotion.get(index));
        } else {
            changes.put("mouth2", "mouth_" + mouthEmotion.get(index));
        }
        if (getView() != null) {
            getView().changeRole(changes);
        }
    }

    public void changeLefthand(int who, int index) {
        Map<String, String> changes = new HashMap<>();
        if (who == 0) {
            changes.put("L_hand", "L_hand_" + lefthandTypes.get(index));
        } else {
            changes.put("L_hand2", "L_hand_" + lefthandTypes.get(index));
        }
        if (getView() != null) {
            getView().changeRole(changes);
        }
    }

    public void changeRighthand(int who, int index) {
        Map<String, String> changes = new HashMap<>();
        if (who == 0) {
            changes.put("R_hand", "R_hand_" + righthandTypes.get(index));
        } else {
            changes.put("R_hand2", "R_hand_" + righthandTypes.get(index));
        }
        if (getView() != null) {
            getView().changeRole(changes);
        }
    }

    /**
     * Requests the follow list for the stored user id, with an empty string as the second
     * argument. Nothing is sent when no token is stored.
     */
    public void getFollow() {
        Token finalToken = realmHelper.getLastToken();
        if (finalToken != null) {
            String userId = finalToken.getUserId();
            addSubscription(apiStores.getFollow(userId, ""), new ApiCallback<Follow>() {
                @Override
                public void onSuccess(int code, String msg, Follow data) {
                    // Null or empty user data shows the empty state and returns before cookie and
                    // isEnd are stored.
                    if (data.getUserData() == null || data.getUserData().isEmpty()) {
                        if (getView() != null) {
                            getView().showFriendsEmpty();
                        }
                        return;
                    }
                    if (getView() != null) {
                        getView().showFollower(true, data);
                    }
                    cookie = data.getCookie();
                    isEnd = data.getIsEnd();
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (getView() != null) {
                        getView().requestDataFailed(msg);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * 打开小程序
     *
     * @param ossKey oss上传成功后的key
     */
    private void openMiniProgram(String ossKey) {
        if (getView() != null) {
            getView().hideLoading();
        }
        // The thumbnail source is the cropped bitmap file at Constant.IK_BITMAP_CROP. Below, it is
        // scaled to 300 by 300 and JPEG-encoded at quality 100.
        Bitmap bitmap = BitmapFactory.decodeFile(Constant.IK_BITMAP_CROP);
        // The page query passes the show id, the token nickname, the uploaded image URL built from
        // the OSS key, the head URL, a fixed from=addFriend, and debug as 1 or 0 from
        // Constant.DEBUG.
        WXMiniProgramObject miniProgramObject = new WXMiniProgramObject();
        //低版本微信则打开普通网页链接
        miniProgramObject.webpageUrl = "http://app.example";
        //APP原始ID
        miniProgramObject.userName = "YOUR_WX_MINI_PROGRAM_ID";
        //path打开小程序的路径（如果填空则打开首页）
        miniProgramObject.path = "/pages/invite-friend-receive/invite-friend-receive?uid=" + ProfileManager.getShowId() + "&nick=" + realmHelper.getLastToken().getNickName() + "&path=" + "https://headurl.app.example/" + ossKey + "&headUrl=" + realmHelper.getLastPeopleImage().getHeadUrl() + "&from=addFriend" + "&debug=" + (Constant.DEBUG ? 1 : 0);
        //小程序版本类型
        miniProgramObject.miniprogramType = Constant.WECHAT_MINIPROGRAM_TYPE;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObject);
        String content = realmHelper.getLastPeopleImage().getNick() + "在BUD岛有新发现，速来！";
        msg.title = content;
        msg.description = content;
        msg.thumbData = ImageUtils.bitmap2Bytes(Bitmap.createScaledBitmap(bitmap, 300, 300, true), Bitmap.CompressFormat.JPEG, 100);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "";
        req.message = msg;
        // The card is sent to a single chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * QQ counterpart of openMiniProgram. It uses the same text and page path, but the card image
     * is the uploaded URL, and this presenter receives the result callbacks.
     */
    private void openQQMiniProgram(String ossKey) {
        if (getView() != null) {
            getView().hideLoading();
        }
        Bundle params = new Bundle();
        String content = realmHelper.getLastPeopleImage().getNick() + "在BUD岛有新发现，速来！";
        params.putString("title", "BUD");
        params.putString("summary", content);
        params.putString("targetUrl", "http://www.app.example");
        params.putString("imageUrl", "https://headurl.app.example/" + ossKey);
        // 小程序AppID
        params.putString("mini_program_appid", "YOUR_QQ_MINI_PROGRAM_APPID");
        // 小程序页面路径
        params.putString("mini_program_path", "/pages/invite-friend-receive/invite-friend-receive?uid=" + ProfileManager.getShowId() + "&nick=" + realmHelper.getLastToken().getNickName() + "&path=" + "https://headurl.app.example/" + ossKey + "&headUrl=" + realmHelper.getLastPeopleImage().getHeadUrl() + "&from=addFriend" + "&debug=" + (Constant.DEBUG ? 1 : 0));
        // 小程序类型
        params.putString("mini_program_type", Constant.QQ_MINIPROGRAM_TYPE_2);
        // 分享类型：小程序
        params.putInt("req_type", 7);
        // context must be an AppCompatActivity here, or the cast throws ClassCastException.
        mTencent.shareToQQ((AppCompatActivity) context, params, this);
    }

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

    /**
     * 在保证纵横比不变的情况下: 目标矩形 (targetImageViewWidth, targetImageViewHeight) 内适应矩形 (bitmapWidth, bitmapHeight)
     *
     * @param bitmapWidth           图片宽度
     * @param bitmapHeight          图片高度
     * @param targetImageViewWidth  目标矩形宽度
     * @param targetImageViewHeight 目标矩形高度
     * @return 目标矩形内适应矩形的最佳大小
     */
    public float[] innerRectWithAspectRatio(float bitmapWidth, float bitmapHeight,
                                            float targetImageViewWidth, float targetImageViewHeight) {
        // Example: a 400 by 200 bitmap in a 300 by 300 target has ratio 2, which is above 1, so
        // height becomes 300 / 2 = 150 and the result is {300, 150}. A 200 by 400 bitmap has ratio
        // 0.5, so width becomes 0.5 * 300 = 150 and the result is {150, 300}.
        float bitmapRatio = bitmapWidth / bitmapHeight;
        // 图片比目标矩形更宽则按宽度适应，否则按高度适应
        if (bitmapRatio > targetImageViewWidth / targetImageViewHeight) {
            targetImageViewHeight = targetImageViewWidth / bitmapRatio;
        } else {
            targetImageViewWidth = bitmapRatio * targetImageViewHeight;
        }
        LogUtils.d(targetImageViewWidth, targetImageViewHeight);
        return new float[]{targetImageViewWidth, targetImageViewHeight};
    }
}
