package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.adapter.TabPagerAdapter;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;
import com.velnolix.itaoke.ui.tab.myorder.Fragment_taobao_rebate;
import com.velnolix.itaoke.ui.tab.myorder.Fragment_tianmao_rebate;

/**
 * 我的订单 / 粉丝订单（extra "isFans"）：淘宝与天猫两个标签页（order_type "0" / "1"），
 * 按 extra "status"（int，默认 -1 全部）筛选，extra "num" 选中初始标签页。
 */
public class MyOrderActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        boolean isFans = getIntent().getBooleanExtra("isFans", false);
        String status = String.valueOf(getIntent().getIntExtra("status", -1));
        ((TextView) findViewById(R.id.center_text)).setText(isFans ? "粉丝订单" : "我的订单");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Fragment[] fragments = {
                Fragment_taobao_rebate.newInstance(status, isFans, "0"),
                // The Tmall list has no fans variant, so fans' Tmall orders use the general list.
                isFans ? Fragment_taobao_rebate.newInstance(status, true, "1") : new Fragment_tianmao_rebate(this, status)};
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"淘宝订单", "天猫订单"}));
        int num = getIntent().getIntExtra("num", 0);
        pager.setCurrentItem(num >= 0 && num < fragments.length ? num : 0);
        ((PagerSlidingTabStrip) findViewById(R.id.tabs)).setViewPager(pager);
    }
}
