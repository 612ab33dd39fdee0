/*
 * Binds the ConstraintLayout root of layout_profile_youthmode and four required children to final
 * fields. inflate loads the layout and calls bind, which looks up each child by ID. bind calls the
 * private constructor only when every child is found. The resulting holder gives direct typed
 * access to the views, and getRoot returns the same root on every call.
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
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class LayoutProfileYouthmodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivYouthMode;

  /**
   * profileYouthmode and tvYouthmodeText are both CustomStrokeTextViews under different IDs; the
   * view found under each must be of that type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView profileYouthmode;

  @NonNull
  public final ConstraintLayout profileYouthmodeCollection;

  @NonNull
  public final CustomStrokeTextView tvYouthmodeText;

  /**
   * Private, so a holder can only come from bind, and only after all four views were found.
   */
  private LayoutProfileYouthmodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivYouthMode, @NonNull CustomStrokeTextView profileYouthmode,
      @NonNull ConstraintLayout profileYouthmodeCollection,
      @NonNull CustomStrokeTextView tvYouthmodeText) {
    this.rootView = rootView;
    this.ivYouthMode = ivYouthMode;
    this.profileYouthmode = profileYouthmode;
    this.profileYouthmodeCollection = profileYouthmodeCollection;
    this.tvYouthmodeText = tvYouthmodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileYouthmodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileYouthmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the layout's own root; attaching is
    // done manually below.
    View root = inflater.inflate(R.layout.layout_profile_youthmode, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileYouthmodeBinding bind(@NonNull View rootView) {
    // Look up each view in turn; the first missing one is reported by its ID.
    int id;
    // Every null check breaks out of this labeled block to the throw; the return inside is reached
    // only when all four lookups succeed.
    missingId: {
      id = R.id.iv_youth_mode;
      ImageView ivYouthMode = rootView.findViewById(id);
      if (ivYouthMode == null) {
        break missingId;
      }

      id = R.id.profile_youthmode;
      CustomStrokeTextView profileYouthmode = rootView.findViewById(id);
      if (profileYouthmode == null) {
        break missingId;
      }

      // Example: if iv_youth_mode and profile_youthmode are found but profile_youthmode_collection
      // is not, id stays R.id.profile_youthmode_collection and tv_youthmode_text is never looked
      // up.
      id = R.id.profile_youthmode_collection;
      ConstraintLayout profileYouthmodeCollection = rootView.findViewById(id);
      if (profileYouthmodeCollection == null) {
        break missingId;
      }

      id = R.id.tv_youthmode_text;
      CustomStrokeTextView tvYouthmodeText = rootView.findViewById(id);
      if (tvYouthmodeText == null) {
        break missingId;
      }

      return new LayoutProfileYouthmodeBinding((ConstraintLayout) rootView, ivYouthMode,
          profileYouthmode, profileYouthmodeCollection, tvYouthmodeText);
    }
    // The failed ID is expanded by getResourceName into a readable "package:id/name" string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
