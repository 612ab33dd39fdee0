/*
 * Pages through a fixed list of fragments, taking titles from a parallel array. The titles array
 * therefore needs at least as many entries as fragmentList.
 */
package com.lorrizo.buddy.uiLayer.core.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragAdapter extends FragmentPagerAdapter {

    private String[] titles;
    private List<Fragment> fragmentList;

    public FragAdapter(@NonNull FragmentManager fm, String[] titles, List<Fragment> fragmentList) {
        // Only the fragment of the page on screen is resumed; the others are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        this.fragmentList = fragmentList;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns the fragment's index while it is added and still in the list. Otherwise it
        // returns POSITION_NONE, so the pager drops the fragment on the next notifyDataSetChanged.
        return ((Fragment)object).isAdded()&&fragmentList.contains(object)?fragmentList.indexOf(object):POSITION_NONE;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null saves no adapter state, so nothing is restored from it.
        return null;
    }
}
