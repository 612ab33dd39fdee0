/*
 * Binds npc_bottom_item, a ConstraintLayout root holding a CoinCosumeLoadingButton from the app's
 * own loadingbutton package, a LinearLayout and two TextViews. inflate creates the tree and
 * delegates to bind. bind looks the four children up by id in order and throws with the resource
 * name of the first one missing. Callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.loadingbutton.CoinCosumeLoadingButton;

public final class NpcBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CoinCosumeLoadingButton, so the view under cclb_npc_receipt must be that class or a
   * subclass.
   */
  @NonNull
  public final CoinCosumeLoadingButton cclbNpcReceipt;

  @NonNull
  public final LinearLayout llBearGuyReceipt;

  @NonNull
  public final TextView tvBearGuyReceiptTitle;

  @NonNull
  public final TextView tvBearGuyReceiptWarning;

  private NpcBottomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinCosumeLoadingButton cclbNpcReceipt, @NonNull LinearLayout llBearGuyReceipt,
      @NonNull TextView tvBearGuyReceiptTitle, @NonNull TextView tvBearGuyReceiptWarning) {
    this.rootView = rootView;
    this.cclbNpcReceipt = cclbNpcReceipt;
    this.llBearGuyReceipt = llBearGuyReceipt;
    this.tvBearGuyReceiptTitle = tvBearGuyReceiptTitle;
    this.tvBearGuyReceiptWarning = tvBearGuyReceiptWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if not null, only supplies layout params; attaching happens below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.npc_bottom_item, parent, false);
    // Attaching needs a non-null parent; true with null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcBottomItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Any null lookup leaves id on the failing view and breaks to the throw. For example, in a
    // layout without ll_bear_guy_receipt, the button lookup succeeds, the next one fails, and that
    // id is reported.
    missingId: {
      id = R.id.cclb_npc_receipt;
      // A view with this id of another class throws ClassCastException at this assignment, not the
      // missing-view exception.
      CoinCosumeLoadingButton cclbNpcReceipt = rootView.findViewById(id);
      if (cclbNpcReceipt == null) {
        break missingId;
      }

      id = R.id.ll_bear_guy_receipt;
      LinearLayout llBearGuyReceipt = rootView.findViewById(id);
      if (llBearGuyReceipt == null) {
        break missingId;
      }

      id = R.id.tv_bear_guy_receipt_title;
      TextView tvBearGuyReceiptTitle = rootView.findViewById(id);
      if (tvBearGuyReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tv_bear_guy_receipt_warning;
      TextView tvBearGuyReceiptWarning = rootView.findViewById(id);
      if (tvBearGuyReceiptWarning == null) {
        break missingId;
      }

      // Reached only when all four views are present; the root must be a ConstraintLayout, or the
      // cast throws.
      return new NpcBottomItemBinding((ConstraintLayout) rootView, cclbNpcReceipt, llBearGuyReceipt,
          tvBearGuyReceiptTitle, tvBearGuyReceiptWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
