// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 banner with optional looping and auto play (paused while its lifecycle is stopped), a row of indicator dots, and page clicks; written from this app's calls.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Indicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private boolean canLoop = true;
    private boolean autoPlay = true;
    private int interval = 3000;
    private OnPageClickListener onPageClickListener;
    private boolean running;

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= adapter.getItemCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        float density = context.getResources().getDisplayMetrics().density;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (16 * density), Gravity.BOTTOM);
        addView(indicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    indicator.setCurrent(adapter.getRealPosition(position));
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startLoop();
            } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                stopLoop();
            }
        });
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * The duration is ignored in this stub, so pages always move at ViewPager2's own speed, unlike
     * the library, which applies it to page scrolls.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        return this;
    }

    /**
     * The style is ignored in this stub, so the indicator is always the plain row of rounded dots
     * drawn by Indicator, unlike the library, which draws the chosen style.
     */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int indicatorHeight) {
        indicator.dotHeight = indicatorHeight;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicator.normalWidth = normalWidth;
        indicator.checkedWidth = checkedWidth;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    /**
     * The slide mode is ignored in this stub, so the checked dot always jumps straight to the new
     * page, unlike the library, which animates it in the chosen mode.
     */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener onPageClickListener) {
        this.onPageClickListener = onPageClickListener;
        if (adapter != null) {
            adapter.setPageClickListener(onPageClickListener);
        }
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Attaches the adapter to the pager; call after the settings above. */
    public void create() {
        create(null);
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        adapter.setCanLoop(canLoop);
        adapter.setPageClickListener(onPageClickListener);
        viewPager.setAdapter(adapter);
        if (data != null) {
            refreshData(data);
        }
    }

    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(list);
        indicator.setCount(adapter.getListSize());
        int start = 0;
        if (canLoop && adapter.getListSize() > 1) {
            start = adapter.getItemCount() / 2 - (adapter.getItemCount() / 2) % adapter.getListSize();
        }
        viewPager.setCurrentItem(start, false);
        indicator.setCurrent(0);
        startLoop();
    }

    public void addData(List<T> list) {
        if (adapter == null || list == null) {
            return;
        }
        List<T> all = new java.util.ArrayList<>(adapter.getData());
        all.addAll(list);
        refreshData(all);
    }

    public List<T> getData() {
        return adapter == null ? null : adapter.getData();
    }

    public int getCurrentItem() {
        return adapter == null ? 0 : adapter.getRealPosition(viewPager.getCurrentItem());
    }

    /**
     * In loop mode this stub moves the pager to raw adapter position item, not to page item of the
     * data as the library does. For example, with 3 pages, refreshData leaves the pager at 750
     * (1500 / 2 = 750, and 750 % 3 = 0), so setCurrentItem(1) scrolls all the way back to position
     * 1.
     */
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, true);
    }

    public void startLoop() {
        if (autoPlay && !running && adapter != null && adapter.getListSize() > 1) {
            running = true;
            handler.postDelayed(autoScroll, interval);
        }
    }

    public void stopLoop() {
        running = false;
        handler.removeCallbacks(autoScroll);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Dots for the pages, the current one drawn in the checked colour and width. */
    private static final class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int count;
        int current;
        int normalColor = Color.parseColor("#8C6C6D72");
        int checkedColor = Color.parseColor("#8C18171C");
        int normalWidth;
        int checkedWidth;
        int dotHeight;

        Indicator(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            normalWidth = checkedWidth = dotHeight = (int) (8 * density);
        }

        void setCount(int count) {
            this.count = count;
            setVisibility(count > 1 ? VISIBLE : GONE);
            invalidate();
        }

        void setCurrent(int current) {
            this.current = current;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count <= 1) {
                return;
            }
            int gap = normalWidth;
            int total = normalWidth * (count - 1) + checkedWidth + gap * (count - 1);
            float x = (getWidth() - total) / 2f;
            float top = (getHeight() - dotHeight) / 2f;
            for (int i = 0; i < count; i++) {
                int w = i == current ? checkedWidth : normalWidth;
                paint.setColor(i == current ? checkedColor : normalColor);
                float r = Math.min(w, dotHeight) / 2f;
                canvas.drawRoundRect(x, top, x + w, top + dotHeight, r, r, paint);
                x += w + gap;
            }
        }
    }
}
