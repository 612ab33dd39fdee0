/*
 * Binds the topic home banner: a BannerViewPager, a nested ConstraintLayout text area, three
 * TextViews and a spacer View under a ConstraintLayout root. inflate loads
 * R.layout.topic_home_banner_layout and hands the root to bind. bind checks six IDs and takes
 * cslTopicHomeBanner from the root itself, then builds the binding or throws naming the first
 * missing ID.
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

import com.lorrizo.buddy.R;
import com.zhpan.bannerview.BannerViewPager;

public final class TopicHomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvTopicHomeBanner;

  @NonNull
  public final ConstraintLayout cslHomeBannerTextArea;

  /**
   * Refers to the same object as rootView, since bind fills it from the root cast.
   */
  @NonNull
  public final ConstraintLayout cslTopicHomeBanner;

  @NonNull
  public final TextView dec;

  @NonNull
  public final TextView mapName;

  @NonNull
  public final View vSpace;

  /**
   * This field is a TextView despite its name, because bind assigns the lookup to that type.
   */
  @NonNull
  public final TextView view;

  private TopicHomeBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvTopicHomeBanner,
      @NonNull ConstraintLayout cslHomeBannerTextArea,
      @NonNull ConstraintLayout cslTopicHomeBanner, @NonNull TextView dec,
      @NonNull TextView mapName, @NonNull View vSpace, @NonNull TextView view) {
    this.rootView = rootView;
    this.bvTopicHomeBanner = bvTopicHomeBanner;
    this.cslHomeBannerTextArea = cslHomeBannerTextArea;
    this.cslTopicHomeBanner = cslTopicHomeBanner;
    this.dec = dec;
    this.mapName = mapName;
    this.vSpace = vSpace;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The banner root is inflated unattached so that it is what gets returned. A non-null parent
    // is needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.topic_home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHomeBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bvTopicHomeBanner;
      BannerViewPager bvTopicHomeBanner = rootView.findViewById(id);
      if (bvTopicHomeBanner == null) {
        break missingId;
      }

      id = R.id.cslHomeBannerTextArea;
      ConstraintLayout cslHomeBannerTextArea = rootView.findViewById(id);
      if (cslHomeBannerTextArea == null) {
        break missingId;
      }

      // Taken by casting the root, not by ID, so no null check is needed. The cast sits between
      // lookups, so a root that is not a ConstraintLayout fails only after the first two IDs are
      // found.
      ConstraintLayout cslTopicHomeBanner = (ConstraintLayout) rootView;

      id = R.id.dec;
      TextView dec = rootView.findViewById(id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.mapName;
      TextView mapName = rootView.findViewById(id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new TopicHomeBannerLayoutBinding((ConstraintLayout) rootView, bvTopicHomeBanner,
          cslHomeBannerTextArea, cslTopicHomeBanner, dec, mapName, vSpace, view);
    }
    // Example: if mapName is missing, id is R.id.mapName here, and vSpace and view are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
