package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.roughike.bottombar.BottomBar;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.AvaiableRebateActivity;
import com.velnolix.itaoke.ui.ChangePhoneActivity;
import com.velnolix.itaoke.ui.EditInfoActivity;
import com.velnolix.itaoke.ui.FansiActivity;
import com.velnolix.itaoke.ui.FaqActivity;
import com.velnolix.itaoke.ui.IdCardVerActivity;
import com.velnolix.itaoke.ui.MyOrderActivity;
import com.velnolix.itaoke.ui.PosterActivity;
import com.velnolix.itaoke.ui.SettingActivity;
import com.velnolix.itaoke.ui.UserInfoActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.MessageCenterActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.response.SmsSendResponse;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.velnolix.itaoke.jobs.AccountJobsTest.sp;
import static com.velnolix.itaoke.jobs.AccountJobsTest.text;
import static com.velnolix.itaoke.jobs.AccountJobsTest.toast;
import static com.velnolix.itaoke.jobs.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs, part 2: profile, security, settings, the "My" tab and the message centre. */
public class AccountProfileJobsTest extends ServerTest {

    @Test
    public void profileChangesTheNicknameAndUploadsTheAvatar() {
        signInNew("13900000021");
        UserInfoActivity info = open(UserInfoActivity.class, null);
        answer(info, R.id.layout_nick_name, "bad_");
        assertTrue(toast().startsWith("昵称可输入"));
        answer(info, R.id.layout_nick_name, "新昵称");
        assertEquals("新昵称", text(info, R.id.tv_nick_name));
        assertEquals("新昵称", profile().getNickname());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(info, R.id.riv_head);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(info).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));
        settle(8);
        assertTrue(sp("avatar").startsWith(server.root() + "up/"));
        assertEquals(sp("avatar"), profile().getAvatar());
    }

    @Test
    public void inviteCodeBindsOnlyOnce() {
        signInNew("13900000031");
        UserInfoActivity info = open(UserInfoActivity.class, null);
        assertEquals("绑定邀请码", text(info, R.id.tv_invitation));
        answer(info, R.id.tv_invitation_code, "A8K2M6");
        assertEquals("绑定成功", toast());
        assertFalse(info.findViewById(R.id.tv_invitation_code).isEnabled());
        assertEquals("1", profile().getParentid());
        answer(open(UserInfoActivity.class, null), R.id.tv_invitation_code, "B3N7Q1");
        assertEquals("您已绑定过邀请码", toast());
        assertEquals("1", profile().getParentid());
    }

    @Test
    public void taobaoAuthorizationIsGrantedAndRevoked() {
        loginSeedUser();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        assertEquals("点击获取淘宝授权", text(info, R.id.tv_tao_auth));
        click(info, R.id.tv_tao_auth);
        assertEquals("淘宝账号", text(info, R.id.tv_tao_auth));
        assertEquals(sp("tao_account"), text(info, R.id.tv_tao_account));
        assertFalse(sp("tao_account").isEmpty());
        click(info, R.id.tv_tao_account);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(4);
        assertEquals("您已取消授权", toast());
        assertEquals(View.GONE, info.findViewById(R.id.tv_tao_account).getVisibility());
        assertEquals("", sp("tao_account"));
    }

    @Test
    public void changePhoneAfterVerifyingTheOldNumber() {
        signInNew("13900000041");
        EditInfoActivity security = open(EditInfoActivity.class, null);
        click(security, R.id.layout_change_phone);
        IdCardVerActivity verify = open(IdCardVerActivity.class, next(security, IdCardVerActivity.class));
        click(verify, R.id.tv_get_verification_code);
        type(verify, R.id.et_input_verification_code, server.lastSmsCode("13900000041"));
        click(verify, R.id.tv_id_ver_next);
        ChangePhoneActivity change = open(ChangePhoneActivity.class, next(verify, ChangePhoneActivity.class));
        type(change, R.id.et_input_mobile, "13800000000");
        click(change, R.id.tv_get_verification_code);
        assertEquals("该手机号已被其他账号使用", toast());
        ActivityController<ChangePhoneActivity> changeScreen = Robolectric.buildActivity(ChangePhoneActivity.class).setup();
        change = changeScreen.get();
        type(change, R.id.et_input_mobile, "13900000042");
        click(change, R.id.tv_get_verification_code);
        String code = server.lastSmsCode("13900000042");
        // The user leaves to read the text message and comes back.
        changeScreen.pause().resume();
        type(change, R.id.et_input_verification_code, code + "1");
        click(change, R.id.tv_register_ok);
        assertEquals("验证码不正确或已经失效，请重新获取！", toast());
        type(change, R.id.et_input_verification_code, code);
        click(change, R.id.tv_register_ok);
        assertEquals("修改成功", toast());
        assertEquals("13900000042", profile().getMobile());
        assertEquals("13900000042", text(open(EditInfoActivity.class, null), R.id.tv_phone_num));
    }

    @Test
    public void settingsClearTheCacheSwitchPushOpenEntriesAndLogOut() throws IOException {
        launch();
        loginSeedUser();
        FileOutputStream junk = new FileOutputStream(new File(App.getApp().getCacheDir(), "junk.bin"));
        junk.write(new byte[4096]);
        junk.close();
        SettingActivity settings = open(SettingActivity.class, null);
        assertNotEquals("0.000B", text(settings, R.id.tv_clean_flush));
        assertEquals("1.0", text(settings, R.id.tv_app_version));
        click(settings, R.id.layout_clean_flush);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(2);
        assertEquals("0.000B", text(settings, R.id.tv_clean_flush));
        assertEquals(0, App.getApp().getCacheDir().list().length);
        click(settings, R.id.iv_open_close);
        assertEquals("推送关闭", toast());
        click(settings, R.id.iv_open_close);
        assertEquals("推送打开", toast());
        click(settings, R.id.tv_share_app);
        next(settings, PosterActivity.class);
        click(settings, R.id.tv_help_center);
        next(settings, FaqActivity.class);
        click(settings, R.id.tv_quit_login);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("", sp("uid"));
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(App.getApp()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myTabOffersLoginWhenSignedOutAndShowsTheUserAndEntriesWhenSignedIn() {
        launch();
        MainActivity main = open(MainActivity.class, null);
        BottomBar bar = (BottomBar) main.findViewById(R.id.bottomBar);
        bar.selectTabAtPosition(4);
        settle(8);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_login_not).getVisibility());
        clickAndExpect(main, R.id.tv_login, LoginActivity.class);
        clickAndExpect(main, R.id.tv_order, LoginActivity.class);

        loginSeedUser();
        bar.selectTabAtPosition(0);
        settle(4);
        bar.selectTabAtPosition(4);
        settle(8);
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_login_success).getVisibility());
        assertEquals("测试用户", text(main, R.id.user_name));
        assertEquals("代理会员", text(main, R.id.user_info));
        assertEquals("128.50", text(main, R.id.tv_rebate_money));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_member_level).getVisibility());
        clickAndExpect(main, R.id.tv_order, MyOrderActivity.class);
        clickAndExpect(main, R.id.tv_fans, FansiActivity.class);
        clickAndExpect(main, R.id.layout_rebate, AvaiableRebateActivity.class);
        clickAndExpect(main, R.id.iv_set, SettingActivity.class);
        clickAndExpect(main, R.id.iv_msg, MessageCenterActivity.class);
        clickAndExpect(main, R.id.user_info, UserInfoActivity.class);
    }

    @Test
    public void messageCentreSaysThereAreNoMessages() {
        MessageCenterActivity messages = open(MessageCenterActivity.class, null);
        click(messages, R.id.layout_my_message);
        assertEquals("暂无消息！", toast());
        click(messages, R.id.iv_set_back);
        assertTrue(messages.isFinishing());
    }

    // ---- helpers

    /** Clicks the entry, types the answer into the AlertDialog it opens and confirms. */
    private static void answer(Activity activity, int entry, String value) {
        click(activity, entry);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(8);
    }

    private static void clickAndExpect(MainActivity main, int id, Class<?> target) {
        main.findViewById(id).performClick();
        next(main, target);
    }

    /** A new user signed in by SMS code (fast login creates it), stored as the login screens do. */
    private static void signInNew(String mobile) {
        final Object[] sent = new Object[1];
        UserManager.getManager().smsSend("", "", mobile, "login", new CirclesHttpCallBack<SmsSendResponse>() {
            @Override
            public void onSuccess(SmsSendResponse data, String json) {
                sent[0] = data;
            }

            @Override
            public void onFail(String statusCode, String message) {
                sent[0] = message;
            }
        });
        waitFor(sent);
        final Object[] user = new Object[1];
        UserManager.getManager().login("", "", "fast", mobile, server.lastSmsCode(mobile), new CirclesHttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data, String json) {
                user[0] = data;
            }

            @Override
            public void onFail(String statusCode, String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(user);
    }

    /** The signed-in user as the server now sees it. */
    private static UserInfoBean.User profile() {
        final UserInfoBean.User[] out = new UserInfoBean.User[1];
        UserManager.getManager().getUserInfo(sp("uid"), sp("token"), new CirclesHttpCallBack<UserInfoBean.User>() {
            @Override
            public void onSuccess(UserInfoBean.User data, String json) {
                out[0] = data;
            }

            @Override
            public void onFail(String statusCode, String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(out);
        return out[0];
    }
}
