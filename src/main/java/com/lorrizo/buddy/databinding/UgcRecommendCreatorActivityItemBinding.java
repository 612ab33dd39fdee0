/*
 * Binds the ugc_recommend_creator_activity_item layout, giving callers typed access to a creator
 * avatar, a cover image and five text views such as fansNum, nickText and supportNum. The
 * one-argument inflate delegates to the three-argument form, which inflates without attaching and
 * then calls bind. bind looks up seven IDs in order. It either returns a binding whose view fields
 * are all non-null or throws naming the first ID it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgcRecommendCreatorActivityItemBinding implements ViewBinding {
  /**
   * Root of the item, typed as ConstraintLayout because bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView recomendCreatorCoverIcon;

  @NonNull
  public final CircleImageView recomendCreatorIcon;

  @NonNull
  public final TextView showIdTextView;

  @NonNull
  public final TextView supportNum;

  @NonNull
  public final TextView tvUserInfoFollow;

  private UgcRecommendCreatorActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fansNum, @NonNull TextView nickText,
      @NonNull ImageView recomendCreatorCoverIcon, @NonNull CircleImageView recomendCreatorIcon,
      @NonNull TextView showIdTextView, @NonNull TextView supportNum,
      @NonNull TextView tvUserInfoFollow) {
    this.rootView = rootView;
    this.fansNum = fansNum;
    this.nickText = nickText;
    this.recomendCreatorCoverIcon = recomendCreatorCoverIcon;
    this.recomendCreatorIcon = recomendCreatorIcon;
    this.showIdTextView = showIdTextView;
    this.supportNum = supportNum;
    this.tvUserInfoFollow = tvUserInfoFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecommendCreatorActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecommendCreatorActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root itself. Attaching happens
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_recommend_creator_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecommendCreatorActivityItemBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block while id still holds that lookup's ID.
    // The message built after the block therefore names the first missing view, and later lookups
    // never run.
    missingId: {
      id = R.id.fansNum;
      TextView fansNum = rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = rootView.findViewById(id);
      if (nickText == null) {
        break missingId;
      }

      // The resource IDs use underscore names while the fields use camelCase. Renaming the view in
      // the layout means changing this R.id reference, not the field name.
      id = R.id.recomend_creator_cover_icon;
      ImageView recomendCreatorCoverIcon = rootView.findViewById(id);
      if (recomendCreatorCoverIcon == null) {
        break missingId;
      }

      id = R.id.recomend_creator_icon;
      // The variable is a CircleImageView, so the view with this ID must be one. Otherwise the
      // assignment throws ClassCastException instead of the missing-view error.
      CircleImageView recomendCreatorIcon = rootView.findViewById(id);
      if (recomendCreatorIcon == null) {
        break missingId;
      }

      id = R.id.showIdTextView;
      TextView showIdTextView = rootView.findViewById(id);
      if (showIdTextView == null) {
        break missingId;
      }

      id = R.id.supportNum;
      TextView supportNum = rootView.findViewById(id);
      if (supportNum == null) {
        break missingId;
      }

      id = R.id.tvUserInfoFollow;
      TextView tvUserInfoFollow = rootView.findViewById(id);
      if (tvUserInfoFollow == null) {
        break missingId;
      }

      // The cast of the root happens only here, after all seven children were found. A root that
      // is not a ConstraintLayout therefore fails last, with ClassCastException.
      return new UgcRecommendCreatorActivityItemBinding((ConstraintLayout) rootView, fansNum,
          nickText, recomendCreatorCoverIcon, recomendCreatorIcon, showIdTextView, supportNum,
          tvUserInfoFollow);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into the
    // readable resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
