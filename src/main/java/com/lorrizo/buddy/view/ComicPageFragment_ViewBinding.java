/*
 * Looks up the fragment's views by id inside an inflated root and stores them in fields of the
 * given ComicPageFragment. It also attaches click listeners that call the fragment's handler
 * methods, and later undoes both. The constructor resolves every view and listener up front, so a
 * missing id or a wrong view type fails at once, not on first use. unbind() reverses the work
 * exactly once: it nulls the fragment's 24 view fields and detaches all 13 listeners, using the
 * views kept in this object.
 */
package com.lorrizo.buddy.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrizo.buddy.R;

public class ComicPageFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It becomes null in unbind(), and that null is how a second unbind() call
   * is detected.
   */
  private ComicPageFragment target;

  /**
   * Each clicked view is kept here as well as on the fragment, so unbind() can still reach it to
   * remove its listener after the fragment's fields have been cleared.
   */
  private View ivOutroWechatShareClickedView;

  private View ivOutroQqShareClickedView;

  private View ivIntoClickedView;

  private View ivIntoSingleClickedView;

  private View vIntroClickedView;

  private View ivIntroClickedView;

  private View ivBackForwardClickedView;

  private View vLeftSideClickedView;

  private View vRightSideClickedView;

  private View ivGuideClickedView;

  private View ivOutroClickedView;

  private View ivChooseFriendClickedView;

  private View shareIconClickedView;

  /**
   * Has no single-argument overload, so the caller must pass the root view that contains all the
   * ids below, usually the fragment's inflated layout. Each required lookup throws if its id is
   * absent, and the description string names the field in the resulting error.
   */
  @UiThread
  public ComicPageFragment_ViewBinding(final ComicPageFragment target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is found once and then both cast into the
    // field and given its listener.
    View view;
    target.comicPageView = Utils.findRequiredViewAsType(source, R.id.comic_page_view, "field 'comicPageView'", FrameLayout.class);
    target.viewClick = Utils.findRequiredView(source, R.id.view_click, "field 'viewClick'");
    target.tvComicPlayerTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_comic_player_title_2, "field 'tvComicPlayerTitle2'", TextView.class);
    target.tvComicPlayer = Utils.findRequiredViewAsType(source, R.id.tv_comic_player, "field 'tvComicPlayer'", TextView.class);
    target.tvOutroText = Utils.findRequiredViewAsType(source, R.id.tv_outro_text, "field 'tvOutroText'", TextView.class);
    // The description names both the field and the handler method, so an error for a missing id
    // points at everything that depends on it.
    view = Utils.findRequiredView(source, R.id.iv_outro_wechat_share, "field 'ivOutroWechatShare' and method 'onIvOutroWechatShareClicked'");
    target.ivOutroWechatShare = Utils.castView(view, R.id.iv_outro_wechat_share, "field 'ivOutroWechatShare'", ImageView.class);
    ivOutroWechatShareClickedView = view;
    // The debouncing listener collapses rapid repeated taps so the handler runs once. The
    // anonymous class captures the final target parameter, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvOutroWechatShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_outro_qq_share, "field 'ivOutroQqShare' and method 'onIvOutroQqShareClicked'");
    target.ivOutroQqShare = Utils.castView(view, R.id.iv_outro_qq_share, "field 'ivOutroQqShare'", ImageView.class);
    ivOutroQqShareClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvOutroQqShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_into, "field 'ivInto' and method 'intoComic'");
    target.ivInto = Utils.castView(view, R.id.iv_into, "field 'ivInto'", ImageView.class);
    ivIntoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoComic();
      }
    });
    target.ivLeftOnboarding = Utils.findRequiredViewAsType(source, R.id.iv_left_onboarding, "field 'ivLeftOnboarding'", ImageView.class);
    target.ivRightOnboarding = Utils.findRequiredViewAsType(source, R.id.iv_right_onboarding, "field 'ivRightOnboarding'", ImageView.class);
    target.tvPrevPage = Utils.findRequiredViewAsType(source, R.id.tv_prev_page, "field 'tvPrevPage'", TextView.class);
    target.tvNextPage = Utils.findRequiredViewAsType(source, R.id.tv_next_page, "field 'tvNextPage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_into_single, "field 'ivIntoSingle' and method 'intoSingle'");
    target.ivIntoSingle = Utils.castView(view, R.id.iv_into_single, "field 'ivIntoSingle'", ImageView.class);
    ivIntoSingleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intoSingle();
      }
    });
    // vIntro, vLeftSide and vRightSide are stored as plain View without castView, so any view type
    // in the layout is accepted for them.
    view = Utils.findRequiredView(source, R.id.v_intro, "field 'vIntro' and method 'vIntroClicked'");
    target.vIntro = view;
    vIntroClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vIntroClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_intro, "field 'ivIntro' and method 'introClick'");
    target.ivIntro = Utils.castView(view, R.id.iv_intro, "field 'ivIntro'", ImageView.class);
    ivIntroClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.introClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back_forward, "field 'ivBackForward' and method 'backForward'");
    target.ivBackForward = Utils.castView(view, R.id.iv_back_forward, "field 'ivBackForward'", ImageView.class);
    ivBackForwardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backForward();
      }
    });
    // The left and right side views each call their own handler, so the fragment can tell which
    // half was tapped.
    view = Utils.findRequiredView(source, R.id.v_left_side, "field 'vLeftSide' and method 'onVLeftSideClicked'");
    target.vLeftSide = view;
    vLeftSideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVLeftSideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_right_side, "field 'vRightSide' and method 'onVRightSideClicked'");
    target.vRightSide = view;
    vRightSideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVRightSideClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "field 'ivGuide' and method 'guideClicked'");
    target.ivGuide = Utils.castView(view, R.id.iv_guide, "field 'ivGuide'", ImageView.class);
    ivGuideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideClicked();
      }
    });
    // ivHand is looked up with no listener, so it only gives the fragment a reference.
    target.ivHand = Utils.findRequiredViewAsType(source, R.id.iv_hand, "field 'ivHand'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_outro, "field 'ivOutro' and method 'outroClicked'");
    target.ivOutro = Utils.castView(view, R.id.iv_outro, "field 'ivOutro'", ImageView.class);
    ivOutroClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.outroClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_friend, "field 'ivChooseFriend' and method 'chooseFriend'");
    target.ivChooseFriend = Utils.castView(view, R.id.iv_choose_friend, "field 'ivChooseFriend'", ImageView.class);
    ivChooseFriendClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFriend();
      }
    });
    target.rvFriends = Utils.findRequiredViewAsType(source, R.id.rv_friends, "field 'rvFriends'", RecyclerView.class);
    // The id and the field name differ here (iv_share_icon becomes shareIcon), and the error text
    // uses the field name.
    view = Utils.findRequiredView(source, R.id.iv_share_icon, "field 'shareIcon' and method 'shareCover'");
    target.shareIcon = Utils.castView(view, R.id.iv_share_icon, "field 'shareIcon'", ImageView.class);
    shareIconClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareCover();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and clears the field before doing the other work. This makes a
    // repeated call throw even if the rest of the method is interrupted.
    ComicPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comicPageView = null;
    target.viewClick = null;
    target.tvComicPlayerTitle2 = null;
    target.tvComicPlayer = null;
    target.tvOutroText = null;
    target.ivOutroWechatShare = null;
    target.ivOutroQqShare = null;
    target.ivInto = null;
    target.ivLeftOnboarding = null;
    target.ivRightOnboarding = null;
    target.tvPrevPage = null;
    target.tvNextPage = null;
    target.ivIntoSingle = null;
    target.vIntro = null;
    target.ivIntro = null;
    target.ivBackForward = null;
    target.vLeftSide = null;
    target.vRightSide = null;
    target.ivGuide = null;
    target.ivHand = null;
    target.ivOutro = null;
    target.ivChooseFriend = null;
    target.rvFriends = null;
    target.shareIcon = null;

    // Removing the listeners stops the views from calling into the fragment, and from holding it
    // through the captured reference, after unbind.
    ivOutroWechatShareClickedView.setOnClickListener(null);
    ivOutroWechatShareClickedView = null;
    ivOutroQqShareClickedView.setOnClickListener(null);
    ivOutroQqShareClickedView = null;
    ivIntoClickedView.setOnClickListener(null);
    ivIntoClickedView = null;
    ivIntoSingleClickedView.setOnClickListener(null);
    ivIntoSingleClickedView = null;
    vIntroClickedView.setOnClickListener(null);
    vIntroClickedView = null;
    ivIntroClickedView.setOnClickListener(null);
    ivIntroClickedView = null;
    ivBackForwardClickedView.setOnClickListener(null);
    ivBackForwardClickedView = null;
    vLeftSideClickedView.setOnClickListener(null);
    vLeftSideClickedView = null;
    vRightSideClickedView.setOnClickListener(null);
    vRightSideClickedView = null;
    ivGuideClickedView.setOnClickListener(null);
    ivGuideClickedView = null;
    ivOutroClickedView.setOnClickListener(null);
    ivOutroClickedView = null;
    ivChooseFriendClickedView.setOnClickListener(null);
    ivChooseFriendClickedView = null;
    shareIconClickedView.setOnClickListener(null);
    shareIconClickedView = null;
  }
}
