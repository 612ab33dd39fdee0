/*
 * Inflates the fragment_special_head layout, or wraps a view from it, and finds a RecyclerView, a
 * SmartRefreshLayout, a TopBarLayout and two TextViews by id. Both inflate overloads end in bind,
 * which looks up the five ids in order and is the only caller of the private constructor. A
 * binding therefore exists only when every view is present; otherwise bind throws a
 * NullPointerException naming the first absent id. The views are public final fields, and getRoot
 * returns the top ConstraintLayout.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSpecialHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSpecialHead;

  @NonNull
  public final SmartRefreshLayout srlSpecialHead;

  @NonNull
  public final TopBarLayout topBarSpecialHead;

  @NonNull
  public final TextView tvCardDay;

  @NonNull
  public final TextView tvSpeicalHeadTip;

  /**
   * Receives only views that bind found non-null, in the same order as the lookups.
   */
  private FragmentSpecialHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSpecialHead, @NonNull SmartRefreshLayout srlSpecialHead,
      @NonNull TopBarLayout topBarSpecialHead, @NonNull TextView tvCardDay,
      @NonNull TextView tvSpeicalHeadTip) {
    this.rootView = rootView;
    this.rvSpecialHead = rvSpecialHead;
    this.srlSpecialHead = srlSpecialHead;
    this.topBarSpecialHead = topBarSpecialHead;
    this.tvCardDay = tvCardDay;
    this.tvSpeicalHeadTip = tvSpeicalHeadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root and does not attach it. The parent, when
    // non-null, is used to build matching layout params before any manual addView.
    View root = inflater.inflate(R.layout.fragment_special_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result at any step breaks out of the block with id left on that view. For example, a
    // layout lacking tv_card_day passes the first three lookups and reports tv_card_day.
    missingId: {
      id = R.id.rv_special_head;
      RecyclerView rvSpecialHead = rootView.findViewById(id);
      if (rvSpecialHead == null) {
        break missingId;
      }

      id = R.id.srl_special_head;
      SmartRefreshLayout srlSpecialHead = rootView.findViewById(id);
      if (srlSpecialHead == null) {
        break missingId;
      }

      id = R.id.top_bar_special_head;
      TopBarLayout topBarSpecialHead = rootView.findViewById(id);
      if (topBarSpecialHead == null) {
        break missingId;
      }

      id = R.id.tv_card_day;
      TextView tvCardDay = rootView.findViewById(id);
      if (tvCardDay == null) {
        break missingId;
      }

      // The field keeps the tv_speical_head_tip spelling of its id, so renaming either one means
      // changing both the layout and this lookup.
      id = R.id.tv_speical_head_tip;
      TextView tvSpeicalHeadTip = rootView.findViewById(id);
      if (tvSpeicalHeadTip == null) {
        break missingId;
      }

      // All five views are present at this point. The root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new FragmentSpecialHeadBinding((ConstraintLayout) rootView, rvSpecialHead,
          srlSpecialHead, topBarSpecialHead, tvCardDay, tvSpeicalHeadTip);
    }
    // getResourceName maps the failing id to a package:id/entry name, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
