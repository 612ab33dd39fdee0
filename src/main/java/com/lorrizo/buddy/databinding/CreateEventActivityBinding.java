/*
 * Gives typed access to the 25 named views of the create_event_activity layout: text fields,
 * counters, time rows, the map picker, the scroll container and a bottom button. inflate creates
 * the layout and passes its root to bind. bind resolves every view by ID in a fixed order and
 * stops at the first absent one, throwing NullPointerException with that ID's resource name. When
 * all are found, it casts the root to RelativeLayout and stores everything in final fields. Once
 * built, the object only exposes these references.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.customView.CustomBtnWithLoading;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class CreateEventActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout beginTimeLayout;

  @NonNull
  public final CustomStrokeTextView beginTimeLeft;

  @NonNull
  public final CustomStrokeTextView beginTimeRight;

  @NonNull
  public final CustomBtnWithLoading bottomBtnWithLoading;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final CustomStrokeTextView clickSelectMapTips;

  @NonNull
  public final ConstraintLayout endTimeLayout;

  @NonNull
  public final CustomStrokeTextView endTimeLeft;

  @NonNull
  public final CustomStrokeTextView endTimeRight;

  @NonNull
  public final EditText eventDecEditText;

  @NonNull
  public final CustomStrokeTextView eventDecNum;

  @NonNull
  public final ConstraintLayout eventDecTextLayout;

  @NonNull
  public final CustomStrokeTextView eventDecTextView;

  @NonNull
  public final EditText eventNameEditText;

  @NonNull
  public final CustomStrokeTextView eventNameNum;

  @NonNull
  public final ConstraintLayout eventNameTextLayout;

  @NonNull
  public final CustomStrokeTextView eventNameTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView selectMapImg;

  @NonNull
  public final CardView selectMapLayout;

  @NonNull
  public final CustomStrokeTextView selectMapTextView;

  @NonNull
  public final CustomStrokeTextView selectTimeTextView;

  @NonNull
  public final RelativeLayout topView;

  private CreateEventActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ConstraintLayout beginTimeLayout, @NonNull CustomStrokeTextView beginTimeLeft,
      @NonNull CustomStrokeTextView beginTimeRight,
      @NonNull CustomBtnWithLoading bottomBtnWithLoading, @NonNull TextView centerText,
      @NonNull CustomStrokeTextView clickSelectMapTips, @NonNull ConstraintLayout endTimeLayout,
      @NonNull CustomStrokeTextView endTimeLeft, @NonNull CustomStrokeTextView endTimeRight,
      @NonNull EditText eventDecEditText, @NonNull CustomStrokeTextView eventDecNum,
      @NonNull ConstraintLayout eventDecTextLayout,
      @NonNull CustomStrokeTextView eventDecTextView, @NonNull EditText eventNameEditText,
      @NonNull CustomStrokeTextView eventNameNum, @NonNull ConstraintLayout eventNameTextLayout,
      @NonNull CustomStrokeTextView eventNameTextView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView selectMapImg, @NonNull CardView selectMapLayout,
      @NonNull CustomStrokeTextView selectMapTextView,
      @NonNull CustomStrokeTextView selectTimeTextView, @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.beginTimeLayout = beginTimeLayout;
    this.beginTimeLeft = beginTimeLeft;
    this.beginTimeRight = beginTimeRight;
    this.bottomBtnWithLoading = bottomBtnWithLoading;
    this.centerText = centerText;
    this.clickSelectMapTips = clickSelectMapTips;
    this.endTimeLayout = endTimeLayout;
    this.endTimeLeft = endTimeLeft;
    this.endTimeRight = endTimeRight;
    this.eventDecEditText = eventDecEditText;
    this.eventDecNum = eventDecNum;
    this.eventDecTextLayout = eventDecTextLayout;
    this.eventDecTextView = eventDecTextView;
    this.eventNameEditText = eventNameEditText;
    this.eventNameNum = eventNameNum;
    this.eventNameTextLayout = eventNameTextLayout;
    this.eventNameTextView = eventNameTextView;
    this.scrollView = scrollView;
    this.selectMapImg = selectMapImg;
    this.selectMapLayout = selectMapLayout;
    this.selectMapTextView = selectMapTextView;
    this.selectTimeTextView = selectTimeTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root stays detached, and the caller adds it, for example
    // through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the parent's layout params are applied without
    // adding the view. Attachment, if asked, happens by addView below. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.create_event_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so after a break the message names the view that
    // was actually missing.
    int id;
    missingId: {
      // This ID comes from the com.instabug.all.R class, not the app's R. The lookup succeeds only
      // if the back view in the layout carries that same ID value.
      id = com.instabug.all.R.id.back;
      ImageView back = rootView.findViewById(com.instabug.all.R.id.back);
      if (back == null) {
        break missingId;
      }

      // Lookups run in field order, and the first miss ends the block. For example, if both
      // scrollView and topView are absent, only scrollView is reported.
      id = R.id.beginTimeLayout;
      ConstraintLayout beginTimeLayout = rootView.findViewById(R.id.beginTimeLayout);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.beginTimeLeft;
      CustomStrokeTextView beginTimeLeft = rootView.findViewById(R.id.beginTimeLeft);
      if (beginTimeLeft == null) {
        break missingId;
      }

      id = R.id.beginTimeRight;
      CustomStrokeTextView beginTimeRight = rootView.findViewById(R.id.beginTimeRight);
      if (beginTimeRight == null) {
        break missingId;
      }

      id = R.id.bottomBtnWithLoading;
      // findViewById casts its result to the declared type. A view with this ID but of another
      // class throws ClassCastException at this assignment rather than taking the missing-view
      // path.
      CustomBtnWithLoading bottomBtnWithLoading = rootView.findViewById(R.id.bottomBtnWithLoading);
      if (bottomBtnWithLoading == null) {
        break missingId;
      }

      id = R.id.centerText;
      TextView centerText = rootView.findViewById(R.id.centerText);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.clickSelectMapTips;
      CustomStrokeTextView clickSelectMapTips = rootView.findViewById(R.id.clickSelectMapTips);
      if (clickSelectMapTips == null) {
        break missingId;
      }

      id = R.id.endTimeLayout;
      ConstraintLayout endTimeLayout = rootView.findViewById(R.id.endTimeLayout);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.endTimeLeft;
      CustomStrokeTextView endTimeLeft = rootView.findViewById(R.id.endTimeLeft);
      if (endTimeLeft == null) {
        break missingId;
      }

      id = R.id.endTimeRight;
      CustomStrokeTextView endTimeRight = rootView.findViewById(R.id.endTimeRight);
      if (endTimeRight == null) {
        break missingId;
      }

      id = R.id.eventDecEditText;
      // The two EditText fields are plain framework inputs. Their counters, eventDecNum and
      // eventNameNum, are CustomStrokeTextView instances looked up separately.
      EditText eventDecEditText = rootView.findViewById(R.id.eventDecEditText);
      if (eventDecEditText == null) {
        break missingId;
      }

      id = R.id.eventDecNum;
      CustomStrokeTextView eventDecNum = rootView.findViewById(R.id.eventDecNum);
      if (eventDecNum == null) {
        break missingId;
      }

      id = R.id.eventDecTextLayout;
      ConstraintLayout eventDecTextLayout = rootView.findViewById(R.id.eventDecTextLayout);
      if (eventDecTextLayout == null) {
        break missingId;
      }

      id = R.id.eventDecTextView;
      CustomStrokeTextView eventDecTextView = rootView.findViewById(R.id.eventDecTextView);
      if (eventDecTextView == null) {
        break missingId;
      }

      id = R.id.eventNameEditText;
      EditText eventNameEditText = rootView.findViewById(R.id.eventNameEditText);
      if (eventNameEditText == null) {
        break missingId;
      }

      id = R.id.eventNameNum;
      CustomStrokeTextView eventNameNum = rootView.findViewById(R.id.eventNameNum);
      if (eventNameNum == null) {
        break missingId;
      }

      id = R.id.eventNameTextLayout;
      ConstraintLayout eventNameTextLayout = rootView.findViewById(R.id.eventNameTextLayout);
      if (eventNameTextLayout == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      CustomStrokeTextView eventNameTextView = rootView.findViewById(R.id.eventNameTextView);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectMapImg;
      ImageView selectMapImg = rootView.findViewById(R.id.selectMapImg);
      if (selectMapImg == null) {
        break missingId;
      }

      id = R.id.selectMapLayout;
      // The map picker container must be a CardView for the assignment to succeed.
      CardView selectMapLayout = rootView.findViewById(R.id.selectMapLayout);
      if (selectMapLayout == null) {
        break missingId;
      }

      id = R.id.selectMapTextView;
      CustomStrokeTextView selectMapTextView = rootView.findViewById(R.id.selectMapTextView);
      if (selectMapTextView == null) {
        break missingId;
      }

      id = R.id.selectTimeTextView;
      CustomStrokeTextView selectTimeTextView = rootView.findViewById(R.id.selectTimeTextView);
      if (selectTimeTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      // Found among the root's descendants like the other views. It is a separate RelativeLayout
      // from the root, despite sharing its type.
      RelativeLayout topView = rootView.findViewById(R.id.topView);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all 25 lookups succeed. A root of another
      // type that holds every ID throws ClassCastException here.
      return new CreateEventActivityBinding((RelativeLayout) rootView, back, beginTimeLayout,
          beginTimeLeft, beginTimeRight, bottomBtnWithLoading, centerText, clickSelectMapTips,
          endTimeLayout, endTimeLeft, endTimeRight, eventDecEditText, eventDecNum,
          eventDecTextLayout, eventDecTextView, eventNameEditText, eventNameNum,
          eventNameTextLayout, eventNameTextView, scrollView, selectMapImg, selectMapLayout,
          selectMapTextView, selectTimeTextView, topView);
    }
    // getResourceName turns the saved numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
