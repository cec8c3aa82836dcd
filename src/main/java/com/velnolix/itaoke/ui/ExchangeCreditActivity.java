/*
 * Shows the stored score under a fixed title, with a back button and an exchange button. The
 * exchange button only shows a fixed long toast.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

public class ExchangeCreditActivity extends Activity {

    @BindView(R.id.tv_credit)
    TextView mTv_credit;
    @BindView(R.id.left_img)
    ImageView mIv_set_back;
    @BindView(R.id.tv_credit_rule)
    TextView tv_credit_rule;
    @BindView(R.id.tv_got_credit)
    TextView tv_got_credit;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_credit);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.center_text)).setText("积分兑换");
        // The score is read from the "score" key once in onCreate, so it does not refresh while
        // this screen stays open.
        String user_score = SpUtils.getString(App.getApp(), "score");
        mIv_set_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTv_credit.setText(user_score);
        // The toast is built with the application context from App rather than this activity.
        tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.showLong(App.getApp(), "敬请期待！");
            }
        });
    }
}
