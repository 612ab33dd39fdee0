/*
 * Holds typed references to the views of the receive status screen layout so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated tree to bind directly.
 * bind finds each of the 23 child views by id in a fixed order and calls the private constructor
 * only when all are found, so every public field of a returned instance is non-null. The first id
 * that finds nothing stops the binding with a NullPointerException naming that id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lijiankun24.shadowlayout.ShadowLayout;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusConnectLayout;
import com.lorrizo.buddy.feature.budneighborhood.ReceiveStatusListLayout;
import com.lorrizo.buddy.old.uiLayer.core.layout.gamefeed.GameFeedTipsLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ReceiveStatusActivityBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civReceiveStatusHead;

  @NonNull
  public final ConstraintLayout cslReceiveStatus;

  @NonNull
  public final GameFeedTipsLayout feedbackLoading;

  @NonNull
  public final ImageView ivReceiveAt;

  @NonNull
  public final ImageView ivReceiveClose;

  @NonNull
  public final ImageView ivReceiveLoading;

  @NonNull
  public final ImageView ivReceiveMore;

  @NonNull
  public final ImageView ivReceiveSeen;

  @NonNull
  public final ImageView ivReceiveStatus;

  @NonNull
  public final ImageView ivReceiveStatusBg;

  @NonNull
  public final ImageView ivReceiveStatusBottomArrow;

  @NonNull
  public final ImageView ivRecieveBg;

  @NonNull
  public final RelativeLayout rlReceiveStatus;

  @NonNull
  public final ReceiveStatusConnectLayout rsclReceivStatus;

  @NonNull
  public final ReceiveStatusListLayout rsllReceiveStatus;

  @NonNull
  public final ShadowLayout slReceiveStatus;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveSend;

  @NonNull
  public final TextView tvReceiveStatusText;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final View vReceiveLeftSpace;

  @NonNull
  public final View vReceiveRightSpace;

  @NonNull
  public final View vReceiveStatus;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; the arguments
   * follow the same order as the lookups there.
   */
  private ReceiveStatusActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civReceiveStatusHead, @NonNull ConstraintLayout cslReceiveStatus,
      @NonNull GameFeedTipsLayout feedbackLoading, @NonNull ImageView ivReceiveAt,
      @NonNull ImageView ivReceiveClose, @NonNull ImageView ivReceiveLoading,
      @NonNull ImageView ivReceiveMore, @NonNull ImageView ivReceiveSeen,
      @NonNull ImageView ivReceiveStatus, @NonNull ImageView ivReceiveStatusBg,
      @NonNull ImageView ivReceiveStatusBottomArrow, @NonNull ImageView ivRecieveBg,
      @NonNull RelativeLayout rlReceiveStatus,
      @NonNull ReceiveStatusConnectLayout rsclReceivStatus,
      @NonNull ReceiveStatusListLayout rsllReceiveStatus, @NonNull ShadowLayout slReceiveStatus,
      @NonNull TextView tvReceiveName, @NonNull TextView tvReceiveSend,
      @NonNull TextView tvReceiveStatusText, @NonNull TextView tvReceiveTime,
      @NonNull View vReceiveLeftSpace, @NonNull View vReceiveRightSpace,
      @NonNull View vReceiveStatus) {
    this.rootView = rootView;
    this.civReceiveStatusHead = civReceiveStatusHead;
    this.cslReceiveStatus = cslReceiveStatus;
    this.feedbackLoading = feedbackLoading;
    this.ivReceiveAt = ivReceiveAt;
    this.ivReceiveClose = ivReceiveClose;
    this.ivReceiveLoading = ivReceiveLoading;
    this.ivReceiveMore = ivReceiveMore;
    this.ivReceiveSeen = ivReceiveSeen;
    this.ivReceiveStatus = ivReceiveStatus;
    this.ivReceiveStatusBg = ivReceiveStatusBg;
    this.ivReceiveStatusBottomArrow = ivReceiveStatusBottomArrow;
    this.ivRecieveBg = ivRecieveBg;
    this.rlReceiveStatus = rlReceiveStatus;
    this.rsclReceivStatus = rsclReceivStatus;
    this.rsllReceiveStatus = rsllReceiveStatus;
    this.slReceiveStatus = slReceiveStatus;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveSend = tvReceiveSend;
    this.tvReceiveStatusText = tvReceiveStatusText;
    this.tvReceiveTime = tvReceiveTime;
    this.vReceiveLeftSpace = vReceiveLeftSpace;
    this.vReceiveRightSpace = vReceiveRightSpace;
    this.vReceiveStatus = vReceiveStatus;
  }

  /**
   * Returns the same object bind received and cast, so changes made through it show up in the live
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot turn the root's layout_ attributes into
   * layout params; the root carries none until a container adds it.
   */
  @NonNull
  public static ReceiveStatusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveStatusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, because inflating with true would
    // return the parent instead of the layout root, and bind must receive the root; the parent
    // here only supplies the root's layout params.
    View root = inflater.inflate(R.layout.receive_status_activity, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveStatusActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block and overwritten before each lookup, so after a
    // break it still holds the id that failed and the message below can name it.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match, and the
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.civReceiveStatusHead;
      CircleImageView civReceiveStatusHead = rootView.findViewById(id);
      if (civReceiveStatusHead == null) {
        break missingId;
      }

      id = R.id.cslReceiveStatus;
      ConstraintLayout cslReceiveStatus = rootView.findViewById(id);
      if (cslReceiveStatus == null) {
        break missingId;
      }

      id = R.id.feedbackLoading;
      GameFeedTipsLayout feedbackLoading = rootView.findViewById(id);
      if (feedbackLoading == null) {
        break missingId;
      }

      id = R.id.ivReceiveAt;
      ImageView ivReceiveAt = rootView.findViewById(id);
      if (ivReceiveAt == null) {
        break missingId;
      }

      id = R.id.ivReceiveClose;
      ImageView ivReceiveClose = rootView.findViewById(id);
      if (ivReceiveClose == null) {
        break missingId;
      }

      id = R.id.ivReceiveLoading;
      ImageView ivReceiveLoading = rootView.findViewById(id);
      if (ivReceiveLoading == null) {
        break missingId;
      }

      id = R.id.ivReceiveMore;
      ImageView ivReceiveMore = rootView.findViewById(id);
      if (ivReceiveMore == null) {
        break missingId;
      }

      id = R.id.ivReceiveSeen;
      ImageView ivReceiveSeen = rootView.findViewById(id);
      if (ivReceiveSeen == null) {
        break missingId;
      }

      id = R.id.ivReceiveStatus;
      ImageView ivReceiveStatus = rootView.findViewById(id);
      if (ivReceiveStatus == null) {
        break missingId;
      }

      id = R.id.ivReceiveStatusBg;
      ImageView ivReceiveStatusBg = rootView.findViewById(id);
      if (ivReceiveStatusBg == null) {
        break missingId;
      }

      id = R.id.ivReceiveStatusBottomArrow;
      ImageView ivReceiveStatusBottomArrow = rootView.findViewById(id);
      if (ivReceiveStatusBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivRecieveBg;
      ImageView ivRecieveBg = rootView.findViewById(id);
      if (ivRecieveBg == null) {
        break missingId;
      }

      id = R.id.rlReceiveStatus;
      RelativeLayout rlReceiveStatus = rootView.findViewById(id);
      if (rlReceiveStatus == null) {
        break missingId;
      }

      // The views under this id and the next must be instances of the project's own layout
      // classes, not plain views, or the assignment cast fails.
      id = R.id.rsclReceivStatus;
      ReceiveStatusConnectLayout rsclReceivStatus = rootView.findViewById(id);
      if (rsclReceivStatus == null) {
        break missingId;
      }

      id = R.id.rsllReceiveStatus;
      ReceiveStatusListLayout rsllReceiveStatus = rootView.findViewById(id);
      if (rsllReceiveStatus == null) {
        break missingId;
      }

      id = R.id.slReceiveStatus;
      ShadowLayout slReceiveStatus = rootView.findViewById(id);
      if (slReceiveStatus == null) {
        break missingId;
      }

      id = R.id.tvReceiveName;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tvReceiveSend;
      TextView tvReceiveSend = rootView.findViewById(id);
      if (tvReceiveSend == null) {
        break missingId;
      }

      id = R.id.tvReceiveStatusText;
      TextView tvReceiveStatusText = rootView.findViewById(id);
      if (tvReceiveStatusText == null) {
        break missingId;
      }

      id = R.id.tvReceiveTime;
      TextView tvReceiveTime = rootView.findViewById(id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.vReceiveLeftSpace;
      View vReceiveLeftSpace = rootView.findViewById(id);
      if (vReceiveLeftSpace == null) {
        break missingId;
      }

      id = R.id.vReceiveRightSpace;
      View vReceiveRightSpace = rootView.findViewById(id);
      if (vReceiveRightSpace == null) {
        break missingId;
      }

      id = R.id.vReceiveStatus;
      View vReceiveStatus = rootView.findViewById(id);
      if (vReceiveStatus == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. rootView itself has no id check; it is
      // cast to ConstraintLayout, so a tree whose root is another class throws ClassCastException
      // here.
      return new ReceiveStatusActivityBinding((ConstraintLayout) rootView, civReceiveStatusHead,
          cslReceiveStatus, feedbackLoading, ivReceiveAt, ivReceiveClose, ivReceiveLoading,
          ivReceiveMore, ivReceiveSeen, ivReceiveStatus, ivReceiveStatusBg,
          ivReceiveStatusBottomArrow, ivRecieveBg, rlReceiveStatus, rsclReceivStatus,
          rsllReceiveStatus, slReceiveStatus, tvReceiveName, tvReceiveSend, tvReceiveStatusText,
          tvReceiveTime, vReceiveLeftSpace, vReceiveRightSpace, vReceiveStatus);
    }
    // Example: if the layout lacks ivReceiveSeen, the break comes right after id was set to
    // R.id.ivReceiveSeen, getResourceName yields a name of the form package:id/ivReceiveSeen, and
    // the message ends with it. Only the first missing view is reported, because later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
