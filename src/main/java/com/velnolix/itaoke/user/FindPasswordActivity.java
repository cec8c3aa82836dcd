/*
 * Resets a forgotten password using an SMS code. The get-code button requests an SMS with purpose
 * "reset". On success it stores the response's send code in shared preferences under "sms_code".
 * commit then checks locally that the mobile number passes RegexUtils.checkMobile and that the
 * entered code is non-empty and equals the stored one. It also checks that both passwords are
 * non-empty and identical. Only then does it call reset, and it finishes the screen on success. A
 * code must therefore be fetched before commit can pass the code check.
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
import com.velnolix.itaoke.utils.verifycode.RegexUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

public class FindPasswordActivity extends Activity {
	@BindView(R.id.center_text)
	TextView center_text;
	@BindView(R.id.right_img)
	ImageView right_img;
	@BindView(R.id.left_img)
	ImageView left_img;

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
	private String mobile;
	private String code;
	private VerifyCodeManager codeManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_password);
		ButterKnife.bind(this);
		initTitle();

		codeManager = new VerifyCodeManager(this, et_input_mobile, tv_get_verification_code);

		tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				if (!codeManager.getVerifyCode(1))
					return;
				mobile = et_input_mobile.getText().toString();
				UserManager.getManager().smsSend("", "", mobile, "reset", new CirclesHttpCallBack<SmsSendResponse>() {
					@Override
					public void onFail(String errorCode, String errorMsg) {
						ToastUtils.showLong(App.getApp(), "验证码获取失败!");
					}

					@Override
					public void onSuccess(SmsSendResponse response, String msg) {
						ToastUtils.showLong(App.getApp(), "发送成功！");
						// String.valueOf turns the send code into the string form that commit
						// compares against the trimmed user entry.
						SpUtils.putString(App.getApp(), "sms_code", String.valueOf(response.getSend_code()));
					}
				});
			}
		});
		tv_find_password_ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				commit();
			}
		});


	}

	public void commit (){
		String mobilestr  = et_input_mobile.getText().toString().trim();
		String codestr = et_input_verification_code.getText().toString().trim();
		String password = et_input_password.getText().toString().trim();
		String  confirmPassword  = et_confirm_password.getText().toString().trim();
		// The value saved by the most recent successful "reset" SMS send.
		String  sendCode  = SpUtils.getString(App.getApp(),"sms_code");
		boolean isOk = RegexUtils.checkMobile(mobilestr);
		if (!isOk) {
			ToastUtils.showLong(App.getApp(), "手机号码格式不正确，请填写正确手机号码！");
		} else if ((!codestr.isEmpty()) && sendCode.equals(codestr)){
			// Because both inputs are trimmed, a password of only spaces counts as empty, and
			// "abc" matches "abc ".
			if (password.isEmpty() || confirmPassword.isEmpty() || !password.equals(confirmPassword)) {
				ToastUtils.showLong(App.getApp(), "密码不能为空或两次输入密码不一致,请检查！");
			}else{
				// Both password fields are sent, along with the trimmed mobile number and code.
				UserManager.getManager().reset(mobilestr, codestr, password, confirmPassword, new CirclesHttpCallBack<ResetResponse>() {
					@Override
					public void onSuccess(ResetResponse response, String msg) {
						ToastUtils.showLong(App.getApp(), response.getMsg());
						finish();
					}

					// A failed reset does nothing here: no message is shown and the screen stays
					// open.
					@Override
					public void onFail(String errorCode, String errorMsg) {

					}
				});
		    }
		}else{
			// Shown both for a wrong code and when no code has been stored.
			ToastUtils.showLong(App.getApp(),"验证码不正确或已经失效，请重新获取！");
		}
	}

	/**
	 * Same title setup as the other user screens: the right image closes the activity, and the
	 * left image is hidden but keeps its space.
	 */
	public void initTitle() {
		right_img.setVisibility(View.VISIBLE);
		left_img.setVisibility(View.INVISIBLE);
		right_img.setImageResource(R.drawable.close);
		center_text.setText("忘记密码");
		right_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


}
