/*
 * Pager adapter that serves a fixed list of fragments with matching tab titles, and only the
 * current fragment is resumed. getItemPosition keeps a fragment at its index while it is added and
 * still in the list, and reports POSITION_NONE otherwise so the pager removes it. saveState
 * returns null, so the adapter stores no state for the pager to restore.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class RankListViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titles;

    public RankListViewPagerAdapter(FragmentManager fm, String[] array, List<Fragment> list) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentList = list;
        titles = array;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragmentList, or a page beyond the last title
        // throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of failing.
        return fragmentList == null ? 0 : fragmentList.size();
    }


    @Override
    public int getItemPosition(Object object) {
        if (((Fragment) object).isAdded()) {
            if (fragmentList.contains(object)) {
                return fragmentList.indexOf(object);     // 只要列表里还有fragment对应的fragment的位置，则直接返回即可。
            }
        }
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

}
