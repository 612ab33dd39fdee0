/*
 * Feeds a ViewPager from a caller-supplied list of fragments and a parallel array of titles,
 * resuming only the page that is shown. getItemPosition lets a data-set refresh drop fragments
 * that have left the list. saveState returns null, so no pager state is saved.
 */
package com.lorrizo.buddy.old.uiLayer.core.adapter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * @Description Fragment适配器
 */
public class FragAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;
    private String[] titles;

    public FragAdapter(FragmentManager fm, String[] titles, List<Fragment> fragmentList) {
        // This behavior flag keeps off-screen pages below the RESUMED lifecycle state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragmentList, or later pages throw an index
        // error.
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of a crash.
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;
        // Fragments that are not added, or no longer in the list, report POSITION_NONE, so the
        // pager removes and rebuilds them after notifyDataSetChanged.
        if(fragment.isAdded()&&fragmentList.contains(object)){
            return fragmentList.indexOf(object);
        }else {
            return POSITION_NONE;
        }
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
