/*
 * Finds the comic main page fragment's views in a root view, stores them in the fragment's fields,
 * and routes clicks on nine of them to the fragment's handler methods. It then undoes all of this
 * on unbind. The constructor must run first, on the UI thread, with a root view that contains
 * every id used here. unbind clears the fragment's fields and detaches each listener, and it may
 * be called only once, because the cleared target field marks the binding as spent.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComicMainPageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until unbind; it is null afterwards, which is what
   * makes a second unbind call throw.
   */
  private ComicMainPageFragment target;

  /**
   * Views that receive click listeners, kept here apart from the fragment's fields so unbind can
   * detach them, including the back-forward view, which the fragment has no field for.
   */
  private View ivUpView;
  private View ivDownView;
  private View ivOkView;
  private View vComicView;
  private View ivLiveView;
  private View ivExpressionView;
  private View civProfileView;
  private View ivIkView;
  private View backForwardView;

  @UiThread
  public ComicMainPageFragment_ViewBinding(final ComicMainPageFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with this id or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.ivSunshine = Utils.findRequiredViewAsType(source, R.id.iv_sunshine, "field 'ivSunshine'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonthAndDate = Utils.findRequiredViewAsType(source, R.id.tv_month_and_date, "field 'tvMonthAndDate'", TextView.class);
    target.ivYellowLabel = Utils.findRequiredViewAsType(source, R.id.iv_yellow_label, "field 'ivYellowLabel'", ImageView.class);
    // The view is looked up once as a plain View and then cast for the field, so the same instance
    // gets the listener below and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onIvUpClicked'");
    target.ivUp = Utils.castView(view, R.id.iv_up, "field 'ivUp'", Button.class);
    ivUpView = view;
    // After a click reaches onIvUpClicked, the debouncing listener ignores further debounced
    // clicks on this or any other bound view until a re-enable posted to the main thread runs, so
    // a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvUpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onIvDownClicked'");
    target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", Button.class);
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvDownClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "field 'ivOk' and method 'onIvOkClicked'");
    target.ivOk = Utils.castView(view, R.id.iv_ok, "field 'ivOk'", Button.class);
    ivOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvOkClicked();
      }
    });
    target.flComic = Utils.findRequiredViewAsType(source, R.id.fl_comic, "field 'flComic'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.v_comic, "field 'vComic' and method 'comicClick'");
    // vComic is kept as a plain View, so unlike the buttons above it needs no cast.
    target.vComic = view;
    vComicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comicClick();
      }
    });
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    target.clTimeLabel = Utils.findRequiredViewAsType(source, R.id.cl_time_label, "field 'clTimeLabel'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_live, "field 'ivLive' and method 'onIvLiveClicked'");
    target.ivLive = Utils.castView(view, R.id.iv_live, "field 'ivLive'", Button.class);
    ivLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvLiveClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'ivExpression' and method 'onIvExpressionClicked'");
    target.ivExpression = Utils.castView(view, R.id.iv_expression, "field 'ivExpression'", Button.class);
    ivExpressionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvExpressionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.civ_profile, "field 'civProfile' and method 'civProfile'");
    target.civProfile = Utils.castView(view, R.id.civ_profile, "field 'civProfile'", CircleImageView.class);
    civProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.civProfile();
      }
    });
    // vShadow gets no listener, so it has no entry among the saved listener views.
    target.vShadow = Utils.findRequiredView(source, R.id.v_shadow, "field 'vShadow'");
    view = Utils.findRequiredView(source, R.id.iv_ik, "field 'ivIk' and method 'ikClicked'");
    target.ivIk = Utils.castView(view, R.id.iv_ik, "field 'ivIk'", Button.class);
    ivIkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ikClicked();
      }
    });
    target.ivLiveTipLight = Utils.findRequiredViewAsType(source, R.id.iv_live_tip_light, "field 'ivLiveTipLight'", ImageView.class);
    target.ivDownRedLight = Utils.findRequiredViewAsType(source, R.id.iv_down_red_light, "field 'ivDownRedLight'", ImageView.class);
    target.ivTopRedLight = Utils.findRequiredViewAsType(source, R.id.iv_top_red_light, "field 'ivTopRedLight'", ImageView.class);
    // Only a listener is bound here; the fragment has no field for this view, so unbind just
    // detaches the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "method 'backForward'");
    backForwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backForward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComicMainPageFragment target = this.target;
    // Guards against a second unbind: the first call nulls this.target, so any later call throws
    // IllegalStateException instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSunshine = null;
    target.tvYear = null;
    target.tvMonthAndDate = null;
    target.ivYellowLabel = null;
    target.ivUp = null;
    target.ivDown = null;
    target.ivOk = null;
    target.flComic = null;
    target.vComic = null;
    target.ivHand = null;
    target.clTimeLabel = null;
    target.ivLive = null;
    target.ivExpression = null;
    target.civProfile = null;
    target.vShadow = null;
    target.ivIk = null;
    target.ivLiveTipLight = null;
    target.ivDownRedLight = null;
    target.ivTopRedLight = null;

    // Listeners are detached through the saved views rather than the fragment's fields, which were
    // already nulled above.
    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
    ivOkView.setOnClickListener(null);
    ivOkView = null;
    vComicView.setOnClickListener(null);
    vComicView = null;
    ivLiveView.setOnClickListener(null);
    ivLiveView = null;
    ivExpressionView.setOnClickListener(null);
    ivExpressionView = null;
    civProfileView.setOnClickListener(null);
    civProfileView = null;
    ivIkView.setOnClickListener(null);
    ivIkView = null;
    backForwardView.setOnClickListener(null);
    backForwardView = null;
  }
}
