/*
 * Binds the topic header: a ConstraintLayout root holding header images, a rounded image, name,
 * join and empty-state texts, a plain View and an XTabLayout. inflate loads
 * R.layout.topic_header_layout and delegates to bind. bind resolves seven IDs in the order the
 * fields are declared. It builds the binding through the private constructor only once all seven
 * are present. No state is kept beyond the final fields, so each bind call does its own lookups.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.androidkun.xtablayout.XTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddy.R;

public final class TopicHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopicHeader;

  @NonNull
  public final RoundedImageView rivTopicHeader;

  @NonNull
  public final TextView topicEmptyTextView;

  @NonNull
  public final TextView tvTopicJoin;

  @NonNull
  public final TextView tvTopicName;

  /**
   * Declared as a plain View, so the lookup accepts any view class with this ID.
   */
  @NonNull
  public final View vTopicHeader;

  @NonNull
  public final XTabLayout xtltopicDetail;

  private TopicHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTopicHeader, @NonNull RoundedImageView rivTopicHeader,
      @NonNull TextView topicEmptyTextView, @NonNull TextView tvTopicJoin,
      @NonNull TextView tvTopicName, @NonNull View vTopicHeader,
      @NonNull XTabLayout xtltopicDetail) {
    this.rootView = rootView;
    this.ivTopicHeader = ivTopicHeader;
    this.rivTopicHeader = rivTopicHeader;
    this.topicEmptyTextView = topicEmptyTextView;
    this.tvTopicJoin = tvTopicJoin;
    this.tvTopicName = tvTopicName;
    this.vTopicHeader = vTopicHeader;
    this.xtltopicDetail = xtltopicDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the header view itself is returned. addView
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topic_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id. A break out of the labeled block carries that value
    // to the throw.
    int id;
    missingId: {
      id = R.id.ivTopicHeader;
      ImageView ivTopicHeader = rootView.findViewById(id);
      if (ivTopicHeader == null) {
        break missingId;
      }

      id = R.id.rivTopicHeader;
      RoundedImageView rivTopicHeader = rootView.findViewById(id);
      if (rivTopicHeader == null) {
        break missingId;
      }

      id = R.id.topicEmptyTextView;
      TextView topicEmptyTextView = rootView.findViewById(id);
      if (topicEmptyTextView == null) {
        break missingId;
      }

      id = R.id.tvTopicJoin;
      TextView tvTopicJoin = rootView.findViewById(id);
      if (tvTopicJoin == null) {
        break missingId;
      }

      id = R.id.tvTopicName;
      TextView tvTopicName = rootView.findViewById(id);
      if (tvTopicName == null) {
        break missingId;
      }

      id = R.id.vTopicHeader;
      View vTopicHeader = rootView.findViewById(id);
      if (vTopicHeader == null) {
        break missingId;
      }

      id = R.id.xtltopicDetail;
      // findViewById's generic result is assigned to XTabLayout. A view of another class with this
      // ID fails with ClassCastException at this assignment, not with the missing-view message.
      XTabLayout xtltopicDetail = rootView.findViewById(id);
      if (xtltopicDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TopicHeaderLayoutBinding((ConstraintLayout) rootView, ivTopicHeader, rivTopicHeader,
          topicEmptyTextView, tvTopicJoin, tvTopicName, vTopicHeader, xtltopicDetail);
    }
    // Example: a layout lacking tvTopicName stops after five lookups and reports that name.
    // vTopicHeader and xtltopicDetail are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
