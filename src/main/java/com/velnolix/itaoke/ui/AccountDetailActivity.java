/*
 * Shows an account-detail screen with three swipeable tabs. onCreate removes the title bar, sets
 * the layout, binds views with ButterKnife, sets the header text and creates the three fragments.
 * initFragment then pairs the fragments with tab titles in a TabPagerAdapter on the ViewPager and
 * attaches the PagerSlidingTabStrip to it. initTitle makes the left image close the screen.
 */
package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.adapter.TabPagerAdapter;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;
import com.velnolix.itaoke.ui.tab.acountdetail.Fragment_credit_detail;
import com.velnolix.itaoke.ui.tab.acountdetail.Fragment_fenxiao_detail;
import com.velnolix.itaoke.ui.tab.acountdetail.Fragment_tixian_detail;

public class AccountDetailActivity extends FragmentActivity {

    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.left_img)
    ImageView iv_left_back;

    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_account_detail);
        // Binding must follow setContentView so viewPager and iv_left_back can be found in the
        // layout; initFragment and initTitle both use them.
        ButterKnife.bind(this);

        TextView textView = (TextView) findViewById(R.id.center_text);
        textView.setText("账户明细");

        // Created before initFragment, which copies these three fields into the adapter's array.
        fragment1 = new Fragment_fenxiao_detail();
        fragment2 = new Fragment_credit_detail();
        fragment3 = new Fragment_tixian_detail();
        initFragment();

        initTitle();
    }

    public void initFragment(){

        // Titles and fragments pair by index: tab 0 is Fragment_fenxiao_detail, tab 1
        // Fragment_credit_detail and tab 2 Fragment_tixian_detail. Both arrays must keep the same
        // order and length.
        String[] tabTitle = {"收入明细","积分明细", "提现记录"};
        Fragment[] fragments = new Fragment[3];

        fragments[0] = fragment1;
        fragments[1] = fragment2;
        fragments[2] = fragment3;

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),fragments,tabTitle);
        PagerSlidingTabStrip indicator = (PagerSlidingTabStrip) findViewById(R.id.tabs);

        viewPager.setAdapter(adapter);
        // Opens on the first tab before the strip is linked to the pager.
        viewPager.setCurrentItem(0);
        indicator.setViewPager(viewPager);
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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

    private void initTitle(){
        iv_left_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }



}
