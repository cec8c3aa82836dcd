/*
 * Shows the signed-in user's fans: a header with the total fan count and amount, and three tabs,
 * each backed by a FansListFragment page. onCreate inflates the layout and calls bindViews, which
 * builds the pager and tabs and then sends one request through loadData. The success callback of
 * that request passes the response to setData, which fills the header and retitles the three tabs.
 * The tabs must exist before setData runs, and they do, because bindViews attaches them before the
 * request is sent.
 */
package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.FansListFragmentPagerAdapter;
import com.velnolix.itaoke.ui.fragment.FansListFragment;
import com.velnolix.itaoke.ui.request.AgenFansRequest;
import com.velnolix.itaoke.ui.response.AgenFansResponse;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;

/**
 * 我的粉丝列表页
 *
 */
public class FansListActivity extends FragmentActivity {

    private TextView mTxt_fans_count;
    private TextView mTxt_fans_money;
    private TabLayout mSliding_tabs;
    private ViewPager mViewpager;
    private FansListFragmentPagerAdapter mPagerAdapter;
    @Override

    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans_list);
        bindViews();

    }

    private void bindViews() {
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.center_text)).setText("我的粉丝");
        mTxt_fans_count = (TextView) findViewById(R.id.txt_fans_count);
        mTxt_fans_money = (TextView) findViewById(R.id.txt_fans_money);
        mSliding_tabs = (TabLayout) findViewById(R.id.sliding_tabs);
        // The TabLayout's first child is the strip that holds the tab views, so dividers set on it
        // appear between the tabs.
        LinearLayout linearLayout = (LinearLayout) mSliding_tabs.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this,R.drawable.layout_divider_vertical));
        mViewpager = (ViewPager) findViewById(R.id.viewpager);
        // Pages are created with indexes 0 to 2, and setupWithViewPager below derives the tabs
        // from this adapter, which gives exactly three.
        Fragment[] fragments = new Fragment[]{FansListFragment.newInstance(0),FansListFragment.newInstance(1),FansListFragment.newInstance(2)};
        mPagerAdapter = new FansListFragmentPagerAdapter(getSupportFragmentManager(),fragments,this);
        mViewpager.setAdapter(mPagerAdapter);
        mSliding_tabs.setupWithViewPager(mViewpager);
        loadData(0);
    }
    public void loadData(int position){
        // Needs a signed-in user, since the uid and token from that user go into the request.
        UserInfoBean.userToken user_token = UserManager.getManager().getCurrentUser().getUser_token();
        // The page sent to the server is one-based, so position 0 sends "1".
        String page = String.valueOf(position+1);
        AgenFansRequest request = new AgenFansRequest(user_token.getUid(),user_token.getToken(),"1",page,"time_desc");
        HttpUtil.call(request, new CirclesHttpCallBack<AgenFansResponse>() {
            @Override
            public void onSuccess(AgenFansResponse result, String msg) {
               setData(result);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }
    public void setData(AgenFansResponse resp){
        // For a total of 12 the header reads "累计粉丝 12 人"; the amount is shown as returned.
        mTxt_fans_count.setText("累计粉丝 "+resp.getTotal_fans()+" 人");
        mTxt_fans_money.setText(resp.getTotal_amount());
        // Titles are stored in the adapter and also set on the visible tabs, so both hold the same
        // text; for example, a getOne_fans() of 5 gives "5个" on the first tab.
        mPagerAdapter.setTabTitles(0,resp.getOne_fans()+"个");
        mPagerAdapter.setTabTitles(1,resp.getTwo_fans()+"个");
        mPagerAdapter.setTabTitles(2,resp.getThree_fans()+"个");
        mSliding_tabs.getTabAt(0).setText(resp.getOne_fans()+"个");
        mSliding_tabs.getTabAt(1).setText(resp.getTwo_fans()+"个");
        mSliding_tabs.getTabAt(2).setText(resp.getThree_fans()+"个");
    }
}
