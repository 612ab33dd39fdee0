/*
 * Gives typed access to the seven children of the dialog_sepial_head layout, including a
 * CircleImageView and an HtmlTextView from outside libraries. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on an existing tree. Each reference is
 * resolved once and held in a final field, so a binding describes exactly one view tree. Inflating
 * the layout again means a new binding. An instance either holds every view or is never created.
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

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class DialogSepialHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot; every other field is a descendant found under it by bind.
   */
  private final RelativeLayout rootView;
  /**
   * Cast from findViewById's result, so the element with this id must be a CircleImageView or bind
   * throws ClassCastException.
   */
  public final CircleImageView civSpecialHeadContent;
  /**
   * The same cast rule applies here: the element with this id must be an HtmlTextView.
   */
  public final HtmlTextView htvSpecialHeadPercentage;
  public final ImageView ivSpecialHeadClose;
  public final ImageView ivSpecialHeadShareMore;
  public final TextView tvSpecialHeadTitle;
  public final TextView tvSpecialHeadUse;
  public final TextView tvSpeicalHeadUsing;

  private DialogSepialHeadBinding(RelativeLayout rootView, CircleImageView civSpecialHeadContent,
      HtmlTextView htvSpecialHeadPercentage, ImageView ivSpecialHeadClose,
      ImageView ivSpecialHeadShareMore, TextView tvSpecialHeadTitle, TextView tvSpecialHeadUse,
      TextView tvSpeicalHeadUsing) {
    this.rootView = rootView;
    this.civSpecialHeadContent = civSpecialHeadContent;
    this.htvSpecialHeadPercentage = htvSpecialHeadPercentage;
    this.ivSpecialHeadClose = ivSpecialHeadClose;
    this.ivSpecialHeadShareMore = ivSpecialHeadShareMore;
    this.tvSpecialHeadTitle = tvSpecialHeadTitle;
    this.tvSpecialHeadUse = tvSpecialHeadUse;
    this.tvSpeicalHeadUsing = tvSpeicalHeadUsing;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogSepialHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; attachToParent only decides whether addView runs before
   * binding. Passing true with a null parent fails at addView.
   */
  public static DialogSepialHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sepial_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are seven lookups in field order, each followed by a null check that breaks out of the
   * labeled block. The binding is built only when all seven succeed. For example, if only
   * tv_special_head_use is missing, the first five lookups succeed, the sixth breaks out, and the
   * error names that id.
   */
  public static DialogSepialHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.civ_special_head_content;
      CircleImageView civSpecialHeadContent = (CircleImageView) rootView.findViewById(id);
      if (civSpecialHeadContent == null) {
        break missingId;
      }

      id = R.id.htv_special_head_percentage;
      HtmlTextView htvSpecialHeadPercentage = (HtmlTextView) rootView.findViewById(id);
      if (htvSpecialHeadPercentage == null) {
        break missingId;
      }

      id = R.id.iv_special_head_close;
      ImageView ivSpecialHeadClose = (ImageView) rootView.findViewById(id);
      if (ivSpecialHeadClose == null) {
        break missingId;
      }

      id = R.id.iv_special_head_share_more;
      ImageView ivSpecialHeadShareMore = (ImageView) rootView.findViewById(id);
      if (ivSpecialHeadShareMore == null) {
        break missingId;
      }

      id = R.id.tv_special_head_title;
      TextView tvSpecialHeadTitle = (TextView) rootView.findViewById(id);
      if (tvSpecialHeadTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_head_use;
      TextView tvSpecialHeadUse = (TextView) rootView.findViewById(id);
      if (tvSpecialHeadUse == null) {
        break missingId;
      }

      id = R.id.tv_speical_head_using;
      TextView tvSpeicalHeadUsing = (TextView) rootView.findViewById(id);
      if (tvSpeicalHeadUsing == null) {
        break missingId;
      }

      return new DialogSepialHeadBinding((RelativeLayout) rootView, civSpecialHeadContent,
          htvSpecialHeadPercentage, ivSpecialHeadClose, ivSpecialHeadShareMore, tvSpecialHeadTitle,
          tvSpecialHeadUse, tvSpeicalHeadUsing);
    }
    // Each step writes id before its lookup, so after a break id names exactly the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
