/*
 * Image preview screen built on the GPreview activity. It supplies its own layout and shows a
 * download button for the image named in the intent.
 */
package com.lorrizo.buddy.feature.im.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.im.util.DownloadImageUtil;
import com.previewlibrary.GPreviewActivity;

/**
 * 自定义图片预览界面
 */
public class CustomActivity extends GPreviewActivity {
    private ImageView downloadButton;
    private String budImageUrl="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        budImageUrl = getIntent().getStringExtra("budImageUrl");
        // The button is made visible and given its click action only when the intent carries a
        // non-empty budImageUrl. Otherwise it keeps whatever visibility the layout gives it.
        if (!StringUtils.isEmpty(budImageUrl)) {
            downloadButton = findViewById(R.id.ivBigImageDownload);
            downloadButton.setVisibility(View.VISIBLE);
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击下载按钮调用
                    DownloadImageUtil.downloadImage(CustomActivity.this,budImageUrl);
                }
            });
        }
    }

    /**
     * The base activity inflates this layout, which must contain ivBigImageDownload for onCreate
     * to find.
     */
    @Override
    public int setContentLayout() {
        return R.layout.activity_custom_preview;
    }
}
