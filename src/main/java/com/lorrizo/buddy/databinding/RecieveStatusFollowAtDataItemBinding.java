/*
 * Wraps the recieve_status_follow_at_data_item layout so callers reach its eleven child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which looks up every child by id in a fixed order, stops at the first absent one, and otherwise
 * passes all of them with the root to the private constructor; getRoot then hands back that same
 * root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecieveStatusFollowAtDataItemBinding implements ViewBinding {
  /**
   * Holds the very view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civReceiveStatusAtDataIcon;

  @NonNull
  public final ConstraintLayout clReceiveStatusContent;

  @NonNull
  public final RoundedImageView rivReceiveStatusAtDataIcon;

  @NonNull
  public final TextView tvReceiveStatusAddFriend;

  @NonNull
  public final TextView tvReceiveStatusCheck;

  @NonNull
  public final TextView tvReceiveStatusDesc;

  @NonNull
  public final TextView tvReceiveStatusName;

  @NonNull
  public final TextView tvReceiveStatusTitle;

  @NonNull
  public final View vReceiveStatusLine;

  @NonNull
  public final View vReceiveStatusSpace;

  @NonNull
  public final View vReceiveStatusTop;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling; every field is assigned once here and never changes.
   */
  private RecieveStatusFollowAtDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civReceiveStatusAtDataIcon,
      @NonNull ConstraintLayout clReceiveStatusContent,
      @NonNull RoundedImageView rivReceiveStatusAtDataIcon,
      @NonNull TextView tvReceiveStatusAddFriend, @NonNull TextView tvReceiveStatusCheck,
      @NonNull TextView tvReceiveStatusDesc, @NonNull TextView tvReceiveStatusName,
      @NonNull TextView tvReceiveStatusTitle, @NonNull View vReceiveStatusLine,
      @NonNull View vReceiveStatusSpace, @NonNull View vReceiveStatusTop) {
    this.rootView = rootView;
    this.civReceiveStatusAtDataIcon = civReceiveStatusAtDataIcon;
    this.clReceiveStatusContent = clReceiveStatusContent;
    this.rivReceiveStatusAtDataIcon = rivReceiveStatusAtDataIcon;
    this.tvReceiveStatusAddFriend = tvReceiveStatusAddFriend;
    this.tvReceiveStatusCheck = tvReceiveStatusCheck;
    this.tvReceiveStatusDesc = tvReceiveStatusDesc;
    this.tvReceiveStatusName = tvReceiveStatusName;
    this.tvReceiveStatusTitle = tvReceiveStatusTitle;
    this.vReceiveStatusLine = vReceiveStatusLine;
    this.vReceiveStatusSpace = vReceiveStatusSpace;
    this.vReceiveStatusTop = vReceiveStatusTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecieveStatusFollowAtDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecieveStatusFollowAtDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.recieve_status_follow_at_data_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecieveStatusFollowAtDataItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Lookups run in declared order, so a layout missing several ids reports only the first; for
    // example, if only tvReceiveStatusName is absent, the six earlier checks pass and id holds
    // R.id.tvReceiveStatusName when the break happens.
    missingId: {
      id = R.id.civReceiveStatusAtDataIcon;
      // findViewById searches rootView itself and its descendants; a view found under this id but
      // of another class makes the assignment throw ClassCastException instead of breaking out.
      CircleImageView civReceiveStatusAtDataIcon = rootView.findViewById(id);
      if (civReceiveStatusAtDataIcon == null) {
        break missingId;
      }

      id = R.id.clReceiveStatusContent;
      ConstraintLayout clReceiveStatusContent = rootView.findViewById(id);
      if (clReceiveStatusContent == null) {
        break missingId;
      }

      id = R.id.rivReceiveStatusAtDataIcon;
      RoundedImageView rivReceiveStatusAtDataIcon = rootView.findViewById(id);
      if (rivReceiveStatusAtDataIcon == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusAddFriend;
      TextView tvReceiveStatusAddFriend = rootView.findViewById(id);
      if (tvReceiveStatusAddFriend == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusCheck;
      TextView tvReceiveStatusCheck = rootView.findViewById(id);
      if (tvReceiveStatusCheck == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusDesc;
      TextView tvReceiveStatusDesc = rootView.findViewById(id);
      if (tvReceiveStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusName;
      TextView tvReceiveStatusName = rootView.findViewById(id);
      if (tvReceiveStatusName == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusTitle;
      TextView tvReceiveStatusTitle = rootView.findViewById(id);
      if (tvReceiveStatusTitle == null) {
        break missingId;
      }

      id = R.id.vReceiveStatusLine;
      View vReceiveStatusLine = rootView.findViewById(id);
      if (vReceiveStatusLine == null) {
        break missingId;
      }

      id = R.id.vReceiveStatusSpace;
      View vReceiveStatusSpace = rootView.findViewById(id);
      if (vReceiveStatusSpace == null) {
        break missingId;
      }

      id = R.id.vReceiveStatusTop;
      View vReceiveStatusTop = rootView.findViewById(id);
      if (vReceiveStatusTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new RecieveStatusFollowAtDataItemBinding((ConstraintLayout) rootView,
          civReceiveStatusAtDataIcon, clReceiveStatusContent, rivReceiveStatusAtDataIcon,
          tvReceiveStatusAddFriend, tvReceiveStatusCheck, tvReceiveStatusDesc, tvReceiveStatusName,
          tvReceiveStatusTitle, vReceiveStatusLine, vReceiveStatusSpace, vReceiveStatusTop);
    }
    // Reached only through a break, with id still set to the failing lookup; getResourceName turns
    // the numeric id into its full package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
