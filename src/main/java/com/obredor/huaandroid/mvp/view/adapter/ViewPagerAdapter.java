/*
 * Pages through a fixed list of fragments with optional titles, one fragment per page.
 */
package com.obredor.huaandroid.mvp.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> mFragments ;
    private ArrayList<String> titles ;

    public ViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> title) {
        // With this behavior only the current page's fragment reaches RESUMED, and the other pages
        // stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = title ;
        this.mFragments = fragments ;
    }



    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // If there are fewer titles than fragments, the extra pages get an empty title instead of
        // an exception.
        return position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the fragment instance rather than the position, so putting a different
        // fragment at a position gives a new id and the pager does not reuse the old one.
        return mFragments.get(position).hashCode() ;
    }

}
