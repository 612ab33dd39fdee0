/*
 * Wraps one inflated copy of the layout_userinfo_jouney layout and gives typed fields for nine of
 * its views, so callers need not search the tree themselves. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind on a root they
 * already hold. bind looks up every view by id in a fixed order and builds the object only when
 * all of them are found. Otherwise it throws at the first missing one. The fields never change
 * after construction, so a binding stays tied to the one view tree it was made from.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

@SuppressWarnings("ALL")
public final class LayoutUserinfoJouneyBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. bind casts the given root to ConstraintLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvUserinfoJouney;

  @NonNull
  public final ImageView ivUserinfoJouneyDiaryIcon;

  @NonNull
  public final ImageView ivUserinfoJouneyDiaryIntoIcon;

  @NonNull
  public final ImageView ivUserinfoJouneyDiaryLoading;

  @NonNull
  public final ImageView ivUserinfoJouneyDiaryStatusBg;

  @NonNull
  public final ImageView ivUserinfoJouneyDiaryStatusRenderarea;

  @NonNull
  public final TextView tvUserinfoJouney;

  @NonNull
  public final TextView tvUserinfoJouneyDiaryStatusText;

  @NonNull
  public final TextView tvUserinfoJouneyDiaryText;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private LayoutUserinfoJouneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvUserinfoJouney, @NonNull ImageView ivUserinfoJouneyDiaryIcon,
      @NonNull ImageView ivUserinfoJouneyDiaryIntoIcon,
      @NonNull ImageView ivUserinfoJouneyDiaryLoading,
      @NonNull ImageView ivUserinfoJouneyDiaryStatusBg,
      @NonNull ImageView ivUserinfoJouneyDiaryStatusRenderarea, @NonNull TextView tvUserinfoJouney,
      @NonNull TextView tvUserinfoJouneyDiaryStatusText,
      @NonNull TextView tvUserinfoJouneyDiaryText) {
    this.rootView = rootView;
    this.cvUserinfoJouney = cvUserinfoJouney;
    this.ivUserinfoJouneyDiaryIcon = ivUserinfoJouneyDiaryIcon;
    this.ivUserinfoJouneyDiaryIntoIcon = ivUserinfoJouneyDiaryIntoIcon;
    this.ivUserinfoJouneyDiaryLoading = ivUserinfoJouneyDiaryLoading;
    this.ivUserinfoJouneyDiaryStatusBg = ivUserinfoJouneyDiaryStatusBg;
    this.ivUserinfoJouneyDiaryStatusRenderarea = ivUserinfoJouneyDiaryStatusRenderarea;
    this.tvUserinfoJouney = tvUserinfoJouney;
    this.tvUserinfoJouneyDiaryStatusText = tvUserinfoJouneyDiaryStatusText;
    this.tvUserinfoJouneyDiaryText = tvUserinfoJouneyDiaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserinfoJouneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserinfoJouneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than the
    // parent, which is the view bind needs. A parent given here only supplies layout params.
    View root = inflater.inflate(R.layout.layout_userinfo_jouney, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView
    // with a NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserinfoJouneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the return to the error code below,
    // carrying the id of the missing view. For example, if the loading image is absent, the first
    // three lookups pass, and id holds iv_userinfo_jouney_diary_loading when the break runs.
    missingId: {
      id = R.id.cv_userinfo_jouney;
      CardView cvUserinfoJouney = rootView.findViewById(R.id.cv_userinfo_jouney);
      if (cvUserinfoJouney == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_jouney_diary_icon;
      ImageView ivUserinfoJouneyDiaryIcon = rootView.findViewById(R.id.iv_userinfo_jouney_diary_icon);
      if (ivUserinfoJouneyDiaryIcon == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_jouney_diary_into_icon;
      ImageView ivUserinfoJouneyDiaryIntoIcon = rootView.findViewById(R.id.iv_userinfo_jouney_diary_into_icon);
      if (ivUserinfoJouneyDiaryIntoIcon == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_jouney_diary_loading;
      ImageView ivUserinfoJouneyDiaryLoading = rootView.findViewById(R.id.iv_userinfo_jouney_diary_loading);
      if (ivUserinfoJouneyDiaryLoading == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_jouney_diary_status_bg;
      ImageView ivUserinfoJouneyDiaryStatusBg = rootView.findViewById(R.id.iv_userinfo_jouney_diary_status_bg);
      if (ivUserinfoJouneyDiaryStatusBg == null) {
        break missingId;
      }

      id = R.id.iv_userinfo_jouney_diary_status_renderarea;
      ImageView ivUserinfoJouneyDiaryStatusRenderarea = rootView.findViewById(R.id.iv_userinfo_jouney_diary_status_renderarea);
      if (ivUserinfoJouneyDiaryStatusRenderarea == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_jouney;
      TextView tvUserinfoJouney = rootView.findViewById(R.id.tv_userinfo_jouney);
      if (tvUserinfoJouney == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_jouney_diary_status_text;
      TextView tvUserinfoJouneyDiaryStatusText = rootView.findViewById(R.id.tv_userinfo_jouney_diary_status_text);
      if (tvUserinfoJouneyDiaryStatusText == null) {
        break missingId;
      }

      id = R.id.tv_userinfo_jouney_diary_text;
      TextView tvUserinfoJouneyDiaryText = rootView.findViewById(R.id.tv_userinfo_jouney_diary_text);
      if (tvUserinfoJouneyDiaryText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new LayoutUserinfoJouneyBinding((ConstraintLayout) rootView, cvUserinfoJouney,
          ivUserinfoJouneyDiaryIcon, ivUserinfoJouneyDiaryIntoIcon, ivUserinfoJouneyDiaryLoading,
          ivUserinfoJouneyDiaryStatusBg, ivUserinfoJouneyDiaryStatusRenderarea, tvUserinfoJouney,
          tvUserinfoJouneyDiaryStatusText, tvUserinfoJouneyDiaryText);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the
    // message names the layout element rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
