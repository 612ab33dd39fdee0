/*
 * Hosts a libGDX ComicTestSpine scene inside fl_root_view for testing. The test atlases are
 * combined first, then the graphics view is created with 8 bits per colour and alpha channel. When
 * it is a SurfaceView, it is made translucent and drawn on top. A separate touch layer, v_touch,
 * forwards only press-down coordinates to the spine model. Bindings made in onCreateView are
 * released in onDestroyView.
 */
package com.lorrizo.buddy.test;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.model.ComicTestSpine;
import com.lorrizo.buddy.utils.AtlasManager;
import com.lorrizo.buddy.uiLayer.view.MvpGdxFragment;

public class ComicSpineTestFragment extends MvpGdxFragment<ComicSpineTestPresenter> implements ComicSpineTestView {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    @BindView(R.id.fl_root_view)
    FrameLayout flRootView;
    @BindView(R.id.v_touch)
    View vTouch;
    View view;
    ComicTestSpine comicTestSpine;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_comic_spine_test, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        // Runs before the gdx application is created, so the combined test atlases exist when
        // ComicTestSpine is set up.
        AtlasManager.combineAllAtlasForTest();
        //初始化gdx
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        // An 8-bit alpha channel, together with the translucent surface format below, lets
        // transparent pixels show what is behind the view.
        config.a = 8;
        config.b = 8;
        config.g = 8;
        config.r = 8;
        config.useImmersiveMode = false;
        comicTestSpine = new ComicTestSpine();
        view = initializeForView(comicTestSpine, config);
        // graphics is available only after initializeForView, so this check must follow it.
        if (graphics.getView() instanceof SurfaceView) {
            SurfaceView glView = (SurfaceView) graphics.getView();
            // force alpha channel
            glView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
            // Places the GL surface above the window so its transparent areas reveal the layout
            // behind it.
            glView.setZOrderOnTop(true);
        }

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        flRootView.addView(view);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //单独的触摸层，将按下事件转给spine模型
        vTouch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_DOWN is forwarded, with coordinates relative to the touch view.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    comicTestSpine.down(event.getX(), event.getY());
                }

                // Returning false leaves the event unconsumed by this listener.
                return false;
            }
        });
    }

    @Override
    protected ComicSpineTestPresenter createPresenter() {
        return new ComicSpineTestPresenter(mContext, this);
    }

    @Override
    public void getDataFail(String message) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view fields bound in onCreateView are nulled here.
        unbinder.unbind();
    }
}
