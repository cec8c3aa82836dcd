/*
 * Runs the first sign-up step: the user enters a mobile number, requests an SMS code, types it in
 * and ticks the agreement box. The next button then opens RegisterFinalActivity with the number.
 * smsSend's returned code and the number it was sent for are kept in fields, and the next button
 * compares the typed code and number with them. CheckEditForButton watches both inputs to restyle
 * the next button. The agreement link opens HttpActivity with the protocol URL from the cached
 * launch response.
 */
package com.velnolix.itaoke.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.EditTextChangeListener;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.HttpActivity;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.user.response.SmsSendResponse;
import com.velnolix.itaoke.utils.CheckEditForButton;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

public class RegisterActivity extends Activity {

    @BindView(R.id.center_text)
    TextView center_text;
    @BindView(R.id.right_img)        ImageView right_img;
    @BindView(R.id.left_img)         ImageView left_img;
    @BindView(R.id.et_input_mobile)  EditText  et_input_mobile;
    @BindView(R.id.et_input_verification_code)
    EditText          et_input_verification_code;
    @BindView(R.id.tv_get_verification_code)
    TextView          tv_get_verification_code;
    @BindView(R.id.tv_register_ok)
    TextView          tv_register_ok;
    @BindView(R.id.checkbox)
    CheckBox          checkbox;
    @BindView(R.id.tv_agreement)
    TextView          tv_agreement;
    /**
     * Handles the get-code button and its number check; getVerifyCode(1) returning false stops the
     * request before it is sent.
     */
    private VerifyCodeManager codeManager;
    /**
     * responseCode and codeMobile are set only after a successful send and stay null until then,
     * so the next step is refused until a code has arrived.
     */
    private String            mobile, responseCode, codeMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super .onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initTitle();
        codeManager = new VerifyCodeManager(this, et_input_mobile, tv_get_verification_code);
        CheckEditForButton check = new CheckEditForButton(tv_register_ok);
        check.addEditText(et_input_mobile, et_input_verification_code);
        check.setListener(new EditTextChangeListener() {
            /** 两个输入框都有内容的回调 **/
            @Override
            public void allHasContent(boolean isHasContent) {
                // Only the background changes; the next button still takes clicks, and its own
                // checks decide whether to proceed.
                if(isHasContent) {
                    tv_register_ok.setBackgroundResource(R.mipmap.bg_login);
                } else {
                    tv_register_ok.setBackgroundResource(R.drawable.bg_button_light_black);
                }
            }
        });
        /** 用户协议 */
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LaunchResponse res = UserManager.getManager().getLaunchResponse();
                startActivity(new Intent().putExtra("title", "用户协议").putExtra("url", res.getUser_protocol()).setClass(RegisterActivity.this, HttpActivity.class));
            }
        });

        /** 获取验证码 */
        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(! codeManager.getVerifyCode(1)) { return; }
                mobile = et_input_mobile.getText().toString();
                // The number is captured at click time and trimmed, so editing the field while the
                // request runs does not change what is stored, and it matches the trimmed value
                // read at the next step.
                final String sentMobile = mobile.trim();
                // No account exists yet, so uid and token are passed as empty strings along with
                // the "register" argument.
                UserManager.getManager().smsSend("", "", mobile, "register", new CirclesHttpCallBack<SmsSendResponse>() {
                    @Override
                    public void onFail(String code, String message) {
                        ToastUtils.showLong(App.getApp(), "验证码获取失败!");
                    }
                    @Override
                    public void onSuccess(SmsSendResponse response, String code) {
                        ToastUtils.showLong(App.getApp(), response.getMsg());
                        // The send code is kept as text so it can be compared directly with the
                        // typed string.
                        RegisterActivity.this.responseCode = String.valueOf(response.getSend_code());
                        RegisterActivity.this.codeMobile = sentMobile;
                    }
                });
            }
        });

        /** 注册下一步：校验短信验证码并确认已同意用户协议后进入下一步 */
        tv_register_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobile = et_input_mobile.getText().toString().trim();
                String s = et_input_verification_code.getText().toString().trim();
                // Checks stop at the first failure: at least 11 characters, then a code and number
                // equal to the last successful send, then the ticked box. Typing a number,
                // receiving code 4321, typing 4321 and ticking the box opens the next step;
                // changing the number after the send is refused.
                if(mobile.length() < 11) {
                    ToastUtils.showShort(App.getApp(), "请输入正确格式的手机号码！");
                } else {
                    if(responseCode == null || ! responseCode.equals(s) || ! mobile.equals(codeMobile)) {
                        ToastUtils.showShort(App.getApp(), "验证码不正确或已经失效，请重新获取！");
                    } else {
                        if(!checkbox.isChecked()){
                            ToastUtils.showShort(RegisterActivity.this,"您还未同意用户隐私及使用协议");
                        }else {
                            Intent intent = new Intent(RegisterActivity.this, RegisterFinalActivity.class);
                            intent.putExtra("mobile", mobile);
                            startActivity(intent);
                            // Finishing removes this screen, so going back from the next step does
                            // not return here.
                            finish();
                        }
                    }
                }
            }
        });
    }
    
    /** 标题栏 */
    public void initTitle() {
        right_img.setVisibility(View.VISIBLE);
        // The left image is INVISIBLE rather than GONE, so it still takes its space and the title
        // stays where it is.
        left_img.setVisibility(View.INVISIBLE);
        right_img.setImageResource(R.drawable.close);
        center_text.setText("注册");
        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Each pause writes an empty string under sms_code in SpUtils; the code kept in
        // responseCode is not cleared.
        SpUtils.putString(App.getApp(), "sms_code", "");
    }
    
}
