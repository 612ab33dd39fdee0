/*
 * ButterKnife binding whose constructor sets spineTestWebView from wv_spine_test, throwing if that
 * view is missing or is not a WebView; unbind clears the field.
 */
package com.lorrizo.buddy.test;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class SpineTestFragment_ViewBinding implements Unbinder {
    private SpineTestFragment target;

    @UiThread
    public SpineTestFragment_ViewBinding(SpineTestFragment target, View source) {
        this.target = target;

        target.spineTestWebView = Utils.findRequiredViewAsType(source, R.id.wv_spine_test, "field 'spineTestWebView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpineTestFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spineTestWebView = null;
    }
}
