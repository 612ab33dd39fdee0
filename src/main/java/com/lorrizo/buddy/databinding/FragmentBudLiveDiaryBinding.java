/*
 * Exposes two named views of the fragment_bud_live_diary layout, which bind resolves once after
 * either inflate overload builds the tree. A binding is returned only when both ids resolve;
 * otherwise bind throws and names the missing one.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentBudLiveDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveDiaryEmptyIcon;

  @NonNull
  public final TopBarLayout tblLiveDiary;

  private FragmentBudLiveDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveDiaryEmptyIcon, @NonNull TopBarLayout tblLiveDiary) {
    this.rootView = rootView;
    this.ivLiveDiaryEmptyIcon = ivLiveDiaryEmptyIcon;
    this.tblLiveDiary = tblLiveDiary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudLiveDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudLiveDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bud_live_diary, parent, false);
    // attachToParent needs a non-null parent, since addView is reached only on this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudLiveDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if both ids are absent the exception names iv_live_diary_empty_icon and
      // the top bar is never looked up.
      id = R.id.iv_live_diary_empty_icon;
      ImageView ivLiveDiaryEmptyIcon = (ImageView) rootView.findViewById(id);
      if (ivLiveDiaryEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tbl_live_diary;
      TopBarLayout tblLiveDiary = (TopBarLayout) rootView.findViewById(id);
      if (tblLiveDiary == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; otherwise the cast throws ClassCastException,
      // even after both lookups succeed.
      return new FragmentBudLiveDiaryBinding((ConstraintLayout) rootView, ivLiveDiaryEmptyIcon,
          tblLiveDiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
