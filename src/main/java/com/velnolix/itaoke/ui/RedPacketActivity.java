/*
 * Shows the user's red packets in three swipeable tabs (unused, used and expired), each backed by
 * its own fragment. onCreate builds the three fragments before initFragment runs. initFragment
 * pairs the fragments with titles by index in a TabPagerAdapter, sets that adapter on the
 * ViewPager and links the tab strip to the pager. The back icon closes the screen.
 */
package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.adapter.TabPagerAdapter;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;
import com.velnolix.itaoke.ui.tab.redpacket.Fragment_red_packet;
import com.velnolix.itaoke.ui.tab.redpacket.Fragment_red_packet_expire;
import com.velnolix.itaoke.ui.tab.redpacket.Fragment_red_packet_used;

/**
 * 我的红包
 *
 */
public class RedPacketActivity extends FragmentActivity{

    @BindView(R.id.left_img)
    ImageView iv_set_back;
    // 红包列表ViewPager
    @BindView(R.id.red_packet_pager)
    ViewPager red_packet_pager;

    @BindView(R.id.tabs_red_packet)
    PagerSlidingTabStrip tabs_red_packet;

    //碎片1，未使用
    private Fragment fragment1;
    //碎片2，已使用
    private Fragment fragment2;
    // 碎片3已过期
    private Fragment fragment3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);
        ButterKnife.bind(this);
        TextView tv_title=(TextView)findViewById(R.id.center_text);
        tv_title.setText("我的红包");

        //Fragment
        fragment1 = new Fragment_red_packet();
        fragment2 = new Fragment_red_packet_used();
        fragment3 = new Fragment_red_packet_expire();

        //ViewPager初始化
        initFragment();

        //返回按钮
        iv_set_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //ViewPager初始化
    public void initFragment() {

        // Titles and fragments pair by position: index 0 "未使用" goes with the unused fragment, 1
        // with used and 2 with expired, so both arrays must keep the same order.
        String[] tab_titles = {"未使用", "已使用", "已过期"};

        Fragment[] fragments = {fragment1, fragment2, fragment3};


        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tab_titles);

        // Looked up by id again; this is the same view as the bound tabs_red_packet field.
        PagerSlidingTabStrip tab_activity = (PagerSlidingTabStrip) findViewById(R.id.tabs_red_packet);

        red_packet_pager.setAdapter(adapter);

        // Opens on the first tab, the unused packets.
        red_packet_pager.setCurrentItem(0);

        // TabsStrip
        tab_activity.setViewPager(red_packet_pager);

        tab_activity.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
