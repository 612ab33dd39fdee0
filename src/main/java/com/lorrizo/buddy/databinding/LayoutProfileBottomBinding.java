/*
 * Binds the layout_profile_bottom layout, whose only required child is the TextView
 * tv_profile_bottom_text, to a typed object. inflate feeds bind, which returns an instance or
 * throws NullPointerException.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

/**
 * ViewBinding for {@code R.layout.layout_profile_bottom}
 */
public final class LayoutProfileBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvProfileBottomText;

  private LayoutProfileBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvProfileBottomText) {
    this.rootView = rootView;
    this.tvProfileBottomText = tvProfileBottomText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, already cast; a root of any other class fails at that cast
    // in bind, not here.
    return rootView;
  }

  @NonNull
  public static LayoutProfileBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profile_bottom, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_profile_bottom_text;
      // findViewById also matches rootView itself, not only its descendants, if the root carries
      // this id.
      TextView tvProfileBottomText = rootView.findViewById(id);
      if (tvProfileBottomText == null) {
        break missingId;
      }

      return new LayoutProfileBottomBinding((ConstraintLayout) rootView, tvProfileBottomText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With a single lookup, id here can only be tv_profile_bottom_text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
