package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Arrays;

/**
 * One page per fans tier; the tab titles carry the tier counts once they are known.
 */
public class FansListFragmentPagerAdapter extends TabPagerAdapter {
    public FansListFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments, Context context) {
        super(fm, fragments, new String[fragments.length]);
        Arrays.fill(titles, "0个");
    }

    public void setTabTitles(int position, String title) {
        titles[position] = title;
    }
}
