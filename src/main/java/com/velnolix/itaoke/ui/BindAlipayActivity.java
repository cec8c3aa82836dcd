/*
 * Lets the signed-in user bind or replace an Alipay account, using an account, a real name and an
 * SMS code. initView chooses one of two modes from the account cached in BaseUserInfo. An empty
 * account shows the entry form; otherwise it shows the bound account and real name with a change
 * button. The button label also serves as the mode flag: ModifyAlipay switches it to 保存 and
 * reveals the form, and onClick reads the label to decide whether to submit or to switch. A
 * successful submit updates the cached account and name, then closes the screen.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.EditTextChangeListener;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.toast.CustomToast;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.MODITY_USER_request;
import com.velnolix.itaoke.user.request.SMS_SEND_Request;
import com.velnolix.itaoke.utils.CheckEditForButton;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.verifycode.VerifyCodeManager;

import java.util.HashMap;
import java.util.Map;

public class BindAlipayActivity extends Activity implements View.OnClickListener{
    @BindView(R.id.tv_bindalipay_phone)
    TextView tv_bindalipay_phone;
    @BindView(R.id.et_bindalipay_accounts)
    EditText et_bindalipay_accounts;
    @BindView(R.id.et_bindalipay_name)
    EditText et_bindalipay_name;
    @BindView(R.id.et_bindalipay_code)
    EditText et_bindalipay_code;
    @BindView(R.id.tv_get_verification_code)
    TextView tv_get_verification_code;
    @BindView(R.id.bt_bindalipay_ok)
    TextView bt_bindalipay_ok;
    @BindView(R.id.tv_bindalipay_alipay_account)
    TextView tv_bindalipay_alipay_account;
    @BindView(R.id.tv_bindalipay_realname)
    TextView tv_bindalipay_realname;
    @BindView(R.id.ll_bind_alipay_false)
    LinearLayout ll_bind_alipay_false;
    @BindView(R.id.ll_bind_alipay_true)
    LinearLayout ll_bind_alipay_true;
    @BindView(R.id.tv_bind_alipay_account)
    TextView tv_bind_alipay_account;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    /**
     * Created in initView from the cached mobile and the code button, and consulted by onClick
     * before any SMS is sent.
     */
    private VerifyCodeManager codeManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_alipay);
        // The bind must come before initView, which reads the bound fields right away.
        ButterKnife.bind(this);
        initView();
        bindListener();
    }

    /**
     * The stored mobile needs at least seven characters, or the masking substring throws. The
     * cached Alipay account must be non-null, because equals is called on it.
     */
    public void initView(){
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Show the stored mobile number with its middle digits masked
        tv_bindalipay_phone.setText(SpUtils.getString(this,"mobile").substring(0,3)+"****"+SpUtils.getString(this,"mobile").substring(7,SpUtils.getString(this,"mobile").length()));
        codeManager = new VerifyCodeManager(this,BaseUserInfo.getInstance().getMobile(), tv_get_verification_code);
        // In the unbound case, CheckEditForButton enables the submit button only once the account,
        // code and name fields all have content.
        if(BaseUserInfo.getInstance().getAlipay_account().equals("")){
            titleTv.setText("绑定支付宝");
            ll_bind_alipay_false.setVisibility(View.VISIBLE);
            ll_bind_alipay_true.setVisibility(View.GONE);
            CheckEditForButton btnbuttom=new CheckEditForButton(bt_bindalipay_ok);
            btnbuttom.addEditText(et_bindalipay_accounts,et_bindalipay_code,et_bindalipay_name);
            btnbuttom.setListener(new EditTextChangeListener() {
                @Override
                public void allHasContent(boolean hasContent) {
                    if (hasContent) {
                        bt_bindalipay_ok.setBackgroundResource(R.drawable.bg_login_button_true);
                        bt_bindalipay_ok.setTextColor(getResources().getColor(R.color.white));
                        bt_bindalipay_ok.setEnabled(true);
                    } else {
                        bt_bindalipay_ok.setBackgroundResource(R.drawable.bg_login_button_gray);
                        bt_bindalipay_ok.setTextColor(getResources().getColor(R.color.lightgray));
                        bt_bindalipay_ok.setEnabled(false);
                    }
                }
            });
        }else {
            // In the bound case the button is forced on with the change label. No content watcher
            // is attached here, so after switching to the form the button stays enabled whatever
            // the fields hold.
            titleTv.setText("我的支付宝");
            ll_bind_alipay_false.setVisibility(View.GONE);
            ll_bind_alipay_true.setVisibility(View.VISIBLE);
            tv_bindalipay_alipay_account.setText(BaseUserInfo.getInstance().getAlipay_account());
            tv_bindalipay_realname.setText(BaseUserInfo.getInstance().getRealname());
            bt_bindalipay_ok.setBackgroundResource(R.drawable.bg_login_button_true);
            bt_bindalipay_ok.setTextColor(getResources().getColor(R.color.white));
            bt_bindalipay_ok.setEnabled(true);
            bt_bindalipay_ok.setText("更换支付宝");
        }
        // A caller can pass modify=true to jump straight into ModifyAlipay; with an account on
        // record, this opens the change form at once.
        boolean modify=getIntent().getBooleanExtra("modify",false);
        if(modify){
            ModifyAlipay();
        }
    }
    public void bindListener() {
        tv_get_verification_code.setOnClickListener(this);
        bt_bindalipay_ok.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_verification_code:
                // If the code manager refuses, no SMS request goes out.
                if(!codeManager.getVerifyCode(3))return;
                smsSend();
                break;
            case R.id.bt_bindalipay_ok:
                // Trace with an account on record: the first tap finds the label 更换支付宝, calls
                // ModifyAlipay and relabels the button 保存. The next tap validates and submits.
                // With no account, the label is never set to 保存 in this class, so the tap goes to
                // ModifyAlipay, which runs the same checks.
                if(bt_bindalipay_ok.getText().toString().equals("保存")){
                    // The account is checked before the name, so only the first empty field gets a
                    // toast. The SMS code is not checked in this branch.
                    if(et_bindalipay_accounts.getText().toString().trim().equals("")){
                        CustomToast.showToast(this,"请输入支付宝账号");
                    }else if(et_bindalipay_name.getText().toString().trim().equals("")){
                        CustomToast.showToast(this,"请输入姓名");
                    }else {
                        modity_user();
                    }
                }else {
                    ModifyAlipay();
                }
                break;
        }
    }

    private void modity_user() {

        // Sends the uid, token and mobile from BaseUserInfo together with the entered code, name
        // and account. The values are read without trim, unlike the checks before this call.
        HttpUtil.call(new MODITY_USER_request(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(),
                "",BaseUserInfo.getInstance().getMobile(),et_bindalipay_code.getText().toString()
                ,"",et_bindalipay_name.getText().toString(),et_bindalipay_accounts.getText().toString(),"1"), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object response, String message) {
                // The cache changes only after the server accepts, so a reopened screen starts in
                // bound mode.
                BaseUserInfo.getInstance().setAlipay_account(et_bindalipay_accounts.getText().toString());
                BaseUserInfo.getInstance().setRealname(et_bindalipay_name.getText().toString());
                finish();
            }

            @Override
            public void onFail(String msg, String data) {

            }

        });
    }

    private void smsSend(){
        Map<String, String> paraMap = new HashMap<String, String>();
        paraMap.put("uid", BaseUserInfo.getInstance().getUid());
        paraMap.put("token", BaseUserInfo.getInstance().getToken());
        paraMap.put("mobile", BaseUserInfo.getInstance().getMobile());
        paraMap.put("type", "login");
        // The request carries type login for the cached mobile. Both callbacks are empty, so the
        // user gets no feedback from this call.
        HttpUtil.call(new SMS_SEND_Request(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(),
                BaseUserInfo.getInstance().getMobile(), "login"), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object response, String message) {

            }

            @Override
            public void onFail(String msg, String data) {

            }

        });

    }

    private void ModifyAlipay(){
        // With no account on record, this runs the same validation as the 保存 branch of onClick.
        // Otherwise only the view state changes and nothing is sent.
        if(BaseUserInfo.getInstance().getAlipay_account().equals("")){
            if(et_bindalipay_accounts.getText().toString().trim().equals("")){
                CustomToast.showToast(this,"请输入支付宝账号");
            }else if(et_bindalipay_name.getText().toString().trim().equals("")){
                CustomToast.showToast(this,"请输入姓名");
            }else {
                modity_user();
            }
        }else {
            bt_bindalipay_ok.setText("保存");
            titleTv.setText("更换支付宝");
            ll_bind_alipay_false.setVisibility(View.VISIBLE);
            ll_bind_alipay_true.setVisibility(View.GONE);
            // The current account is shown above the form so the user can see what will be
            // replaced.
            tv_bind_alipay_account.setText("当前支付宝账号："+BaseUserInfo.getInstance().getAlipay_account());
        }

    }

}
