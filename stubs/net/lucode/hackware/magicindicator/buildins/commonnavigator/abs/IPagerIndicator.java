// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) IPagerIndicator: the mark drawn under the selected title. Written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

public interface IPagerIndicator {
    void onPageSelected(int position);

    void onPositionDataProvide(List<Rect> titleBounds);
}
