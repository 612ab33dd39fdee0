/*
 * Binds BirthdayFragment's image, date label and DatePicker fields from the inflated layout, and
 * routes back-arrow and confirm clicks to backForward() and sure(). The two clicked views are kept
 * in their own View fields so unbind can clear their listeners. unbind must run only once, and a
 * repeat call throws.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class BirthdayFragment_ViewBinding implements Unbinder {
    private BirthdayFragment target;

    private View view2131230961;
    private View view2131230842;

    @UiThread
    public BirthdayFragment_ViewBinding(final BirthdayFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class, so these fragment fields are non-null once the constructor returns.
        target.birthdayImageView = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'birthdayImageView'", ImageView.class);
        target.birthdayDateView = Utils.findRequiredViewAsType(source, R.id.tv_birthday_date, "field 'birthdayDateView'", TextView.class);
        target.birthdayPickerView = Utils.findRequiredViewAsType(source, R.id.dp_birthday, "field 'birthdayPickerView'", DatePicker.class);
        view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
        view2131230961 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backForward();
            }
        });
        // The confirm button is not stored on the fragment; only its listener matters, so the View
        // is kept here solely so unbind can clear it.
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'sure'");
        view2131230842 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sure();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BirthdayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.birthdayImageView = null;
        target.birthdayDateView = null;
        target.birthdayPickerView = null;

        // Listeners are cleared before the references are nulled, since afterwards there is
        // nothing left to reach them through.
        view2131230961.setOnClickListener(null);
        view2131230961 = null;
        view2131230842.setOnClickListener(null);
        view2131230842 = null;
    }
}
