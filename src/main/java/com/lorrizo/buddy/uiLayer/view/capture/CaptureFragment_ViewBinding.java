/*
 * Binds the FrameLayout with id captureFragmentSpineLayout into CaptureFragment's field, and
 * clears that field on unbind. A second unbind throws IllegalStateException because the target is
 * nulled on the first call.
 */
package com.lorrizo.buddy.uiLayer.view.capture;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class CaptureFragment_ViewBinding implements Unbinder {
    private CaptureFragment target;

    public CaptureFragment_ViewBinding(CaptureFragment target, View source) {
        this.target = target;

        target.captureFragmentSpineLayout = Utils.findRequiredViewAsType(source, R.id.captureFragmentSpineLayout, "field 'captureFragmentSpineLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CaptureFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.captureFragmentSpineLayout = null;
    }
}
