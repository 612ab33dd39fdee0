/*
 * Wraps the inflated event detail layout, whose root is a RelativeLayout, and holds direct
 * references to twenty-six of its child views so callers need no lookups of their own. Either
 * inflate overload inflates R.layout.event_detail_activity and hands the root to bind, and bind
 * can also be called on a tree that is already inflated. bind finds each child by its resource ID
 * and passes them all to the private constructor, so every public field of a returned instance is
 * non-null. If any ID is absent, no instance is created and a NullPointerException names the first
 * missing ID.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, whose one method is getRoot; every field is final, so an instance's
 * references cannot change after bind builds it.
 */
@SuppressWarnings("all")
public final class EventDetailActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind obtains it by casting the view it was given, so
   * that view has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind checks this view before all others, so if it is absent its ID is the one reported,
   * whatever else is missing.
   */
  @NonNull
  public final CustomBtnWithLoading bottomBtnWithLoading;

  @NonNull
  public final ImageView coverTopView;

  @NonNull
  public final ImageView eventBack;

  /**
   * The view under R.id.eventDec must be a CustomStrokeTextView or a subclass, because the generic
   * result of findViewById is cast when bind assigns it; a view of another class fails there with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CustomStrokeTextView eventDec;

  @NonNull
  public final CustomStrokeTextView eventDecTextView;

  @NonNull
  public final CardView eventImageCard;

  @NonNull
  public final ImageView eventItemImage;

  @NonNull
  public final ImageView eventMapNameIcon;

  @NonNull
  public final CustomStrokeTextView eventMapNameTextView;

  @NonNull
  public final CustomStrokeTextView eventNameTextView;

  @NonNull
  public final CustomStrokeTextView eventProviderTextView;

  @NonNull
  public final CustomStrokeTextView eventPublisherFansNumTextView;

  @NonNull
  public final CustomStrokeTextView eventPublisherNameTextView;

  @NonNull
  public final ImageView eventTimeIcon;

  @NonNull
  public final CustomStrokeTextView eventTimeTextView;

  @NonNull
  public final CustomStrokeTextView eventTitle;

  @NonNull
  public final ConstraintLayout eventTopView;

  @NonNull
  public final ImageView eventToprightSetting;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivEventTopRightShare;

  @NonNull
  public final CustomStrokeTextView providerDec;

  @NonNull
  public final CircleImageView providerHeadImage;

  @NonNull
  public final CustomStrokeTextView providerName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomStrokeTextView tvEventProviderFollow;

  @NonNull
  public final CustomStrokeTextView tvEventPublisherFollow;

  private EventDetailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomBtnWithLoading bottomBtnWithLoading, @NonNull ImageView coverTopView,
      @NonNull ImageView eventBack, @NonNull CustomStrokeTextView eventDec,
      @NonNull CustomStrokeTextView eventDecTextView, @NonNull CardView eventImageCard,
      @NonNull ImageView eventItemImage, @NonNull ImageView eventMapNameIcon,
      @NonNull CustomStrokeTextView eventMapNameTextView,
      @NonNull CustomStrokeTextView eventNameTextView,
      @NonNull CustomStrokeTextView eventProviderTextView,
      @NonNull CustomStrokeTextView eventPublisherFansNumTextView,
      @NonNull CustomStrokeTextView eventPublisherNameTextView, @NonNull ImageView eventTimeIcon,
      @NonNull CustomStrokeTextView eventTimeTextView, @NonNull CustomStrokeTextView eventTitle,
      @NonNull ConstraintLayout eventTopView, @NonNull ImageView eventToprightSetting,
      @NonNull CircleImageView headImage, @NonNull ImageView ivEventTopRightShare,
      @NonNull CustomStrokeTextView providerDec, @NonNull CircleImageView providerHeadImage,
      @NonNull CustomStrokeTextView providerName, @NonNull NestedScrollView scrollView,
      @NonNull CustomStrokeTextView tvEventProviderFollow,
      @NonNull CustomStrokeTextView tvEventPublisherFollow) {
    this.rootView = rootView;
    this.bottomBtnWithLoading = bottomBtnWithLoading;
    this.coverTopView = coverTopView;
    this.eventBack = eventBack;
    this.eventDec = eventDec;
    this.eventDecTextView = eventDecTextView;
    this.eventImageCard = eventImageCard;
    this.eventItemImage = eventItemImage;
    this.eventMapNameIcon = eventMapNameIcon;
    this.eventMapNameTextView = eventMapNameTextView;
    this.eventNameTextView = eventNameTextView;
    this.eventProviderTextView = eventProviderTextView;
    this.eventPublisherFansNumTextView = eventPublisherFansNumTextView;
    this.eventPublisherNameTextView = eventPublisherNameTextView;
    this.eventTimeIcon = eventTimeIcon;
    this.eventTimeTextView = eventTimeTextView;
    this.eventTitle = eventTitle;
    this.eventTopView = eventTopView;
    this.eventToprightSetting = eventToprightSetting;
    this.headImage = headImage;
    this.ivEventTopRightShare = ivEventTopRightShare;
    this.providerDec = providerDec;
    this.providerHeadImage = providerHeadImage;
    this.providerName = providerName;
    this.scrollView = scrollView;
    this.tvEventProviderFollow = tvEventProviderFollow;
    this.tvEventPublisherFollow = tvEventPublisherFollow;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot turn the root's layout_ attributes from the
   * XML into LayoutParams; the root has none until a container gives it some.
   */
  @NonNull
  public static EventDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams for
    // that parent type while leaving the adding to the next step, so bind receives the layout's
    // own root; with attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.event_detail_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception comes when root is
    // already inside parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: lookups search rootView and its descendants, and the
   * root itself is cast to RelativeLayout. Checks run in a fixed order, alphabetical by field
   * name, and the first null stops the search. Example: if both eventBack and scrollView are
   * absent, eventBack is checked earlier, so the message names its ID and scrollView is never
   * looked up.
   */
  @NonNull
  public static EventDetailActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // A failed check leaves the labeled block with break while id still holds the ID that failed;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.bottomBtnWithLoading;
      // findViewById returns the first view with this ID found in rootView's subtree, so if the ID
      // appears more than once, that first match is the one bound.
      CustomBtnWithLoading bottomBtnWithLoading = rootView.findViewById(id);
      if (bottomBtnWithLoading == null) {
        break missingId;
      }

      // id is reassigned before every lookup; without that, a failure here would be reported under
      // the previous view's ID even though that view was found.
      id = R.id.coverTopView;
      ImageView coverTopView = rootView.findViewById(id);
      if (coverTopView == null) {
        break missingId;
      }

      id = R.id.eventBack;
      ImageView eventBack = rootView.findViewById(id);
      if (eventBack == null) {
        break missingId;
      }

      id = R.id.eventDec;
      CustomStrokeTextView eventDec = rootView.findViewById(id);
      if (eventDec == null) {
        break missingId;
      }

      id = R.id.eventDecTextView;
      CustomStrokeTextView eventDecTextView = rootView.findViewById(id);
      if (eventDecTextView == null) {
        break missingId;
      }

      id = R.id.eventImageCard;
      CardView eventImageCard = rootView.findViewById(id);
      if (eventImageCard == null) {
        break missingId;
      }

      id = R.id.eventItemImage;
      ImageView eventItemImage = rootView.findViewById(id);
      if (eventItemImage == null) {
        break missingId;
      }

      id = R.id.eventMapNameIcon;
      ImageView eventMapNameIcon = rootView.findViewById(id);
      if (eventMapNameIcon == null) {
        break missingId;
      }

      id = R.id.eventMapNameTextView;
      CustomStrokeTextView eventMapNameTextView = rootView.findViewById(id);
      if (eventMapNameTextView == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      CustomStrokeTextView eventNameTextView = rootView.findViewById(id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.eventProviderTextView;
      CustomStrokeTextView eventProviderTextView = rootView.findViewById(id);
      if (eventProviderTextView == null) {
        break missingId;
      }

      id = R.id.eventPublisherFansNumTextView;
      CustomStrokeTextView eventPublisherFansNumTextView = rootView.findViewById(id);
      if (eventPublisherFansNumTextView == null) {
        break missingId;
      }

      id = R.id.eventPublisherNameTextView;
      CustomStrokeTextView eventPublisherNameTextView = rootView.findViewById(id);
      if (eventPublisherNameTextView == null) {
        break missingId;
      }

      id = R.id.eventTimeIcon;
      ImageView eventTimeIcon = rootView.findViewById(id);
      if (eventTimeIcon == null) {
        break missingId;
      }

      id = R.id.eventTimeTextView;
      CustomStrokeTextView eventTimeTextView = rootView.findViewById(id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      CustomStrokeTextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.eventTopView;
      ConstraintLayout eventTopView = rootView.findViewById(id);
      if (eventTopView == null) {
        break missingId;
      }

      id = R.id.eventToprightSetting;
      ImageView eventToprightSetting = rootView.findViewById(id);
      if (eventToprightSetting == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivEventTopRightShare;
      ImageView ivEventTopRightShare = rootView.findViewById(id);
      if (ivEventTopRightShare == null) {
        break missingId;
      }

      id = R.id.providerDec;
      CustomStrokeTextView providerDec = rootView.findViewById(id);
      if (providerDec == null) {
        break missingId;
      }

      id = R.id.providerHeadImage;
      CircleImageView providerHeadImage = rootView.findViewById(id);
      if (providerHeadImage == null) {
        break missingId;
      }

      id = R.id.providerName;
      CustomStrokeTextView providerName = rootView.findViewById(id);
      if (providerName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvEventProviderFollow;
      CustomStrokeTextView tvEventProviderFollow = rootView.findViewById(id);
      if (tvEventProviderFollow == null) {
        break missingId;
      }

      id = R.id.tvEventPublisherFollow;
      CustomStrokeTextView tvEventPublisherFollow = rootView.findViewById(id);
      if (tvEventPublisherFollow == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; if rootView is not a RelativeLayout,
      // this cast throws ClassCastException at the last step.
      return new EventDetailActivityBinding((RelativeLayout) rootView, bottomBtnWithLoading,
          coverTopView, eventBack, eventDec, eventDecTextView, eventImageCard, eventItemImage,
          eventMapNameIcon, eventMapNameTextView, eventNameTextView, eventProviderTextView,
          eventPublisherFansNumTextView, eventPublisherNameTextView, eventTimeIcon,
          eventTimeTextView, eventTitle, eventTopView, eventToprightSetting, headImage,
          ivEventTopRightShare, providerDec, providerHeadImage, providerName, scrollView,
          tvEventProviderFollow, tvEventPublisherFollow);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.lorrizo.buddy:id/scrollView". It throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name from the line above; the
    // exception is unchecked, so callers are not made to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
