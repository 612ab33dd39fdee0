/*
 * Receives WeChat SDK callbacks: onCreate creates the API object and hands it the launching
 * intent, which it dispatches to onReq or onResp. A request of the bring-to-front type reopens
 * MainActivity. A successful login response exchanges the authorization code for an access token
 * and openid, fetches the user's profile, and posts a LoginRequest on the EventBus. The auth
 * response is kept in a field because the profile callback reads its error code.
 */
package com.lorrizo.buddy.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lorrizo.buddy.bean.LoginRequest;
import com.lorrizo.buddy.bean.MessageEvent;
import com.lorrizo.buddy.bean.WeChatInfo;
import com.lorrizo.buddy.utils.Constant;
import com.lorrizo.buddy.utils.OkHttpUtils;
import com.lorrizo.buddy.view.MainActivity;
import com.lorrizo.buddy.view.MvpActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends MvpActivity<WXEntryPresenter> implements WXEntryView,IWXAPIEventHandler {
    public int WX_LOGIN = 1;
    private IWXAPI iwxapi;
    /**
     * Set in onResp's login branch and read later by the profile callback.
     */
    private SendAuth.Resp  resp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        iwxapi = WXAPIFactory.createWXAPI(this, Constant.APP_ID, true);
        // Without this dispatch, neither onReq nor onResp runs.
        iwxapi.handleIntent(getIntent(), this);
    }
    @Override
    protected WXEntryPresenter createPresenter() {
        return new WXEntryPresenter(this,this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // 4: request type that brings the main screen back to front
        if (baseReq.getType() == 4) {
               Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP removes the activities above any existing MainActivity in the task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
               finish();
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        System.out.println("------------------------" + baseResp.getType());
        // 19: mini program launch response
         if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            LogUtils.d(launchMiniProResp.extMsg);

        }
         // This is not an else-if, so a type-19 response also reaches the share branch below.
         if (baseResp.getType() == WX_LOGIN) {//授权登录回调

            resp = (SendAuth.Resp) baseResp;
            int errCode = resp.errCode;//错误码
            // Denied, cancelled and unlisted error codes do nothing here but still reach finish.
            switch (errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL://取消或者拒绝授权
                break;
            case BaseResp.ErrCode.ERR_OK:
                //用授权得到的code去请求微信token
                String code = String.valueOf(resp.code);
                getAccessToken(code);
                break;
            }
        }else { //分享回调
            System.out.println("------------分享回调------------");
            int errCode = baseResp.errCode;

        }
        // Runs for every response type and outcome, right after getAccessToken returns.
        finish();
    }

    /**
     * 获取用户的token
     */
    private void getAccessToken(String code) {
        // The URL carries the app id, the app secret and the authorization code with grant_type
        // authorization_code; the JSON reply supplies access_token and openid.
        String accessTokenUrl="https://api.weixin.qq.com/sns/oauth2/access_token?appid="+Constant.APP_ID+
                "&secret="+Constant.APP_SECRET+"&code=" + code + "&grant_type=authorization_code";//获取Token的URL
        OkHttpUtils.get(accessTokenUrl, new OkHttpUtils.ResultCallback<String>() {
            //成功的回调
            @Override
            public void onSuccess(String response) {
                String access_token = null;
                String openid = null;
                JSONObject mJson = null;
                // If parsing fails or a key is missing, the stack trace is printed and the missing
                // values stay null, and those nulls still go into the profile URL.
                try {
                    mJson = new JSONObject(response);
                    access_token = mJson.getString("access_token");
                    openid = mJson.getString("openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //拿access_token, openid去请求用户信息
                String getUserInfoUrl = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token + "&openid=" + openid;
                OkHttpUtils.get(getUserInfoUrl, new OkHttpUtils.ResultCallback<WeChatInfo>() {
                    @Override
                    public void onSuccess(WeChatInfo responseBody) {
                        // Copies the stored auth response's code, which is ERR_OK here because
                        // only that case calls getAccessToken.
                        responseBody.setErrCode(resp.errCode);
                        Log.i("TAG获取个人信息", new Gson().toJson(responseBody));
                        LoginRequest loginRequest = new LoginRequest();
                        loginRequest.setUnionid(responseBody.getUnionid());
                        loginRequest.setNick(responseBody.getNickname());
                        loginRequest.setProvider("wechat");
                        // Subscribers get the unionid and nickname under the tag
                        // wechat_login_success; this activity only forwards them.
                        EventBus.getDefault().post(new MessageEvent<LoginRequest>("wechat_login_success",0,loginRequest));
                        finish();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A profile failure shows a toast and posts no event.
                        Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            //失败的回调
            @Override
            public void onFailure(Exception e) {
                // A token failure shows the same toast and skips the profile request.
                Toast.makeText(WXEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void getDataFail(String errorMessage) {

    }
}
