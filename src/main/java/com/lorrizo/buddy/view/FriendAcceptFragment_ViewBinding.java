/*
 * Binds FriendAcceptFragment's image view and accept button from a root view, and wires three
 * debounced click listeners to acceptFriend, backForward and skip. Each clickable view is also
 * kept in its own field, so unbind can remove its listener. unbind clears the fragment fields,
 * detaches the listeners and refuses a second call.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class FriendAcceptFragment_ViewBinding implements Unbinder {
    private FriendAcceptFragment target;

    /**
     * Kept only so unbind can detach this view's listener, as are the two fields below.
     */
    private View view7f08006e;

    private View view7f0800f1;

    private View view7f080227;

    @UiThread
    public FriendAcceptFragment_ViewBinding(final FriendAcceptFragment target, View source) {
        this.target = target;

        View view;
        target.friendImageView = Utils.findRequiredViewAsType(source, R.id.iv_friend_image, "field 'friendImageView'", ImageView.class);
        // The accept button is both a field and a click target, so it is found, cast and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_accept, "field 'friendAcceptButton' and method 'acceptFriend'");
        target.friendAcceptButton = Utils.castView(view, R.id.btn_accept, "field 'friendAcceptButton'", Button.class);
        view7f08006e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.acceptFriend();
            }
        });
        // The back and skip views have handlers but no fragment field, so only the listener is
        // attached.
        view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
        view7f0800f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backForward();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'skip'");
        view7f080227 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.skip();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FriendAcceptFragment target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.friendImageView = null;
        target.friendAcceptButton = null;

        view7f08006e.setOnClickListener(null);
        view7f08006e = null;
        view7f0800f1.setOnClickListener(null);
        view7f0800f1 = null;
        view7f080227.setOnClickListener(null);
        view7f080227 = null;
    }
}
