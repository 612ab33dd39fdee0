/*
 * ButterKnife binding for BudFigureSexualSelectFragment. The constructor looks up the two avatar
 * ImageViews and four clickable views in the inflated layout. It routes their clicks to
 * onClickReturn, onLlFemaleClicked, onLlMaleClicked and onIvNext through debouncing listeners.
 * unbind reverses this: it clears the image fields and detaches each listener, and a second call
 * throws IllegalStateException.
 */
package com.lorrizo.buddy.uiLayer.view.budFigure;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class BudFigureSexualSelectFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here as its "already cleared"
     * marker.
     */
    private BudFigureSexualSelectFragment target;

    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View sexualReturnView;
    private View llFemaleView;
    private View llMaleView;
    private View sexualSelectBeginView;

    public BudFigureSexualSelectFragment_ViewBinding(final BudFigureSexualSelectFragment target, View source) {
        this.target = target;

        // Required lookups: if a view id is absent or the view has another type, binding fails
        // here instead of leaving a null field.
        target.ivMale = Utils.findRequiredViewAsType(source, R.id.img_male, "field 'ivMale'", ImageView.class);
        target.ivFemale = Utils.findRequiredViewAsType(source, R.id.img_female, "field 'ivFemale'", ImageView.class);

        sexualReturnView = Utils.findRequiredView(source, R.id.sexual_return, "method 'onClickReturn'");
        // ButterKnife's debouncing listener ignores repeat clicks arriving in quick succession, so
        // one tap runs the handler once.
        sexualReturnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickReturn();
            }
        });
        llFemaleView = Utils.findRequiredView(source, R.id.ll_female, "method 'onLlFemaleClicked'");
        llFemaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLlFemaleClicked();
            }
        });
        llMaleView = Utils.findRequiredView(source, R.id.ll_male, "method 'onLlMaleClicked'");
        llMaleView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLlMaleClicked();
            }
        });
        sexualSelectBeginView = Utils.findRequiredView(source, R.id.sexual_select_begin, "method 'onIvNext'");
        sexualSelectBeginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onIvNext();
            }
        });
    }

    @Override
    public void unbind() {
        BudFigureSexualSelectFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind fails at the check above
        // rather than touching stale views.
        this.target = null;

        target.ivMale = null;
        target.ivFemale = null;

        // Listeners are removed before the references are dropped, so the views can no longer call
        // into the fragment.
        sexualReturnView.setOnClickListener(null);
        sexualReturnView = null;
        llFemaleView.setOnClickListener(null);
        llFemaleView = null;
        llMaleView.setOnClickListener(null);
        llMaleView = null;
        sexualSelectBeginView.setOnClickListener(null);
        sexualSelectBeginView = null;
    }
}
