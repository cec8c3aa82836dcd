package com.velnolix.itaoke.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the caller's fragment list with titles at the same index. The caller may clear and
 * refill the list; notifyDataSetChanged then shows the new fragment instances.
 */
public class BaseFragmentAdapter extends FragmentPagerAdapter {
	private ArrayList<Fragment> fragmentList;
	private List<String> mTitles;

	public BaseFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList, List<String> titles) {
		super(fm);
		this.fragmentList = fragmentList;
		this.mTitles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTitles.get(position);
	}

	// Tags follow the fragment instance, not the position, so refilled pages are not mistaken
	// for the old ones still held by the FragmentManager.
	@Override
	public long getItemId(int position) {
		return System.identityHashCode(fragmentList.get(position));
	}

	@Override
	public int getItemPosition(Object object) {
		int index = fragmentList.indexOf(object);
		return index < 0 ? POSITION_NONE : index;
	}
}
