/*
 * Wraps one inflated ugc_community_map_item layout and keeps direct references to its
 * ConstraintLayout root and eleven child views, so callers read views from fields instead of
 * searching by ID each time. Both inflate overloads run LayoutInflater and pass the resulting root
 * to bind. Because the constructor is private, bind is the only way to build an instance. bind
 * looks the children up in a fixed order. It either returns a binding with every reference
 * non-null or throws, naming the first ID it could not find. After construction the binding holds
 * nothing but these final references.
 */
package com.lorrizo.buddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgcCommunityMapItemBinding implements ViewBinding {

    @NonNull
    public final CircleImageView civCommunityItemHeadUrl;

    @NonNull
    public final CircleImageView civCommunityItemMapBg;

    @NonNull
    public final CardView cvUgcCommunityItemMapImage;

    @NonNull
    public final ImageView ivCommunityNavigate;

    @NonNull
    public final ImageView ivCommunityUserNumUp;

    @NonNull
    public final ImageView ivUgcCommunityItemMapImageBg;

    @NonNull
    public final ImageView rivUgcCommunityItemMapImage;

    /**
     * Private and exposed only through getRoot. It is the very view handed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCommunityMapName;

    @NonNull
    public final TextView tvCommunityUserName;

    @NonNull
    public final TextView tvCommunityUserNumUpNum;

    @NonNull
    public final View vCommunityItemMapBgAlign;

    /**
     * Only stores its arguments. Being private, it is reached solely from bind, which calls it
     * after every lookup has returned non-null.
     */
    private UgcCommunityMapItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civCommunityItemHeadUrl, @NonNull CircleImageView civCommunityItemMapBg, @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ImageView ivCommunityNavigate, @NonNull ImageView ivCommunityUserNumUp, @NonNull ImageView ivUgcCommunityItemMapImageBg, @NonNull ImageView rivUgcCommunityItemMapImage, @NonNull TextView tvCommunityMapName, @NonNull TextView tvCommunityUserName, @NonNull TextView tvCommunityUserNumUpNum, @NonNull View vCommunityItemMapBgAlign) {
        this.rootView = rootView;
        this.civCommunityItemHeadUrl = civCommunityItemHeadUrl;
        this.civCommunityItemMapBg = civCommunityItemMapBg;
        this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
        this.ivCommunityNavigate = ivCommunityNavigate;
        this.ivCommunityUserNumUp = ivCommunityUserNumUp;
        this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
        this.rivUgcCommunityItemMapImage = rivUgcCommunityItemMapImage;
        this.tvCommunityMapName = tvCommunityMapName;
        this.tvCommunityUserName = tvCommunityUserName;
        this.tvCommunityUserNumUpNum = tvCommunityUserNumUpNum;
        this.vCommunityItemMapBgAlign = vCommunityItemMapBgAlign;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, so the caller places this exact view into
        // its hierarchy.
        return this.rootView;
    }

    @NonNull
    public static UgcCommunityMapItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root gets no LayoutParams from a parent and stays detached until
        // the caller adds it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static UgcCommunityMapItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false lets the parent build LayoutParams
        // for the root from the layout attributes without adding it. Attaching is then done
        // separately below, and the returned view is the layout root itself.
        View view = layoutInflater.inflate(R.layout.ugc_community_map_item, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UgcCommunityMapItemBinding bind(@NonNull View view) {
        // i always holds the ID being searched at that moment, so when a lookup returns null the
        // exception below names that exact view. Only the first missing view in this order is
        // reported.
        int i = R.id.civCommunityItemHeadUrl;
        // findViewById searches this view and its descendants. If the layout put a different view
        // class under this ID, the cast throws ClassCastException before the null check runs.
        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.civCommunityItemHeadUrl);
        if (circleImageView != null) {
            i = R.id.civCommunityItemMapBg;
            CircleImageView circleImageView2 = (CircleImageView) view.findViewById(R.id.civCommunityItemMapBg);
            if (circleImageView2 != null) {
                i = R.id.cvUgcCommunityItemMapImage;
                CardView cardView = (CardView) view.findViewById(R.id.cvUgcCommunityItemMapImage);
                if (cardView != null) {
                    i = R.id.ivCommunityNavigate;
                    ImageView imageView = (ImageView) view.findViewById(R.id.ivCommunityNavigate);
                    if (imageView != null) {
                        i = R.id.ivCommunityUserNumUp;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.ivCommunityUserNumUp);
                        if (imageView2 != null) {
                            i = R.id.ivUgcCommunityItemMapImageBg;
                            ImageView imageView3 = (ImageView) view.findViewById(R.id.ivUgcCommunityItemMapImageBg);
                            if (imageView3 != null) {
                                i = R.id.rivUgcCommunityItemMapImage;
                                ImageView imageView4 = (ImageView) view.findViewById(R.id.rivUgcCommunityItemMapImage);
                                if (imageView4 != null) {
                                    i = R.id.tvCommunityMapName;
                                    TextView textView = (TextView) view.findViewById(R.id.tvCommunityMapName);
                                    if (textView != null) {
                                        i = R.id.tvCommunityUserName;
                                        TextView textView2 = (TextView) view.findViewById(R.id.tvCommunityUserName);
                                        if (textView2 != null) {
                                            i = R.id.tvCommunityUserNumUpNum;
                                            TextView textView3 = (TextView) view.findViewById(R.id.tvCommunityUserNumUpNum);
                                            if (textView3 != null) {
                                                i = R.id.vCommunityItemMapBgAlign;
                                                View findViewById = view.findViewById(R.id.vCommunityItemMapBgAlign);
                                                if (findViewById != null) {
                                                    // Reached only when all eleven lookups succeed. The
                                                    // root is cast to ConstraintLayout only here, so a
                                                    // root of another type fails after every child was
                                                    // already found.
                                                    return new UgcCommunityMapItemBinding((ConstraintLayout) view, circleImageView, circleImageView2, cardView, imageView, imageView2, imageView3, imageView4, textView, textView2, textView3, findViewById);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if civCommunityItemHeadUrl is found but civCommunityItemMapBg is not, i equals
        // R.id.civCommunityItemMapBg and the message ends with that ID's full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
