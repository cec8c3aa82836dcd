package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.SmsCodeCallBack;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

/**
 * 更换手机号前的身份验证：向当前绑定的手机号发验证码，输对后进入 ChangePhoneActivity。
 */
public class IdCardVerActivity extends Activity {
    private EditText et_input_verification_code;
    private VerifyCodeManager codeManager;
    private final SmsCodeCallBack sms = new SmsCodeCallBack();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_ver);
        ((TextView) findViewById(R.id.center_text)).setText("身份验证");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final String mobile = BaseUserInfo.getInstance().getMobile();
        ((TextView) findViewById(R.id.tv_id_ver_mobile)).setText("当前手机号：" + (mobile.length() >= 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile));
        et_input_verification_code = (EditText) findViewById(R.id.et_input_verification_code);
        TextView tv_get_verification_code = (TextView) findViewById(R.id.tv_get_verification_code);
        codeManager = new VerifyCodeManager(this, mobile, tv_get_verification_code);
        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!codeManager.getVerifyCode(3)) {
                    return;
                }
                UserManager.getManager().smsSend(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), mobile, "", sms);
            }
        });
        findViewById(R.id.tv_id_ver_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = et_input_verification_code.getText().toString().trim();
                if (code.isEmpty() || !code.equals(sms.sendCode)) {
                    ToastUtils.showShort(App.getApp(), "验证码不正确或已经失效，请重新获取！");
                } else {
                    startActivity(new Intent(IdCardVerActivity.this, ChangePhoneActivity.class));
                    finish();
                }
            }
        });
    }
}
