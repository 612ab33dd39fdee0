/*
 * Binds the fragment_map_style layout: inflate builds a ConstraintLayout tree and bind finds the
 * RecyclerView, the SmartRefreshLayout, the TopBarLayout and two TextViews in that order, building
 * the binding only once all five are present. The binding keeps just these references; adapters,
 * refresh listeners and text are left to its user.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.layout.top.TopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMapStyleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvMapStyle;

    /**
     * SmartRefreshLayout is the com.scwang.smartrefresh class; bind casts to it, so the layout
     * must declare that class or a subclass for this ID.
     */
    @NonNull
    public final SmartRefreshLayout srlMapStyle;

    @NonNull
    public final TopBarLayout topBarMapStyle;

    @NonNull
    public final TextView tvCardDay;

    @NonNull
    public final TextView tvSpeicalHeadTip;

    /**
     * Private; bind is the only caller and passes the five looked-up views after the root, in
     * field order.
     */
    private FragmentMapStyleBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMapStyle, @NonNull SmartRefreshLayout srlMapStyle, @NonNull TopBarLayout topBarMapStyle, @NonNull TextView tvCardDay, @NonNull TextView tvSpeicalHeadTip) {
        this.rootView = rootView;
        this.rvMapStyle = rvMapStyle;
        this.srlMapStyle = srlMapStyle;
        this.topBarMapStyle = topBarMapStyle;
        this.tvCardDay = tvCardDay;
        this.tvSpeicalHeadTip = tvSpeicalHeadTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMapStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; addView attaches afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_map_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapStyleBinding bind(@NonNull View rootView) {
        // id follows the current lookup, so the error path names the first view that comes back
        // null.
        int id = R.id.rv_map_style;
        RecyclerView rvMapStyle = (RecyclerView) rootView.findViewById(R.id.rv_map_style);
        if (rvMapStyle != null) {
            id = R.id.srl_map_style;
            SmartRefreshLayout srlMapStyle = (SmartRefreshLayout) rootView.findViewById(R.id.srl_map_style);
            if (srlMapStyle != null) {
                id = R.id.top_bar_map_style;
                TopBarLayout topBarMapStyle = (TopBarLayout) rootView.findViewById(R.id.top_bar_map_style);
                if (topBarMapStyle != null) {
                    id = R.id.tv_card_day;
                    TextView tvCardDay = (TextView) rootView.findViewById(R.id.tv_card_day);
                    if (tvCardDay != null) {
                        id = R.id.tv_speical_head_tip;
                        TextView tvSpeicalHeadTip = (TextView) rootView.findViewById(R.id.tv_speical_head_tip);
                        if (tvSpeicalHeadTip != null) {
                            // The root must be a ConstraintLayout, otherwise this cast throws
                            // ClassCastException after all five lookups have succeeded.
                            return new FragmentMapStyleBinding((ConstraintLayout) rootView, rvMapStyle, srlMapStyle, topBarMapStyle, tvCardDay, tvSpeicalHeadTip);
                        }
                    }
                }
            }
        }
        // For example, if rv_map_style and srl_map_style exist but top_bar_map_style does not, id
        // holds top_bar_map_style and neither TextView is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
