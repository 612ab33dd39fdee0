/*
 * Binds the recieve_status_at_data_item layout to typed fields, kept alongside a ConstraintLayout
 * root. The fields cover an AddFriendButtonLayout, a CircleImageView and a RoundedImageView, four
 * TextViews, a nested ConstraintLayout and three plain View fields. The inflate overloads produce
 * the root, and bind resolves each of the eleven children by id, returning a binding only when all
 * are present. The root itself has no public field and is reached only through getRoot.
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
import com.lorrizo.buddy.old.uiLayer.core.layout.addfriend.AddFriendButtonLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecieveStatusAtDataItemBinding implements ViewBinding {
  /**
   * Set only from the view handed to bind, after its cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A project class; bind only checks that a view with this id exists, and the generic
   * findViewById return type makes the assignment compile without a cast.
   */
  @NonNull
  public final AddFriendButtonLayout afblAddFriend;

  /**
   * This circular image and the rounded one below are both required, so bind fails if either id is
   * missing, even if a caller uses only one.
   */
  @NonNull
  public final CircleImageView civReceiveStatusAtDataIcon;

  @NonNull
  public final ConstraintLayout clReceiveStatusContent;

  @NonNull
  public final RoundedImageView rivReceiveStatusAtDataIcon;

  @NonNull
  public final TextView tvReceiveStatusCheck;

  @NonNull
  public final TextView tvReceiveStatusDesc;

  @NonNull
  public final TextView tvReceiveStatusName;

  @NonNull
  public final TextView tvReceiveStatusTitle;

  /**
   * Typed only as View, like vReceiveStatusSpace and vReceiveStatusTop; using them for anything
   * beyond base View members needs a cast.
   */
  @NonNull
  public final View vReceiveStatusLine;

  @NonNull
  public final View vReceiveStatusSpace;

  @NonNull
  public final View vReceiveStatusTop;

  /**
   * Private, so the only way to get an instance is bind; every argument has passed its null check
   * there.
   */
  private RecieveStatusAtDataItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddFriendButtonLayout afblAddFriend,
      @NonNull CircleImageView civReceiveStatusAtDataIcon,
      @NonNull ConstraintLayout clReceiveStatusContent,
      @NonNull RoundedImageView rivReceiveStatusAtDataIcon, @NonNull TextView tvReceiveStatusCheck,
      @NonNull TextView tvReceiveStatusDesc, @NonNull TextView tvReceiveStatusName,
      @NonNull TextView tvReceiveStatusTitle, @NonNull View vReceiveStatusLine,
      @NonNull View vReceiveStatusSpace, @NonNull View vReceiveStatusTop) {
    this.rootView = rootView;
    this.afblAddFriend = afblAddFriend;
    this.civReceiveStatusAtDataIcon = civReceiveStatusAtDataIcon;
    this.clReceiveStatusContent = clReceiveStatusContent;
    this.rivReceiveStatusAtDataIcon = rivReceiveStatusAtDataIcon;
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

  /**
   * Inflates without a parent, so the root's layout_* attributes are not turned into layout
   * params.
   */
  @NonNull
  public static RecieveStatusAtDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecieveStatusAtDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params fit it; attach stays false and the add below is
    // done separately.
    View root = inflater.inflate(R.layout.recieve_status_at_data_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view containing these ids at any depth, since findViewById searches the root and
   * all its descendants.
   */
  @NonNull
  public static RecieveStatusAtDataItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checked in declaration order: with both tvReceiveStatusDesc and vReceiveStatusTop missing,
    // the exception names tvReceiveStatusDesc.
    missingId: {
      id = R.id.afblAddFriend;
      AddFriendButtonLayout afblAddFriend = rootView.findViewById(id);
      if (afblAddFriend == null) {
        break missingId;
      }

      id = R.id.civReceiveStatusAtDataIcon;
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
      // Matched as a plain View, so any view class carrying this id passes the check.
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

      // The root is cast here only, after all lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException even though every child was found.
      return new RecieveStatusAtDataItemBinding((ConstraintLayout) rootView, afblAddFriend,
          civReceiveStatusAtDataIcon, clReceiveStatusContent, rivReceiveStatusAtDataIcon,
          tvReceiveStatusCheck, tvReceiveStatusDesc, tvReceiveStatusName, tvReceiveStatusTitle,
          vReceiveStatusLine, vReceiveStatusSpace, vReceiveStatusTop);
    }
    // Reached only through a break, so id holds the first failing lookup, expanded by
    // getResourceName into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps every field's @NonNull
    // promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
