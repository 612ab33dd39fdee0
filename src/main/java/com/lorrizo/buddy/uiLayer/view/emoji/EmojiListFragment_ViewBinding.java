/*
 * Connects the fragment's annotated fields to views found in the inflated layout, and routes
 * clicks on the change-mode and left-tag icons to their handler methods. The constructor fills
 * every field and attaches the two listeners. unbind() clears the fields and detaches the
 * listeners, after which the fragment's view fields are null.
 */
package com.lorrizo.buddy.uiLayer.view.emoji;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.notification.NotificationOpenLayout;

public class EmojiListFragment_ViewBinding implements Unbinder {
  private EmojiListFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View ivChangeModeView;

  private View ivLeftTagView;

  public EmojiListFragment_ViewBinding(final EmojiListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not an ImageView, so a layout mismatch fails at binding time.
    view = Utils.findRequiredView(source, R.id.iv_change_mode, "field 'ivChangeMode' and method 'changmodeClicked'");
    target.ivChangeMode = Utils.castView(view, R.id.iv_change_mode, "field 'ivChangeMode'", ImageView.class);
    ivChangeModeView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly, so a rapid double tap runs
    // changmodeClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changmodeClicked();
      }
    });
    target.vpEmoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vpEmoji'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left_tag, "field 'ivLeftTag' and method 'leftTagClicked'");
    target.ivLeftTag = Utils.castView(view, R.id.iv_left_tag, "field 'ivLeftTag'", ImageView.class);
    ivLeftTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftTagClicked();
      }
    });
    target.ivTabIcon = Utils.findRequiredViewAsType(source, R.id.iv_tab_icon, "field 'ivTabIcon'", ImageView.class);
    target.tvTabText = Utils.findRequiredViewAsType(source, R.id.tv_tab_text, "field 'tvTabText'", TextView.class);
    target.cslBg = Utils.findRequiredViewAsType(source, R.id.csl_bg, "field 'cslBg'", ConstraintLayout.class);
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
    target.nitificationOpenLayoutEmoijiWarning = Utils.findRequiredViewAsType(source, R.id.notification_open_layout_emoji_warning, "field 'nitificationOpenLayoutEmoijiWarning'", NotificationOpenLayout.class);
  }

  @Override
  public void unbind() {
    EmojiListFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChangeMode = null;
    target.vpEmoji = null;
    target.tablayout = null;
    target.rvTag = null;
    target.ivLeftTag = null;
    target.ivTabIcon = null;
    target.tvTabText = null;
    target.cslBg = null;
    target.cv = null;
    target.nitificationOpenLayoutEmoijiWarning = null;

    // Listeners are removed through the saved views, since the fragment's fields no longer
    // reference them.
    ivChangeModeView.setOnClickListener(null);
    ivChangeModeView = null;
    ivLeftTagView.setOnClickListener(null);
    ivLeftTagView = null;
  }
}
