/*
 * Pages a given list of fragments in a ViewPager, with one title per page. Only the current
 * fragment is resumed, as the behavior flag in the constructor sets. getItemPosition reports where
 * an added fragment now sits in the list, or POSITION_NONE so the pager drops it, and saveState
 * returns null so the adapter saves no fragment state.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class PasterTagViewPagerAdapter extends FragmentStatePagerAdapter {

    private FragmentManager fragmentManager;
    private List<Fragment> fragmentList;
    /**
     * Indexed by page position, so it needs at least as many entries as the fragment list or
     * getPageTitle throws.
     */
    private String[] titles;

    public PasterTagViewPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentManager = fm;
        fragmentList = fragments;
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // A fragment that is not added, or no longer in the list, returns POSITION_NONE and is
        // removed by the pager.
        if (fragment.isAdded()) {
            if (fragmentList.contains(object)) {
                return fragmentList.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
