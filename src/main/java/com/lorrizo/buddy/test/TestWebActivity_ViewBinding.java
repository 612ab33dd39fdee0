/*
 * ButterKnife binding for TestWebActivity. It finds the two buttons, stores them in the activity's
 * fields and wires their clicks to testWeb and download. It keeps its own references so unbind can
 * detach the listeners and clear everything.
 */
package com.lorrizo.buddy.test;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class TestWebActivity_ViewBinding implements Unbinder {
    private TestWebActivity target;

    /**
     * Kept so unbind can remove the test button's listener after the activity field is cleared.
     */
    private View view7f08007b;

    private View view7f080072;

    @UiThread
    public TestWebActivity_ViewBinding(TestWebActivity target) {
        // Without an explicit root view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestWebActivity_ViewBinding(final TestWebActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_test_web, "field 'btnTestWeb' and method 'testWeb'");
        target.btnTestWeb = Utils.castView(view, R.id.btn_test_web, "field 'btnTestWeb'", Button.class);
        view7f08007b = view;
        // DebouncingOnClickListener ignores a second click arriving in quick succession, so a
        // double tap does not call testWeb twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.testWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'download'");
        target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
        view7f080072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.download();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TestWebActivity target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnTestWeb = null;
        target.btnDownload = null;

        // Listeners are removed so the buttons no longer hold this binding's click handlers.
        view7f08007b.setOnClickListener(null);
        view7f08007b = null;
        view7f080072.setOnClickListener(null);
        view7f080072 = null;
    }
}
