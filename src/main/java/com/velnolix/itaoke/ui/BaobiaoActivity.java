/*
 * Fetches the user's earnings report and shows it on one screen, with a back arrow and a take-cash
 * link. onCreate inflates the layout, binds the annotated views, looks up the title-bar views by
 * hand and then calls init. init wires the clicks and sends one BaobiaoRequest with the stored uid
 * and token. The callback copies each value of the response into its TextView. Tapping the
 * take-cash view opens AvaiableRebateActivity.
 */
package com.velnolix.itaoke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.request.BaobiaoRequest;
import com.velnolix.itaoke.ui.response.BaobiaoResponse;
import com.velnolix.itaoke.utils.SpUtils;

public class BaobiaoActivity extends AppCompatActivity  implements View.OnClickListener{
    /**
     * left_img and center_text are found in bindViews through findViewById, not through the
     * annotations, so the binding class never sets or clears them.
     */
    View left_img;
    TextView center_text;
    /**
     * Each annotated TextView is assigned by ButterKnife.bind in onCreate and is null before that
     * call, so no code may touch these fields earlier.
     */
    @BindView(R.id.tv_report_balance)
    TextView tv_report_balance;
    @BindView(R.id.tv_report_estimate_now)
    TextView tv_report_estimate_now;
    @BindView(R.id.tv_report_settlement_income)
    TextView tv_report_settlement_income;
    @BindView(R.id.tv_report_estimate_yamout)
    TextView tv_report_estimate_yamout;
    @BindView(R.id.tv_report_take_cash)
    TextView tv_report_take_cash;
    @BindView(R.id.tv_report_today_payment_count)
    TextView tv_report_today_payment_count;
    @BindView(R.id.tv_report_tv_report_fansi_payment_count)
    TextView tv_report_tv_report_fansi_payment_count;
    @BindView(R.id.tv_report_today_ycount)
    TextView tv_report_today_ycount;
    @BindView(R.id.tv_report_yesterday_payment_count)
    TextView tv_report_yesterday_payment_count;
    @BindView(R.id.tv_report_yesterday_fans_count)
    TextView tv_report_yesterday_fans_count;
    @BindView(R.id.tv_report_yesterday_ycount)
    TextView tv_report_yesterday_ycount;
    @BindView(R.id.tv_report_self_payment_count)
    TextView tv_report_self_payment_count;
    @BindView(R.id.tv_report_self_yamout)
    TextView tv_report_self_yamout;
    @BindView(R.id.tv_report_fans_payment_count)
    TextView tv_report_fans_payment_count;
    @BindView(R.id.tv_report_fans_yamout)
    TextView tv_report_fans_yamout;
    @BindView(R.id.tv_report_cumulative_income)
    TextView tv_report_cumulative_income;

    int fontSize1=14;
    int fontSize2=12;
    /**
     * Set only in onSuccess, so it stays null until the request returns and after any failure.
     */
    BaobiaoResponse baobiaoResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baobiao);
        // The bind has to follow setContentView, because the views are looked up in the inflated
        // layout. It also has to precede init, which reads the bound fields at once.
        ButterKnife.bind(this);
        bindViews();
        init();
    }
    private void bindViews() {
        left_img=findViewById(R.id.left_img);
        center_text=(TextView)findViewById(R.id.center_text);
    }
    private void init(){
        left_img.setVisibility(View.VISIBLE);
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        center_text.setText("收益报表");
        tv_report_take_cash.setOnClickListener(this);
        // uid and token are read from stored preferences and sent as they are. The request goes
        // out once per onCreate, so a recreated activity fetches again.
        String uid=SpUtils.getString(App.getApp(),"uid");
        String token=SpUtils.getString(App.getApp(),"token");
        HttpUtil.call(new BaobiaoRequest(uid,token), new CirclesHttpCallBack<BaobiaoResponse>() {
            @Override
            public void onFail(String code, String data) {
                // A failure only logs the data under tag AAA, and the views keep whatever text the
                // layout gave them.
                Log.d("AAA",data);
            }

            @Override
            public void onSuccess(final BaobiaoResponse response, String message) {
                baobiaoResponse=response;
                // Money amounts below get a ￥ prefix, but the balance and every payment and fan
                // count are shown without one.
                tv_report_balance.setText(response.getUser_money());
                tv_report_cumulative_income.setText("累计结算收益："+response.getUser_income());
                tv_report_estimate_now.setText("￥"+response.getLast_month_yamout());
                tv_report_settlement_income.setText("￥"+response.getLast_month_amout());
                tv_report_estimate_yamout.setText("￥"+response.getThis_month_yamout());
                tv_report_today_payment_count.setText(response.getToday_payment_count());
                tv_report_tv_report_fansi_payment_count.setText(response.getToday_fans_count());
                tv_report_today_ycount.setText("￥"+response.getToday_ycount());
                tv_report_yesterday_payment_count.setText(response.getYesterday_payment_count());
                tv_report_yesterday_fans_count.setText(response.getYesterday_fans_count());
                tv_report_yesterday_ycount.setText("￥"+response.getYesterday_ycount());
                tv_report_self_payment_count.setText(response.getSelf_payment_count());
                tv_report_self_yamout.setText("￥"+response.getSelf_yamout());
                tv_report_fans_payment_count.setText(response.getFans_payment_count());
                tv_report_fans_yamout.setText("￥"+response.getFans_yamout());

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the take-cash view is registered with this listener, because the back arrow has its
        // own anonymous listener.
        switch (v.getId()){
            case R.id.tv_report_take_cash:
                startActivity(new Intent().setClass(BaobiaoActivity.this,AvaiableRebateActivity.class));
                break;
        }
    }
}
