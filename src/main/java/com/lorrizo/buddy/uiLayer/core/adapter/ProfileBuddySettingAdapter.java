/*
 * Shows setting rows: each has an icon, a name and an optional subtitle, and the row's tag string
 * picks one extra control. "bind" shows a bind status button, with a red point when the account is
 * not bound. "shake", "tran_bg" and "watermark" show a switch tied to a stored boolean read and
 * written through SPStaticUtils. "feedback", "privacy" and "agree" show only a right arrow icon.
 * Every extra control is hidden first, so a recycled row never keeps a control from its previous
 * tag; an unknown tag shows none of them.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.logicLayer.bean.BuddySettingBean;
import com.lorrizo.buddy.logicLayer.manager.bind.BindManager;
import com.lorrizo.buddy.uiLayer.view.bindAccount.BindAccountActivity;
import com.suke.widget.SwitchButton;

import java.util.List;

public class ProfileBuddySettingAdapter extends BaseQuickAdapter<BuddySettingBean, BaseViewHolder> {

    public ProfileBuddySettingAdapter(List<BuddySettingBean> data) {
        super(R.layout.buddy_setting_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuddySettingBean item) {
        ImageView imageView = helper.getView(R.id.iv_buddy_image);
        imageView.setImageResource(item.getImageId());

        TextView nameTV = helper.getView(R.id.tv_buddy_setting);
        nameTV.setText(item.getName());

        TextView nameSubTV = helper.getView(R.id.tv_buddy_setting_sub);
        ImageView rightIcon = helper.getView(R.id.iv_right_icon);
        // The subtitle is shown only when non-empty; otherwise it takes no space.
        if (!StringUtils.isEmpty(item.getSubName())) {
            nameSubTV.setVisibility(View.VISIBLE);
            nameSubTV.setText(item.getSubName());
        } else {
            nameSubTV.setVisibility(View.GONE);
        }

        SwitchButton switchButton = helper.getView(R.id.sb_vibre_button);

        TextView bind = helper.getView(R.id.tv_bind);
        // Button, red point, switch and arrow are all reset before the tag check below turns on
        // the one this row needs.
        bind.setVisibility(View.GONE);

        View redPoint = helper.getView(R.id.v_red_point);

        redPoint.setVisibility(View.INVISIBLE);
        switchButton.setVisibility(View.GONE);
        rightIcon.setVisibility(View.GONE);
        // Clearing the old listener first keeps setChecked below from writing a recycled row's
        // previous key.
        switchButton.setOnCheckedChangeListener(null);

        if ("bind".equals(item.getTag())) {
            // Bound accounts get a grey "已绑定" (bound) label; unbound ones get a white "去绑定" (go
            // bind) label on the active background and the red point.
            if (BindManager.isBind()) {
                bind.setVisibility(View.VISIBLE);
                bind.setText("已绑定");
                bind.setTextColor(Color.parseColor("#CCCCCC"));
                bind.setBackgroundResource(R.drawable.login_unable_bg);
            } else {
                bind.setVisibility(View.VISIBLE);
                bind.setText("去绑定");
                bind.setTextColor(Color.parseColor("#FFFFFF"));
                bind.setBackgroundResource(R.drawable.login_bg);
                redPoint.setVisibility(View.VISIBLE);
            }

            //点击去绑定
            bind.setOnClickListener(v -> {
                // The bind state is checked again at tap time, as it may have changed since the
                // row was drawn: a bound account shows a toast, and an unbound one opens
                // BindAccountActivity.
                if (BindManager.isBind()) {
                    ToastUtils.showShort("账号已绑定");
                } else {
                    Intent intent = new Intent(mContext, BindAccountActivity.class);
                    mContext.startActivity(intent);
                }
            });
        } else if ("shake".equals(item.getTag())) {
            switchButton.setVisibility(View.VISIBLE);

            // Vibration defaults to off when the key was never stored.
            boolean vibreStatus = SPStaticUtils.getBoolean("vibre_status", false);
            // The effect is turned off around setChecked, so the saved state is applied without
            // it, and turned back on for user taps.
            switchButton.setEnableEffect(false); // 是否开启回弹效果
            switchButton.setChecked(vibreStatus);
            switchButton.setEnableEffect(true);

            // The listener is attached only after the saved state is applied, so restoring it
            // never writes the key.
            switchButton.setOnCheckedChangeListener(
                    (view, isChecked) -> {
                        if (isChecked) {
                            SPStaticUtils.put("vibre_status", true);
                        } else {
                            SPStaticUtils.put("vibre_status", false);
                        }
                    });
        } else if ("tran_bg".equals(item.getTag())) {
            switchButton.setVisibility(View.VISIBLE);

            // The transparent background setting defaults to off when never stored.
            boolean transparentStatus = SPStaticUtils.getBoolean("TRANSPARENT_BG_ENABLE", false);
            switchButton.setEnableEffect(false); // 是否开启回弹效果
            switchButton.setChecked(transparentStatus);
            switchButton.setEnableEffect(true);

            switchButton.setOnCheckedChangeListener(
                    (view, isChecked) -> {
                        if (isChecked) {
                            SPStaticUtils.put("TRANSPARENT_BG_ENABLE", true);
                        } else {
                            SPStaticUtils.put("TRANSPARENT_BG_ENABLE", false);
                        }
                    });
        } else if ("watermark".equals(item.getTag())) {
            switchButton.setVisibility(View.VISIBLE);

            // Unlike the other switches, the watermark defaults to on when the key was never
            // stored.
            boolean watermarkStatus = SPStaticUtils.getBoolean("WATERMARK_ENABLE", true);
            switchButton.setEnableEffect(false); // 是否开启回弹效果
            switchButton.setChecked(watermarkStatus);
            switchButton.setEnableEffect(true);

            switchButton.setOnCheckedChangeListener(
                    (view, isChecked) -> {
                        if (isChecked) {
                            SPStaticUtils.put("WATERMARK_ENABLE", true);
                        } else {
                            SPStaticUtils.put("WATERMARK_ENABLE", false);
                        }
                    });
        } else if ("feedback".equals(item.getTag())) {
            // These rows only show the arrow; no click handling is set here.
            rightIcon.setVisibility(View.VISIBLE);
        } else if ("privacy".equals(item.getTag())) {
            rightIcon.setVisibility(View.VISIBLE);
        } else if ("agree".equals(item.getTag())) {
            rightIcon.setVisibility(View.VISIBLE);
        }
    }
}
