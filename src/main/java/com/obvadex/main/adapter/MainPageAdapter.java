package com.obvadex.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * FragmentPagerAdapter for the main page. The pager asks getCount for the number of pages and
 * getItem for the fragment at each position.
 */
public class MainPageAdapter extends FragmentPagerAdapter {

    @Override
    public int getCount() {
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return null;
    }

    protected MainPageAdapter() {
        super(null);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        StringBuilder builder = new StringBuilder();
        builder.append("getPagetitl: ");
        throw null;
    }
}
