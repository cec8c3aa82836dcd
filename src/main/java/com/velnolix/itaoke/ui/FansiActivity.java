/*
 * Shows the user's fans on three tabbed pages (all, direct, recommended), and a drop-down in the
 * title bar filters them by membership level. ButterKnife binds the views in onCreate.
 * beforeInitView then styles the title bar, and initView creates the adapter over the shared
 * fragmentList and builds the pager. Choosing a filter in the popup stores a new member code,
 * empties fragmentList and rebuilds the three pages with that code, so the adapter and the list
 * stay the same objects throughout.
 */
package com.velnolix.itaoke.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.BaseFragmentAdapter;
import com.velnolix.itaoke.ui.fragment.FragmentMyFansi;

import java.util.ArrayList;
import java.util.List;

public class FansiActivity extends AppCompatActivity implements View.OnClickListener {
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    /**
     * Each initView call sets these fields to this instance's views.
     */
    public TextView tv_vip_ordinary;
    public TextView tv_vip_super;
    ArrayList<Fragment> fragmentList;
    FragmentPagerAdapter fragmentAdapter;
    TextView tv_popup_all;
    TextView tv_popup_super;
    TextView tv_popup_pt;
    /**
     * Membership filter passed to every page: "2" for all, "1" for super members and "0" for
     * ordinary ones, matching the labels that onClick sets.
     */
    private String member = "2";
    /**
     * This order gives the tab titles and matches the order of the pages built in initViewPager.
     */
    private List<String> mTitles = new ArrayList<String>() {{
        add("全部粉丝");
        add("直属粉丝");
        add("推荐粉丝");
    }};
    /**
     * Created on the first tap of the title-bar filter and reused after that.
     */
    PopupWindow popupWindow = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fansi);
        ButterKnife.bind(this);
        beforeInitView();
        initView();
    }

    public void beforeInitView() {
        titleTv.setText("我的粉丝");
        tv_right_title.setText("全部");
        Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_store_list_selete_down);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tv_right_title.setCompoundDrawables(null, null, rightDrawable, null);
    }

    public void initView() {
        fragmentList = new ArrayList<>();
        // Created once with the still-empty fragmentList, which initViewPager then fills.
        fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        tv_vip_ordinary = (TextView) findViewById(R.id.tv_vip_ordinary);
        tv_vip_super = (TextView) findViewById(R.id.tv_vip_super);
        initSelect();
        initViewPager();
        title_bar_back.setOnClickListener(this);
        tv_right_title.setOnClickListener(this);
    }

    private void initSelect() {
        // Fixed mode spreads the three tabs across the full width instead of letting them scroll.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < mTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(mTitles.get(i)));
        }
    }

    /**
     * Fills fragmentList with three new pages for the current member code, then reattaches the
     * adapter. A filter change calls this again after clearing the list. Each call also replaces
     * the page-change listener and tab listener.
     */
    private void initViewPager() {
        // Page codes "0", "1" and "2" follow the same order as mTitles, and each page also gets
        // the current member filter.
        FragmentMyFansi allFragment = FragmentMyFansi.newInstance("0",member);
        FragmentMyFansi directlyFragment = FragmentMyFansi.newInstance("1",member);
        FragmentMyFansi promoteFragment = FragmentMyFansi.newInstance("2",member);
        fragmentList.add(allFragment);
        fragmentList.add(directlyFragment);
        fragmentList.add(promoteFragment);
        viewPager.setAdapter(fragmentAdapter);
        // Opens on the page given by the intent's "status" extra, or on page 0. A filter change
        // runs this again, so the pager returns to that page rather than staying on the one being
        // viewed.
        viewPager.setCurrentItem(getIntent().getIntExtra("status", 0));
        // A limit of 3 keeps all three pages alive, so swiping never recreates them.
        viewPager.setOffscreenPageLimit(3);
        // Clearing first keeps repeat calls from stacking listeners on the pager and the tabs.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.clearOnTabSelectedListeners();
        // setupWithViewPager rebuilds the tabs from the adapter's page titles and adds its own
        // listeners, so the custom tab listener is added after it.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_right_title:
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    View popupView = LayoutInflater.from(this).inflate(R.layout.popup_fansi, null, false);
                    // A transparent background together with outside-touchable and focusable lets
                    // a tap outside the popup, or the back key, dismiss it.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.setContentView(popupView);
                    tv_popup_all = (TextView) popupView.findViewById(R.id.tv_popup_all);
                    tv_popup_super = (TextView) popupView.findViewById(R.id.tv_popup_super);
                    tv_popup_pt = (TextView) popupView.findViewById(R.id.tv_popup_pt);
                    // The popup items route back to this same onClick, where the cases below
                    // handle them.
                    tv_popup_all.setOnClickListener(this);
                    tv_popup_super.setOnClickListener(this);
                    tv_popup_pt.setOnClickListener(this);
                }
                popupWindow.showAsDropDown(v);
                break;
            case R.id.tv_popup_all:
                popupWindow.dismiss();
                tv_right_title.setText("全部");
                member = "2";
                // The list is emptied before initViewPager appends three new pages; without this
                // step it would hold six.
                fragmentList.clear();
                initViewPager();
                // Tells the adapter that its pages changed, so the pager shows the new ones.
                fragmentAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_popup_super:
                popupWindow.dismiss();
                tv_right_title.setText("超级会员");
                member = "1";
                fragmentList.clear();
                initViewPager();
                fragmentAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_popup_pt:
                popupWindow.dismiss();
                member = "0";
                tv_right_title.setText("普通会员");
                fragmentList.clear();
                initViewPager();
                fragmentAdapter.notifyDataSetChanged();
                break;
        }

    }
}
