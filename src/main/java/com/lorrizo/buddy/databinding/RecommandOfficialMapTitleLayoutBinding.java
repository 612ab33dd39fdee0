/*
 * Binds recommand_official_map_title_layout: one ImageView and two CustomStrokeTextView children
 * under a ConstraintLayout root. inflate builds the view tree and hands it to bind, which resolves
 * the three ids in order and builds the instance only when all are present; otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.ugc.view.CustomStrokeTextView;

public final class RecommandOfficialMapTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModellistComicLayoutCheckall;

  /**
   * Typed as CustomStrokeTextView, so the layout must declare that class or a subclass for this
   * id; a plain TextView there makes the lookup's assignment throw ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView tvModellistComicLayoutCheckall;

  @NonNull
  public final CustomStrokeTextView tvModellistComicLayoutTitle;

  private RecommandOfficialMapTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivModellistComicLayoutCheckall,
      @NonNull CustomStrokeTextView tvModellistComicLayoutCheckall,
      @NonNull CustomStrokeTextView tvModellistComicLayoutTitle) {
    this.rootView = rootView;
    this.ivModellistComicLayoutCheckall = ivModellistComicLayoutCheckall;
    this.tvModellistComicLayoutCheckall = tvModellistComicLayoutCheckall;
    this.tvModellistComicLayoutTitle = tvModellistComicLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommandOfficialMapTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommandOfficialMapTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself; attaching, when asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.recommand_official_map_title_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommandOfficialMapTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_modellist_comic_layout_checkall;
      ImageView ivModellistComicLayoutCheckall = rootView.findViewById(id);
      if (ivModellistComicLayoutCheckall == null) {
        break missingId;
      }

      // For example, with the image view present but this text view missing, the first check
      // passes, id becomes R.id.tv_modellist_comic_layout_checkall, and the title lookup never
      // runs.
      id = R.id.tv_modellist_comic_layout_checkall;
      CustomStrokeTextView tvModellistComicLayoutCheckall = rootView.findViewById(id);
      if (tvModellistComicLayoutCheckall == null) {
        break missingId;
      }

      id = R.id.tv_modellist_comic_layout_title;
      CustomStrokeTextView tvModellistComicLayoutTitle = rootView.findViewById(id);
      if (tvModellistComicLayoutTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is another type.
      return new RecommandOfficialMapTitleLayoutBinding((ConstraintLayout) rootView,
          ivModellistComicLayoutCheckall, tvModellistComicLayoutCheckall,
          tvModellistComicLayoutTitle);
    }
    // id still holds the lookup that failed; getResourceName expands it to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
