/*
 * Shows the user's annualized-return figure and five savings ratios fetched in one request, each
 * ratio paired with an up or down arrow. onCreate binds the views, sets the title and back action,
 * then calls afterInitView, which fills every field only in its success callback. Three buttons
 * lead to the home screen, to the poster screen after a login check, or to the shake screen.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.pay.RxBus;
import com.velnolix.itaoke.ui.bean.AnnualIncomeBean;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.MAKE_MONEY_DETAILS_request;
import com.velnolix.itaoke.utils.ActivityGoto;

public class AnnualIncomeActivity extends Activity {

    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;

    @BindView(R.id.tv_annual_year_rate)
    TextView tv_annual_year_rate; // 年化收益率

    @BindView(R.id.tv_income_spending)
    TextView tv_income_spending;   // 消费省钱比例
    @BindView(R.id.iv_income_spending)
    ImageView iv_income_spending;  // 消费省钱箭头

    @BindView(R.id.tv_income_usages)
    TextView tv_income_usages;//服务省钱比例
    @BindView(R.id.iv_income_usages)
    ImageView iv_income_usages; //服务省钱箭头

    @BindView(R.id.tv_income_shopping)
    TextView tv_income_shopping;//购物省钱比率
    @BindView(R.id.iv_income_shopping)
    ImageView iv_income_shopping;//购物省钱箭头

    @BindView(R.id.tv_income_shares)
    TextView tv_income_shares;//赚钱分享比例
    @BindView(R.id.iv_income_shares)
    ImageView iv_income_shares; //赚钱分享箭头

    @BindView(R.id.tv_income_friend)
    TextView tv_income_friend; //邀请好友比例
    @BindView(R.id.iv_income_friend)
    ImageView iv_income_friend;//邀请好友箭头

    @BindView(R.id.tv_annual_shares)
    TextView tv_annual_shares;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annual_income);
        // Must run before the title and back button are touched, since both are bound fields.
        ButterKnife.bind(this);
        titleTv.setText("提高年化收益");
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        afterInitView();
    }

    public void afterInitView() {
        // The request carries the uid and token from BaseUserInfo; a success fills all five ratio
        // and arrow pairs and the yearly rate.
        HttpUtil.call(new MAKE_MONEY_DETAILS_request(BaseUserInfo.getInstance().getUid(),BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack<AnnualIncomeBean>() {
            @Override
            public void onSuccess(AnnualIncomeBean value, String method) {

                tv_income_spending.setText(value.getSpending());
                        // A status of exactly "1" shows the up arrow and any other value the down
                        // arrow; the same rule repeats for usages, shopping, shares and friend.
                        if (value.getSpending_status().equals("1")){
                            iv_income_spending.setImageResource(R.drawable.ic_make_up);
                        }else {
                            iv_income_spending.setImageResource(R.drawable.ic_make_down);
                        }
                tv_income_usages.setText(value.getUsages());
                if (value.getUsages_status().equals("1")){
                    iv_income_usages.setImageResource(R.drawable.ic_make_up);
                }else {
                    iv_income_usages.setImageResource(R.drawable.ic_make_down);
                }

                tv_income_shopping.setText(value.getShopping());
                if (value.getShopping_status().equals("1")){
                    iv_income_shopping.setImageResource(R.drawable.ic_make_up);
                }else {
                    iv_income_shopping.setImageResource(R.drawable.ic_make_down);
                }

                tv_income_shares.setText(value.getShares());
                if (value.getShares_status().equals("1")){
                    iv_income_shares.setImageResource(R.drawable.ic_make_up);
                }else {
                    iv_income_shares.setImageResource(R.drawable.ic_make_down);
                }

                tv_income_friend.setText(value.getFriend());
                if (value.getFriend_status().equals("1")){
                    iv_income_friend.setImageResource(R.drawable.ic_make_up);
                }else {
                    iv_income_friend.setImageResource(R.drawable.ic_make_down);
                }

                tv_annual_year_rate.setText(value.getYear_rate());
            }

            // Failures are ignored, so the fields keep whatever the layout defines.
            @Override
            public void onFail(String key, String msg) {

            }
        });
    }
    /**
     * One handler serves all three buttons, chosen by view id.
     */
    @OnClick({R.id.tv_annual_shoping,R.id.tv_annual_shares,R.id.tv_annual_shake})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_annual_shoping:
                // Posts "home" with true on RxBus before starting MainActivity, then this screen
                // finishes.
                RxBus.getInstance().post("home",true);
                startActivity(new Intent(AnnualIncomeActivity.this,MainActivity.class));
                finish();
                finish();
                break;
            case R.id.tv_annual_shares:
                // PosterActivity opens only when checkLogin returns true for this activity;
                // otherwise nothing is started here.
                if(ActivityGoto.getInstance().checkLogin(this, false)) {
                    startActivity(new Intent().setClass(this, PosterActivity.class));
                }
                break;
            case R.id.tv_annual_shake:
                startActivity(new Intent().setClass(this, ShakeActivity.class));
                break;
        }
    }
}
