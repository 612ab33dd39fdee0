/*
 * Wraps the dialog_map_style layout, whose top view is a RelativeLayout, and exposes its image,
 * HTML text, close icon and text views as final fields. Both inflate overloads end in bind, which
 * finds every required view by id and only then builds the binding, so a returned instance never
 * holds a null field. The only state is these references into one view tree, whose top view
 * getRoot returns.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogMapStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView civSpecialHeadContent;

  @NonNull
  public final HtmlTextView htvSpecialHeadPercentage;

  @NonNull
  public final ImageView ivSpecialHeadClose;

  @NonNull
  public final TextView tvSpecialHeadTitle;

  @NonNull
  public final TextView tvSpecialHeadUse;

  @NonNull
  public final TextView tvSpeicalHeadUsing;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private DialogMapStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView civSpecialHeadContent,
      @NonNull HtmlTextView htvSpecialHeadPercentage, @NonNull ImageView ivSpecialHeadClose,
      @NonNull TextView tvSpecialHeadTitle, @NonNull TextView tvSpecialHeadUse,
      @NonNull TextView tvSpeicalHeadUsing) {
    this.rootView = rootView;
    this.civSpecialHeadContent = civSpecialHeadContent;
    this.htvSpecialHeadPercentage = htvSpecialHeadPercentage;
    this.ivSpecialHeadClose = ivSpecialHeadClose;
    this.tvSpecialHeadTitle = tvSpecialHeadTitle;
    this.tvSpecialHeadUse = tvSpecialHeadUse;
    this.tvSpeicalHeadUsing = tvSpeicalHeadUsing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own top view; with true
    // it would return parent, and bind would search the wrong view and cast it.
    View root = inflater.inflate(R.layout.dialog_map_style, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapStyleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.civ_special_head_content;
      RoundedImageView civSpecialHeadContent = rootView.findViewById(id);
      if (civSpecialHeadContent == null) {
        break missingId;
      }

      id = R.id.htv_special_head_percentage;
      HtmlTextView htvSpecialHeadPercentage = rootView.findViewById(id);
      if (htvSpecialHeadPercentage == null) {
        break missingId;
      }

      id = R.id.iv_special_head_close;
      ImageView ivSpecialHeadClose = rootView.findViewById(id);
      if (ivSpecialHeadClose == null) {
        break missingId;
      }

      id = R.id.tv_special_head_title;
      TextView tvSpecialHeadTitle = rootView.findViewById(id);
      if (tvSpecialHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_head_use;
      TextView tvSpecialHeadUse = rootView.findViewById(id);
      if (tvSpecialHeadUse == null) {
        break missingId;
      }

      id = R.id.tv_speical_head_using;
      TextView tvSpeicalHeadUsing = rootView.findViewById(id);
      if (tvSpeicalHeadUsing == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogMapStyleBinding((RelativeLayout) rootView, civSpecialHeadContent,
          htvSpecialHeadPercentage, ivSpecialHeadClose, tvSpecialHeadTitle, tvSpecialHeadUse,
          tvSpeicalHeadUsing);
    }
    // Reached only through a break, so id is the first missing view in lookup order. If the close
    // icon is absent, the message names iv_special_head_close, and the title and the views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
