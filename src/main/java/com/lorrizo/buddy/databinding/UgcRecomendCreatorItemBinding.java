/*
 * Binds the recommended-creator list item. Its ConstraintLayout root holds text views for the
 * nickname, fan count, support count, show ID and follow action, plus a cover image, a round
 * avatar and a nested social-info layout. inflate creates the tree and hands it to bind. bind
 * resolves every child by ID and returns an instance with each view in a final public field. After
 * that, each view is read from its field instead of being looked up again.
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

public final class UgcRecomendCreatorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final ImageView recomendCreatorCoverIcon;

  /**
   * Typed as the circle-image library class. bind casts to it, so the layout's view with this ID
   * must be that class or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final CircleImageView recomendCreatorIcon;

  /**
   * This is the same object as rootView, exposed under its layout ID name as well as through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout recommendItemRoot;

  @NonNull
  public final TextView showIdTextView;

  @NonNull
  public final ConstraintLayout socialInfoLayout;

  @NonNull
  public final TextView supportNum;

  @NonNull
  public final TextView tvUserInfoFollow;

  private UgcRecomendCreatorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fansNum, @NonNull TextView nickText,
      @NonNull ImageView recomendCreatorCoverIcon, @NonNull CircleImageView recomendCreatorIcon,
      @NonNull ConstraintLayout recommendItemRoot, @NonNull TextView showIdTextView,
      @NonNull ConstraintLayout socialInfoLayout, @NonNull TextView supportNum,
      @NonNull TextView tvUserInfoFollow) {
    this.rootView = rootView;
    this.fansNum = fansNum;
    this.nickText = nickText;
    this.recomendCreatorCoverIcon = recomendCreatorCoverIcon;
    this.recomendCreatorIcon = recomendCreatorIcon;
    this.recommendItemRoot = recommendItemRoot;
    this.showIdTextView = showIdTextView;
    this.socialInfoLayout = socialInfoLayout;
    this.supportNum = supportNum;
    this.tvUserInfoFollow = tvUserInfoFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcRecomendCreatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcRecomendCreatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent only provides layout params here,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.ugc_recomend_creator_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcRecomendCreatorItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the failing ID.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.fansNum;
      TextView fansNum = (TextView) rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.nickText;
      TextView nickText = (TextView) rootView.findViewById(id);
      if (nickText == null) {
        break missingId;
      }

      id = R.id.recomend_creator_cover_icon;
      ImageView recomendCreatorCoverIcon = (ImageView) rootView.findViewById(id);
      if (recomendCreatorCoverIcon == null) {
        break missingId;
      }

      id = R.id.recomend_creator_icon;
      CircleImageView recomendCreatorIcon = (CircleImageView) rootView.findViewById(id);
      if (recomendCreatorIcon == null) {
        break missingId;
      }

      // The root itself carries this ID, so it is taken straight from rootView without a lookup
      // and cannot fail. id keeps its previous value here, which does no harm because id is
      // reassigned before the next possible break.
      ConstraintLayout recommendItemRoot = (ConstraintLayout) rootView;

      id = R.id.showIdTextView;
      TextView showIdTextView = (TextView) rootView.findViewById(id);
      if (showIdTextView == null) {
        break missingId;
      }

      id = R.id.socialInfoLayout;
      // Only the direct result of findViewById is checked. The children of this inner layout are
      // resolved by their own IDs from the root, not through this view.
      ConstraintLayout socialInfoLayout = (ConstraintLayout) rootView.findViewById(id);
      if (socialInfoLayout == null) {
        break missingId;
      }

      id = R.id.supportNum;
      TextView supportNum = (TextView) rootView.findViewById(id);
      if (supportNum == null) {
        break missingId;
      }

      id = R.id.tvUserInfoFollow;
      TextView tvUserInfoFollow = (TextView) rootView.findViewById(id);
      if (tvUserInfoFollow == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new UgcRecomendCreatorItemBinding((ConstraintLayout) rootView, fansNum, nickText,
          recomendCreatorCoverIcon, recomendCreatorIcon, recommendItemRoot, showIdTextView,
          socialInfoLayout, supportNum, tvUserInfoFollow);
    }
    // This line runs only after a break. The numeric ID becomes its resource name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
