/*
 * Binds the views of the global_search_user_item layout, a CircleImageView and five TextViews, to
 * public final fields under a ConstraintLayout root exposed by getRoot. Both inflate overloads
 * inflate that layout and hand the result to bind, and bind is the only path to the private
 * constructor. bind checks each view in field order and throws a NullPointerException naming the
 * first id it cannot find, so every field of a returned binding is non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class GlobalSearchUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Assigned once in the constructor from bind's lookup, so holders read it directly instead of
   * calling findViewById again.
   */
  @NonNull
  public final CircleImageView civGlobalUserHead;

  @NonNull
  public final TextView tvGlobalUserCheck;

  @NonNull
  public final TextView tvGlobalUserFan;

  @NonNull
  public final TextView tvGlobalUserName;

  @NonNull
  public final TextView tvGlobalUserRelation;

  @NonNull
  public final TextView tvGlobalUserShowId;

  private GlobalSearchUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGlobalUserHead, @NonNull TextView tvGlobalUserCheck,
      @NonNull TextView tvGlobalUserFan, @NonNull TextView tvGlobalUserName,
      @NonNull TextView tvGlobalUserRelation, @NonNull TextView tvGlobalUserShowId) {
    this.rootView = rootView;
    this.civGlobalUserHead = civGlobalUserHead;
    this.tvGlobalUserCheck = tvGlobalUserCheck;
    this.tvGlobalUserFan = tvGlobalUserFan;
    this.tvGlobalUserName = tvGlobalUserName;
    this.tvGlobalUserRelation = tvGlobalUserRelation;
    this.tvGlobalUserShowId = tvGlobalUserShowId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root is returned detached, and the
    // caller adds it where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand below, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.global_search_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civGlobalUserHead;
      // findViewById searches rootView and all its descendants. The result is cast to
      // CircleImageView on assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      CircleImageView civGlobalUserHead = rootView.findViewById(id);
      if (civGlobalUserHead == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserCheck;
      TextView tvGlobalUserCheck = rootView.findViewById(id);
      if (tvGlobalUserCheck == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserFan;
      TextView tvGlobalUserFan = rootView.findViewById(id);
      if (tvGlobalUserFan == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserName;
      TextView tvGlobalUserName = rootView.findViewById(id);
      if (tvGlobalUserName == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserRelation;
      TextView tvGlobalUserRelation = rootView.findViewById(id);
      if (tvGlobalUserRelation == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserShowId;
      TextView tvGlobalUserShowId = rootView.findViewById(id);
      if (tvGlobalUserShowId == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the type getRoot
      // promises.
      return new GlobalSearchUserItemBinding((ConstraintLayout) rootView, civGlobalUserHead,
          tvGlobalUserCheck, tvGlobalUserFan, tvGlobalUserName, tvGlobalUserRelation,
          tvGlobalUserShowId);
    }
    // If tvGlobalUserFan is absent, id still holds R.id.tvGlobalUserFan when the block is left,
    // and the message ends in id/tvGlobalUserFan. The views checked after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
