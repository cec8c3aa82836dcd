package com.velnolix.itaoke.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.request.MODITY_USER_request;
import com.velnolix.itaoke.user.response.SmsSendResponse;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

/**
 * 支付宝账户：显示已绑定的账号，用账户手机号的短信验证码绑定或更换账号和实名。
 */
public class AlipayAccountActivity extends Activity {
    private EditText et_alipay_account, et_alipay_name, et_alipay_code;
    private TextView tv_alipay_current;
    private VerifyCodeManager codeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_account);
        ((TextView) findViewById(R.id.center_text)).setText("支付宝账户");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final BaseUserInfo user = BaseUserInfo.getInstance();
        String mobile = user.getMobile();
        ((TextView) findViewById(R.id.tv_alipay_phone)).setText("验证码将发送至：" + (mobile.length() >= 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile));
        tv_alipay_current = (TextView) findViewById(R.id.tv_alipay_current);
        et_alipay_account = (EditText) findViewById(R.id.et_alipay_account);
        et_alipay_name = (EditText) findViewById(R.id.et_alipay_name);
        et_alipay_code = (EditText) findViewById(R.id.et_alipay_code);
        showCurrent();
        TextView tv_get_verification_code = (TextView) findViewById(R.id.tv_get_verification_code);
        codeManager = new VerifyCodeManager(this, mobile, tv_get_verification_code);
        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!codeManager.getVerifyCode(3)) {
                    return;
                }
                UserManager.getManager().smsSend(user.getUid(), user.getToken(), user.getMobile(), "login", new CirclesHttpCallBack<SmsSendResponse>() {
                    @Override
                    public void onSuccess(SmsSendResponse data, String json) {
                        ToastUtils.showLong(App.getApp(), data.getMsg());
                    }

                    @Override
                    public void onFail(String code, String msg) {
                    }
                });
            }
        });
        findViewById(R.id.tv_alipay_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void showCurrent() {
        String account = BaseUserInfo.getInstance().getAlipay_account();
        tv_alipay_current.setText(account.isEmpty() ? "尚未绑定支付宝" : "当前支付宝账号：" + account + "（" + BaseUserInfo.getInstance().getRealname() + "）");
    }

    private void save() {
        final String account = et_alipay_account.getText().toString().trim();
        final String name = et_alipay_name.getText().toString().trim();
        String code = et_alipay_code.getText().toString().trim();
        if (account.isEmpty()) {
            ToastUtils.showShort(this, "请输入支付宝账号");
        } else if (name.isEmpty()) {
            ToastUtils.showShort(this, "请输入姓名");
        } else if (code.isEmpty()) {
            ToastUtils.showShort(this, "请输入验证码");
        } else {
            BaseUserInfo user = BaseUserInfo.getInstance();
            HttpUtil.call(new MODITY_USER_request(user.getUid(), user.getToken(), "", user.getMobile(), code, "", name, account, "1"), new CirclesHttpCallBack() {
                @Override
                public void onSuccess(Object data, String json) {
                    BaseUserInfo.getInstance().setAlipay_account(account);
                    BaseUserInfo.getInstance().setRealname(name);
                    ToastUtils.showShort(App.getApp(), "支付宝账户已保存");
                    finish();
                }

                @Override
                public void onFail(String code, String msg) {
                }
            });
        }
    }
}
