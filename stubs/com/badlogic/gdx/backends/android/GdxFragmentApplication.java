// Stand-in for the app's fork of libGDX's AndroidFragmentApplication (com.badlogic.gdx.backends.android):
// a Fragment that hosts a libGDX view. initializeForView makes the view and sets `graphics`; the
// fragment's lifecycle drives the listener's resume/pause/dispose (see StandInGdxHost). The host
// activity (or a parent fragment) must implement Callbacks, which gets exit().
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.badlogic.gdx.ApplicationListener;

public class GdxFragmentApplication extends Fragment {
    /** What the hosting activity implements. */
    public interface Callbacks {
        void exit();
    }

    public GdxAndroidGraphics graphics;
    protected Callbacks callbacks;
    private StandInGdxHost host;

    @Override
    public void onAttach(Context context) {
        if (context instanceof Callbacks) {
            callbacks = (Callbacks) context;
        } else if (getParentFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getParentFragment();
        } else if (getTargetFragment() instanceof Callbacks) {
            callbacks = (Callbacks) getTargetFragment();
        } else {
            throw new RuntimeException("Missing GdxFragmentApplication.Callbacks. Please implement GdxFragmentApplication.Callbacks on the parent activity, fragment or target fragment.");
        }
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    public View initializeForView(ApplicationListener listener) {
        return initializeForView(listener, new AndroidApplicationConfiguration());
    }

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        if (host != null) host.destroy();
        host = new StandInGdxHost(requireContext(), listener, config, () -> {
            if (callbacks != null) callbacks.exit();
        });
        graphics = host.graphics;
        return host.view();
    }

    public GdxAndroidGraphics getGraphics() {
        return graphics;
    }

    /** As libGDX's fragment application does: runs the runnable on the host activity's UI thread. */
    public void runOnUiThread(Runnable runnable) {
        if (getActivity() != null) getActivity().runOnUiThread(runnable);
    }

    public void postRunnable(Runnable runnable) {
        if (host != null) host.app.postRunnable(runnable);
    }

    public void exit() {
        if (host != null) host.exit();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (host != null) host.resume();
    }

    @Override
    public void onPause() {
        if (host != null) host.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (host != null) host.destroy();
        super.onDestroy();
    }
}
