/*
 * Binds rank_page_parent_fragment, a layout holding a ViewPager and an XTabLayout, and exposes
 * both as typed fields on one object. inflate builds the tree and passes its root to bind, which
 * resolves both children by id and throws if either is missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.lorrizo.buddy.R;

public final class RankPageParentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager vpRankPageParent;

  @NonNull
  public final XTabLayout xtlRankPageParent;

  private RankPageParentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager vpRankPageParent, @NonNull XTabLayout xtlRankPageParent) {
    this.rootView = rootView;
    this.vpRankPageParent = vpRankPageParent;
    this.xtlRankPageParent = xtlRankPageParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankPageParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankPageParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params suited to the
    // parent's type without being added. addView attaches it only when asked.
    View root = inflater.inflate(R.layout.rank_page_parent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankPageParentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ViewPager is checked before the XTabLayout, so if both are absent the message names
      // vpRankPageParent.
      id = R.id.vpRankPageParent;
      ViewPager vpRankPageParent = rootView.findViewById(id);
      if (vpRankPageParent == null) {
        break missingId;
      }

      id = R.id.xtlRankPageParent;
      XTabLayout xtlRankPageParent = rootView.findViewById(id);
      if (xtlRankPageParent == null) {
        break missingId;
      }

      // The root cast is not guarded: a layout whose root is not a ConstraintLayout passes both
      // lookups and then fails with ClassCastException.
      return new RankPageParentFragmentBinding((ConstraintLayout) rootView, vpRankPageParent,
          xtlRankPageParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
