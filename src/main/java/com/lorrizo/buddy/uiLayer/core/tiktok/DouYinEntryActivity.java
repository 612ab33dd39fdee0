/*
 * Completes a Douyin OAuth login after the SDK returns to this activity. The SDK passes the
 * authorization result to onResp. A successful auth code starts two chained HTTP requests: one
 * turns the code into an access token and open id, and the next fetches the user profile. The
 * outcome is posted on the EventBus as either a login-success event carrying a LoginRequest or a
 * cancel-login event.
 */
package com.lorrizo.buddy.uiLayer.core.tiktok;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.lorrizo.buddy.logicLayer.bean.LoginRequest;
import com.lorrizo.buddy.logicLayer.bean.MessageEvent;
import com.lorrizo.buddy.logicLayer.bean.douyin.DouyinUserInfo;
import com.lorrizo.buddy.uiLayer.core.utils.OkHttpUtils;
import com.lorrizo.buddy.uiLayer.core.utils.eventbus.EventbusUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DouYinEntryActivity extends Activity implements IApiEventHandler {

    DouYinOpenApi douYinOpenApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK reads the launching intent and calls back onReq, onResp or onErrorIntent on this
        // activity.
        douYinOpenApi = DouYinOpenApiFactory.create(this);
        douYinOpenApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        //接入方不处理
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses of type 2 are cast to an authorization response. Any other type is
        // ignored and leaves the activity open.
        if (baseResp.getType() == 2) {
            Authorization.Response resp = (Authorization.Response) baseResp;
            if (baseResp.isSuccess()) {
                // The token exchange runs asynchronously, and finish() below does not wait for it.
                getAccessToken(resp.authCode);
            } else {
                EventBus.getDefault().post(new MessageEvent<>(null,EventbusUtils.CANCEL_LOGIN,null));
                ToastUtils.showShort(baseResp.errorMsg);
            }
            finish();
        }
    }

    private void getAccessToken(String code) {
        // The host comes from the buddy.douyin.base system property when it is set, and otherwise
        // from the default shown.
        String url = System.getProperty("buddy.douyin.base", "https://open.douyin.com") + "/oauth/access_token?client_key=YOUR_CLIENT_KEY&client_secret=YOUR_CLIENT_SECRET&code=" + code + "&" + "grant_type=authorization_code";
        OkHttpUtils.get(url, new OkHttpUtils.ResultCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // 处理登录结果
                String access_token = null;
                String open_id = null;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString turns a nested data object into its JSON text, which is parsed
                    // again to read access_token and open_id. A missing key throws JSONException.
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data);
                    access_token = jsonObject1.getString("access_token");
                    open_id = jsonObject1.getString("open_id");
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure posts the cancel event and stops, with no toast and no
                    // profile request.
                    EventBus.getDefault().post(new MessageEvent<>(null,EventbusUtils.CANCEL_LOGIN,null));
                    return;
                }

                // The token and open id from the first response are used to request the profile,
                // which arrives as a DouyinUserInfo.
                String url = System.getProperty("buddy.douyin.base", "https://open.douyin.com") + "/oauth/userinfo?access_token=" + access_token + "&open_id=" + open_id;
                OkHttpUtils.get(url, new OkHttpUtils.ResultCallback<DouyinUserInfo>() {
                    @Override
                    public void onSuccess(DouyinUserInfo douyinUserInfo) {
                        if (douyinUserInfo.getData()!=null){
                            // This open_id comes from the profile response and shadows the one
                            // parsed from the token response.
                            String open_id = douyinUserInfo.getData().getOpen_id();
                            String nickname = douyinUserInfo.getData().getNickname();
                            // Login succeeds only if both the open id and the nickname are
                            // non-empty. They become the unionid and nick, with provider "douyin".
                            if (!StringUtils.isEmpty(open_id) && !StringUtils.isEmpty(nickname)){
                                LoginRequest bean = new LoginRequest();
                                bean.setUnionid(open_id);
                                bean.setNick(nickname);
                                bean.setProvider("douyin");
                                EventBus.getDefault().post(new MessageEvent<>("douyin_login_success",EventbusUtils.DOUYIN_LOGIN_SUCCESS,bean));
                                DouYinEntryActivity.this.finish();
                                return;
                            }
                        }
                        // A null data block, or an empty open id or nickname, falls through to the
                        // cancel event.
                        EventBus.getDefault().post(new MessageEvent<>(null,EventbusUtils.CANCEL_LOGIN,null));
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // If either request fails, the same cancel event is posted and a failure
                        // toast is shown.
                        EventBus.getDefault().post(new MessageEvent<>(null,EventbusUtils.CANCEL_LOGIN,null));
                        Toast.makeText(DouYinEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                // 处理登录失败
                EventBus.getDefault().post(new MessageEvent<>(null,EventbusUtils.CANCEL_LOGIN,null));
                Toast.makeText(DouYinEntryActivity.this, "登录失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onErrorIntent(Intent intent) {
        // If the SDK cannot read the intent, the activity closes without posting any event.
        Toast.makeText(this, "intent出错啦", Toast.LENGTH_LONG).show();
        finish();
    }
}
