/*
 * Binds ChangeNickNameFragment's icon, name label, confirm icon, title and edit field from the
 * layout. It wires the back icon to onIvIconClicked() and the confirm icon to onIvSureClicked().
 * The two clickable views are remembered in separate View fields so unbind can strip their
 * listeners after nulling the fragment's fields.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ChangeNickNameFragment_ViewBinding implements Unbinder {
    private ChangeNickNameFragment target;

    private View view2131231025;
    private View view2131231076;

    @UiThread
    public ChangeNickNameFragment_ViewBinding(final ChangeNickNameFragment target, View source) {
        this.target = target;

        View view;
        // This view is both a stored field and a click target, so it is looked up once, cast to
        // ImageView and reused for the listener.
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onIvIconClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        view2131231025 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvIconClicked();
            }
        });
        // Views without click handling go through findRequiredViewAsType in one call and need no
        // View field here.
        target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_sure, "field 'ivSure' and method 'onIvSureClicked'");
        target.ivSure = Utils.castView(view, R.id.iv_sure, "field 'ivSure'", ImageView.class);
        view2131231076 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvSureClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'edtNickName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeNickNameFragment target = this.target;
        // Guards against a second unbind: target is nulled just below, so a repeat call throws
        // instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivIcon = null;
        target.tvNickName = null;
        target.ivSure = null;
        target.tvTitle = null;
        target.edtNickName = null;

        view2131231025.setOnClickListener(null);
        view2131231025 = null;
        view2131231076.setOnClickListener(null);
        view2131231076 = null;
    }
}
