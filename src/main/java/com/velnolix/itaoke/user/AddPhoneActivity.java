package com.velnolix.itaoke.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.response.LoginOauthResponse;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.RegexUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

/**
 * 第三方登录后绑定手机号：带着 LoginActivity 传来的身份（name、typeName、iconUrl、uid、openid）
 * 和验证过的手机号再次提交 oauth，成功则保存登录并以 RESULT_OK 关闭。
 */
public class AddPhoneActivity extends Activity {
    private EditText et_input_mobile, et_input_verification_code;
    private TextView tv_get_verification_code;
    private VerifyCodeManager codeManager;
    private final SmsCodeCallBack sms = new SmsCodeCallBack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_phone);
        ((TextView) findViewById(R.id.center_text)).setText("绑定手机号");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_add_phone_name)).setText("账号：" + getIntent().getStringExtra("name"));
        et_input_mobile = (EditText) findViewById(R.id.et_input_mobile);
        et_input_verification_code = (EditText) findViewById(R.id.et_input_verification_code);
        tv_get_verification_code = (TextView) findViewById(R.id.tv_get_verification_code);
        codeManager = new VerifyCodeManager(this, et_input_mobile, tv_get_verification_code);
        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!codeManager.getVerifyCode(1)) {
                    return;
                }
                UserManager.getManager().smsSend("", "", et_input_mobile.getText().toString().trim(), "login", sms);
            }
        });
        findViewById(R.id.tv_add_phone_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bind();
            }
        });
    }

    private void bind() {
        String mobile = et_input_mobile.getText().toString().trim();
        String code = et_input_verification_code.getText().toString().trim();
        if (!RegexUtils.checkMobile(mobile)) {
            ToastUtils.showShort(App.getApp(), "请输入正确格式的手机号码！");
        } else if (code.isEmpty() || !code.equals(sms.sendCode)) {
            ToastUtils.showShort(App.getApp(), "验证码不正确或已经失效，请重新获取！");
        } else {
            UserManager.getManager().loginOauth(getIntent().getStringExtra("typeName"), getIntent().getStringExtra("name"),
                    getIntent().getStringExtra("iconUrl"), mobile, getIntent().getStringExtra("openid"),
                    getIntent().getStringExtra("uid"), code, new CirclesHttpCallBack<LoginOauthResponse>() {
                        @Override
                        public void onSuccess(LoginOauthResponse data, String json) {
                            if ("0".equals(data.getOauth_status())) {
                                SaveLoginInfo.save(AddPhoneActivity.this, data.getUser());
                                SaveLoginInfo.saveToken(AddPhoneActivity.this, data.getUser_token());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                ToastUtils.showShort(AddPhoneActivity.this, data.getOauth_msg());
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                        }
                    });
        }
    }
}
