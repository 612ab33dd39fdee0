/*
 * Gives typed access to three named views of the fragment_bud_card_select_image layout. inflate
 * builds the tree and passes it to bind, which looks up cl_my_passport, rv_picture_selector and
 * tbl_bud_card_image_select in that order. bind then returns a binding holding them together with
 * the root, or throws for the first id it cannot find.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

public final class FragmentBudCardSelectImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyPassport;

  @NonNull
  public final RecyclerView rvPictureSelector;

  @NonNull
  public final TopBarLayout tblBudCardImageSelect;

  private FragmentBudCardSelectImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyPassport, @NonNull RecyclerView rvPictureSelector,
      @NonNull TopBarLayout tblBudCardImageSelect) {
    this.rootView = rootView;
    this.clMyPassport = clMyPassport;
    this.rvPictureSelector = rvPictureSelector;
    this.tblBudCardImageSelect = tblBudCardImageSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudCardSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudCardSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bud_card_select_image, parent, false);
    // The view is added only after it is inflated detached; with attachToParent true, a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudCardSelectImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the exception always names the
      // earliest of them, here cl_my_passport if it is among them.
      id = R.id.cl_my_passport;
      ConstraintLayout clMyPassport = (ConstraintLayout) rootView.findViewById(id);
      if (clMyPassport == null) {
        break missingId;
      }

      id = R.id.rv_picture_selector;
      RecyclerView rvPictureSelector = (RecyclerView) rootView.findViewById(id);
      if (rvPictureSelector == null) {
        break missingId;
      }

      id = R.id.tbl_bud_card_image_select;
      TopBarLayout tblBudCardImageSelect = (TopBarLayout) rootView.findViewById(id);
      if (tblBudCardImageSelect == null) {
        break missingId;
      }

      // Casting rootView requires the caller to pass the layout's top-level view; passing a view
      // that is not a ConstraintLayout throws ClassCastException, even after every lookup
      // succeeds.
      return new FragmentBudCardSelectImageBinding((ConstraintLayout) rootView, clMyPassport,
          rvPictureSelector, tblBudCardImageSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
