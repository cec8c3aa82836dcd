package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.AliyunMessageIntentService;
import com.roughike.bottombar.BottomBar;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.alisdk.MyMessageIntentService;
import com.velnolix.itaoke.apshare.ShareEntryActivity;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.AliShopH5Activity;
import com.velnolix.itaoke.ui.AssortActivity;
import com.velnolix.itaoke.ui.AuthorizationWebViewActivity;
import com.velnolix.itaoke.ui.CircleActivity;
import com.velnolix.itaoke.ui.CustomerActivity;
import com.velnolix.itaoke.ui.FaqActivity;
import com.velnolix.itaoke.ui.FaqDetailActivity;
import com.velnolix.itaoke.ui.GoodsRankActivity;
import com.velnolix.itaoke.ui.GoodsRecommendActivity;
import com.velnolix.itaoke.ui.GoodsShareActivity;
import com.velnolix.itaoke.ui.HelpCenterActivity;
import com.velnolix.itaoke.ui.HttpActivity;
import com.velnolix.itaoke.ui.IntegralMallActivity;
import com.velnolix.itaoke.ui.LianMenActivity;
import com.velnolix.itaoke.ui.MakeMoneyActivity;
import com.velnolix.itaoke.ui.MyOrderActivity;
import com.velnolix.itaoke.ui.PosterActivity;
import com.velnolix.itaoke.ui.RedPacketActivity;
import com.velnolix.itaoke.ui.RightsActivity;
import com.velnolix.itaoke.ui.ShakeActivity;
import com.velnolix.itaoke.ui.ShareAPPActivity;
import com.velnolix.itaoke.ui.ShowOrderActivity;
import com.velnolix.itaoke.ui.SignActivity;
import com.velnolix.itaoke.ui.TotalGoodsActivity;
import com.velnolix.itaoke.ui.WebViewActivity;
import com.velnolix.itaoke.ui.WeixinPublicActivity;
import com.velnolix.itaoke.ui.bean.IndexDataBean;
import com.velnolix.itaoke.user.AgentApplyActivity;
import com.velnolix.itaoke.user.DoubleElevenActivity;
import com.velnolix.itaoke.user.GoodsDetailsActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web jobs: H5 pages and their bridge, ActivityGoto, help centre, customer service, push. */
public class WebJobsTest extends ServerTest {

    private static final String GOODS = "{\"num_iid\":\"1001\",\"title\":\"T\",\"quan_price\":\"5\",\"click_url\":\"http://c/1\"}";

    @Before
    public void launched() {
        launch();
    }

    private static HttpActivity page(String url, String title) {
        return open(HttpActivity.class, new Intent(App.getApp(), HttpActivity.class).putExtra("url", url).putExtra("title", title));
    }

    private static WebView web(Activity a) {
        return (WebView) a.findViewById(R.id.web_view);
    }

    /** Calls the page bridge ("phone") the way a page script does. */
    private static Object js(Activity page, String name, String... args) {
        Object bridge = shadowOf(web(page)).getJavascriptInterface("phone");
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                try {
                    m.setAccessible(true);
                    Object result = m.invoke(bridge, (Object[]) args);
                    settle(3);
                    return result;
                } catch (Exception e) {
                    throw new AssertionError(name, e);
                }
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    private static String started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent() == null ? next.getAction() : next.getComponent().getClassName();
    }

    private static String name(Class<?> c) {
        return c == null ? null : c.getName();
    }

    @Test
    public void h5PageLoadsItsUrlWithTitleAndGoesBack() {
        LaunchResponse launch = UserManager.getManager().getLaunchResponse();
        HttpActivity home = page(launch.getHelp_url(), null);
        assertEquals(launch.getHelp_url(), shadowOf(web(home)).getLastLoadedUrl());
        js(home, "onTianmao");
        Intent tmall = shadowOf(home).getNextStartedActivity();
        HttpActivity page = open(HttpActivity.class, tmall);
        assertEquals(launch.getTmall_url(), shadowOf(web(page)).getLastLoadedUrl());
        assertEquals("天猫超市", ((TextView) page.findViewById(R.id.center_text)).getText().toString());
        shadowOf(web(page)).setCanGoBack(true);
        page.findViewById(R.id.left_img).performClick();
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(web(page)).setCanGoBack(false);
        page.findViewById(R.id.left_img).performClick();
        assertTrue(page.isFinishing());
        HttpActivity local = page("inviteFriends.html", "邀请好友");
        assertEquals("file:///android_asset/html/inviteFriends.html", shadowOf(web(local)).getLastLoadedUrl());
    }

    @Test
    public void h5TabLoadsItsPageAndReloadsAfterLogin() throws Exception {
        JSONObject launch = new JSONObject(SpUtils.getString(App.getApp(), "launchInfo"));
        JSONArray icons = launch.getJSONArray("bottom_icon");
        icons.getJSONObject(2).put("type", "9").put("name", "邀请");
        SpUtils.putString(App.getApp(), "launchInfo", launch.toString());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(10);
        ((BottomBar) main.get().findViewById(R.id.bottomBar)).selectTabAtPosition(2);
        settle(5);
        Fragment tab = main.get().getSupportFragmentManager().findFragmentByTag("third");
        WebView web = (WebView) tab.getView().findViewById(R.id.my_web_view);
        assertEquals("file:///android_asset/html/inviteFriends.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("邀请好友", ((TextView) tab.getView().findViewById(R.id.tv_frame_title)).getText().toString());
        loginSeedUser();
        main.pause().stop().restart().start().resume();
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void simpleViewerLoadsUrlReloadsAndCloses() {
        WebViewActivity a = open(WebViewActivity.class, new Intent(App.getApp(), WebViewActivity.class)
                .putExtra("url", server.root() + "page/help").putExtra("title", "帮助"));
        ViewGroup holder = (ViewGroup) a.findViewById(R.id.web_view);
        WebView web = (WebView) holder.getChildAt(1);
        assertEquals(server.root() + "page/help", shadowOf(web).getLastLoadedUrl());
        assertEquals("帮助", ((TextView) a.findViewById(R.id.title_bar_root)).getText().toString());
        a.findViewById(R.id.iv_right_menu).performClick();
        settle(1);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        a.findViewById(R.id.title_bar_close).performClick();
        settle(1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void bridgeCallsOpenTheScreensTheyName() {
        HttpActivity out = page(server.root() + "page/help", null);
        assertEquals("", js(out, "getUid"));
        js(out, "onRed");
        assertEquals(name(LoginActivity.class), started(out));
        js(out, "onSign");
        assertEquals(name(LoginActivity.class), started(out));

        loginSeedUser();
        final HttpActivity page = page(server.root() + "page/help", null);
        assertEquals("1", js(page, "getUid"));
        assertEquals(SpUtils.getString(App.getApp(), "token"), js(page, "getToken"));
        assertEquals("itaoke-local", js(page, "getAppKey"));
        HttpActivity other = page("http://h/x", null);
        assertEquals("", js(other, "getUid"));
        assertEquals("", js(other, "getToken"));
        assertEquals("", js(other, "getAppSecret"));
        assertEquals(UserManager.getManager().getLaunchResponse().getPid(), js(page, "getPid"));
        Object[][] calls = {
                {HttpActivity.class, "onHtml", "http://h/x", ""},
                {GoodsRecommendActivity.class, "onHtml", "./frame1.html?type=3&title=t", ""},
                {MainActivity.class, "gotoActivity", "17"},
                {CircleActivity.class, "gotoActivity", "21"},
                {GoodsDetailsActivity.class, "onDetail", "1001", GOODS},
                {AliShopH5Activity.class, "onShop", GOODS},
                {LianMenActivity.class, "onNeedMoney"},
                {RedPacketActivity.class, "onRed"},
                {GoodsRecommendActivity.class, "openAd", "{\"app_adtype\":\"0\",\"catid\":\"5\",\"name\":\"n\"}"},
                {ShowOrderActivity.class, "openMenu", "{\"type\":\"12\",\"name\":\"n\"}"},
        };
        for (Object[] call : calls) {
            js(page, (String) call[1], Arrays.copyOfRange(call, 2, call.length, String[].class));
            assertEquals((String) call[1], name((Class<?>) call[0]), started(page));
        }
        js(page, "onDetail", "600001", "{\"num_iid\":\"600001\"}");
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(page).peekNextStartedActivity() != null;
            }
        });
        Intent taobao = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, taobao.getAction());
        assertTrue(taobao.getDataString().startsWith("http"));
        js(page, "onBack");
        assertTrue(page.isFinishing());
    }

    @Test
    public void bridgeShareFromAnyHostOpensThePanelAndShares() {
        loginSeedUser();
        AgentApplyActivity page = open(AgentApplyActivity.class, new Intent(App.getApp(), AgentApplyActivity.class));
        js(page, "onShare", "{\"type\":\"\",\"title\":\"t\",\"pic_url\":\"\",\"desc\":\"d\",\"url\":\"http://h/s\",\"share_type\":\"0\"}");
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        panel.findViewById(R.id.bt_weixin).performClick();
        settle(5);
        assertFalse(panel.isShowing());
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bridgeAuthorizesTaobaoBeforeShareToEarn() {
        loginSeedUser();
        SpUtils.putInt(App.getApp(), "auth_status", -1);
        HttpActivity page = page(server.root() + "page/help", null);
        js(page, "onShareMoney", "{\"num_iid\":\"1001\",\"auth_status\":1,\"auth_url\":\"http://auth/1\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_authorization).performClick();
        settle(3);
        Intent auth = shadowOf(page).getNextStartedActivity();
        assertEquals(name(AuthorizationWebViewActivity.class), auth.getComponent().getClassName());
        assertEquals("http://auth/1", auth.getStringExtra("auth_url"));
        assertTrue(SpUtils.getBoolean(App.getApp(), "authorization"));
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
    }

    private static final Object[][] GOTO = {
            {0, HttpActivity.class, HttpActivity.class},
            {20, GoodsDetailsActivity.class, GoodsDetailsActivity.class},
            {1, GoodsRecommendActivity.class, GoodsRecommendActivity.class},
            {9, ShareAPPActivity.class, ShareAPPActivity.class},
            {97, ShareAPPActivity.class, ShareAPPActivity.class},
            {10, LoginActivity.class, LianMenActivity.class},
            {11, null, null},
            {12, ShowOrderActivity.class, ShowOrderActivity.class},
            {13, LoginActivity.class, RedPacketActivity.class},
            {14, LoginActivity.class, SignActivity.class},
            {15, LoginActivity.class, IntegralMallActivity.class},
            {17, MainActivity.class, MainActivity.class},
            {18, GoodsShareActivity.class, GoodsShareActivity.class},
            {19, LoginActivity.class, PosterActivity.class},
            {21, CircleActivity.class, CircleActivity.class},
            {22, GoodsRankActivity.class, GoodsRankActivity.class},
            {84, LoginActivity.class, null},
            {86, LoginActivity.class, DoubleElevenActivity.class},
            {93, null, null},
            {96, LoginActivity.class, RightsActivity.class},
            {98, LoginActivity.class, ShakeActivity.class},
            {99, MakeMoneyActivity.class, MakeMoneyActivity.class},
            {1000, AssortActivity.class, AssortActivity.class},
    };

    @Test
    public void activityGotoOpensEachTypeOrLoginFirst() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (int pass = 1; pass <= 2; pass++) {
            if (pass == 2) {
                loginSeedUser();
            }
            for (Object[] row : GOTO) {
                int code = (Integer) row[0];
                ActivityGoto.getInstance().gotoActivityPublic(host, code, "t", "ad", "http://h/a", null);
                assertEquals("type " + code + " pass " + pass, name((Class<?>) row[pass]), started(host));
                assertNull("type " + code, started(host));
            }
        }
        ActivityGoto.getInstance().gotoActivityPublic(host, 2, "t", "ad", "", null);
        assertEquals("新券直播", shadowOf(host).getNextStartedActivity().getStringExtra("title"));
        ActivityGoto.getInstance().gotoActivityPublic(host, 17, "t", "ad", "", null);
        assertEquals("goMy", shadowOf(host).getNextStartedActivity().getStringExtra("direction"));
    }

    @Test
    public void bannerAndPageLinksSplitByCategoryAndCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IndexDataBean.SlideBean slide = new com.google.gson.Gson().fromJson("{\"name\":\"n\",\"url\":\"http://h/b\",\"app_adtype\":0,\"catid\":\"0\"}", IndexDataBean.SlideBean.class);
        ActivityGoto.getInstance().gotoBannerActivity(host, slide);
        assertEquals(name(HttpActivity.class), started(host));
        slide = new com.google.gson.Gson().fromJson("{\"name\":\"n\",\"app_adtype\":0,\"catid\":\"5\"}", IndexDataBean.SlideBean.class);
        ActivityGoto.getInstance().gotoBannerActivity(host, slide);
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals(name(TotalGoodsActivity.class), list.getComponent().getClassName());
        assertEquals("5", list.getStringExtra("catId"));
        ActivityGoto.getInstance().adTypeGo(host, "95", "t");
        assertEquals(name(MyOrderActivity.class), started(host));
        ActivityGoto.getInstance().adTypeGo(host, "13", "t");
        assertNull(started(host));
    }

    @Test
    public void faqShowsTheServersCategoriesAndGuesses() {
        FaqActivity faq = open(FaqActivity.class, new Intent(App.getApp(), FaqActivity.class));
        RecyclerView grid = (RecyclerView) faq.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(4, ((ViewGroup) faq.findViewById(R.id.ll_faq_guess)).getChildCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(faq).getNextStartedActivity();
        assertEquals(name(FaqDetailActivity.class), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
        faq.findViewById(R.id.tv_fankui).performClick();
        settle(1);
        assertEquals(name(WeixinPublicActivity.class), started(faq));
    }

    @Test
    public void helpCentreListsTheQuestionsOfACategory() {
        HelpCenterActivity help = open(HelpCenterActivity.class, new Intent(App.getApp(), HelpCenterActivity.class));
        TextView first = (TextView) help.findViewById(R.id.tv_account_pro);
        assertEquals("新手入门", first.getText().toString());
        first.performClick();
        FaqDetailActivity detail = open(FaqDetailActivity.class, shadowOf(help).getNextStartedActivity());
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.tv_faq_detail_content).getVisibility());
        row.performClick();
        settle(2);
        row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_faq_detail_content).getVisibility());
    }

    @Test
    public void customerServiceCopiesTheWeixinId() {
        loginSeedUser();
        CustomerActivity a = open(CustomerActivity.class, new Intent(App.getApp(), CustomerActivity.class));
        assertEquals("kefu-demo", ((TextView) a.findViewById(R.id.tv_weixin_num)).getText().toString());
        a.findViewById(R.id.iv_weixin_num_copy).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kefu-demo", cm.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void officialAccountCallsSupportAfterConfirm() {
        shadowOf(App.getApp()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        WeixinPublicActivity a = open(WeixinPublicActivity.class, new Intent(App.getApp(), WeixinPublicActivity.class));
        a.findViewById(R.id.iv_phone_call).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());
        assertFalse(confirm.isShowing());
    }

    @Test
    public void pushMessageShowsANotificationThatOpensTheApp() {
        settle(1);
        assertTrue("the app's start registers push", ShadowLog.getLogsForTag("App").stream().anyMatch(l -> l.msg.startsWith("push registered")));
        Intent message = new Intent(App.getApp(), MyMessageIntentService.class)
                .putExtra(AliyunMessageIntentService.EXTRA_TYPE, "message")
                .putExtra(AliyunMessageIntentService.EXTRA_TITLE, "新券到了")
                .putExtra(AliyunMessageIntentService.EXTRA_CONTENT, "快来领");
        Robolectric.buildIntentService(MyMessageIntentService.class, message).create().handleIntent();
        NotificationManager nm = (NotificationManager) App.getApp().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("新券到了", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(name(MainActivity.class), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        Intent opened = new Intent(message).putExtra(AliyunMessageIntentService.EXTRA_TYPE, "opened");
        Robolectric.buildIntentService(MyMessageIntentService.class, opened).create().handleIntent();
        Intent main = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals(name(MainActivity.class), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void shareCallbackEntryReturnsToTheApp() {
        ShareEntryActivity a = Robolectric.buildActivity(ShareEntryActivity.class).setup().get();
        assertTrue(a.isFinishing());
    }
}
