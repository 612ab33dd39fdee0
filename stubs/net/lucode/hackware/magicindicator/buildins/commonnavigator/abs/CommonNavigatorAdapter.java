// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) CommonNavigatorAdapter: supplies the title count, title views and indicator. Written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
