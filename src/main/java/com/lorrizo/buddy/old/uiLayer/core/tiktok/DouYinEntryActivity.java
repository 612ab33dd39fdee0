/*
 * Receives the Douyin SDK's callback after an authorization attempt and turns a successful
 * authorization code into a login request for the rest of the app. onCreate hands the launching
 * intent to the SDK, which then calls onResp, onReq or onErrorIntent. On a successful
 * authorization, getAccessToken trades the code for an access token and open id, then uses both to
 * fetch the user's profile. The outcome reaches the app only as an EventBus post, either
 * DOUYIN_LOGIN_SUCCESS carrying a LoginRequest or CANCEL_LOGIN.
 */
package com.lorrizo.buddy.old.uiLayer.core.tiktok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.lorrizo.buddy.old.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.old.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.old.logicLayer.bean.douyin.DouyinUserInfo;
import com.lorrizo.buddy.old.uiLayer.core.utils.eventbus.EventbusUtils;
import com.lorrizo.buddy.uiLayer.core.utils.OkHttpUtils;
import com.lorrizo.buddy.old.util.toast.BudToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    /**
     * Created in onCreate and used there to dispatch the launching intent back to this handler.
     */
    DouYinOpenApi douYinOpenApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are only logged and need no reply.
        LogUtils.d(baseReq);
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // type 2: authorization response
        if (baseResp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) baseResp;
            if(baseResp.isSuccess()){
                // finish runs straight after this call starts the request, so the result is
                // delivered through EventBus and not through this activity.
                getAccessToken(response.authCode);
            }else{
                // A refused or cancelled authorization is reported as CANCEL_LOGIN with no
                // payload, and the SDK's error message is shown.
                EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.CANCEL_LOGIN, null));
                BudToastUtils.showShort( baseResp.errorMsg);
            }
            finish();
        } else {
            finish();
        }
    }

    private void getAccessToken(String code){
        // First request: trades the one-time code for a token. The callback receives the raw body
        // as a String and parses it by hand.
        OkHttpUtils.get("https://open.douyin.com/oauth/access_token?client_key=YOUR_CLIENT_KEY&client_secret=YOUR_CLIENT_SECRET&code="+code+"&grant_type=authorization_code", new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                String accessToken = null;
                String openId = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString returns the data value as text, which is parsed again into its own
                    // object; a missing key throws JSONException.
                    String s = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(s);
                    accessToken = jsonObject1.getString("access_token");
                    openId = jsonObject1.getString("open_id");
                }catch (JSONException e) {
                    e.printStackTrace();
                    // Any parse failure posts CANCEL_LOGIN and returns before the user-info
                    // request is made.
                    EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.CANCEL_LOGIN, null));
                    return;
                }
                // Second request: the token and open id from the first response identify the user.
                // This callback is typed to DouyinUserInfo rather than String.
                OkHttpUtils.get("https://open.douyin.com/oauth/userinfo?"+"access_token="+accessToken+"&"+"open_id="+openId, new OkHttpUtils.ResultCallback<DouyinUserInfo>() {
                    @Override
                    public void onSuccess(DouyinUserInfo response) {
                        if(response.getData()==null) {
                            EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.CANCEL_LOGIN, null));
                            return;
                        }
                        String open_id = response.getData().getOpen_id();
                        String nickname = response.getData().getNickname();
                        String union_id = response.getData().getUnion_id();
                        // All three fields must be non-empty for a login; if any one is missing,
                        // the attempt is cancelled.
                        if(StringUtils.isEmpty(open_id) || StringUtils.isEmpty(nickname) || StringUtils.isEmpty(union_id)) {
                            EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.CANCEL_LOGIN, null));
                            return;
                        }
                        LoginRequest loginRequest = new LoginRequest();
                        loginRequest.setUnionid(open_id);
                        loginRequest.setDouyinId(union_id);
                        loginRequest.setNick(nickname);
                        loginRequest.setProvider("douyin");
                        // Listeners tell the success event apart by the DOUYIN_LOGIN_SUCCESS code
                        // and take the LoginRequest from it.
                        EventBus.getDefault().post(new MessageEvent<LoginRequest>("douyin_login_success", EventbusUtils.DOUYIN_LOGIN_SUCCESS, loginRequest));
                        finish();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // A network failure on either request posts CANCEL_LOGIN and shows a short
                        // failure toast.
                        EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.CANCEL_LOGIN, null));
                        Toast.makeText(DouYinEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });

            }

            @Override
            public void onFailure(Exception e) {
                EventBus.getDefault().post(new MessageEvent<String>(null, EventbusUtils.CANCEL_LOGIN, null));
                Toast.makeText(DouYinEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onErrorIntent(Intent intent){
        // The SDK calls this when it cannot handle the launching intent; the activity just closes.
        Toast.makeText(this,"intent出错啦" , Toast.LENGTH_LONG).show();
        finish();
    }
}
