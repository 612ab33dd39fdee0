/*
 * Fills FirstScreenActivity's two view fields from a root view and clears them again in unbind;
 * there are no click listeners to attach or remove.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class FirstScreenActivity_ViewBinding implements Unbinder {
    private FirstScreenActivity target;

    @UiThread
    public FirstScreenActivity_ViewBinding(FirstScreenActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirstScreenActivity_ViewBinding(FirstScreenActivity target, View source) {
        this.target = target;

        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstScreenActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clRoot = null;
        target.ivScreen = null;
    }
}
