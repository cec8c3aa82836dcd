/*
 * Shows the current user's earnings figures. onCreate binds the views, sets the title and a back
 * action that only finishes, then calls afterInitView. That sends one request built from the
 * user's uid and token; on success it copies fields of the reply's JSON into the text views and
 * makes the content layout visible. A failed request or a failed parse leaves the screen as the
 * layout first shows it. Tapping the record text opens MakeReIncome.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.TodayMoney_request;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TodayMakeActivity extends Activity {
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.tv_today_money)
    TextView tv_today_money;
    @BindView(R.id.tv_yesterday_money)
    TextView tv_yesterday_money;
    @BindView(R.id.tv_day_money)
    TextView tv_day_money;
    @BindView(R.id.tv_tomorrow_money)
    TextView tv_tomorrow_money;
    @BindView(R.id.tv_total_income)
    TextView tv_total_income;
    @BindView(R.id.tv_today_money_record)
    TextView tv_today_money_record;
    @BindView(R.id.ll_today_make)
    LinearLayout ll_today_make;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_make);
        ButterKnife.bind(this);
        titleTv.setText("今日生钱");
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        afterInitView();

    }

    /**
     * Runs once per onCreate; nothing here refreshes the figures afterwards.
     */
    public void afterInitView() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", BaseUserInfo.getInstance().getUid());
        params.put("token", BaseUserInfo.getInstance().getToken());
        HttpUtil.call(new TodayMoney_request(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack() {

            @Override
            public void onSuccess(Object data, String jsonString) {
                try {
                    // The raw jsonString is parsed with org.json; the data argument is not read.
                    JSONObject json = new JSONObject(jsonString);
                    // getString throws JSONException on a missing key, and the setters run in
                    // order. If total_income were absent, for example, the first four views would
                    // already be filled while ll_today_make stayed hidden.
                    tv_today_money.setText(json.getString("today_money"));
                    tv_yesterday_money.setText(json.getString("yesterday_money"));
                    tv_day_money.setText(json.getString("today_money"));
                    tv_tomorrow_money.setText(json.getString("tomorrow_money"));
                    tv_total_income.setText(json.getString("total_income"));
                    // Made visible only after all five setText calls have succeeded.
                    ll_today_make.setVisibility(View.VISIBLE);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String errCode, String msg) {

            }
        });
    }

    @OnClick(R.id.tv_today_money_record)
    public void onClick(View view) {
        // The binding class wires only tv_today_money_record to this method, so this check passes
        // for every click it receives.
        if (view.getId() == R.id.tv_today_money_record) {
            startActivity(new Intent().setClass(this, MakeReIncome.class));
        }
    }
}
