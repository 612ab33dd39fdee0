/*
 * Binds the event list fragment layout, whose root is a ConstraintLayout, to five child views: a
 * ViewPager, a CommonTabLayout, a TopBarLayout, a CustomStrokeTextView and an ImageView. Either
 * inflate overload inflates R.layout.event_list_fragment and passes the root to bind. bind finds
 * each child by ID in alphabetical order of field name and builds the binding through the private
 * constructor, or throws a NullPointerException naming the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;
import com.lorrizo.buddy.old.uiLayer.core.layout.top.TopBarLayout;

@SuppressWarnings("all")
public final class EventListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager eventViewPager;

  @NonNull
  public final CustomStrokeTextView inputRoomCode;

  @NonNull
  public final ImageView ivHomePageJoinRoom;

  @NonNull
  public final TopBarLayout tblEventList;

  /**
   * The view under R.id.xtEventContent must be a CommonTabLayout from the flyco library, or the
   * cast when bind assigns it fails with ClassCastException.
   */
  @NonNull
  public final CommonTabLayout xtEventContent;

  private EventListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager eventViewPager, @NonNull CustomStrokeTextView inputRoomCode,
      @NonNull ImageView ivHomePageJoinRoom, @NonNull TopBarLayout tblEventList,
      @NonNull CommonTabLayout xtEventContent) {
    this.rootView = rootView;
    this.eventViewPager = eventViewPager;
    this.inputRoomCode = inputRoomCode;
    this.ivHomePageJoinRoom = ivHomePageJoinRoom;
    this.tblEventList = tblEventList;
    this.xtEventContent = xtEventContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is inflated against parent
   * only to build its LayoutParams and is added afterwards, so the root of the returned binding is
   * the layout root, not parent.
   */
  @NonNull
  public static EventListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // If both inputRoomCode and xtEventContent are absent, inputRoomCode is checked first and is
    // the one named in the exception.
    missingId: {
      id = R.id.eventViewPager;
      ViewPager eventViewPager = rootView.findViewById(id);
      if (eventViewPager == null) {
        break missingId;
      }

      id = R.id.inputRoomCode;
      CustomStrokeTextView inputRoomCode = rootView.findViewById(id);
      if (inputRoomCode == null) {
        break missingId;
      }

      id = R.id.ivHomePageJoinRoom;
      ImageView ivHomePageJoinRoom = rootView.findViewById(id);
      if (ivHomePageJoinRoom == null) {
        break missingId;
      }

      id = R.id.tblEventList;
      TopBarLayout tblEventList = rootView.findViewById(id);
      if (tblEventList == null) {
        break missingId;
      }

      id = R.id.xtEventContent;
      CommonTabLayout xtEventContent = rootView.findViewById(id);
      if (xtEventContent == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException rather than the missing-view message.
      return new EventListFragmentBinding((ConstraintLayout) rootView, eventViewPager,
          inputRoomCode, ivHomePageJoinRoom, tblEventList, xtEventContent);
    }
    // For example, "com.lorrizo.buddy:id/tblEventList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
