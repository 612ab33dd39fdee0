/*
 * Wraps the dialog_map_style_lock layout, a RelativeLayout holding an HTML text view, two
 * LinearLayout rows and several text views. Callers use either inflate overload or pass an
 * existing root to bind. Every path goes through bind, which checks the eight ids in a fixed order
 * and throws on the first that has no matching view, so a binding exists only when the whole
 * layout is present. Fields are final and point into the single tree that getRoot returns.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogMapStyleLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HtmlTextView htvSpecialHeadLock;

  @NonNull
  public final LinearLayout llCardDay;

  @NonNull
  public final LinearLayout llFriendNum;

  @NonNull
  public final TextView tvSpecialHeadLockCardNum;

  @NonNull
  public final TextView tvSpecialHeadLockFriendNum;

  @NonNull
  public final TextView tvSpecialHeadLockKnow;

  @NonNull
  public final TextView tvSpecialLockDesc;

  @NonNull
  public final TextView tvSpecialLockTitle;

  /**
   * Private, so only bind can create an instance, and only after all eight lookups succeed.
   */
  private DialogMapStyleLockBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView htvSpecialHeadLock, @NonNull LinearLayout llCardDay,
      @NonNull LinearLayout llFriendNum, @NonNull TextView tvSpecialHeadLockCardNum,
      @NonNull TextView tvSpecialHeadLockFriendNum, @NonNull TextView tvSpecialHeadLockKnow,
      @NonNull TextView tvSpecialLockDesc, @NonNull TextView tvSpecialLockTitle) {
    this.rootView = rootView;
    this.htvSpecialHeadLock = htvSpecialHeadLock;
    this.llCardDay = llCardDay;
    this.llFriendNum = llFriendNum;
    this.tvSpecialHeadLockCardNum = tvSpecialHeadLockCardNum;
    this.tvSpecialHeadLockFriendNum = tvSpecialHeadLockFriendNum;
    this.tvSpecialHeadLockKnow = tvSpecialHeadLockKnow;
    this.tvSpecialLockDesc = tvSpecialLockDesc;
    this.tvSpecialLockTitle = tvSpecialLockTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapStyleLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapStyleLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated top view rather than parent; a
    // non-null parent still supplies layout params for that view.
    View root = inflater.inflate(R.layout.dialog_map_style_lock, parent, false);
    if (attachToParent) {
      // Adding happens after inflation so that bind always receives the new view itself; a null
      // parent with attachToParent true fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapStyleLockBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup fails and breaks out, id names
    // exactly that view.
    missingId: {
      id = R.id.htv_special_head_lock;
      HtmlTextView htvSpecialHeadLock = rootView.findViewById(id);
      if (htvSpecialHeadLock == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so these LinearLayouts may sit at
      // any depth under the root.
      id = R.id.ll_card_day;
      LinearLayout llCardDay = rootView.findViewById(id);
      if (llCardDay == null) {
        break missingId;
      }

      id = R.id.ll_friend_num;
      LinearLayout llFriendNum = rootView.findViewById(id);
      if (llFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_special_head_lock_card_num;
      TextView tvSpecialHeadLockCardNum = rootView.findViewById(id);
      if (tvSpecialHeadLockCardNum == null) {
        break missingId;
      }

      id = R.id.tv_special_head_lock_friend_num;
      TextView tvSpecialHeadLockFriendNum = rootView.findViewById(id);
      if (tvSpecialHeadLockFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_special_head_lock_know;
      TextView tvSpecialHeadLockKnow = rootView.findViewById(id);
      if (tvSpecialHeadLockKnow == null) {
        break missingId;
      }

      id = R.id.tv_special_lock_desc;
      TextView tvSpecialLockDesc = rootView.findViewById(id);
      if (tvSpecialLockDesc == null) {
        break missingId;
      }

      id = R.id.tv_special_lock_title;
      TextView tvSpecialLockTitle = rootView.findViewById(id);
      if (tvSpecialLockTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching the field type; any other root type throws
      // ClassCastException here.
      return new DialogMapStyleLockBinding((RelativeLayout) rootView, htvSpecialHeadLock, llCardDay,
          llFriendNum, tvSpecialHeadLockCardNum, tvSpecialHeadLockFriendNum, tvSpecialHeadLockKnow,
          tvSpecialLockDesc, tvSpecialLockTitle);
    }
    // getResourceName returns the package:type/entry form, such as
    // com.lorrizo.buddy:id/ll_card_day, so the message names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup raises NullPointerException at bind time, so a layout whose ids drift from
    // these fields fails when the dialog is built, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
