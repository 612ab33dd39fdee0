// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) IPagerTitleView: a title that is told when its page is selected. Written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
