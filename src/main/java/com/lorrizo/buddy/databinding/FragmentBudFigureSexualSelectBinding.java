/*
 * Binds eight views of the fragment_bud_figure_sexual_select layout to public final fields. The
 * inflate overloads create the tree from the layout resource and delegate to bind. bind walks the
 * ids in a fixed order and keeps the last id tried in a local. It then either builds the binding
 * through the private constructor or converts that id to a resource name for the thrown exception.
 * Nothing is cached between calls, so every inflate or bind returns a new instance.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

public final class FragmentBudFigureSexualSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final ImageView sexualReturn;

  @NonNull
  public final TextView sexualSelectBegin;

  @NonNull
  public final FrameLayout sexualSelectFragmentContainer;

  @NonNull
  public final TextView sexualSelectSex;

  private FragmentBudFigureSexualSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFemale, @NonNull ImageView imgMale, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llMale, @NonNull ImageView sexualReturn,
      @NonNull TextView sexualSelectBegin, @NonNull FrameLayout sexualSelectFragmentContainer,
      @NonNull TextView sexualSelectSex) {
    this.rootView = rootView;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.llFemale = llFemale;
    this.llMale = llMale;
    this.sexualReturn = sexualReturn;
    this.sexualSelectBegin = sexualSelectBegin;
    this.sexualSelectFragmentContainer = sexualSelectFragmentContainer;
    this.sexualSelectSex = sexualSelectSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBudFigureSexualSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudFigureSexualSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated view rather than parent depends on the false here; the manual addView
    // below gives the same attachment when it is requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bud_figure_sexual_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudFigureSexualSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView's subtree, so a full bind walks the tree eight times; bind
      // once per inflated view and reuse the fields.
      id = R.id.img_female;
      ImageView imgFemale = (ImageView) rootView.findViewById(id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = (ImageView) rootView.findViewById(id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = (LinearLayout) rootView.findViewById(id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = (LinearLayout) rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.sexual_return;
      ImageView sexualReturn = (ImageView) rootView.findViewById(id);
      if (sexualReturn == null) {
        break missingId;
      }

      id = R.id.sexual_select_begin;
      TextView sexualSelectBegin = (TextView) rootView.findViewById(id);
      if (sexualSelectBegin == null) {
        break missingId;
      }

      id = R.id.sexual_select_fragment_container;
      // If the layout has two views with this id, findViewById returns the first one it reaches,
      // and the other is not bound.
      FrameLayout sexualSelectFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (sexualSelectFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sexual_select_sex;
      TextView sexualSelectSex = (TextView) rootView.findViewById(id);
      if (sexualSelectSex == null) {
        break missingId;
      }

      return new FragmentBudFigureSexualSelectBinding((ConstraintLayout) rootView, imgFemale,
          imgMale, llFemale, llMale, sexualReturn, sexualSelectBegin, sexualSelectFragmentContainer,
          sexualSelectSex);
    }
    // Example: with img_female and img_male present but ll_female absent, id is R.id.ll_female
    // when the block is left, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
