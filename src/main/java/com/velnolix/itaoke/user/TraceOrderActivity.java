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
import com.velnolix.itaoke.ui.AutoOrderWebActivity;
import com.velnolix.itaoke.utils.ToastUtils;

import org.json.JSONObject;

import java.util.Map;

/**
 * 订单找回：手动填写淘宝订单号，或用 AutoOrderWebActivity 从淘宝订单页识别，提交到 itaoke.app.auto.order。
 */
public class TraceOrderActivity extends Activity {
    private static final int REQUEST_AUTO_ORDER = 1;
    private EditText et_trace_orderid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_order);
        ((TextView) findViewById(R.id.center_text)).setText("订单找回");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        et_trace_orderid = (EditText) findViewById(R.id.et_trace_orderid);
        findViewById(R.id.tv_trace_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderid = et_trace_orderid.getText().toString().trim();
                if (orderid.isEmpty()) {
                    ToastUtils.showShort(TraceOrderActivity.this, "请输入订单编号");
                } else {
                    submit(orderid);
                }
            }
        });
        findViewById(R.id.tv_trace_auto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(TraceOrderActivity.this, AutoOrderWebActivity.class), REQUEST_AUTO_ORDER);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTO_ORDER && resultCode == RESULT_OK && data != null) {
            submit(data.getStringExtra("list"));
        }
    }

    private void submit(String list) {
        HttpUtil.call(new AutoOrderRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), list), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                try {
                    ToastUtils.showLong(App.getApp(), new JSONObject(json).optString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                et_trace_orderid.setText("");
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    static class AutoOrderRequest extends TokenRequest {
        String list;

        AutoOrderRequest(String uid, String token, String list) {
            super(BaseRequest.AUTO_ORDER, uid, token);
            this.list = list;
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("list", list);
            return params;
        }
    }
}
