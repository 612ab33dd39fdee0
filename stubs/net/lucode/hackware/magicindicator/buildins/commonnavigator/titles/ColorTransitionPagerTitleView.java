// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) ColorTransitionPagerTitleView: a SimplePagerTitleView whose colour follows selection. Written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {
    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }
}
