/*
 * Lets the user change the login password with an SMS code sent to the mobile number stored in
 * SpUtils under "mobile". The mobile input row is hidden, so the user enters only the code and the
 * new password twice. Tapping the code button asks UserManager to send a "reset" SMS and saves the
 * returned send_code locally. Tapping confirm runs commit, which checks the typed code against
 * that saved value and the two passwords against each other, then calls reset and closes the
 * screen on success.
 */
package com.velnolix.itaoke.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.response.ResetResponse;
import com.velnolix.itaoke.user.response.SmsSendResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

public class ChangePasswordActivity extends Activity {

    @BindView(R.id.center_text)
    TextView center_text;
    @BindView(R.id.right_img)
    ImageView right_img;
    @BindView(R.id.left_img)
    ImageView left_img;

    @BindView(R.id.view_input_mobile)
    View view_input_mobile;
    @BindView(R.id.et_input_mobile)
    EditText et_input_mobile;
    @BindView(R.id.et_input_verification_code)
    EditText et_input_verification_code;
    @BindView(R.id.tv_get_verification_code)
    TextView tv_get_verification_code;
    @BindView(R.id.et_input_password)
    EditText et_input_password;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.tv_find_password_ok)
    TextView tv_find_password_ok;
    private VerifyCodeManager codeManager;
    private String mobile;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_password);
        ButterKnife.bind(this);
        initTitle();
        // Both the mobile input and its row view are hidden because the number comes from storage,
        // not from the user.
        et_input_mobile.setVisibility(View.GONE);
        view_input_mobile.setVisibility(View.GONE);

        // Read once at creation, and both the SMS request and the reset call use this value, so a
        // number saved later is not seen until the screen is opened again.
        mobile = SpUtils.getString(App.getApp(),"mobile");
        codeManager = new VerifyCodeManager(this, mobile, tv_get_verification_code);
        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the stored mobile with purpose "reset". On success the server's send_code
                // is saved under "sms_code" so commit can check the typed code without another
                // request.
                UserManager.getManager().smsSend("","", mobile, "reset", new CirclesHttpCallBack<SmsSendResponse>() {
                    @Override
                    public void onFail(String code, String msg) {
                        ToastUtils.showLong(App.getApp(),"验证码获取失败!");

                    }

                    @Override
                    public void onSuccess(SmsSendResponse t, String msg) {
                        ToastUtils.showLong(App.getApp(), t.getMsg());
                        // String.valueOf turns the send_code into the text form that commit
                        // compares with the user's input, and each new successful request
                        // overwrites the code saved before.
                        SpUtils.putString(App.getApp(),"sms_code",String.valueOf(t.getSend_code()));

                    }
                });
            }
        });

        tv_find_password_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });


    }

    /**
     * Checks in a fixed order, the code first and then the passwords, and stops at the first
     * failure with a toast, so reset is called only when both checks pass. All inputs are trimmed,
     * so a password typed with surrounding spaces is sent without them.
     */
    public void commit()
    {
        String sms_code = et_input_verification_code.getText().toString().trim();
        String password = et_input_password.getText().toString().trim();
        String password_confirm = et_confirm_password.getText().toString().trim();

        // The expected code is the one saved by the most recent successful SMS request.
        final String code  = SpUtils.getString(App.getApp(),"sms_code");

        // The match is exact text equality: typing 1234 passes only if 1234 was saved.
        if (sms_code.isEmpty()||!code.equals(sms_code))
        {
            ToastUtils.showLong(App.getApp(),"验证码不正确或已经失效，请重新获取！");
            return;
        }

        // Both passwords must be non-empty and equal after trimming, so "abc" and " abc " count as
        // the same.
        if (password.isEmpty()||password_confirm.isEmpty()||!password.equals(password_confirm))
        {
            ToastUtils.showLong(App.getApp(),"密码不能为空或两次输入密码不一致,请检查！");
            return;
        }

        // Both password fields are sent to the server. On success a toast is shown and the
        // activity finishes; on failure the callback does nothing and the form stays open.
        UserManager.getManager().reset(mobile, sms_code, password,password_confirm, new CirclesHttpCallBack<ResetResponse>() {
            @Override
            public void onFail(String code, String msg) {

            }

            @Override
            public void onSuccess(ResetResponse response, String msg) {
                ToastUtils.showLong(App.getApp(), "密码修改成功！");
                finish();

            }
        });
    }


    /**
     * Sets up the shared title bar. The right image becomes a close button that finishes the
     * activity, and the left image is hidden but keeps its space because it uses INVISIBLE rather
     * than GONE.
     */
    public void initTitle() {

        right_img.setVisibility(View.VISIBLE);
        left_img.setVisibility(View.INVISIBLE);
        right_img.setImageResource(R.drawable.close);
        center_text.setText("修改登录密码");
        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
