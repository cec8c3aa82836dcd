/*
 * Pages a supplied list of fragments, one page per entry, optionally titled from a parallel list
 * of category beans whose names become the tab titles.
 */
package com.velnolix.itaoke.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velnolix.itaoke.ui.bean.IndexDataBean;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter1 extends FragmentPagerAdapter {
	private List<Fragment> fragmentList = new ArrayList<>();
	/**
	 * This list stays null when the two-argument constructor is used. That constructor therefore
	 * suits only pagers that never ask for titles.
	 */
	private List<IndexDataBean.CateBean> mTitles;


	public BaseFragmentAdapter1(FragmentManager fm, List<Fragment> fragmentList) {
		super(fm);
		this.fragmentList = fragmentList;
	}

	public BaseFragmentAdapter1(FragmentManager fragmentManager, List<Fragment> fragments, List<IndexDataBean.CateBean> list) {
		super(fragmentManager);
		this.fragmentList=fragments;
		this.mTitles = list;
	}


	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are matched to pages by index, so mTitles needs at least as many entries as
		// fragmentList.
		return mTitles.get(position).getName();
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentList.get(position);

	}

	@Override
	public int getCount() {
		return fragmentList.size();
	}
}
