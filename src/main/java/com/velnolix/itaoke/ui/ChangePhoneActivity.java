/*
 * Lets a signed-in user change the phone number on their account after SMS verification. onCreate
 * reads uid and token from shared preferences and then wires three click paths. Requesting a code
 * stores the server's send code under "sms_code". Confirming checks the number's format, compares
 * the typed code with that stored value and then calls editUserInfo. The close icon finishes the
 * screen. The stored code is the state shared between the two requests, and onDestroy blanks it.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.EditTextChangeListener;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.SmsSendResponse;
import com.velnolix.itaoke.utils.CheckEditForButton;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.verifycode.RegexUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

public class ChangePhoneActivity extends Activity{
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
    @BindView(R.id.tv_register_ok)
    TextView tv_register_ok;
    @BindView(R.id.layout_agree)
    LinearLayout layout_agree;

    /**
     * Both click handlers write mobile, and the confirm callback reads it again when the server
     * answers, so it holds whatever value was assigned last.
     */
    private String uid,token,mobile,code;
    private VerifyCodeManager codeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        initTitle();
        // Read only once here, and both network calls reuse these values, so a login change made
        // while this screen is open is not picked up.
        uid=SpUtils.getString(App.getApp(),"uid");
        token=SpUtils.getString(App.getApp(),"token");

        codeManager = new VerifyCodeManager(this,et_input_mobile,tv_get_verification_code);

       // The listener only swaps backgrounds: red when both fields have text, dark otherwise. For
       // example, a number typed with no code gives the dark style.
       CheckEditForButton ced= new CheckEditForButton(tv_register_ok);
        ced.addEditText(et_input_mobile,et_input_verification_code);
        ced.setListener(new EditTextChangeListener() {
            @Override
            public void allHasContent(boolean allHasContent) {
                if (allHasContent){
                    tv_register_ok.setBackgroundResource(R.drawable.bg_button_red);
                }else {
                    tv_register_ok.setBackgroundResource(R.drawable.bg_button_light_black);
                }
            }
        });

        //获取验证码
        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getVerifyCode(1) decides whether a request goes out; when it returns false
                // nothing is sent and the click ends here.
                if (!codeManager.getVerifyCode(1)){
                    return;
                }else {
                    mobile=et_input_mobile.getText().toString();
                    UserManager.getManager().smsSend(uid,token,mobile, "", new CirclesHttpCallBack<SmsSendResponse>() {
                        @Override
                        public void onFail(String code, String msg) {
                            ToastUtils.showLong(App.getApp(),"验证码获取失败!");
                        }

                        @Override
                        public void onSuccess(SmsSendResponse data, String status) {
                            ToastUtils.showLong(App.getApp(),data.getMsg());
                            // send_code is stored as text so the confirm handler can compare it
                            // with the trimmed field input as strings.
                            SpUtils.putString(App.getApp(),"sms_code",String.valueOf(data.getSend_code()));
                        }
                    });
                }
            }
        });
        tv_register_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobile=et_input_mobile.getText().toString().trim();
                code=et_input_verification_code.getText().toString().trim();
                String sms_code=SpUtils.getString(App.getApp(),"sms_code");
                if (!RegexUtils.checkMobile(mobile)){
                    ToastUtils.showShort(App.getApp(),"请输入正确格式的手机号码！");

                }else if(!code.equals(sms_code) || code.isEmpty()){
                    ToastUtils.showShort(App.getApp(),"验证码不正确或已经失效，请重新获取！");
                }else {
                    // Only mobile, the flag "1" and the typed code carry values here; the other
                    // arguments are passed as empty strings.
                    UserManager.getManager().editUserInfo(uid, token, "", "", "", mobile, "", "1", code, new CirclesHttpCallBack() {
                        @Override
                        public void onFail(String code, String msg) {
                            // A failure shows the server's message and leaves the screen open so
                            // the user can try again.
                            ToastUtils.showLong(App.getApp(),msg);
                        }

                        @Override
                        public void onSuccess(Object data, String status) {
                            // Only status "1" saves the new number locally; any other status still
                            // reaches finish() below, with no message shown.
                            if (status.equals("1")){
                                ToastUtils.showLong(App.getApp(),"修改成功");
                                SpUtils.putString(App.getApp(), "mobile", mobile);
                            }
                            finish();
                        }
                    });
                }
            }
        });
    }

    /**
     * Adapts the shared registration layout to this screen. It hides the agreement row and the
     * left icon, relabels the title and the submit button, and shows a close icon on the right
     * that finishes the activity.
     */
    public void initTitle(){
        right_img.setVisibility(View.VISIBLE);
        left_img.setVisibility(View.INVISIBLE);
        layout_agree.setVisibility(View.GONE);

        right_img.setImageResource(R.drawable.icon_transblack_close);
        tv_register_ok.setText("确认修改");
        center_text.setText("修改手机号");

        right_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the stored code so a later visit cannot confirm with a code received on this one.
        SpUtils.putString(App.getApp(),"sms_code","");
    }
}
