/*
 * Binds the fragment's fields to views by id and sends clicks on the use, back and share views to
 * onViewClicked. unbind reverses every binding and listener, and it may run only once.
 */
package com.lorrizo.buddy.uiLayer.view.friendSelf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.createbudimage.CreateBudImageLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FriendSelfieFragment_ViewBinding implements Unbinder {
    private FriendSelfieFragment target;

    /**
     * Kept so that unbind can detach their click listeners.
     */
    private View tvUseView;
    private View ivBackView;
    private View ivShareView;

    public FriendSelfieFragment_ViewBinding(FriendSelfieFragment target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the view is missing or has the
        // wrong type.
        target.rvAvatar = Utils.findRequiredViewAsType(source, R.id.rv_avatar, "field 'rvAvatar'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view;
        // tv_use is both a bound field and a click target, so it is found once and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.tv_use, "field 'tvUse' and method 'onViewClicked'");
        target.tvUse = Utils.castView(view, R.id.tv_use, "field 'tvUse'", TextView.class);
        tvUseView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling the fragment's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        target.vGuide = Utils.findRequiredView(source, R.id.v_guide, "field 'vGuide'");
        target.createBudImageLayout = Utils.findRequiredViewAsType(source, R.id.cbil_create_bud_image, "field 'createBudImageLayout'", CreateBudImageLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    public void unbind() {
        FriendSelfieFragment target = this.target;
        // A second unbind throws. The target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAvatar = null;
        target.refreshLayout = null;
        target.tvUse = null;
        target.vGuide = null;
        target.createBudImageLayout = null;

        // Removing the listeners stops the views from holding on to the fragment after unbind.
        tvUseView.setOnClickListener(null);
        tvUseView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
