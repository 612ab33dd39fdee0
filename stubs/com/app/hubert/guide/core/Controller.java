// Stand-in for NewbieGuide (com.app.hubert.guide) Controller: shows a guide's pages one after another as a dimmed overlay over the activity content, with holes at the highlighted areas, each page's layout and the guides beside the areas; a tap moves to the next page. A guide built with a fragment is removed when that fragment's view is destroyed (as the library's listener fragment does), one built with an activity stays with it. A guide with a label is shown once unless alwaysShow (the count is kept in SharedPreferences). Written from this app's calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private final Activity activity;
    private final SharedPreferences prefs;
    private GuideLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
        this.activity = builder.activity;
        this.prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void show() {
        // The stored count is compared with zero, so a labelled guide shows once at most; the
        // library compares it with a count the builder can set (setShowCounts, one by default),
        // and this builder has no such setter.
        if (!builder.alwaysShow && prefs.getInt(builder.label, 0) > 0) {
            return;
        }
        if (builder.pages.isEmpty()) {
            return;
        }
        final ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        root.post(() -> {
            if (builder.fragment != null) {
                // A guide built with a fragment goes with its page: not shown once the page's view is
                // gone, removed (onRemoved told, the view still there) when the view is destroyed.
                if (builder.fragment.getView() == null) {
                    return;
                }
                builder.fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        remove();
                    }
                });
            }
            prefs.edit().putInt(builder.label, prefs.getInt(builder.label, 0) + 1).apply();
            if (builder.onGuideChangedListener != null) {
                builder.onGuideChangedListener.onShowed(this);
            }
            showPage(0);
        });
    }

    public void showPage(int position) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (root == null) {
            return;
        }
        if (current != null) {
            root.removeView(current);
            current = null;
        }
        // Here a position out of range removes the overlay and ends the guide, telling onRemoved;
        // next() relies on this to close the guide after the last page. The library's showPage
        // throws InvalidParameterException for such a position.
        if (position < 0 || position >= builder.pages.size()) {
            finish();
            return;
        }
        index = position;
        current = new GuideLayout(activity, builder.pages.get(position));
        root.addView(current, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void remove() {
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (current != null && root != null) {
            root.removeView(current);
        }
        current = null;
        finish();
    }

    private void finish() {
        if (index >= 0) {
            index = -1;
            if (builder.onGuideChangedListener != null) {
                builder.onGuideChangedListener.onRemoved(this);
            }
        }
    }

    private void next() {
        showPage(index + 1);
    }

    /** The overlay of one page. */
    private final class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<RectF> holes = new ArrayList<>();

        GuideLayout(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setClickable(true);
            LayoutInflater inflater = LayoutInflater.from(context);
            if (page.getLayoutResId() != 0) {
                View view = inflater.inflate(page.getLayoutResId(), this, false);
                addView(view);
                for (int id : page.getClickToDismissIds()) {
                    View v = view.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(x -> next());
                    }
                }
                if (page.getOnLayoutInflatedListener() != null) {
                    page.getOnLayoutInflatedListener().onLayoutInflated(view, Controller.this);
                }
            }
            for (GuidePage.Area area : page.getAreas()) {
                RectF r = boundsOf(area);
                holes.add(r);
                RelativeGuide guide = area.relativeGuide;
                if (guide != null && guide.layout != 0) {
                    View g = inflater.inflate(guide.layout, this, false);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    placeBeside(lp, r, guide);
                    addView(g, lp);
                }
            }
        }

        private RectF boundsOf(GuidePage.Area area) {
            if (area.rect != null) {
                return new RectF(area.rect);
            }
            if (area.view == null) {
                return new RectF();
            }
            int[] at = new int[2];
            area.view.getLocationInWindow(at);
            int[] me = new int[2];
            View content = activity.findViewById(android.R.id.content);
            if (content != null) {
                content.getLocationInWindow(me);
            }
            float left = at[0] - me[0] - area.padding;
            float top = at[1] - me[1] - area.padding;
            return new RectF(left, top, left + area.view.getWidth() + 2 * area.padding, top + area.view.getHeight() + 2 * area.padding);
        }

        private void placeBeside(FrameLayout.LayoutParams lp, RectF r, RelativeGuide guide) {
            int g = Gravity.getAbsoluteGravity(guide.gravity, getLayoutDirection());
            switch (g & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    lp.gravity = Gravity.END;
                    lp.rightMargin = (int) (getResources().getDisplayMetrics().widthPixels - r.left + guide.padding);
                    lp.topMargin = (int) r.top;
                    lp.gravity |= Gravity.TOP;
                    return;
                case Gravity.RIGHT:
                    lp.leftMargin = (int) (r.right + guide.padding);
                    lp.topMargin = (int) r.top;
                    return;
                default:
                    break;
            }
            if ((g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
                lp.gravity = Gravity.BOTTOM;
                lp.bottomMargin = (int) (getResources().getDisplayMetrics().heightPixels - r.top + guide.padding);
                lp.leftMargin = (int) r.left;
            } else {
                lp.leftMargin = (int) r.left;
                lp.topMargin = (int) (r.bottom + guide.padding);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The dim colour is fixed here for every page; the library draws a page's own
            // background colour when one is set and uses this colour only by default.
            canvas.drawColor(0xB2000000);
            List<GuidePage.Area> areas = page.getAreas();
            for (int i = 0; i < holes.size(); i++) {
                RectF r = holes.get(i);
                HighLight.Shape shape = areas.get(i).shape;
                if (shape == HighLight.Shape.CIRCLE) {
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, holePaint);
                } else if (shape == HighLight.Shape.OVAL) {
                    canvas.drawOval(r, holePaint);
                } else if (shape == HighLight.Shape.ROUND_RECTANGLE) {
                    canvas.drawRoundRect(r, areas.get(i).round, areas.get(i).round, holePaint);
                } else {
                    canvas.drawRect(r, holePaint);
                }
            }
            holePaint.setColor(Color.TRANSPARENT);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                List<GuidePage.Area> areas = page.getAreas();
                for (int i = 0; i < holes.size(); i++) {
                    GuidePage.Area area = areas.get(i);
                    if (area.options != null && area.options.onClickListener != null
                            && holes.get(i).contains(event.getX(), event.getY())) {
                        area.options.onClickListener.onClick(area.view != null ? area.view : this);
                        next();
                        return true;
                    }
                }
                if (page.isEverywhereCancelable()) {
                    next();
                }
            }
            return true;
        }
    }
}
