/*
 * Binds the bear_guy_receipt_combine_item layout to four child views, all resolved by id beneath a
 * ConstraintLayout root: a CoinCosumeLoadingButton, a LinearLayout and two TextViews. Callers get
 * the binding from either inflate overload or from bind on a root they already have. Every path
 * runs the same lookups, and the constructor is private, so an instance holds only non-null views.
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

public final class BearGuyReceiptCombineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be an instance of CoinCosumeLoadingButton; otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CoinCosumeLoadingButton cclbBearGuyReceipt;

  @NonNull
  public final LinearLayout llBearGuyReceipt;

  @NonNull
  public final TextView tvBearGuyReceiptTitle;

  @NonNull
  public final TextView tvBearGuyReceiptWarning;

  private BearGuyReceiptCombineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoinCosumeLoadingButton cclbBearGuyReceipt, @NonNull LinearLayout llBearGuyReceipt,
      @NonNull TextView tvBearGuyReceiptTitle, @NonNull TextView tvBearGuyReceiptWarning) {
    this.rootView = rootView;
    this.cclbBearGuyReceipt = cclbBearGuyReceipt;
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
  public static BearGuyReceiptCombineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BearGuyReceiptCombineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and may be added to parent before bind runs. A missing view
    // therefore throws after the root is already in parent.
    View root = inflater.inflate(R.layout.bear_guy_receipt_combine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BearGuyReceiptCombineItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run button, LinearLayout, title, warning, and the first null wins. For example, a
    // layout lacking both the title and warning views reports only the title id.
    missingId: {
      id = R.id.cclb_bear_guy_receipt;
      CoinCosumeLoadingButton cclbBearGuyReceipt = rootView.findViewById(id);
      if (cclbBearGuyReceipt == null) {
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

      return new BearGuyReceiptCombineItemBinding((ConstraintLayout) rootView, cclbBearGuyReceipt,
          llBearGuyReceipt, tvBearGuyReceiptTitle, tvBearGuyReceiptWarning);
    }
    // Runs only after a break. The resource name replaces the raw integer so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
