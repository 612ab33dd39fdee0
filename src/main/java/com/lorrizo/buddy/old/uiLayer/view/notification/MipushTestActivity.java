/*
 * Handles a click on an offline push notification. The intent's "body" extra is parsed as JSON
 * into an OfflineBody, and its extra map is handed to PushManager. An empty or null map, or any
 * exception along the way, opens RouteActivity instead.
 */
package com.lorrizo.buddy.old.uiLayer.view.notification;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.MapUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.OfflineBody;
import com.lorrizo.buddy.old.logicLayer.manager.push.PushManager;
import com.lorrizo.buddy.old.uiLayer.view.start.RouteActivity;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.Map;

public class MipushTestActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        try {
            String body = intent.getStringExtra("body");
            OfflineBody offlineBody = GsonUtils.fromJson(body, OfflineBody.class);
            Map<String, String> map = offlineBody.getExtra();
            // MapUtils.isEmpty treats a null map the same as an empty one, so a notification
            // without extras still leads to RouteActivity.
            if (!MapUtils.isEmpty(map)) {
                PushManager.handlePushOnClickMessage(this, map, false);
            } else {
                Intent mainIntent = new Intent(this, RouteActivity.class);
                startActivity(mainIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent mainIntent = new Intent(this, RouteActivity.class);
            startActivity(mainIntent);
        }
    }


}
