/*
 * Connects EmojiPickerFragment's bound fields and click handlers to the views under a given root.
 * The constructor finds each id in source and stores the typed views in the fragment's fields. For
 * each of the five clickable views it attaches a DebouncingOnClickListener that forwards to the
 * matching fragment method, and keeps the view in a field of its own. unbind reverses this: it
 * clears the fragment fields, detaches the listeners and drops every stored view, and it may run
 * only once.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

import io.feeeei.circleseekbar.CircleSeekBar;

public class EmojiPickerFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; null means the bindings are released.
     */
    private EmojiPickerFragment target;

    /**
     * Kept only so unbind can remove this view's click listener, as are the four view fields
     * below.
     */
    private View view7f08013a;

    private View view7f080154;

    private View view7f08015e;

    private View view7f080158;

    private View view7f0800f1;

    @UiThread
    public EmojiPickerFragment_ViewBinding(final EmojiPickerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, when the id is not under source,
        // instead of leaving a field null.
        view = Utils.findRequiredView(source, R.id.iv_left_arrow, "field 'ivLeftArrow' and method 'onIvLeftArrowClicked'");
        target.ivLeftArrow = Utils.castView(view, R.id.iv_left_arrow, "field 'ivLeftArrow'", ImageView.class);
        view7f08013a = view;
        // DebouncingOnClickListener drops clicks that come too soon after a previous one, so a
        // double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvLeftArrowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right_arrow, "field 'ivRightArrow' and method 'onIvRightArrowClicked'");
        target.ivRightArrow = Utils.castView(view, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
        view7f080154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIvRightArrowClicked();
            }
        });
        // Views without handlers are found and cast in one step, and nothing beyond the fragment
        // field is kept for unbind.
        target.statusPickerView = Utils.findRequiredViewAsType(source, R.id.status_picker_view, "field 'statusPickerView'", FrameLayout.class);
        target.actSearch = Utils.findRequiredViewAsType(source, R.id.act_search, "field 'actSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'ivShareClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view7f08015e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ivShareClicked();
            }
        });
        target.csbSelect = Utils.findRequiredViewAsType(source, R.id.csb_select, "field 'csbSelect'", CircleSeekBar.class);
        // iv_save and iv_back_forward have handlers but no fragment field, so they are found but
        // never cast.
        view = Utils.findRequiredView(source, R.id.iv_save, "method 'saveStatus'");
        view7f080158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
        view7f0800f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backForward();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EmojiPickerFragment target = this.target;
        // A second unbind throws here instead of working on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeftArrow = null;
        target.ivRightArrow = null;
        target.statusPickerView = null;
        target.actSearch = null;
        target.ivShare = null;
        target.csbSelect = null;

        // Removing the listeners ends the views' references to the anonymous classes that hold the
        // fragment.
        view7f08013a.setOnClickListener(null);
        view7f08013a = null;
        view7f080154.setOnClickListener(null);
        view7f080154 = null;
        view7f08015e.setOnClickListener(null);
        view7f08015e = null;
        view7f080158.setOnClickListener(null);
        view7f080158 = null;
        view7f0800f1.setOnClickListener(null);
        view7f0800f1 = null;
    }
}
