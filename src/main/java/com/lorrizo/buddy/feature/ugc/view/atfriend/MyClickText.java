/*
 * Each span holds the context and the uid of one mention; the uid is read only when the span is
 * tapped.
 */
package com.lorrizo.buddy.feature.ugc.view.atfriend;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lorrizo.buddy.old.logicLayer.manager.userinfo.UserInfoManager;
import com.lorrizo.buddy.old.uiLayer.core.utils.MobUtils;

/**
 * Clickable "@nick" in a comment: drawn in the mention colour without underline, and a tap opens the
 * mentioned user's profile.
 */
public class MyClickText extends ClickableSpan {
    private final Context context;
    private final String atUid;

    public MyClickText(Context context, String atUid) {
        this.context = context;
        this.atUid = atUid;
    }

    @Override
    public void onClick(View widget) {
        // A null or empty uid makes the tap do nothing.
        if (atUid != null && !atUid.isEmpty()) {
            UserInfoManager.simplifyJumUserInfo(context, atUid, MobUtils.ProfileRecordName.UGCMAPDETAIL);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link colour and underline; the two lines after it replace both.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#B5ABFF"));
        ds.setUnderlineText(false);
    }
}
