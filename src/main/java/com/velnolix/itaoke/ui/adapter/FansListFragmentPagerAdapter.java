package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * One page per fans tier; the tab titles carry the tier counts once they are known.
 */
public class FansListFragmentPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    private String[] tabTitles;

    public FansListFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        tabTitles = new String[fragments.length];
        for (int i = 0; i < tabTitles.length; i++) {
            tabTitles[i] = "0个";
        }
    }

    public void setTabTitles(int position, String title) {
        tabTitles[position] = title;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
