package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.EditInfoActivity;
import com.velnolix.itaoke.ui.HttpActivity;
import com.velnolix.itaoke.ui.UserInfoActivity;
import com.velnolix.itaoke.user.AddPhoneActivity;
import com.velnolix.itaoke.user.ChangePasswordActivity;
import com.velnolix.itaoke.user.FastLoginActivity;
import com.velnolix.itaoke.user.FindPasswordActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.RegisterActivity;
import com.velnolix.itaoke.user.RegisterFinalActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs, part 1: password, third-party, SMS login, register, find and change password. */
public class AccountJobsTest extends ServerTest {

    @Test
    public void passwordLoginRefusesBadInputThenStoresTheUser() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_loginUser, "13800000000");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_loginPwd, "654321");
        click(login, R.id.btn_login);
        assertEquals("账号或密码错误", toast());
        assertEquals("", sp("uid"));
        type(login, R.id.et_loginPwd, "123456");
        click(login, R.id.btn_login);
        assertEquals("1", sp("uid"));
        assertEquals("测试用户", sp("nickname"));
        assertTrue(SpUtils.getBoolean(App.getApp(), "flag_1"));
        next(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void thirdPartyLoginBindsAPhoneOnceThenLogsInDirectly() {
        launch();
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.wechat_login);
        Intent bind = next(login, AddPhoneActivity.class);
        assertEquals("weixin", bind.getStringExtra("typeName"));
        AddPhoneActivity add = open(AddPhoneActivity.class, bind);
        type(add, R.id.et_input_mobile, "13900000011");
        click(add, R.id.tv_get_verification_code);
        String code = server.lastSmsCode("13900000011");
        type(add, R.id.et_input_verification_code, code + "1");
        click(add, R.id.tv_add_phone_ok);
        assertEquals("验证码不正确或已经失效，请重新获取！", toast());
        type(add, R.id.et_input_verification_code, code);
        click(add, R.id.tv_add_phone_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        String uid = sp("uid");
        assertEquals("13900000011", sp("mobile"));
        shadowOf(login).receiveResult(bind, Activity.RESULT_OK, null);
        assertTrue(login.isFinishing());

        UserManager.getManager().logout(false, false);
        LoginActivity again = open(LoginActivity.class, null);
        click(again, R.id.wechat_login);
        next(again, MainActivity.class);
        assertEquals(uid, sp("uid"));
        click(again, R.id.iv_taobao);
        assertEquals("taobao", next(again, AddPhoneActivity.class).getStringExtra("typeName"));
    }

    @Test
    public void fastLoginSendsACodeCountsDownAndLogsIn() {
        FastLoginActivity fast = open(FastLoginActivity.class, null);
        click(fast, R.id.tv_get_verification_code);
        assertEquals("请输入手机号码！", toast());
        type(fast, R.id.et_input_mobile, "13800000001");
        click(fast, R.id.tv_get_verification_code);
        TextView get = (TextView) fast.findViewById(R.id.tv_get_verification_code);
        assertFalse(get.isEnabled());
        assertTrue(get.getText().toString().endsWith("s后重新获取"));
        String code = server.lastSmsCode("13800000001");
        type(fast, R.id.et_input_verification_code, code + "1");
        click(fast, R.id.tv_login_fast);
        assertEquals("验证码错误", toast());
        type(fast, R.id.et_input_verification_code, code);
        click(fast, R.id.tv_login_fast);
        assertEquals("2", sp("uid"));
        next(fast, MainActivity.class);
    }

    @Test
    public void registerChecksCodeAndAgreementThenTheNewUserCanLogIn() {
        RegisterActivity used = open(RegisterActivity.class, null);
        type(used, R.id.et_input_mobile, "13800000000");
        click(used, R.id.tv_get_verification_code);
        assertEquals("该手机号已注册", toast());

        RegisterActivity reg = open(RegisterActivity.class, null);
        type(reg, R.id.et_input_mobile, "13900000001");
        click(reg, R.id.tv_get_verification_code);
        String code = server.lastSmsCode("13900000001");
        type(reg, R.id.et_input_verification_code, code + "1");
        click(reg, R.id.tv_register_ok);
        assertEquals("验证码不正确或已经失效，请重新获取！", toast());
        type(reg, R.id.et_input_verification_code, code);
        CheckBox agree = (CheckBox) reg.findViewById(R.id.checkbox);
        agree.setChecked(false);
        click(reg, R.id.tv_register_ok);
        assertEquals("您还未同意用户隐私及使用协议", toast());
        agree.setChecked(true);
        click(reg, R.id.tv_register_ok);
        RegisterFinalActivity last = open(RegisterFinalActivity.class, next(reg, RegisterFinalActivity.class));
        type(last, R.id.et_password, "12345");
        type(last, R.id.et_password_confirm, "12345");
        click(last, R.id.tv_register_finish);
        assertEquals("密码至少6位！", toast());
        type(last, R.id.et_password, "abc123");
        type(last, R.id.et_password_confirm, "abc123");
        type(last, R.id.et_invitecode, "ZZZZZZ");
        click(last, R.id.tv_register_finish);
        assertEquals("邀请码不存在", toast());
        type(last, R.id.et_invitecode, "A8K2M6");
        click(last, R.id.tv_register_finish);
        next(last, MainActivity.class);
        String uid = sp("uid");
        assertEquals("1", sp("parentid"));
        UserManager.getManager().logout(false, false);
        assertEquals(uid, login("13900000001", "abc123"));
    }

    @Test
    public void findPasswordChecksCodeAndPasswordsThenTheNewOneWorks() {
        FindPasswordActivity find = open(FindPasswordActivity.class, null);
        type(find, R.id.et_input_mobile, "13800000003");
        click(find, R.id.tv_get_verification_code);
        assertEquals("发送成功！", toast());
        String code = server.lastSmsCode("13800000003");
        type(find, R.id.et_input_verification_code, code + "1");
        click(find, R.id.tv_find_password_ok);
        assertEquals("验证码不正确或已经失效，请重新获取！", toast());
        type(find, R.id.et_input_verification_code, code);
        type(find, R.id.et_input_password, "newpass1");
        type(find, R.id.et_confirm_password, "newpass2");
        click(find, R.id.tv_find_password_ok);
        assertEquals("密码不能为空或两次输入密码不一致,请检查！", toast());
        type(find, R.id.et_confirm_password, "newpass1");
        click(find, R.id.tv_find_password_ok);
        assertTrue(find.isFinishing());
        assertEquals("账号或密码错误", login("13800000003", "123456"));
        assertEquals("4", login("13800000003", "newpass1"));
    }

    @Test
    public void changePasswordIsReachedFromTheProfileAndChangesIt() {
        assertEquals("5", login("13800000004", "123456"));
        UserInfoActivity info = open(UserInfoActivity.class, null);
        click(info, R.id.tv_account_sec);
        EditInfoActivity security = open(EditInfoActivity.class, next(info, EditInfoActivity.class));
        assertEquals("13800000004", text(security, R.id.tv_phone_num));
        click(security, R.id.tv_change_password);
        ChangePasswordActivity change = open(ChangePasswordActivity.class, next(security, ChangePasswordActivity.class));
        click(change, R.id.tv_get_verification_code);
        type(change, R.id.et_input_verification_code, server.lastSmsCode("13800000004"));
        type(change, R.id.et_input_password, "secret9");
        type(change, R.id.et_confirm_password, "secret9");
        click(change, R.id.tv_find_password_ok);
        assertEquals("密码修改成功！", toast());
        assertEquals("账号或密码错误", login("13800000004", "123456"));
        assertEquals("5", login("13800000004", "secret9"));
    }

    @Test
    public void agreementOpensFromTheLoginScreen() {
        launch();
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_agreement);
        HttpActivity page = open(HttpActivity.class, next(login, HttpActivity.class));
        assertEquals("用户协议", text(page, R.id.center_text));
        String url = UserManager.getManager().getLaunchResponse().getUser_protocol();
        assertTrue(url.startsWith(server.root()));
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    // ---- helpers

    /** Logs in through UserManager (which stores the user); the uid, or the server's refusal. */
    static String login(String mobile, String password) {
        final String[] out = new String[1];
        UserManager.getManager().login(mobile, password, "", "", "", new CirclesHttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data, String json) {
                out[0] = data.getUser_token().getUid();
            }

            @Override
            public void onFail(String statusCode, String message) {
                out[0] = message;
            }
        });
        waitFor(out);
        return out[0];
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String sp(String key) {
        return SpUtils.getString(App.getApp(), key);
    }

}
