/*
 * Clickable span for tag or user text. A tap opens the topic detail screen for a non-empty tag ID
 * and the user profile for a non-empty user ID, and the text colour follows the type value.
 */
package com.lorrizo.buddy.feature.topic.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager;
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils;

public class AllTagClickText extends ClickableSpan {
    private Context context;
    //保存后台返回的话题ID
    private String hashTagId;
    private String toUid;

    private int type = 0;
    /**
     * When false, taps are ignored but the span keeps its colour and styling.
     */
    private boolean canCLick = true;


    public AllTagClickText(Context context, String hashTagId, String toUid) {
        this.context = context;
        this.hashTagId = hashTagId;
        this.toUid = toUid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCanClick(boolean canClick) {
        this.canCLick = canClick;
    }


    /**
     * The two checks are independent, so a span holding both IDs starts both screens one after the
     * other.
     */
    @Override
    public void onClick(View widget) {
        //处理点击后的逻辑，跳转到对应的界面
        if (canCLick) {
            if (hashTagId != null && !hashTagId.equals("")) {
                Intent intent = new Intent(context, NewTopicDetailActivity.class);
                intent.putExtra("hashTagId", hashTagId);
                context.startActivity(intent);
            }
            if (toUid != null && !toUid.equals("")) {
                UserInfoManager.simplifyJumUserInfo(context, toUid, MobUtils.ProfileRecordName.UGCMAPDETAIL);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);

        // Types 1 and 2 each get their own colour. Any other value, including the default 0, uses
        // the third colour.
        if (type == 1) {
            ds.setColor(Color.parseColor("#FFD35D"));
        } else if (type == 2) {
            ds.setColor(Color.parseColor("#B5ABFF"));
        } else {
            ds.setColor(Color.parseColor("#457FDB"));
        }
        // 去掉下划线
        ds.setUnderlineText(false);
    }
}
