/*
 * Handles a URI launch by reading the comicId query parameter and saving it in the default MMKV,
 * along with a flag asking for the comic page to open. It then starts RouteActivity whether or not
 * a usable id was found.
 */
package com.lorrizo.buddy.uiLayer.view.h5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.BaseActivity;
import com.lorrizo.buddy.uiLayer.view.start.RouteActivity;
import com.tencent.mmkv.MMKV;

/**
 * Entry point for a URI intent. It records an optional comicId in MMKV and then
 * always starts RouteActivity.
 */
public class H5WakeUpActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_wake_up);
        //获取传递过来的数据
        Uri data = getIntent().getData();
        String comicId = data.getQueryParameter("comicId");
        // Both keys are written only after parsing succeeds. For example, comicId=42 stores true
        // and 42, while comicId=abc throws, stores nothing and still routes.
        if (!StringUtils.isEmpty(comicId)) {
            try {
                int comicIdInt = Integer.valueOf(comicId);
                MMKV.defaultMMKV().encode("open_comic_page", true);
                MMKV.defaultMMKV().encode("comic_id", comicIdInt);
            } catch (NumberFormatException ignored) {
            }
        }
        Intent intent = new Intent(this, RouteActivity.class);
        startActivity(intent);
    }

}
