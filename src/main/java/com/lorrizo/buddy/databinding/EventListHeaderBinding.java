/*
 * Binds the event list header layout: a ConstraintLayout root holding one child that bind looks up
 * by ID, createEventHeaderBtn. inflate inflates R.layout.event_list_header and passes the root to
 * bind, which either returns a binding or throws a NullPointerException naming the missing ID.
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

@SuppressWarnings("all")
public final class EventListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView createEventHeaderBtn;

  /**
   * Holds the same object as the private rootView, made public. bind assigns it by casting the
   * root, not by an ID lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout eventHeaderView;

  private EventListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView createEventHeaderBtn,
      @NonNull ConstraintLayout eventHeaderView) {
    this.rootView = rootView;
    this.createEventHeaderBtn = createEventHeaderBtn;
    this.eventHeaderView = eventHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated against parent only
   * for its LayoutParams and is added afterwards.
   */
  @NonNull
  public static EventListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListHeaderBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.createEventHeaderBtn;
      CustomStrokeTextView createEventHeaderBtn = rootView.findViewById(id);
      if (createEventHeaderBtn == null) {
        break missingId;
      }

      // No lookup here: the cast reuses rootView, so a root that is not a ConstraintLayout throws
      // ClassCastException before the constructor runs.
      ConstraintLayout eventHeaderView = (ConstraintLayout) rootView;

      return new EventListHeaderBinding((ConstraintLayout) rootView, createEventHeaderBtn,
          eventHeaderView);
    }
    // Only createEventHeaderBtn can be missing, so id here is always R.id.createEventHeaderBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
