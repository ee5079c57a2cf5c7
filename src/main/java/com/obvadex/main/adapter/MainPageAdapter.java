/*
 * Supplies a ViewPager with fragments from a list that callers fill after construction, and labels
 * each page from a title array indexed by the same position.
 */
package com.obvadex.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {

    /**
     * getCount and getItem read this list directly, so page order is list order and the page count
     * follows its size.
     */
    public List<Fragment> fragmentList = new ArrayList<>();

    public String[] titles;

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    public MainPageAdapter(@NonNull FragmentManager fm, String[] titles, int behavior) {
        super(fm, behavior);
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // There is no bounds check, so titles needs at least as many entries as fragmentList, or a
        // page title lookup throws.
        return titles[position];
    }
}
