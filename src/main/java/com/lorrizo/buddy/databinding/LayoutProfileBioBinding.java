/*
 * Wraps the layout_profile_bio layout and exposes its root and three CustomStrokeTextView children
 * as final fields. Callers either inflate the layout through an inflate overload or hand an
 * existing view to bind. Both paths check the three ids in the order content, empty, title, and
 * throw on the first one missing.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

/**
 * ViewBinding for {@code R.layout.layout_profile_bio}
 */
public final class LayoutProfileBioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other two text fields, this is set once in the constructor and is non-null once bind
   * returns.
   */
  @NonNull
  public final CustomStrokeTextView tvBioContent;

  @NonNull
  public final CustomStrokeTextView tvBioEmpty;

  @NonNull
  public final CustomStrokeTextView tvBioTitle;

  private LayoutProfileBioBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView tvBioContent, @NonNull CustomStrokeTextView tvBioEmpty,
      @NonNull CustomStrokeTextView tvBioTitle) {
    this.rootView = rootView;
    this.tvBioContent = tvBioContent;
    this.tvBioEmpty = tvBioEmpty;
    this.tvBioTitle = tvBioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value as the inflated root;
    // with true the inflater would hand back parent instead.
    View root = inflater.inflate(R.layout.layout_profile_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces nested ifs: every null check jumps to the same error path below,
    // and id still holds the lookup that failed.
    missingId: {
      id = R.id.tv_bio_content;
      CustomStrokeTextView tvBioContent = rootView.findViewById(id);
      if (tvBioContent == null) {
        break missingId;
      }

      id = R.id.tv_bio_empty;
      CustomStrokeTextView tvBioEmpty = rootView.findViewById(id);
      if (tvBioEmpty == null) {
        break missingId;
      }

      id = R.id.tv_bio_title;
      CustomStrokeTextView tvBioTitle = rootView.findViewById(id);
      if (tvBioTitle == null) {
        break missingId;
      }

      return new LayoutProfileBioBinding((ConstraintLayout) rootView, tvBioContent, tvBioEmpty,
          tvBioTitle);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in
    // id/tv_bio_empty when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
