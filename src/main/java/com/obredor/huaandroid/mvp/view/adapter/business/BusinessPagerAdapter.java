/*
 * Serves a fixed list of fragments to a ViewPager, one page per entry, where page i is the
 * fragment at index i.
 */
package com.obredor.huaandroid.mvp.view.adapter.business;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of a pager, one fragment each, in the order given.
 */
public class BusinessPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    /**
     * The list is stored, not copied, so getCount follows later changes to it; behavior goes
     * straight to FragmentPagerAdapter's lifecycle mode.
     */
    public BusinessPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
