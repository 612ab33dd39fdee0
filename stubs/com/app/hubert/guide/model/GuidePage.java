// Stand-in for NewbieGuide (com.app.hubert.guide) GuidePage: one page of a guide, holding highlighted areas (views or rectangles, with shapes, guides beside them and click options) and an optional full-screen layout. Written from this app's calls.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    /** One highlighted area: a view (measured when shown) or a fixed rectangle. */
    public static final class Area {
        public final View view;
        public final RectF rect;
        public final HighLight.Shape shape;
        public final int round;
        public final int padding;
        public final RelativeGuide relativeGuide;
        public final HighlightOptions options;

        Area(View view, RectF rect, HighLight.Shape shape, int round, int padding, RelativeGuide guide, HighlightOptions options) {
            this.view = view;
            this.rect = rect;
            this.shape = shape == null ? HighLight.Shape.RECTANGLE : shape;
            this.round = round;
            this.padding = padding;
            this.relativeGuide = guide != null ? guide : options != null ? options.relativeGuide : null;
            this.options = options;
        }
    }

    private final List<Area> areas = new ArrayList<>();
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;
    private boolean everywhereCancelable = true;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, 0, 0, null);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape) {
        return addHighLight(view, shape, 0, 0, null);
    }

    public GuidePage addHighLight(View view, RelativeGuide relativeGuide) {
        return addHighLight(view, HighLight.Shape.RECTANGLE, 0, 0, relativeGuide);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int padding, RelativeGuide relativeGuide) {
        return addHighLight(view, shape, 0, padding, relativeGuide);
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        areas.add(new Area(view, null, shape, round, padding, relativeGuide, null));
        return this;
    }

    public GuidePage addHighLight(RectF rectF, RelativeGuide relativeGuide) {
        areas.add(new Area(null, rectF, HighLight.Shape.RECTANGLE, 0, 0, relativeGuide, null));
        return this;
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        areas.add(new Area(view, null, shape, round, padding, null, options));
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... clickToDismissIds) {
        this.layoutResId = resId;
        this.clickToDismissIds = clickToDismissIds == null ? new int[0] : clickToDismissIds;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public List<Area> getAreas() {
        return areas;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }
}
