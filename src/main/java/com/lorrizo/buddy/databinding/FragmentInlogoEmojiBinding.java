/*
 * Binds the inlogo emoji fragment layout, giving typed access to a back image view, a recycler
 * view, a smart refresh layout and three text views. The inflate overloads inflate the layout and
 * hand its root to bind. bind checks each of the six children by id in a fixed order, and only
 * when all are present does it call the private constructor. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentInlogoEmojiBinding implements ViewBinding {
  /**
   * Private root returned by getRoot, typed as ConstraintLayout because bind casts its argument to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInlogoEmojiBack;

  @NonNull
  public final RecyclerView rvInlogoEmoji;

  @NonNull
  public final SmartRefreshLayout srlInlogoEmoji;

  @NonNull
  public final TextView tvInlogoEmojiOk;

  @NonNull
  public final TextView tvInlogoEmojiTips;

  @NonNull
  public final TextView tvInlogoEmojiTitle;

  /**
   * Private, so bind is the one place instances come from and every field it sets has been checked
   * against null.
   */
  private FragmentInlogoEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInlogoEmojiBack, @NonNull RecyclerView rvInlogoEmoji,
      @NonNull SmartRefreshLayout srlInlogoEmoji, @NonNull TextView tvInlogoEmojiOk,
      @NonNull TextView tvInlogoEmojiTips, @NonNull TextView tvInlogoEmojiTitle) {
    this.rootView = rootView;
    this.ivInlogoEmojiBack = ivInlogoEmojiBack;
    this.rvInlogoEmoji = rvInlogoEmoji;
    this.srlInlogoEmoji = srlInlogoEmoji;
    this.tvInlogoEmojiOk = tvInlogoEmojiOk;
    this.tvInlogoEmojiTips = tvInlogoEmojiTips;
    this.tvInlogoEmojiTitle = tvInlogoEmojiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInlogoEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInlogoEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; attaching with true would make
    // it return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_inlogo_emoji, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInlogoEmojiBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Each null lookup breaks out of this block, skipping the return, with id still at the failing
    // lookup.
    missingId: {
      // Lookups go in this order, so if both iv_inlogo_emoji_back and tv_inlogo_emoji_title are
      // absent, the message names only iv_inlogo_emoji_back.
      id = R.id.iv_inlogo_emoji_back;
      ImageView ivInlogoEmojiBack = rootView.findViewById(id);
      if (ivInlogoEmojiBack == null) {
        break missingId;
      }

      id = R.id.rv_inlogo_emoji;
      RecyclerView rvInlogoEmoji = rootView.findViewById(id);
      if (rvInlogoEmoji == null) {
        break missingId;
      }

      id = R.id.srl_inlogo_emoji;
      SmartRefreshLayout srlInlogoEmoji = rootView.findViewById(id);
      if (srlInlogoEmoji == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_emoji_ok;
      TextView tvInlogoEmojiOk = rootView.findViewById(id);
      if (tvInlogoEmojiOk == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_emoji_tips;
      TextView tvInlogoEmojiTips = rootView.findViewById(id);
      if (tvInlogoEmojiTips == null) {
        break missingId;
      }

      id = R.id.tv_inlogo_emoji_title;
      TextView tvInlogoEmojiTitle = rootView.findViewById(id);
      if (tvInlogoEmojiTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails this cast even when all
      // six children were found.
      return new FragmentInlogoEmojiBinding((ConstraintLayout) rootView, ivInlogoEmojiBack,
          rvInlogoEmoji, srlInlogoEmoji, tvInlogoEmojiOk, tvInlogoEmojiTips, tvInlogoEmojiTitle);
    }
    // Resolves the failed numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
