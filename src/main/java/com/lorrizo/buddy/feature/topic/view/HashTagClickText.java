/*
 * Clickable topic span. A tap opens the topic detail screen for a non-empty tag ID, marking it as
 * material when mapType is 2. The text is drawn in one fixed colour with no underline.
 */
package com.lorrizo.buddy.feature.topic.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 话题
 */
public class HashTagClickText extends ClickableSpan {
    private Context context;
    //保存后台返回的话题ID
    private String hashTagId;
    //2是素材
    private int mapType = 0;

    /**
     * When false, taps do nothing while the styling stays.
     */
    private boolean canCLick = true;


    public HashTagClickText(Context context, String hashTagId, int mapType) {
        this.context = context;
        this.hashTagId = hashTagId;
        this.mapType = mapType;
    }

    public void setCanClick(boolean canClick) {
        this.canCLick = canClick;
    }

    @Override
    public void onClick(View widget) {
        //处理点击后的逻辑，跳转到对应的界面
        if (canCLick) {
            if (hashTagId != null && !hashTagId.equals("")) {
                // Both branches start the same screen and differ only in the material extra: true
                // for mapType 2, false for any other value.
                if (mapType == 2) {
                    Intent intent = new Intent(context, NewTopicDetailActivity.class);
                    intent.putExtra("hashTagId", hashTagId);
                    intent.putExtra("material", true);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, NewTopicDetailActivity.class);
                    intent.putExtra("hashTagId", hashTagId);
                    intent.putExtra("material", false);
                    context.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base call applies the default link styling first. The colour and underline settings
        // below then override it.
        super.updateDrawState(ds);

        ds.setColor(Color.parseColor("#B5ABFF"));
        // 去掉下划线
        ds.setUnderlineText(false);
    }
}
