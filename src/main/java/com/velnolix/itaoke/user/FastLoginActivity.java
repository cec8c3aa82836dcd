/*
 * Logs a user in with a phone number and an SMS code. onCreate inflates the layout, binds views,
 * sets up the title bar and creates a VerifyCodeManager over the mobile field and the get-code
 * button. It then attaches two listeners. The get-code listener requests an SMS with purpose
 * "login". The login listener sends a "fast" login with the mobile number and the code. On success
 * the user and token are saved, MainActivity is started and this screen finishes.
 */
package com.velnolix.itaoke.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.response.SmsSendResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

public class FastLoginActivity extends Activity {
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
	@BindView(R.id.tv_login_fast)
	TextView tv_login_fast;
	private String mobile;
	private String code;
	private VerifyCodeManager codeManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fast_login);
		ButterKnife.bind(this);
		initTitle();

		// Must come after ButterKnife.bind, since the manager is handed the bound mobile field and
		// button.
		codeManager = new VerifyCodeManager(this, et_input_mobile, tv_get_verification_code);

		tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// A false result from getVerifyCode(1) skips the SMS request entirely.
				if (!codeManager.getVerifyCode(1))
					return;
				mobile = et_input_mobile.getText().toString();
				UserManager.getManager().smsSend("", "", mobile, "login", new CirclesHttpCallBack<SmsSendResponse>() {
					@Override
					public void onFail(String errorCode, String errorMsg) {
						ToastUtils.showLong(App.getApp(), "验证码获取失败!");
					}

					@Override
					public void onSuccess(SmsSendResponse response, String msg) {
						ToastUtils.showLong(App.getApp(), response.getMsg());
					}
				});
			}
		});
		tv_login_fast.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both values are read at click time and sent as typed, without trimming or any
				// format check in this class.
				mobile = et_input_mobile.getText().toString();
				code = et_input_verification_code.getText().toString();
				UserManager.getManager().login("", "", "fast", mobile, code, new CirclesHttpCallBack<UserInfoBean>() {
					@Override
					public void onFail(String errorCode, String errorMsg) {
						// Failure only writes false under "flag_1" in shared preferences; no
						// message is shown and the screen stays open.
						SpUtils.putBoolean(FastLoginActivity.this, "flag_1", false);
					}

					@Override
					public void onSuccess(UserInfoBean bean, String msg) {
						// User data and token are stored before MainActivity starts; finish() then
						// removes this screen, so back does not return to it.
						SaveLoginInfo.save(FastLoginActivity.this, bean.getUser());
						SaveLoginInfo.saveToken(FastLoginActivity.this, bean.getUser_token());
						Intent intent = new Intent(FastLoginActivity.this, MainActivity.class);
						startActivity(intent);
						finish();
					}
				});
			}
		});


	}


	/**
	 * Turns the right image into a close button that finishes the activity. The left image is
	 * INVISIBLE, so it is hidden but still takes up its layout space.
	 */
	public void initTitle() {
		right_img.setVisibility(View.VISIBLE);
		right_img.setImageResource(R.drawable.close);
		left_img.setVisibility(View.INVISIBLE);

		center_text.setText("快速登陆");
		right_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


}
