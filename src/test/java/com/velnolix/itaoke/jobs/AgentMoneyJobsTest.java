package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.AccountDetailActivity;
import com.velnolix.itaoke.ui.AccountDetailsActivity;
import com.velnolix.itaoke.ui.AvaiableRebateActivity;
import com.velnolix.itaoke.ui.BaobiaoActivity;
import com.velnolix.itaoke.ui.BindAlipayActivity;
import com.velnolix.itaoke.ui.FansListActivity;
import com.velnolix.itaoke.ui.FansiActivity;
import com.velnolix.itaoke.ui.LianMenActivity;
import com.velnolix.itaoke.ui.MemberCenterActivity;
import com.velnolix.itaoke.ui.RightsActivity;
import com.velnolix.itaoke.ui.WithdrawMoneyActivity;
import com.velnolix.itaoke.user.AlipayAccountActivity;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.PaymentActivity;
import com.velnolix.itaoke.user.UserDrawActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agent and money jobs, each from its entry against the replacement server. */
public class AgentMoneyJobsTest extends ServerTest {

    @Before
    public void freshServer() {
        server.stop();
        server = ApiServer.start(0);
        System.setProperty("itaoke.api", server.root());
    }

    /** A callback that notes the reply; await() runs the looper until it has come. */
    @SuppressWarnings("rawtypes")
    private static class Reply implements CirclesHttpCallBack {
        private boolean done;

        @Override
        public void onSuccess(Object data, String json) {
            done = true;
        }

        @Override
        public void onFail(String statusCode, String message) {
            throw new AssertionError(message);
        }

        void await() {
            idleUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return done;
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private static void login(String mobile, String password, String type, String code) {
        Reply r = new Reply();
        UserManager.getManager().login(mobile, password, type, mobile, code, r);
        r.await();
    }

    private static void signIn() {
        launch();
        loginSeedUser();
    }

    /** The screen the last click started, which must be of the given type, opened with its intent. */
    private static <T extends Activity> T openNext(Activity from, Class<T> type) {
        return open(type, next(from, type));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** All visible text under the view, one piece per line. */
    private static String shown(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(shown(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    private static String shown(Activity a, int id) {
        return shown(a.findViewById(id));
    }

    /** MainActivity with the given bottom tab selected. */
    private static MainActivity mainTab(int position) {
        MainActivity main = open(MainActivity.class, new Intent());
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabAtPosition(position);
        settle(15);
        return main;
    }

    @Test
    public void operationsCentreFromHomeIconShowsCountsAndReport() {
        signIn();
        MainActivity main = open(MainActivity.class, new Intent());
        RecyclerView icons = (RecyclerView) main.findViewById(R.id.recyclerView_label);
        icons.findViewHolderForAdapterPosition(5).itemView.performClick();
        LianMenActivity centre = openNext(main, LianMenActivity.class);
        assertEquals("4人", text(centre, R.id.txt_fans));
        assertEquals("3个", text(centre, R.id.txt_myorders));
        assertEquals("3个", text(centre, R.id.txt_fansorders));
        assertEquals("代理会员", text(centre, R.id.txt_pai));
        click(centre, R.id.layout_shouyibb);
        BaobiaoActivity report = openNext(centre, BaobiaoActivity.class);
        assertEquals("128.50", text(report, R.id.tv_report_balance));
        // today: the user's order 1004 and fan order 2001; yesterday: fan order 2002
        assertEquals("2", text(report, R.id.tv_report_today_payment_count));
        assertEquals("1", text(report, R.id.tv_report_yesterday_payment_count));
        click(report, R.id.tv_report_take_cash);
        openNext(report, AvaiableRebateActivity.class);
    }

    @Test
    public void agentTabShowsCentreForAgentsAndApplyForOthers() {
        server.set("launch.bottom_icon", "[{\"name\":\"首页\",\"type\":\"16\",\"catid\":\"0\"},{\"name\":\"分类\",\"type\":\"1000\",\"catid\":\"0\"},"
                + "{\"name\":\"联盟\",\"type\":\"10\",\"catid\":\"0\"}]");
        launch();
        loginSeedUser();
        MainActivity main = mainTab(2);
        assertEquals("4人", text(main, R.id.txt_fans));
        assertEquals("代理会员", text(main, R.id.txt_pai));
        click(main, R.id.layout_myfans);
        assertEquals(FansiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        UserManager.getManager().logout(false, false);
        login("13800000003");
        main = mainTab(2);
        assertTrue(shown(main, R.id.tv_agent_apply).startsWith("申请成为"));
        click(main, R.id.tv_agent_apply);
        assertEquals("申请已提交，请等待审核", toast());
        click(main, R.id.tv_agent_apply);
        assertEquals("您的申请正在审核中，请耐心等待", toast());
    }

    @Test
    public void upgradePaymentAnswersUnpaidAndLeavesUserUnupgraded() {
        signIn();
        LianMenActivity centre = open(LianMenActivity.class, new Intent());
        click(centre, R.id.txt_one_key_up);
        PaymentActivity pay = openNext(centre, PaymentActivity.class);
        ViewGroup packages = (ViewGroup) pay.findViewById(R.id.rg_payment_group);
        assertEquals(2, packages.getChildCount());
        packages.getChildAt(1).performClick();
        assertEquals("支付金额：299.00元", text(pay, R.id.tv_payment_amount));
        click(pay, R.id.ll_payment_wx);
        click(pay, R.id.tv_payment_pay);
        assertEquals("未安装微信或版本过低，支付未完成", toast());
        assertTrue(pay.isFinishing());

        pay = open(PaymentActivity.class, new Intent());
        ((ViewGroup) pay.findViewById(R.id.rg_payment_group)).getChildAt(1).performClick();
        click(pay, R.id.ll_payment_zfb);
        ShadowToast.reset();
        click(pay, R.id.tv_payment_pay);
        assertEquals("支付未完成", toast());
        assertEquals(1, ShadowToast.shownToastCount());
        centre = open(LianMenActivity.class, new Intent());
        assertEquals("代理会员", text(centre, R.id.txt_pai));
        assertEquals(View.VISIBLE, centre.findViewById(R.id.txt_one_key_up).getVisibility());
    }

    @Test
    public void withdrawalLowersBalanceAndIsRecorded() {
        signIn();
        AvaiableRebateActivity rebate = open(AvaiableRebateActivity.class, new Intent());
        assertEquals("128.50", text(rebate, R.id.tv_credit_can_draw_num));
        click(rebate, R.id.tv_draw);
        UserDrawActivity draw = openNext(rebate, UserDrawActivity.class);
        assertEquals("可提现金额：128.50元。", text(draw, R.id.tv_draw_hint));
        type(draw, R.id.et_draw_amount, "28.50");
        click(draw, R.id.tv_draw_btn);
        assertEquals("提现申请已提交，请等待审核", toast());
        assertTrue(draw.isFinishing());

        rebate = open(AvaiableRebateActivity.class, new Intent());
        assertEquals("100.00", text(rebate, R.id.tv_credit_can_draw_num));
        assertEquals("28.50", text(rebate, R.id.tv_credit_draw_num));
        click(rebate, R.id.tv_account_detail);
        AccountDetailActivity details = openNext(rebate, AccountDetailActivity.class);
        ((ViewPager) details.findViewById(R.id.pager)).setCurrentItem(2);
        settle(15);
        assertTrue(shown(details, R.id.pager), shown(details, R.id.pager).contains("28.50"));
    }

    @Test
    public void withdrawalsAboveBalanceBelowMinimumOrEmptyAreRefused() {
        signIn();
        Intent cash = new Intent().putExtra("type", "0").putExtra("hint", "128.50元。");
        UserDrawActivity draw = open(UserDrawActivity.class, cash);
        type(draw, R.id.et_draw_amount, "128.51");
        click(draw, R.id.tv_draw_btn);
        assertEquals("提现金额超过可用余额", toast());
        type(draw, R.id.et_draw_amount, "0.50");
        click(draw, R.id.tv_draw_btn);
        assertEquals("单次提现不能低于1元", toast());
        WithdrawMoneyActivity withdraw = open(WithdrawMoneyActivity.class, new Intent());
        click(withdraw, R.id.tv_withdraw_btn);
        assertEquals("请输入正确的提现金额", toast());
        assertEquals(null, shadowOf(withdraw).getNextStartedActivity());
        AvaiableRebateActivity rebate = open(AvaiableRebateActivity.class, new Intent());
        assertEquals("128.50", text(rebate, R.id.tv_credit_can_draw_num));
    }

    @Test
    public void alipayBindingSavesAccountAndShowsIt() {
        signIn();
        WithdrawMoneyActivity withdraw = open(WithdrawMoneyActivity.class, new Intent());
        click(withdraw, R.id.tv_withdraw_modify);
        BindAlipayActivity bind = openNext(withdraw, BindAlipayActivity.class);
        assertEquals("更换支付宝", text(bind, R.id.title_bar_root));
        click(bind, R.id.tv_get_verification_code);
        String code = server.lastSmsCode("13800000000");
        assertNotNull(code);
        type(bind, R.id.et_bindalipay_code, code);
        type(bind, R.id.et_bindalipay_accounts, "pay@example.com");
        type(bind, R.id.et_bindalipay_name, "李四");
        click(bind, R.id.bt_bindalipay_ok);
        assertTrue(bind.isFinishing());
        assertEquals("pay@example.com", BaseUserInfo.getInstance().getAlipay_account());

        SpUtils.putString(App.getApp(), "alipay_account", "");
        loginSeedUser();
        assertEquals("pay@example.com", BaseUserInfo.getInstance().getAlipay_account());
        assertEquals("当前支付宝账号：pay@example.com（李四）", text(open(AlipayAccountActivity.class, new Intent()), R.id.tv_alipay_current));
        assertEquals("pay@example.com", text(open(WithdrawMoneyActivity.class, new Intent()), R.id.tv_withdraw_alipay));
    }

    @Test
    public void accountStatementFromMyTabShowsBalanceAndTheNewWithdrawal() {
        signIn();
        MainActivity main = mainTab(4);
        click(main, R.id.tv_account_detail);
        AccountDetailsActivity statement = openNext(main, AccountDetailsActivity.class);
        assertEquals("128.50", text(statement, R.id.tv_account_money));
        assertTrue(shown(statement, R.id.recyclerView).contains("订单返利 1004"));
        click(statement, R.id.tv_account_withdraw_money);
        WithdrawMoneyActivity withdraw = openNext(statement, WithdrawMoneyActivity.class);
        type(withdraw, R.id.et_withdraw_amount, "20");
        click(withdraw, R.id.tv_withdraw_btn);
        statement = openNext(withdraw, AccountDetailsActivity.class);
        assertEquals("提现记录", text(statement, R.id.title_bar_root));
        assertEquals("20.00", text(statement, R.id.tv_account_money));
        assertTrue(shown(statement, R.id.recyclerView).contains("支付宝提现 审核中"));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void fansListsFilterByLevelAndShowAFanBoundByInviteCode() {
        launch();
        String mobile = "13900000009";
        Reply r = new Reply();
        UserManager.getManager().smsSend("", "", mobile, "", r);
        r.await();
        login(mobile, "", "fast", server.lastSmsCode(mobile));
        r = new Reply();
        UserManager.getManager().Invitecode(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "A8K2M6", r);
        r.await();

        loginSeedUser();
        MainActivity main = mainTab(4);
        click(main, R.id.tv_fans);
        FansiActivity fans = openNext(main, FansiActivity.class);
        assertEquals("用户0009 三级粉丝 二级粉丝 粉丝小李 粉丝小王", names(fans, "0"));
        assertEquals("用户0009 粉丝小李 粉丝小王", names(fans, "1"));
        assertEquals("二级粉丝", names(fans, "2"));
        assertTrue(shown(fans, R.id.pager).contains("米花会员(4)个"));
        click(fans, R.id.tv_right_title);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_popup_super).performClick();
        settle(15);
        assertEquals("粉丝小李", names(fans, "0"));
        assertEquals("累计粉丝 5 人", text(open(FansListActivity.class, new Intent()), R.id.txt_fans_count));
    }

    /** The fans' names on the FansiActivity page of the given type, sorted as the page lists them. */
    private static String names(FansiActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && type.equals(f.getArguments().getString("type"))) {
                StringBuilder b = new StringBuilder();
                RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.recyclerView);
                RecyclerView.Adapter rows = list.getAdapter();
                for (int i = 0; i < rows.getItemCount(); i++) {
                    RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(i));
                    rows.bindViewHolder(row, i);
                    b.append(b.length() == 0 ? "" : " ").append(((TextView) row.itemView.findViewById(R.id.tv_item_my_fansi_name)).getText());
                }
                return b.toString();
            }
        }
        return null;
    }

    @Test
    public void rightsAndMemberCentreFromMyTab() {
        signIn();
        MainActivity main = mainTab(4);
        click(main, R.id.tv_more_benefit);
        RightsActivity rights = openNext(main, RightsActivity.class);
        assertEquals("已成为超级会员", text(rights, R.id.tv_vip_btn));
        click(rights, R.id.tv_vip_btn);
        assertEquals("您已经是代理了", toast());
        click(main, R.id.iv_member_level);
        assertEquals("会员中心", text(openNext(main, MemberCenterActivity.class), R.id.center_text));
    }
}
