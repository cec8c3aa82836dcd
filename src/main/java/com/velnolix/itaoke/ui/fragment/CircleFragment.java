/*
 * Hosts two child pages, daily hot items and promotional material, in a ViewPager paired with a
 * TabLayout. onCreateView inflates and binds the layout. onActivityCreated sets the title from the
 * "title" argument, creates the two page fragments, gives them with mTitles to a
 * BaseFragmentAdapter on the child fragment manager, and links pager and tabs both ways.
 * onDestroyView unbinds and nulls the unbinder, so a repeated call does nothing.
 */
package com.velnolix.itaoke.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.BaseFragmentAdapter;
import com.velnolix.itaoke.ui.fragment.circle.BurstingDayFragment;
import com.velnolix.itaoke.ui.fragment.circle.MaterialFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：展示所添加的fragment，用以实现分页面的展示
 */

public class CircleFragment extends Fragment {
    @BindView(R.id.tab_circle)
    TabLayout tabLayout;
    @BindView(R.id.viewpage_circle)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.view)
    View view;
    private Unbinder unbinder;
    FragmentPagerAdapter fragmentAdapter;
    ArrayList<Fragment> fragmentList;
    /**
     * Page titles handed to the adapter; index 0 must stay BurstingDayFragment's and index 1
     * MaterialFragment's, matching fragmentList.
     */
    private List<String> mTitles = new ArrayList<String>() {{
        add("每日爆款");
        add("宣传素材");
    }};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_circle, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Below API level 23 the view bound to R.id.view is removed from layout.
        if (Build.VERSION.SDK_INT < 23) {
            view.setVisibility(View.GONE);
        }
        left_img.setVisibility(View.INVISIBLE);
        // getArguments() must be non-null, or this call throws; callers have to supply a "title"
        // string.
        tv_title.setText(getArguments().getString("title"));
        tabLayout.addTab(tabLayout.newTab().setText("每日爆款"));
        tabLayout.addTab(tabLayout.newTab().setText("宣传素材"));
        //适配
        fragmentList = new ArrayList<Fragment>();
        BurstingDayFragment fragment1 = new BurstingDayFragment();
        MaterialFragment fragment2 = new MaterialFragment();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        // The child fragment manager makes the two pages belong to this fragment rather than to
        // the activity.
        fragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager to tab: a swipe selects the matching tab.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so mTitles decides
        // the tab text shown.
        tabLayout.setupWithViewPager(viewPager);
        //点击切换大分类
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab to pager: tapping a tab moves the pager to the same position.
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset let onDestroyView run more than once without unbind throwing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

}
