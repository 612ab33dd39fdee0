// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) IPagerNavigator: what a MagicIndicator forwards page events to. Written from this app's calls.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToMagicIndicator();
}
