/*
 * Binds the ugc_material_search layout, whose RelativeLayout root contains a ConstraintLayout, an
 * ImageView, a TextView and a CustomStrokeTextView. inflate hands the new tree to bind, which
 * looks each of the four up by id in a fixed order and throws on the first that is absent. A
 * returned instance therefore has no null fields, and its root is typed as RelativeLayout.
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

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class UgcMaterialSearchBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cslSearchHeader;

  @NonNull
  public final ImageView ivSearchHeaderIcon;

  @NonNull
  public final TextView tvSearchHeaderText;

  @NonNull
  public final CustomStrokeTextView tvUgcRecommandTagItem;

  private UgcMaterialSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cslSearchHeader, @NonNull ImageView ivSearchHeaderIcon,
      @NonNull TextView tvSearchHeaderText, @NonNull CustomStrokeTextView tvUgcRecommandTagItem) {
    this.rootView = rootView;
    this.cslSearchHeader = cslSearchHeader;
    this.ivSearchHeaderIcon = ivSearchHeaderIcon;
    this.tvSearchHeaderText = tvSearchHeaderText;
    this.tvUgcRecommandTagItem = tvUgcRecommandTagItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached; attachment follows only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_material_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMaterialSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cslSearchHeader;
      ConstraintLayout cslSearchHeader = rootView.findViewById(id);
      if (cslSearchHeader == null) {
        break missingId;
      }

      id = R.id.ivSearchHeaderIcon;
      ImageView ivSearchHeaderIcon = rootView.findViewById(id);
      if (ivSearchHeaderIcon == null) {
        break missingId;
      }

      id = R.id.tvSearchHeaderText;
      TextView tvSearchHeaderText = rootView.findViewById(id);
      if (tvSearchHeaderText == null) {
        break missingId;
      }

      // Last lookup: a failure here means the three views above were all found.
      id = R.id.tvUgcRecommandTagItem;
      CustomStrokeTextView tvUgcRecommandTagItem = rootView.findViewById(id);
      if (tvUgcRecommandTagItem == null) {
        break missingId;
      }

      return new UgcMaterialSearchBinding((RelativeLayout) rootView, cslSearchHeader,
          ivSearchHeaderIcon, tvSearchHeaderText, tvUgcRecommandTagItem);
    }
    // Converts the numeric id into its resource name so the thrown message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
