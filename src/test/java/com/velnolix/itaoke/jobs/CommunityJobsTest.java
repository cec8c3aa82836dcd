package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.request.ActivityIndexRequest;
import com.velnolix.itaoke.user.bean.ActivityIndexBean;
import com.velnolix.itaoke.ui.AllScoreActivity;
import com.velnolix.itaoke.ui.ExchangeCreditActivity;
import com.velnolix.itaoke.ui.IntegralMallActivity;
import com.velnolix.itaoke.ui.MyOrderActivity;
import com.velnolix.itaoke.ui.OrderItemSelectActivity;
import com.velnolix.itaoke.ui.PublishShareActivity;
import com.velnolix.itaoke.ui.RedPacketActivity;
import com.velnolix.itaoke.ui.RedRuleActivity;
import com.velnolix.itaoke.ui.ScoreDetailsActivity;
import com.velnolix.itaoke.ui.ShakeActivity;
import com.velnolix.itaoke.ui.ShareCommentActivity;
import com.velnolix.itaoke.ui.ShowOrderActivity;
import com.velnolix.itaoke.ui.AccountDetailsActivity;
import com.velnolix.itaoke.ui.SignActivity;
import com.velnolix.itaoke.ui.fragment.DoubleElevenFragment;
import com.velnolix.itaoke.ui.fragment.ExchangeCreditFragment;
import com.velnolix.itaoke.ui.fragment.RedPacketFragment;
import com.velnolix.itaoke.ui.fragment.ShowOrderFragment;
import com.velnolix.itaoke.ui.fragment.SignFragment;
import com.velnolix.itaoke.user.DoubleElevenActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.TraceOrderActivity;
import com.velnolix.itaoke.utils.SpUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

import me.iwf.photopicker.PhotoPickerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community and rewards jobs: show-order posts, red packets, sign-in, shake, points, orders, the event page. */
public class CommunityJobsTest extends ServerTest {

    @Test
    public void publishAPostWithAnImageThenItLeadsBothShowOrderLists() throws Exception {
        loginSeedUser();
        ActivityController<ShowOrderActivity> screen = start(ShowOrderActivity.class);
        ShowOrderActivity square = screen.get();
        ListView all = list(square, 0, R.id.lv_share_order);
        int before = rows(all);
        assertTrue(before >= 2);
        click(square, R.id.right_img);
        PublishShareActivity publish = open(PublishShareActivity.class, started(square, PublishShareActivity.class));
        click(publish, R.id.tv_publish_share);
        assertEquals("请先选择一个商品，然后进行晒单！", toast());

        click(publish, R.id.layout_select_goods);
        Intent pick = started(publish, OrderItemSelectActivity.class);
        OrderItemSelectActivity picker = open(OrderItemSelectActivity.class, pick);
        ListView items = (ListView) picker.findViewById(R.id.order_item_list);
        assertTrue(items.getAdapter().getCount() >= 3);
        items.performItemClick(null, 0, 0);
        assertEquals(1, shadowOf(picker).getResultCode());
        shadowOf(publish).receiveResult(pick, 1, shadowOf(picker).getResultIntent());
        click(publish, R.id.tv_publish_share);
        assertEquals("评论内容不能为空，请填写！", toast());
        ((EditText) publish.findViewById(R.id.et_comment)).setText("  质量不错，推荐  ");
        click(publish, R.id.tv_publish_share);
        assertEquals("请至少添加一张图片！", toast());

        ViewGroup images = (ViewGroup) publish.findViewById(R.id.add_multi_iv);
        images.getChildAt(images.getChildCount() - 1).performClick();
        Intent photos = started(publish, PhotoPickerActivity.class);
        File png = new File(App.getApp().getFilesDir(), "post.png");
        FileOutputStream out = new FileOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        out.close();
        shadowOf(publish).receiveResult(photos, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(PhotoPickerActivity.KEY_SELECTED_PHOTOS, new ArrayList<>(Arrays.asList(png.getPath()))));
        click(publish, R.id.tv_publish_share);
        settle(20);
        assertEquals("发布成功！", toast());
        assertTrue(publish.isFinishing());

        screen.pause().resume();
        settle(20);
        assertEquals(before + 1, rows(all));
        assertEquals("质量不错，推荐", text(row(all, 0), R.id.tv_share_content));
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.iv_share_img1).getVisibility());
        ((ViewPager) square.findViewById(R.id.pager)).setCurrentItem(1);
        settle(10);
        ListView mine = list(square, 1, R.id.lv_share_order);
        assertEquals(1, rows(mine));
        assertEquals("质量不错，推荐", text(row(mine, 0), R.id.tv_share_content));
    }

    @Test
    public void commentAndLikeAPostOnTheSquare() {
        loginSeedUser();
        ActivityController<ShowOrderActivity> screen = start(ShowOrderActivity.class);
        ShowOrderActivity square = screen.get();
        ListView all = list(square, 0, R.id.lv_share_order);
        View first = row(all, 0);
        int comments = Integer.parseInt(text(first, R.id.tv_share_comment).substring(3));
        first.findViewById(R.id.tv_share_comment).performClick();
        ShareCommentActivity comment = open(ShareCommentActivity.class, started(square, ShareCommentActivity.class));
        ((EditText) comment.findViewById(R.id.et_comment)).setText("   ");
        click(comment, R.id.tv_publish);
        assertEquals("评论内容不能为空", toast());
        ((EditText) comment.findViewById(R.id.et_comment)).setText("看着不错");
        click(comment, R.id.tv_publish);
        assertEquals(1, shadowOf(comment).getResultCode());
        assertTrue(comment.isFinishing());

        screen.pause().resume();
        settle(20);
        first = row(all, 0);
        assertEquals("评论 " + (comments + 1), text(first, R.id.tv_share_comment));
        first.findViewById(R.id.tv_share_ding).performClick();
        settle(10);
        assertTrue(text(row(all, 0), R.id.tv_share_ding).startsWith("已赞 "));
        row(all, 0).findViewById(R.id.tv_share_ding).performClick();
        settle(10);
        assertEquals("您已经赞过了", toast());
    }

    @Test
    public void redPacketTabsListUnusedUsedAndExpiredPackets() {
        loginSeedUser();
        RedPacketActivity packets = open(RedPacketActivity.class, null);
        ViewPager pager = (ViewPager) packets.findViewById(R.id.red_packet_pager);
        String[] money = {"￥5", "￥3", "￥10"};
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            settle(10);
            ListView lv = list(packets, tab, R.id.lv_red_packet);
            assertEquals(1, rows(lv));
            assertEquals(money[tab], text(row(lv, 0), R.id.tv_red_money));
            assertTrue(text(row(lv, 0), R.id.tv_use_time).startsWith("有效期："));
        }
    }

    @Test
    public void signInOncePerDayAddsPointsAndASecondSignInIsRefused() {
        loginSeedUser();
        SignActivity stale = open(SignActivity.class, null);
        SignActivity sign = open(SignActivity.class, null);
        TextView button = (TextView) sign.findViewById(R.id.tv_sign);
        assertTrue(button.isEnabled());
        int score = Integer.parseInt(sp("score"));
        click(sign, R.id.tv_sign);
        settle(10);
        assertEquals("签到成功，获得10积分", toast());
        assertEquals(score + 10, Integer.parseInt(sp("score")));
        assertFalse(button.isEnabled());

        click(stale, R.id.tv_sign);
        assertEquals("今天已经签到过了", toast());
        assertEquals(score + 10, Integer.parseInt(sp("score")));

        // the account statement's points list shows the sign-in with its time
        AccountDetailsActivity statement = open(AccountDetailsActivity.class, new Intent());
        click(statement, R.id.tv_right_title);
        ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.labels)).getChildAt(2).performClick();
        settle(10);
        View row = ((RecyclerView) statement.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("签到", text(row, R.id.tv_item_account_fname));
        assertTrue(text(row, R.id.tv_item_account_create_time).matches("\\d{4}-\\d{2}-\\d{2}.*"));
    }

    @Test
    public void shakeOpensTheRewardDialogThreeTimesADayAndShowsItsRule() {
        loginSeedUser();
        ShakeActivity shake = open(ShakeActivity.class, homeIcon("积分摇一摇"));
        assertEquals("今日剩余次数：3", text(shake, R.id.tv_shake_times));
        click(shake, R.id.tv_shake_go);
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertTrue(text(reward.findViewById(R.id.tv_shake_red_win_rate)).startsWith("恭喜摇到"));
        assertEquals("今日剩余次数：2", text(shake, R.id.tv_shake_times));
        // The phone is still being shaken while the reward dialog shows.
        shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{30, 0, 0}).build());
        settle(10);
        assertEquals("今日剩余次数：2", text(shake, R.id.tv_shake_times));
        assertSame(reward, ShadowDialog.getLatestDialog());
        reward.findViewById(R.id.iv_dialog_shake_red).performClick();
        settle(70);
        assertEquals("立即领取", text(reward.findViewById(R.id.tv_shake_receive)));
        reward.findViewById(R.id.iv_dialog_shake_close).performClick();
        click(shake, R.id.tv_shake_go);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_shake_close).performClick();
        click(shake, R.id.tv_shake_go);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_shake_close).performClick();
        click(shake, R.id.tv_shake_go);
        assertEquals("今天的摇一摇次数已用完", toast());

        click(shake, R.id.tv_right_title);
        RedRuleActivity rule = open(RedRuleActivity.class, started(shake, RedRuleActivity.class));
        assertEquals(text(shake, R.id.tv_shake_rule_text), text(rule, R.id.tv_shake_rule));
    }

    @Test
    public void pointsMallRedeemsAnItemForItsPointsAndRefusesWhenTooFew() {
        loginSeedUser();
        ExchangeCreditActivity credit = open(ExchangeCreditActivity.class, null);
        assertEquals(sp("score"), text(credit, R.id.tv_credit));
        click(credit, R.id.tv_exchange);
        assertEquals("敬请期待！", toast());

        ActivityController<IntegralMallActivity> mallScreen = start(IntegralMallActivity.class);
        IntegralMallActivity mall = mallScreen.get();
        int score = Integer.parseInt(text(mall, R.id.tv_mall_score));
        ViewGroup sections = (ViewGroup) mall.findViewById(R.id.ll_mall_sections);
        assertEquals(2, sections.getChildCount());
        RecyclerView virtual = (RecyclerView) sections.getChildAt(0).findViewById(R.id.rv_section);
        virtual.findViewHolderForAdapterPosition(0).itemView.performClick();
        ScoreDetailsActivity details = open(ScoreDetailsActivity.class, started(mall, ScoreDetailsActivity.class));
        String cost = text(details, R.id.tv_score_details_score).replace("积分", "");
        click(details, R.id.tv_score_details_exchange);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.et_dialog_input)).setText("13800000000");
        confirm.findViewById(R.id.tv_dialog_confirm).performClick();
        settle(10);
        assertEquals("恭喜您，兑换成功！", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_content)));
        mallScreen.pause().resume();
        settle(10);
        assertEquals(score - Integer.parseInt(cost), Integer.parseInt(text(mall, R.id.tv_mall_score)));

        click(mall, R.id.tv_mall_virtual);
        AllScoreActivity virtualOnly = open(AllScoreActivity.class, started(mall, AllScoreActivity.class));
        assertEquals("虚拟商品", text(virtualOnly, R.id.tv_title));
        RecyclerView grid = (RecyclerView) virtualOnly.findViewById(R.id.recyclerView);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            if (card.findViewById(R.id.tv_item_score_title) != null && "视频会员月卡".equals(text(card, R.id.tv_item_score_title))) {
                card.findViewById(R.id.tv_item_score_saveorder).performClick();
            }
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm).performClick();
        settle(10);
        Dialog refused = ShadowDialog.getLatestDialog();
        assertTrue(text(refused.findViewById(R.id.tv_dialog_content)).startsWith("积分不足"));
        assertEquals(View.GONE, refused.findViewById(R.id.tv_dialog_cancel).getVisibility());
    }

    @Test
    public void myOrdersListTaobaoAndTmallOrdersAndATracedOrderJoinsThem() {
        loginSeedUser();
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        ListView taobao = list(orders, 0, R.id.lv_my_order);
        assertEquals(1, rows(taobao));
        assertEquals("订单编号:1004", text(row(taobao, 0), R.id.tv_order_id));
        assertEquals("已加载全部", footer(taobao));
        ListView tmall = list(orders, 1, R.id.lv_my_order);
        assertEquals(3, rows(tmall));

        ((View) taobao.getParent()).findViewById(R.id.rebate).performClick();
        TraceOrderActivity trace = open(TraceOrderActivity.class, started(orders, TraceOrderActivity.class));
        click(trace, R.id.tv_trace_submit);
        assertEquals("请输入订单编号", toast());
        ((EditText) trace.findViewById(R.id.et_trace_orderid)).setText("778899");
        click(trace, R.id.tv_trace_submit);
        assertEquals("成功导入1个订单", toast());

        MyOrderActivity again = open(MyOrderActivity.class, null);
        assertEquals(5, rows(list(again, 0, R.id.lv_my_order)) + rows(list(again, 1, R.id.lv_my_order)));
        MyOrderActivity fans = open(MyOrderActivity.class, new Intent().putExtra("isFans", true));
        assertEquals("粉丝订单", text(fans, R.id.center_text));
        assertEquals(3, rows(list(fans, 0, R.id.lv_my_order)) + rows(list(fans, 1, R.id.lv_my_order)));
    }

    @Test
    public void eventPageShowsTheCounterCopiesTheTextAndSharesThePoster() {
        loginSeedUser();
        long count = serverCount();
        DoubleElevenActivity event = open(DoubleElevenActivity.class, homeIcon("双十一"));
        String digits = counter(event);
        assertEquals(8, digits.length());
        assertTrue(Long.parseLong(digits) >= count);
        click(event, R.id.tv_copy_text);
        assertEquals("复制成功", toast());
        assertEquals(text(event, R.id.tv_copy_writing), ((ClipboardManager) event.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        click(event, R.id.bt_weixin);
        assertEquals("分享成功", toast());
        assertTrue(((UMImage) ShareAction.lastShared).toUrl().contains("act_poster"));
        click(event, R.id.tv_share_poster);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_qq).performClick();
        settle(10);
        assertEquals(count + 2, serverCount());

        // an event with a count of a few thousand shows it behind leading zeros
        String seed = server.set("activity.count", "3000");
        try {
            digits = counter(open(DoubleElevenActivity.class, homeIcon("双十一")));
            assertEquals(8, digits.length());
            assertTrue(digits, digits.startsWith("0000"));
            assertTrue(Long.parseLong(digits) >= serverCount());
        } finally {
            server.set("activity.count", seed);
        }
    }

    /** The event page's eight counter digits, left to right. */
    private static String counter(Activity event) {
        StringBuilder digits = new StringBuilder();
        for (int id : new int[]{R.id.tv_num_0, R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3, R.id.tv_num_4, R.id.tv_num_5, R.id.tv_num_6, R.id.tv_num_7}) {
            digits.append(text(event, id));
        }
        return digits.toString();
    }

    /** The event counter as the server answers it now (each reported share adds one). */
    static long serverCount() {
        final String[] count = new String[1];
        HttpUtil.call(new ActivityIndexRequest(sp("uid"), sp("token")), new CirclesHttpCallBack<ActivityIndexBean>() {
            @Override
            public void onSuccess(ActivityIndexBean bean, String json) {
                count[0] = bean.getCount();
            }

            @Override
            public void onFail(String code, String msg) {
                throw new AssertionError(msg);
            }
        });
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count[0] != null;
            }
        });
        return Long.parseLong(count[0]);
    }

    @Test
    public void showOrderAsksALoginToPublishOrToSeeMyPosts() {
        launch();
        MainActivity main = open(MainActivity.class, new Intent());
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabAtPosition(3);
        settle(20);
        View tab = fragment(main, ShowOrderFragment.class).getView();
        assertTrue(rows(list(tab, 0, R.id.lv_share_order)) >= 2);
        tab.findViewById(R.id.right_img).performClick();
        assertEquals("请先登录！", toast());
        started(main, LoginActivity.class);
        ViewPager pager = (ViewPager) tab.findViewById(R.id.pager);
        pager.setCurrentItem(1);
        settle(10);
        started(main, LoginActivity.class);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void bottomTabFormsShowRedPacketsSignInPointsAndTheEvent() {
        String icons = server.set("launch.bottom_icon", "[]");
        server.set("launch.bottom_icon", icons.replace("\"type\":\"1000\"", "\"type\":\"13\"").replace("\"type\":\"21\"", "\"type\":\"14\"")
                .replace("\"type\":\"12\"", "\"type\":\"15\"").replace("\"type\":\"17\"", "\"type\":\"86\""));
        try {
            loginSeedUser();
            launch();
            MainActivity main = open(MainActivity.class, new Intent());
            BottomBar bar = (BottomBar) main.findViewById(R.id.bottomBar);
            bar.selectTabAtPosition(1);
            settle(20);
            ListView unused = list(fragment(main, RedPacketFragment.class).getView(), 0, R.id.lv_red_packet);
            assertEquals("￥5", text(row(unused, 0), R.id.tv_red_money));
            bar.selectTabAtPosition(2);
            settle(10);
            assertTrue(text(fragment(main, SignFragment.class).getView(), R.id.tv_sign_days).startsWith("已连续签到 "));
            bar.selectTabAtPosition(3);
            settle(10);
            assertEquals(sp("score"), text(fragment(main, ExchangeCreditFragment.class).getView(), R.id.tv_credit));
            bar.selectTabAtPosition(4);
            settle(10);
            long count = serverCount();
            View event = fragment(main, DoubleElevenFragment.class).getView();
            event.findViewById(R.id.bt_weixin).performClick();
            settle(10);
            assertEquals("分享成功", toast());
            assertEquals(count + 1, serverCount());
        } finally {
            server.set("launch.bottom_icon", icons);
            launch();
        }
    }

    static Fragment fragment(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type + " not shown");
    }

    // ---- helpers

    static <T extends Activity> ActivityController<T> start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        settle(20);
        return controller;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String sp(String key) {
        return SpUtils.getString(App.getApp(), key);
    }

    static Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    /** The list in the tab page at index of the activity's pager. */
    static ListView list(Activity activity, int index, int id) {
        return list(activity.getWindow().getDecorView(), index, id);
    }

    static ListView list(View root, int index, int id) {
        View pager = root.findViewById(R.id.pager);
        pager = pager != null ? pager : root.findViewById(R.id.red_packet_pager);
        return (ListView) ((FragmentPagerAdapter) ((ViewPager) pager).getAdapter()).getItem(index).getView().findViewById(id);
    }

    static int rows(ListView lv) {
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    static View row(ListView lv, int position) {
        ListAdapter adapter = lv.getAdapter();
        return adapter.getView(position + lv.getHeaderViewsCount(), null, lv);
    }

    static String footer(ListView lv) {
        ListAdapter adapter = lv.getAdapter();
        return text(adapter.getView(adapter.getCount() - 1, null, lv));
    }
}
