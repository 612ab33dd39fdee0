/*
 * Connects AddFriendFragment to its inflated layout through ButterKnife's Unbinder contract. The
 * constructor looks up each view in source, stores the three buttons on the fragment, and sends
 * clicks from them and from the back arrow to the fragment methods of the same name. Each clicked
 * view is also kept in its own View field so unbind can detach its listener later.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class AddFriendFragment_ViewBinding implements Unbinder {
    private AddFriendFragment target;

    private View view2131230837;
    private View view2131230845;
    private View view2131230840;
    private View view2131230961;

    @UiThread
    public AddFriendFragment_ViewBinding(final AddFriendFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the quoted text names the field
        // and method in that error; castView then checks that the view is a Button.
        view = Utils.findRequiredView(source, R.id.btn_qq_add_friend, "field 'addFriendByQQButton' and method 'addFriendByQQButton'");
        target.addFriendByQQButton = Utils.castView(view, R.id.btn_qq_add_friend, "field 'addFriendByQQButton'", Button.class);
        view2131230837 = view;
        // The button field and the click method share a name but are separate members, and only
        // this listener links the button to the method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFriendByQQButton();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_wechat_add_friend, "field 'addFriendByWechat' and method 'addFriendByWechat'");
        target.addFriendByWechat = Utils.castView(view, R.id.btn_wechat_add_friend, "field 'addFriendByWechat'", Button.class);
        view2131230845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFriendByWechat();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_searchid_add_friend, "field 'addFriendBySearchId' and method 'addFriendBySearchId'");
        target.addFriendBySearchId = Utils.castView(view, R.id.btn_searchid_add_friend, "field 'addFriendBySearchId'", Button.class);
        view2131230840 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addFriendBySearchId();
            }
        });
        // The back arrow gets a listener only, with no field on the fragment, so only its View is
        // remembered here for unbind.
        view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
        view2131230961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backForward();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddFriendFragment target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.addFriendByQQButton = null;
        target.addFriendByWechat = null;
        target.addFriendBySearchId = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous classes that capture the fragment.
        view2131230837.setOnClickListener(null);
        view2131230837 = null;
        view2131230845.setOnClickListener(null);
        view2131230845 = null;
        view2131230840.setOnClickListener(null);
        view2131230840 = null;
        view2131230961.setOnClickListener(null);
        view2131230961 = null;
    }
}
