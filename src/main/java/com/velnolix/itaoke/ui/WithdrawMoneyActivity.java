/*
 * Runs the withdrawal screen: fixed title texts, the available balance and a description from the
 * launch response, and the account text from BaseUserInfo. The typed amount is sent with the
 * user's uid and token through HttpUtil. On success, and also from the right-hand title link, the
 * activity opens AccountDetailsActivity with the same extras and finishes. The modify link opens
 * BindAlipayActivity with "modify" set.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.request.WithdrawRequest;

public class WithdrawMoneyActivity extends Activity {
    @BindView(R.id.tv_withdraw_balance)
    TextView tv_withdraw_balance;
    @BindView(R.id.et_withdraw_amount)
    EditText et_withdraw_amount;
    @BindView(R.id.tv_withdraw_alipay)
    TextView tv_withdraw_alipay;
    @BindView(R.id.tv_withdraw_info)
    TextView tv_withdraw_info;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_money);
        ButterKnife.bind(this);
        // Both steps read bound views, so they must run after ButterKnife.bind.
        beforeInitView();
        initView();
    }

    public void beforeInitView() {
        titleTv.setText("提现");
        tv_right_title.setText("提现记录");
        tv_right_title.setTextColor(getResources().getColor(R.color.gray));
    }


    public void initView() {
        // The balance is read once at creation, so unlike the account text it is not refreshed
        // when the user returns from another screen.
        tv_withdraw_balance.setText("可用余额：" + BaseUserInfo.getInstance().getMoney() + "元");
        tv_withdraw_info.setText(UserManager.getManager().getLaunchResponse().getDraw_description());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is read on every resume rather than in initView, so a value changed while another
        // screen was in front shows on return.
        tv_withdraw_alipay.setText(BaseUserInfo.getInstance().getAlipay_account());
    }

    @OnClick({R.id.tv_withdraw_modify, R.id.tv_withdraw_btn, R.id.tv_right_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_withdraw_modify:
                startActivity(new Intent().putExtra("modify", true).setClass(WithdrawMoneyActivity.this, BindAlipayActivity.class));
                break;
            case R.id.tv_withdraw_btn:
                // The request carries the raw amount text plus the uid and token, and the callback
                // runs when HttpUtil reports the result.
                HttpUtil.call(new WithdrawRequest(et_withdraw_amount.getText().toString(), BaseUserInfo.getInstance().getUid()
                        , BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack() {
                    @Override
                    public void onSuccess(Object json, String url) {
                        // Uses the same target and extras as the record link below; finishing
                        // removes this screen, so back navigation skips it.
                        startActivity(new Intent().putExtra("withdraw", true).putExtra("type", "3").setClass(WithdrawMoneyActivity.this, AccountDetailsActivity.class));
                        finish();
                    }

                    @Override
                    public void onFail(String code, String error) {

                    }
                });
                break;
            case R.id.tv_right_title:
                startActivity(new Intent().putExtra("withdraw", true).putExtra("type", "3").setClass(WithdrawMoneyActivity.this, AccountDetailsActivity.class));
                finish();
                break;
        }
    }
}
