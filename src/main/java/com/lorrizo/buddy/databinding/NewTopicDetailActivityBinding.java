/*
 * Binds the new_topic_detail_activity layout to typed view fields so callers avoid repeated id
 * lookups. Both inflate overloads inflate the layout and hand the result to bind, which looks up
 * each of the twelve child views by id and builds the binding through the private constructor.
 * bind can also be called on a view inflated elsewhere, as long as its root is a ConstraintLayout
 * that holds every required id. Fields are final, so a binding stays tied to the one view tree it
 * was built from.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.feature.topic.view.TopicTabLayout;

public final class NewTopicDetailActivityBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
     * as the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cslNewTopicTop;

    @NonNull
    public final TopicTabLayout idStickynavlayoutIndicator;

    @NonNull
    public final ConstraintLayout idStickynavlayoutTopview;

    @NonNull
    public final ConsecutiveViewPager idStickynavlayoutViewpager;

    @NonNull
    public final ImageView ivNewTopicImage;

    @NonNull
    public final ImageView ivTopicDetailBack;

    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;

    @NonNull
    public final TextView tvJoinTopic;

    @NonNull
    public final TextView tvNewTopicJoin;

    @NonNull
    public final TextView tvNewTopicTitle;

    @NonNull
    public final TextView tvTopicDetailTitle;

    @NonNull
    public final View vTopicDetailTopbar;

    /**
     * Private, so bind is the only way to create an instance, and it passes only views that have
     * already passed their null checks.
     */
    private NewTopicDetailActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslNewTopicTop,
            @NonNull TopicTabLayout idStickynavlayoutIndicator,
            @NonNull ConstraintLayout idStickynavlayoutTopview,
            @NonNull ConsecutiveViewPager idStickynavlayoutViewpager,
            @NonNull ImageView ivNewTopicImage, @NonNull ImageView ivTopicDetailBack,
            @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView tvJoinTopic,
            @NonNull TextView tvNewTopicJoin, @NonNull TextView tvNewTopicTitle,
            @NonNull TextView tvTopicDetailTitle, @NonNull View vTopicDetailTopbar) {
      this.rootView = rootView;
      this.cslNewTopicTop = cslNewTopicTop;
      this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
      this.idStickynavlayoutTopview = idStickynavlayoutTopview;
      this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
      this.ivNewTopicImage = ivNewTopicImage;
      this.ivTopicDetailBack = ivTopicDetailBack;
      this.scrollerLayout = scrollerLayout;
      this.tvJoinTopic = tvJoinTopic;
      this.tvNewTopicJoin = tvNewTopicJoin;
      this.tvNewTopicTitle = tvNewTopicTitle;
      this.tvTopicDetailTitle = tvTopicDetailTitle;
      this.vTopicDetailTopbar = vTopicDetailTopbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static NewTopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent with attach false, so the returned root has no layout params from a
      // parent and is not attached; the caller must add getRoot() itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Always inflates with attachToRoot false so the inflater returns the layout's own root
      // rather than the parent, which is what bind needs; a given parent still supplies layout
      // params.
      View root = inflater.inflate(R.layout.new_topic_detail_activity, parent, false);
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static NewTopicDetailActivityBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is not found.
      int id;
      missingId: {
        // id is updated before every lookup so that, on a break, it names exactly the view that
        // was not found; lookup order therefore decides which id is reported when several are
        // missing.
        id = R.id.cslNewTopicTop;
        ConstraintLayout cslNewTopicTop = rootView.findViewById(id);
        if (cslNewTopicTop == null) {
          break missingId;
        }

        id = R.id.id_stickynavlayout_indicator;
        TopicTabLayout idStickynavlayoutIndicator = rootView.findViewById(id);
        if (idStickynavlayoutIndicator == null) {
          break missingId;
        }

        id = R.id.id_stickynavlayout_topview;
        ConstraintLayout idStickynavlayoutTopview = rootView.findViewById(id);
        if (idStickynavlayoutTopview == null) {
          break missingId;
        }

        id = R.id.id_stickynavlayout_viewpager;
        ConsecutiveViewPager idStickynavlayoutViewpager = rootView.findViewById(id);
        if (idStickynavlayoutViewpager == null) {
          break missingId;
        }

        id = R.id.ivNewTopicImage;
        ImageView ivNewTopicImage = rootView.findViewById(id);
        if (ivNewTopicImage == null) {
          break missingId;
        }

        id = R.id.iv_topic_detail_back;
        ImageView ivTopicDetailBack = rootView.findViewById(id);
        if (ivTopicDetailBack == null) {
          break missingId;
        }

        id = R.id.scrollerLayout;
        ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
        if (scrollerLayout == null) {
          break missingId;
        }

        id = R.id.tvJoinTopic;
        TextView tvJoinTopic = rootView.findViewById(id);
        if (tvJoinTopic == null) {
          break missingId;
        }

        id = R.id.tvNewTopicJoin;
        TextView tvNewTopicJoin = rootView.findViewById(id);
        if (tvNewTopicJoin == null) {
          break missingId;
        }

        id = R.id.tvNewTopicTitle;
        TextView tvNewTopicTitle = rootView.findViewById(id);
        if (tvNewTopicTitle == null) {
          break missingId;
        }

        id = R.id.tv_topic_detail_title;
        TextView tvTopicDetailTitle = rootView.findViewById(id);
        if (tvTopicDetailTitle == null) {
          break missingId;
        }

        id = R.id.v_topic_detail_topbar;
        // Declared as plain View, so any view class carrying this id satisfies the check.
        View vTopicDetailTopbar = rootView.findViewById(id);
        if (vTopicDetailTopbar == null) {
          break missingId;
        }

        // The root is cast rather than looked up; if it is not a ConstraintLayout this throws
        // ClassCastException instead of the missing-view error.
        return new NewTopicDetailActivityBinding((ConstraintLayout) rootView, cslNewTopicTop,
            idStickynavlayoutIndicator, idStickynavlayoutTopview, idStickynavlayoutViewpager,
            ivNewTopicImage, ivTopicDetailBack, scrollerLayout, tvJoinTopic, tvNewTopicJoin,
            tvNewTopicTitle, tvTopicDetailTitle, vTopicDetailTopbar);
      }
      // Reached only through a break; for example, if the first five views exist but
      // iv_topic_detail_back does not, id holds R.id.iv_topic_detail_back and the message ends
      // with that id's full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
