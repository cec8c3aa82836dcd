package com.velnolix.itaoke.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册第二步：为 RegisterActivity 验证过的手机号（extra "mobile"）设置密码，可填邀请码，
 * 注册成功即登录并进入首页。
 */
public class RegisterFinalActivity extends Activity {
    private EditText et_password, et_password_confirm, et_invitecode;
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_final);
        mobile = getIntent().getStringExtra("mobile");
        ((TextView) findViewById(R.id.center_text)).setText("设置密码");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_register_mobile)).setText("手机号：" + mobile);
        et_password = (EditText) findViewById(R.id.et_password);
        et_password_confirm = (EditText) findViewById(R.id.et_password_confirm);
        et_invitecode = (EditText) findViewById(R.id.et_invitecode);
        findViewById(R.id.tv_register_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void register() {
        String password = et_password.getText().toString().trim();
        String confirm = et_password_confirm.getText().toString().trim();
        if (password.length() < 6) {
            ToastUtils.showShort(App.getApp(), "密码至少6位！");
        } else if (!password.equals(confirm)) {
            ToastUtils.showShort(App.getApp(), "两次输入的密码不一致！");
        } else {
            HttpUtil.call(new RegisterRequest(mobile, password, confirm, et_invitecode.getText().toString().trim()), new CirclesHttpCallBack<UserInfoBean>() {
                @Override
                public void onSuccess(UserInfoBean bean, String json) {
                    SaveLoginInfo.save(RegisterFinalActivity.this, bean.getUser());
                    SaveLoginInfo.saveToken(RegisterFinalActivity.this, bean.getUser_token());
                    startActivity(new Intent(RegisterFinalActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void onFail(String code, String msg) {
                }
            });
        }
    }

    static class RegisterRequest extends BaseRequest {
        String mobile;
        String password;
        String password_confirm;
        String invitecode;

        RegisterRequest(String mobile, String password, String password_confirm, String invitecode) {
            this.mobile = mobile;
            this.password = password;
            this.password_confirm = password_confirm;
            this.invitecode = invitecode;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("password", password);
            params.put("password_confirm", password_confirm);
            params.put("invitecode", invitecode);
            return CountSign.getTempUrl(BaseRequest.USER_REGISTER, params, App.getApp());
        }
    }
}
