// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) FragmentContainerHelper: moves the indicators to a newly selected page. Written from this app's calls.
package net.lucode.hackware.magicindicator;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> indicators = new ArrayList<>();
    private Interpolator interpolator;
    private int duration = 150;

    public FragmentContainerHelper(MagicIndicator... magicIndicators) {
        indicators.addAll(Arrays.asList(magicIndicators));
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Jumps straight to the page: the interpolator and duration are kept but never read, unlike
     * the library, which animates the move with them.
     */
    public void handlePageSelected(int selectedIndex) {
        for (MagicIndicator indicator : indicators) {
            indicator.onPageSelected(selectedIndex);
            indicator.onPageScrolled(selectedIndex, 0f, 0);
        }
    }
}
