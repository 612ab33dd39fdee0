/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent pass the intent to IWXAPI, which
 * dispatches to onReq or onResp. onReq reads an extInfo query map sent from WeChat, stores a
 * navigation flag and opens MainActivity. onResp treats type WX_LOGIN as an authorization result
 * and any other type as a share result. A successful authorization runs getAccessToken, which
 * chains two HTTP GETs (code to access_token and openid, then user info) and posts a LoginRequest
 * on the default EventBus. The resp field is shared between onResp and the nested callbacks.
 */
package com.lorrizo.buddy.uiLayer.core.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.WeChatInfo;
import com.lorrizo.buddy.logicLayer.presenter.WXEntryPresenter;
import com.lorrizo.buddy.uiLayer.core.utils.OkHttpUtils;
import com.lorrizo.buddy.uiLayer.core.utils.QueryUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.view.MainActivity;
import com.lorrizo.buddy.uiLayer.view.MvpActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends MvpActivity<WXEntryPresenter> implements WXEntryView, IWXAPIEventHandler {
    private IWXAPI iwxapi;
    /**
     * onResp compares baseResp.getType() with this value (1); a match is cast to SendAuth.Resp, so
     * only authorization responses may carry it.
     */
    public int WX_LOGIN = 1;

    /**
     * Kept in a field because the user-info callback runs after onResp has returned and still
     * reads errCode from it.
     */
    private SendAuth.Resp resp; //登录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // handleIntent parses the launching intent and calls back onReq or onResp on this handler.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent; handleIntent then
        // dispatches it the same way as in onCreate.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    protected WXEntryPresenter createPresenter() {
        return new WXEntryPresenter(this, this);
    }

    @Override
    public void requestDataFailed(String msg) {

    }

    @Override
    public void onReq(BaseReq baseReq) {
        Bundle bundle = new Bundle();
        // The request is flattened into a Bundle so its extInfo entry can be read by key.
        baseReq.toBundle(bundle);
        String s = bundle.getString("_wxappextendobject_extInfo");
        if (s != null) {
            // Example: a map holding type=comic and comicId=12 sets open_comic_page to true and
            // comic_id to 12, then opens MainActivity.
            Map<String, String> queryMap = QueryUtils.getQueryMap(s);
            if (queryMap.containsKey("type")) {
                String type = queryMap.get("type");
                if (StringUtils.equals(type, "addFriend")) {
                    // This flag goes to MMKV while the pinchface flag goes to SPStaticUtils, so
                    // whoever reads each flag must use the matching store.
                    MMKV.defaultMMKV().encode("open_friend_page", true);
                    headToMainActivity();
                } else if (StringUtils.equals(type, "pinchface")) {
                    SPStaticUtils.put("open_search_bud_fragment", true);
                    headToMainActivity();
                } else if (StringUtils.equals(type, "comic")) {
                    String comicId = queryMap.get("comicId");
                    if (!StringUtils.isEmpty(comicId)) {
                        // A comicId that is not numeric makes parseInt throw NumberFormatException
                        // before any flag is stored.
                        int comicIdInt = Integer.parseInt(comicId);
                        MMKV.defaultMMKV().encode("open_comic_page", true);
                        MMKV.defaultMMKV().encode("comic_id", comicIdInt);
                        headToMainActivity();
                    } else {
                        headToMainActivity();
                    }
                } else {
                    headToMainActivity();
                }
            }

        } else {
            // Without extInfo, only a show-message request from WeChat leads to MainActivity; any
            // other request type leaves this activity open.
            if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
                headToMainActivity();
            }
        }
    }

    /**
     * finish removes this entry activity, so Back from MainActivity does not come back to it.
     */
    private void headToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.d(TAG, GsonUtils.toJson(baseResp));
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
        }
        // Authorization result: ERR_OK hands the one-time code to getAccessToken; denial and
        // cancel show a toast; any other code just falls through to finish.
        if (baseResp.getType() == WX_LOGIN) {
            resp = (SendAuth.Resp) baseResp;
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("用户拒绝授权");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    getAccessToken(String.valueOf(resp.code));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("用户取消授权");
                    break;
            }
        } else {
            // Every response whose type is not WX_LOGIN is reported with the share messages.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    ToastUtils.showShort("分享拒绝");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showShort("分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showShort("分享取消");
                    break;
                default:
                    break;
            }
        }
        // The activity finishes immediately. The token exchange started above keeps running in its
        // callbacks, which still reach the activity through WXEntryActivity.this and resp.
        finish();
    }

    /**
     * 获取微信的 access_token
     */
    private void getAccessToken(final String code) {
        String url = System.getProperty("buddy.wx.base", "https://api.weixin.qq.com") + "/sns/oauth2/access_token?appid=" + "YOUR_WECHAT_APP_ID"
                + "&secret=" + "YOUR_WECHAT_APP_SECRET" + "&code=" + code + "&grant_type=authorization_code";
        // The regex replaces everything after secret= up to the next & with ***, so the app secret
        // never reaches the log.
        LogUtils.d(url.replaceAll("secret=[^&]*", "secret=***"));
        OkHttpUtils.get(url, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String access_token = null;
                String openid = null;
                // Masks the access_token and refresh_token values in the logged JSON while keeping
                // the keys.
                LogUtils.d(response == null ? null : response.replaceAll(
                        "\"(access_token|refresh_token)\"\\s*:\\s*\"[^\"]*\"", "\"$1\":\"***\""));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    access_token = jsonObject.getString("access_token");
                    openid = jsonObject.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String getUserUrl = System.getProperty("buddy.wx.base", "https://api.weixin.qq.com") + "/sns/userinfo?" + "access_token=" +
                        access_token + "&openid=" + openid;
                OkHttpUtils.get(getUserUrl, new OkHttpUtils.ResultCallback<WeChatInfo>() {
                    @Override
                    public void onSuccess(WeChatInfo weChatInfo) {
                        // Copies the authorization errCode from the saved resp into the user info
                        // before it is logged.
                        weChatInfo.setErrCode(resp.errCode);
                        Log.i("TAG获取个人信息", new Gson().toJson(weChatInfo));
                        LoginRequest loginRequest = new LoginRequest();
                        loginRequest.setUnionid(weChatInfo.getUnionid());
                        loginRequest.setNick(weChatInfo.getNickname());
                        loginRequest.setProvider("wechat");
                        // Subscribers receive the tag wechat_login_success, code
                        // WECHAT_LOGIN_SUCCESS and a LoginRequest holding unionid, nickname and
                        // provider "wechat".
                        EventBus.getDefault().post(new MessageEvent<>("wechat_login_success", EventbusUtils.WECHAT_LOGIN_SUCCESS, loginRequest));
                        WXEntryActivity.this.finish();
                    }

                    @Override
                    public void onFailure(final Exception e) {
                        // Both GETs use the same failure toast, so the user cannot tell which step
                        // failed.
                        Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(final Exception e) {
                Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


}
