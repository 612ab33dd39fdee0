/*
 * Binds the layout_profile_project layout, exposing its root and seven children of three view
 * kinds. The static inflate methods create the view tree and pass it to bind. bind looks each id
 * up under the root in field order and throws NullPointerException at the first gap, so callers
 * get either a complete object or none.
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
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * ViewBinding for {@code R.layout.layout_profile_project}
 */
public final class LayoutProfileProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if it is absent the error reports it even when later views are missing
   * too.
   */
  @NonNull
  public final ConstraintLayout cslClockin;

  /**
   * Resolved only among rootView and its descendants, so the same id in other layouts' trees is
   * never picked up.
   */
  @NonNull
  public final ConstraintLayout cslProject;

  @NonNull
  public final ImageView ivClockinIcon;

  @NonNull
  public final ImageView ivProjectIcon;

  @NonNull
  public final TextView tvClockinText;

  @NonNull
  public final TextView tvProjectText;

  @NonNull
  public final CustomStrokeTextView tvProjectTitle;

  private LayoutProfileProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslClockin, @NonNull ConstraintLayout cslProject,
      @NonNull ImageView ivClockinIcon, @NonNull ImageView ivProjectIcon,
      @NonNull TextView tvClockinText, @NonNull TextView tvProjectText,
      @NonNull CustomStrokeTextView tvProjectTitle) {
    this.rootView = rootView;
    this.cslClockin = cslClockin;
    this.cslProject = cslProject;
    this.ivClockinIcon = ivClockinIcon;
    this.ivProjectIcon = ivProjectIcon;
    this.tvClockinText = tvClockinText;
    this.tvProjectText = tvProjectText;
    this.tvProjectTitle = tvProjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind; when inflate was called without attaching, this
    // is the view to add to a container.
    return rootView;
  }

  @NonNull
  public static LayoutProfileProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_project, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; doing this as a separate step is what lets inflate return the
      // inflated root rather than parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileProjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any of the seven null checks leave early without nesting, and id is set right
    // before each lookup so it names the view that failed.
    missingId: {
      id = R.id.csl_clockin;
      ConstraintLayout cslClockin = rootView.findViewById(id);
      if (cslClockin == null) {
        break missingId;
      }

      id = R.id.csl_project;
      ConstraintLayout cslProject = rootView.findViewById(id);
      if (cslProject == null) {
        break missingId;
      }

      id = R.id.iv_clockin_icon;
      ImageView ivClockinIcon = rootView.findViewById(id);
      if (ivClockinIcon == null) {
        break missingId;
      }

      id = R.id.iv_project_icon;
      ImageView ivProjectIcon = rootView.findViewById(id);
      if (ivProjectIcon == null) {
        break missingId;
      }

      id = R.id.tv_clockin_text;
      TextView tvClockinText = rootView.findViewById(id);
      if (tvClockinText == null) {
        break missingId;
      }

      id = R.id.tv_project_text;
      TextView tvProjectText = rootView.findViewById(id);
      if (tvProjectText == null) {
        break missingId;
      }

      id = R.id.tv_project_title;
      // Typed CustomStrokeTextView, so a different class carrying this id throws
      // ClassCastException on assignment instead of reaching the null check.
      CustomStrokeTextView tvProjectTitle = rootView.findViewById(id);
      if (tvProjectTitle == null) {
        break missingId;
      }

      return new LayoutProfileProjectBinding((ConstraintLayout) rootView, cslClockin, cslProject,
          ivClockinIcon, ivProjectIcon, tvClockinText, tvProjectText, tvProjectTitle);
    }
    // For example, a missing tv_clockin_text becomes a name ending in id/tv_clockin_text in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
