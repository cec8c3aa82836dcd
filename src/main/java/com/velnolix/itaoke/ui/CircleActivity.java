/*
 * Hosts two swipeable pages, BurstingDayFragment and MaterialFragment, under a fixed tab bar, with
 * a left icon that finishes the activity. onCreate inflates the layout, binds the views and hands
 * off to initView. initView sets up the status bar and passes the fragment list, together with
 * mTitles, to BaseFragmentAdapter for the ViewPager. Listeners in both directions keep the
 * selected tab and the page position in step.
 */
package com.velnolix.itaoke.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.fragment.circle.BurstingDayFragment;
import com.velnolix.itaoke.ui.fragment.circle.MaterialFragment;
import com.velnolix.itaoke.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleActivity extends FragmentActivity {


    @BindView(R.id.tab_circle)
    TabLayout tabLayout;
    @BindView(R.id.viewpage_circle)
    ViewPager viewPager;
    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.view)
    View view;

    ArrayList<Fragment> fragmentList;
    FragmentPagerAdapter fragmentAdapter;
    /**
     * Listed in the same order as fragmentList, so indexes 0 and 1 line up with the two fragments.
     */
    private List<String> mTitles = new ArrayList<String>() {
        {
            add("每日爆款");
            add("宣传素材");
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_circle);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Below API 23 the spacer view is hidden and immersive mode is skipped; from 23 up the
        // view stays visible and StatusBarUtil.immersive runs.
        if (Build.VERSION.SDK_INT<23) {
            view.setVisibility(View.GONE);
        }else {
            //修改状态栏
            StatusBarUtil.immersive(this);
        }
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // With an adapter set, setupWithViewPager below removes all tabs and rebuilds them from
        // the adapter's page titles, so these two tabs are replaced.
        tabLayout.addTab(tabLayout.newTab().setText("每日爆款"));
        tabLayout.addTab(tabLayout.newTab().setText("宣传素材"));
        fragmentList = new ArrayList<>();
        BurstingDayFragment bdf = new BurstingDayFragment();
        MaterialFragment mf = new MaterialFragment();
        fragmentList.add(bdf);
        fragmentList.add(mf);
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        viewPager.setAdapter(fragmentAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlighted tab after a swipe. getTabAt returns null for a position
                // with no tab, so the tab count must cover every page.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab moves the pager to the same index, the reverse of the page
                // listener above.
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

}
