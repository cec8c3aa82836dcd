package com.velnolix.itaoke.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.user.response.UserDrawResponse;
import com.velnolix.itaoke.utils.ToastUtils;

import java.util.Map;

/**
 * 提现申请：extra "type" 为 "0" 现金、"1" 集分宝，"hint" 是可提现数额的文字；提现到已绑定的支付宝。
 */
public class UserDrawActivity extends Activity {
    private String type;
    private EditText et_draw_amount;
    private TextView tv_draw_alipay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_draw);
        type = getIntent().getStringExtra("type");
        boolean credit = "1".equals(type);
        ((TextView) findViewById(R.id.center_text)).setText(credit ? "集分宝提现" : "提现");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_draw_hint)).setText("可提现" + (credit ? "集分宝：" : "金额：") + getIntent().getStringExtra("hint"));
        et_draw_amount = (EditText) findViewById(R.id.et_draw_amount);
        et_draw_amount.setHint(credit ? "请输入提现集分宝数" : "请输入提现金额");
        tv_draw_alipay = (TextView) findViewById(R.id.tv_draw_alipay);
        tv_draw_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(UserDrawActivity.this, AlipayAccountActivity.class));
            }
        });
        LaunchResponse launch = UserManager.getManager().getLaunchResponse();
        if (launch != null) {
            ((TextView) findViewById(R.id.tv_draw_info)).setText(launch.getDraw_description());
        }
        findViewById(R.id.tv_draw_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                draw();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String account = BaseUserInfo.getInstance().getAlipay_account();
        tv_draw_alipay.setText(account.isEmpty() ? "提现到支付宝：未绑定，去绑定" : "提现到支付宝：" + account);
    }

    private void draw() {
        String amount = et_draw_amount.getText().toString().trim();
        BaseUserInfo user = BaseUserInfo.getInstance();
        if (user.getAlipay_account().isEmpty()) {
            ToastUtils.showShort(this, "请先绑定支付宝");
            startActivity(new Intent(this, AlipayAccountActivity.class));
        } else if (amount.isEmpty()) {
            ToastUtils.showShort(this, et_draw_amount.getHint().toString());
        } else {
            HttpUtil.call(new DrawRequest(user.getUid(), user.getToken(), amount, type), new CirclesHttpCallBack<UserDrawResponse>() {
                @Override
                public void onSuccess(UserDrawResponse data, String json) {
                    ToastUtils.showLong(App.getApp(), data.getDraw_msg());
                    if ("1".equals(data.getDraw_status())) {
                        finish();
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                }
            });
        }
    }

    static class DrawRequest extends TokenRequest {
        String amount;
        String type;

        DrawRequest(String uid, String token, String amount, String type) {
            super(BaseRequest.USER_DRAW, uid, token);
            this.amount = amount;
            this.type = type;
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("amount", amount);
            params.put("type", type);
            return params;
        }
    }
}
