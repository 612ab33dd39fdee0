/*
 * Binds one row of the event list, whose ConstraintLayout root holds a card, two images and four
 * text views. Either inflate overload inflates R.layout.event_list_recyclerview_item_layout and
 * passes the root to bind. bind looks up seven children by ID, takes the root itself as
 * eventItemRoot, and builds the binding through the private constructor. If any ID is absent, it
 * throws a NullPointerException naming the first missing ID in alphabetical order of field name.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

@SuppressWarnings("all")
public final class EventListRecyclerviewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView eventImageCard;

  @NonNull
  public final ImageView eventItemImage;

  /**
   * Holds the same object as rootView; bind assigns it by casting the root rather than by a
   * lookup, so it never counts as missing.
   */
  @NonNull
  public final ConstraintLayout eventItemRoot;

  @NonNull
  public final CustomStrokeTextView eventLocation;

  @NonNull
  public final ImageView eventLocationIcon;

  @NonNull
  public final CustomStrokeTextView eventName;

  @NonNull
  public final CustomStrokeTextView eventPublisher;

  @NonNull
  public final CustomStrokeTextView eventTime;

  private EventListRecyclerviewItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView eventImageCard, @NonNull ImageView eventItemImage,
      @NonNull ConstraintLayout eventItemRoot, @NonNull CustomStrokeTextView eventLocation,
      @NonNull ImageView eventLocationIcon, @NonNull CustomStrokeTextView eventName,
      @NonNull CustomStrokeTextView eventPublisher, @NonNull CustomStrokeTextView eventTime) {
    this.rootView = rootView;
    this.eventImageCard = eventImageCard;
    this.eventItemImage = eventItemImage;
    this.eventItemRoot = eventItemRoot;
    this.eventLocation = eventLocation;
    this.eventLocationIcon = eventLocationIcon;
    this.eventName = eventName;
    this.eventPublisher = eventPublisher;
    this.eventTime = eventTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Even with attachToParent false, a parent
   * passed here lets the inflater keep the row's XML width and height as LayoutParams.
   */
  @NonNull
  public static EventListRecyclerviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_list_recyclerview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListRecyclerviewItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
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

      // Sits between the lookups in alphabetical field order and leaves id unchanged. A root that
      // is not a ConstraintLayout throws ClassCastException here, before eventLocation and the
      // later views are looked up.
      ConstraintLayout eventItemRoot = (ConstraintLayout) rootView;

      // Example: if eventLocation and eventTime are both absent, this check fails first, so the
      // exception names eventLocation's ID.
      id = R.id.eventLocation;
      CustomStrokeTextView eventLocation = rootView.findViewById(id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.eventLocationIcon;
      ImageView eventLocationIcon = rootView.findViewById(id);
      if (eventLocationIcon == null) {
        break missingId;
      }

      id = R.id.eventName;
      CustomStrokeTextView eventName = rootView.findViewById(id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventPublisher;
      CustomStrokeTextView eventPublisher = rootView.findViewById(id);
      if (eventPublisher == null) {
        break missingId;
      }

      id = R.id.eventTime;
      CustomStrokeTextView eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      // The root was already cast to ConstraintLayout above, so this cast cannot fail once that
      // step has passed.
      return new EventListRecyclerviewItemLayoutBinding((ConstraintLayout) rootView, eventImageCard,
          eventItemImage, eventItemRoot, eventLocation, eventLocationIcon, eventName,
          eventPublisher, eventTime);
    }
    // id holds the ID of the last lookup that ran, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
