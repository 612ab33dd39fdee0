/*
 * Shows a progress bar during a resource update and moves on when events arrive on the live event
 * bus. Three channels drive it. Progress floats move the bar, a success flag leads to the comic
 * list or back, and an error flag leads back. The observers are registered in onCreate with the
 * fragment as lifecycle owner. The bar reference lives only between onCreateView and
 * onDestroyView, so progress that arrives without a view is dropped.
 */
package com.lorrizo.buddy.uiLayer.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lorrizo.buddy.R;
import com.lorrizo.buddy.uiLayer.core.utils.NavigationUtils;

public class UpdateResourceFragment extends Fragment {

    private RoundCornerProgressBar roundCornerProgressBar;

    /**
     * Creates an instance with no arguments; the fragment reads no arguments bundle.
     */
    protected static UpdateResourceFragment newInstance() {
        return new UpdateResourceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .fullScreen(false)
                .init();
        LiveEventBus
                .get("update_resource_progress", Float.class)
                .observe(this, aFloat -> {
                    if (roundCornerProgressBar != null) {
                        // Shifts the reported value up by 0.3 before scaling to percent: 0.5 gives
                        // (0.8 × 100) = 80; 0.8 gives 110, which the range check below drops.
                        int progress = (int) ((aFloat + 0.3f) * 100.0);
                        // Values outside 0 to 100 are ignored, so the bar keeps its last valid
                        // value.
                        if (progress >= 0 && progress <= 100) {
                            roundCornerProgressBar.setProgress(progress);
                        }
                    }
                });
        LiveEventBus
                .get("update_resource_success", Boolean.class)
                .observe(this, aBoolean -> {
                    boolean success = aBoolean;
                    try {
                        if (success) {
                            // Success goes forward to the comic list destination, and failure goes
                            // back up; any navigation exception, such as one from a null context,
                            // is swallowed.
                            NavigationUtils.navigation(getContext(), R.id.buddyComicListFragment);
                        } else {
                            NavigationUtils.navigationUp(getContext());
                        }
                    } catch (Exception e) {
                    }
                });
        LiveEventBus
                .get("update_resource_occur_error", Boolean.class)
                .observe(this, aBoolean -> {
                    if (aBoolean) {
                        // Goes back only while the fragment still has a context.
                        if (this.getContext() != null) {
                            NavigationUtils.navigationUp(getContext());
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_update_resource, container, false);
        roundCornerProgressBar = root.findViewById(R.id.ircp_progress_bar);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so progress events received after the view is gone skip the bar.
        roundCornerProgressBar = null;
    }
}
