/*
 * Connects a NextPageFragment to its inflated layout. The constructor looks up eight views by id
 * inside source and stores each in the matching field of the fragment. Seven of them get a
 * debounced click listener that forwards to the fragment's single onViewClicked handler. The cover
 * outlight image is bound without a listener. Those seven views are also kept here so unbind can
 * detach their listeners; unbind may run only once, and afterwards the fragment's view fields are
 * null.
 */
package com.lorrizo.buddy.uiLayer.view.comic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

/**
 * comic next page view
 */
public class NextPageFragment_ViewBinding implements Unbinder {

    /**
     * Fragment that receives the bound views; unbind sets it to null, which is how a second unbind
     * call is detected.
     */
    private NextPageFragment target;

    /**
     * Kept only so unbind can remove the click listener from each view; the fragment's own fields
     * are cleared separately.
     */
    private View ivBlurBgView;
    private View ivShareIconView;
    private View ivBackForwardView;
    private View ivNextEposideView;
    private View ivNextCoverView;
    private View tvBackView;
    private View tvWatchView;

    public NextPageFragment_ViewBinding(final NextPageFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception that includes this description when the id is
        // missing, so every listed view must exist in the layout passed as source.
        view = Utils.findRequiredView(source, R.id.iv_blur_bg, "field 'ivBlurBg' and method 'onViewClicked'");
        target.ivBlurBg = Utils.castView(view, R.id.iv_blur_bg, "field 'ivBlurBg'", ImageView.class);
        ivBlurBgView = view;
        // The listener captures the final target, so each click reaches onViewClicked with the
        // tapped view, and the handler tells the seven views apart by id;
        // DebouncingOnClickListener drops rapid repeated clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_share_icon, "field 'ivShareIcon' and method 'onViewClicked'");
        target.ivShareIcon = Utils.castView(view, R.id.iv_share_icon, "field 'ivShareIcon'", ImageView.class);
        ivShareIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_back_forward, "field 'ivBackForward' and method 'onViewClicked'");
        target.ivBackForward = Utils.castView(view, R.id.iv_back_forward, "field 'ivBackForward'", ImageView.class);
        ivBackForwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_next_eposide, "field 'ivNextEposide' and method 'onViewClicked'");
        target.ivNextEposide = Utils.castView(view, R.id.iv_next_eposide, "field 'ivNextEposide'", ImageView.class);
        ivNextEposideView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_next_cover, "field 'ivNextCover' and method 'onViewClicked'");
        target.ivNextCover = Utils.castView(view, R.id.iv_next_cover, "field 'ivNextCover'", ImageView.class);
        ivNextCoverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_watch, "field 'tvWatch' and method 'onViewClicked'");
        target.tvWatch = Utils.castView(view, R.id.tv_watch, "field 'tvWatch'", TextView.class);
        tvWatchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Looked up and cast in one step, with no listener and no saved view reference, so unbind
        // only nulls the fragment field.
        target.iv_cover_outlight = Utils.findRequiredViewAsType(source,
                R.id.iv_cover_outlight, "field 'iv_cover_outlight'", ImageView.class);
    }

    @Override
    public void unbind() {
        NextPageFragment target = this.target;
        // A null target means unbind already ran, so a second call is rejected rather than
        // repeated.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the bindings count as released before the field and listener cleanup
        // below.
        this.target = null;

        target.ivBlurBg = null;
        target.ivShareIcon = null;
        target.ivBackForward = null;
        target.ivNextEposide = null;
        target.ivNextCover = null;
        target.tvBack = null;
        target.tvWatch = null;
        target.iv_cover_outlight = null;

        // Removing each listener drops the view's reference to an anonymous listener that captures
        // the fragment, so the views no longer keep it reachable.
        ivBlurBgView.setOnClickListener(null);
        ivBlurBgView = null;
        ivShareIconView.setOnClickListener(null);
        ivShareIconView = null;
        ivBackForwardView.setOnClickListener(null);
        ivBackForwardView = null;
        ivNextEposideView.setOnClickListener(null);
        ivNextEposideView = null;
        ivNextCoverView.setOnClickListener(null);
        ivNextCoverView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        tvWatchView.setOnClickListener(null);
        tvWatchView = null;
    }
}
