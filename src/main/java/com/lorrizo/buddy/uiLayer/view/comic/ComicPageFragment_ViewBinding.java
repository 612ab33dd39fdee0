/*
 * Connects a ComicPageFragment to the views inside its inflated layout and routes clicks on eight
 * of them to fragment methods. The constructor looks up each view by id, stores it in the matching
 * fragment field, and attaches a debouncing click listener that calls the fragment. The same view
 * is kept in a private field here so that unbind can later detach its listener. The constructor
 * must run once before unbind; unbind then clears the fragment's fields and every listener, and
 * may run only once.
 */
package com.lorrizo.buddy.uiLayer.view.comic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ComicPageFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It is set to null by unbind, so a second unbind call can be
     * detected.
     */
    private ComicPageFragment target;

    /**
     * Each view that received a click listener is held here so unbind can remove the listener. The
     * download view has no fragment field, so this is the only reference to it.
     */
    private View view7f0904d7;
    private View view7f0904d6;
    private View view7f090373;
    private View view7f090aa9;
    private View view7f090ac4;
    private View view7f09045d;
    private View view7f09052f;
    private View view7f090413;

    public ComicPageFragment_ViewBinding(final ComicPageFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing from source, the lookup throws, and the quoted text names the field
        // in the error message. A missing view therefore fails during binding, not later on a null
        // field.
        target.comicPageView = Utils.findRequiredViewAsType(source, R.id.fl_comic_page_container, "field 'comicPageView'", FrameLayout.class);
        target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
        target.tvOutroText = Utils.findRequiredViewAsType(source, R.id.tv_outro_text, "field 'tvOutroText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_outro_wechat_share, "field 'ivOutroWechatShare' and method 'onIvOutroWechatShareClicked'");
        // castView checks that the view found under this id is an ImageView before storing it, and
        // fails with the same field description if it is not.
        target.ivOutroWechatShare = Utils.castView(view, R.id.iv_outro_wechat_share, "field 'ivOutroWechatShare'", ImageView.class);
        view7f0904d7 = view;
        // DebouncingOnClickListener turns off clicks for all such listeners until a posted
        // re-enable runs. A double tap therefore calls the fragment method only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvOutroWechatShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_outro_qq_share, "field 'ivOutroQqShare' and method 'onIvOutroQqShareClicked'");
        target.ivOutroQqShare = Utils.castView(view, R.id.iv_outro_qq_share, "field 'ivOutroQqShare'", ImageView.class);
        view7f0904d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIvOutroQqShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_forward, "field 'ivBackForward' and method 'backForward'");
        target.ivBackForward = Utils.castView(view, R.id.iv_back_forward, "field 'ivBackForward'", ImageView.class);
        view7f090373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backForward();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_leftSide, "field 'vLeftSide' and method 'onVLeftSideClicked'");
        // The side tap areas are stored as plain View, so no cast check is done.
        target.vLeftSide = view;
        view7f090aa9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVLeftSideClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_rightSide, "field 'vRightSide' and method 'onVRightSideClicked'");
        target.vRightSide = view;
        view7f090ac4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVRightSideClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'guideClicked'");
        target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
        view7f09045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guideClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share_icon, "field 'shareIcon' and method 'shareCover'");
        target.shareIcon = Utils.castView(view, R.id.iv_share_icon, "field 'shareIcon'", ImageView.class);
        view7f09052f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareCover();
            }
        });
        // The download view is bound only for its click method and has no fragment field. That is
        // why unbind clears its listener but no field of target.
        view = Utils.findRequiredView(source, R.id.download_page, "method 'download'");
        view7f090413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.download();
            }
        });
    }

    @Override
    public void unbind() {
        ComicPageFragment target = this.target;
        // unbind is valid only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views, so the fragment is no longer reachable from this
        // binding even if a later step fails.
        this.target = null;

        target.comicPageView = null;
        target.viewClick = null;
        target.tvOutroText = null;
        target.ivOutroWechatShare = null;
        target.ivOutroQqShare = null;
        target.ivBackForward = null;
        target.vLeftSide = null;
        target.vRightSide = null;
        target.ivGuide = null;
        target.shareIcon = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable after unbind.
        view7f0904d7.setOnClickListener(null);
        view7f0904d7 = null;
        view7f0904d6.setOnClickListener(null);
        view7f0904d6 = null;
        view7f090373.setOnClickListener(null);
        view7f090373 = null;
        view7f090aa9.setOnClickListener(null);
        view7f090aa9 = null;
        view7f090ac4.setOnClickListener(null);
        view7f090ac4 = null;
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;
        view7f09052f.setOnClickListener(null);
        view7f09052f = null;
        view7f090413.setOnClickListener(null);
        view7f090413 = null;
    }
}
