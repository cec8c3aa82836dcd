package com.velnolix.itaoke.jobs;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.roughike.bottombar.BottomBar;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.db.DBManager;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.fragment.AgentApplyFragment;
import com.velnolix.itaoke.ui.fragment.AssortFragment;
import com.velnolix.itaoke.ui.fragment.CircleFragment;
import com.velnolix.itaoke.ui.fragment.DistributionFragment;
import com.velnolix.itaoke.ui.fragment.DoubleElevenFragment;
import com.velnolix.itaoke.ui.fragment.ExchangeCreditFragment;
import com.velnolix.itaoke.ui.fragment.FirstPageFragment;
import com.velnolix.itaoke.ui.fragment.FivePageFragment;
import com.velnolix.itaoke.ui.fragment.FourPageFragment;
import com.velnolix.itaoke.ui.fragment.GoodsRankFragment;
import com.velnolix.itaoke.ui.fragment.GoodsRecommendFragment;
import com.velnolix.itaoke.ui.fragment.GoodsShareFragment;
import com.velnolix.itaoke.ui.fragment.LianMenFragment;
import com.velnolix.itaoke.ui.fragment.MakeMoneyFragment;
import com.velnolix.itaoke.ui.fragment.MyFragment;
import com.velnolix.itaoke.ui.fragment.RebateFragment;
import com.velnolix.itaoke.ui.fragment.RedPacketFragment;
import com.velnolix.itaoke.ui.fragment.ShowOrderFragment;
import com.velnolix.itaoke.ui.fragment.SignFragment;
import com.velnolix.itaoke.ui.fragment.StoreListFragment;
import com.velnolix.itaoke.ui.fragment.ThirdPageFragment;
import com.velnolix.itaoke.updatedialog.request.QueueCallRequest;
import com.velnolix.itaoke.user.GoodsDetailsActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.DownloadService;
import com.velnolix.itaoke.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main-screen jobs: the main screen's tabs, update prompt, layer ad, clipboard search, heartbeat, offline banner, forced logout. */
public class MainScreenJobsTest extends ServerTest {

    private final Map<String, String> changed = new HashMap<>();

    /** Changes a setting of the server's data for this test only. */
    private void set(String path, String json) {
        String old = server.set(path, json);
        if (!changed.containsKey(path)) {
            changed.put(path, old);
        }
    }

    @After
    public void restoreServer() {
        for (Map.Entry<String, String> e : changed.entrySet()) {
            server.set(e.getKey(), e.getValue());
        }
    }

    /** Fetches the launch reply as the splash does, then opens the main screen on it. */
    private static ActivityController<MainActivity> main() {
        SpUtils.putString(App.getApp(), "launchInfo", "");
        launch();
        shadowOf(App.getApp()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(20);
        return main;
    }

    /** The one fragment showing in the main screen's content frame. */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_container && f.isVisible()) {
                assertNull(shown);
                shown = f;
            }
        }
        return shown;
    }

    /** A launch reply with one tab per "type" or "type:catid". */
    private void tabs(String... types) {
        String icon = "{\"name\":\"T%1$s\",\"type\":\"%1$s\",\"icon_url\":\"%3$simg/t%1$s.png\",\"icon_surl\":\"%3$simg/s%1$s.png\","
                + "\"url\":\"%3$spage/t%1$s\",\"url_type\":\"0\",\"catid\":\"%2$s\"}";
        StringBuilder json = new StringBuilder();
        for (String t : types) {
            String[] tc = (t + ":0").split(":");
            json.append(json.length() > 0 ? "," : "").append(String.format(icon, tc[0], tc[1], server.root()));
        }
        set("launch.bottom_icon", "[" + json + "]");
    }

    private static void selectTab(MainActivity main, int position, Class<?> fragment) {
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabAtPosition(position);
        settle(5);
        assertTrue(fragment.getSimpleName() + " at tab " + position, fragment.isInstance(shown(main)));
    }

    private static void showsTabs(MainActivity main, Class<?>... fragments) {
        BottomBar bar = main.findViewById(R.id.bottomBar);
        for (int i = 0; i < fragments.length; i++) {
            assertTrue(bar.getTabAtPosition(i).getTitle().startsWith("T"));
            selectTab(main, i, fragments[i]);
        }
    }

    @Test
    public void eachTabTypeShowsItsFragment() {
        tabs("16", "11", "12", "13", "10");
        MainActivity main = main().get();
        ImageView icon = ((BottomBar) main.findViewById(R.id.bottomBar)).getTabAtPosition(0).findViewById(R.id.bb_bottom_bar_icon);
        assertTrue(icon.getDrawable() instanceof StateListDrawable);
        // signed out, tab 10 opens the login screen and the page stays
        showsTabs(main, FirstPageFragment.class, RebateFragment.class, ShowOrderFragment.class, RedPacketFragment.class, RedPacketFragment.class);
        next(main, LoginActivity.class);
        login("13800000001");
        selectTab(main, 0, FirstPageFragment.class);
        selectTab(main, 4, AgentApplyFragment.class);

        loginSeedUser();
        tabs("10", "86", "99", "18", "19");
        showsTabs(main().get(), LianMenFragment.class, DoubleElevenFragment.class, MakeMoneyFragment.class, DistributionFragment.class, GoodsShareFragment.class);
        tabs("21", "22", "1000", "0:3", "14");
        showsTabs(main().get(), CircleFragment.class, GoodsRankFragment.class, AssortFragment.class, StoreListFragment.class, SignFragment.class);
        tabs("15", "5", "9", "8", "0:0");
        showsTabs(main().get(), ExchangeCreditFragment.class, GoodsRecommendFragment.class, ThirdPageFragment.class, FourPageFragment.class, FivePageFragment.class);
    }

    @Test
    public void aOneTabLaunchReplyStillOpensTheSecondTab() {
        tabs("16");
        selectTab(main().get(), 1, GoodsRecommendFragment.class);
    }

    @Test
    public void goMyOpensTheLastTabAndAnyOtherIntentRefreshesTheHomePage() {
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        controller.pause().newIntent(new Intent(main, MainActivity.class).putExtra("direction", "goMy")).resume();
        settle(5);
        assertTrue(shown(main) instanceof MyFragment);
        ViewPager home = main.getSupportFragmentManager().findFragmentByTag("firstPage").getView().findViewById(R.id.vp);
        Object before = home.getAdapter();
        controller.pause().newIntent(new Intent(main, MainActivity.class)).resume();
        settle(10);
        assertTrue(shown(main) instanceof FirstPageFragment);
        assertNotSame(before, home.getAdapter());
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndDownloadsItForTheInstaller() {
        set("launch.android_version", "\"1.1\"");
        set("launch.android_versioninfo", "\"修复了已知问题\"");
        shadowOf(App.getApp().getPackageManager()).setCanRequestPackageInstalls(true);
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        shadowOf(App.getApp()).setComponentNameAndServiceForBindService(new ComponentName(App.getApp(), DownloadService.class), service.get().onBind(null));
        MainActivity main = main().get();
        Dialog prompt = dialogWith(R.id.dialog_title);
        assertEquals("V1.1版本更新啦", text(prompt, R.id.dialog_title));
        assertEquals("修复了已知问题", text(prompt, R.id.dialog_text));

        prompt.findViewById(R.id.dialog_sure).performClick();
        assertEquals(DownloadService.class.getName(), shadowOf(main).getNextStartedService().getComponent().getClassName());
        final Dialog progress = dialogWith(R.id.number_bar);
        assertTrue(progress.isShowing());
        service.startCommand(0, 1);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !progress.isShowing();
            }
        });
        settle(2);
        Intent install = shadowOf(App.getApp()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(256 * 1024, new File(App.getApp().getExternalFilesDir(null), "update.apk").length());
    }

    @Test
    public void aWebTabKeepsItsPageWhenTheScreenIsRecreated() {
        tabs("16", "11", "9", "12", "13");
        ActivityController<MainActivity> controller = main();
        selectTab(controller.get(), 2, ThirdPageFragment.class);
        controller.recreate();
        settle(5);
        View page = controller.get().getSupportFragmentManager().findFragmentByTag("third").getView();
        assertEquals("file:///android_asset/html/inviteFriends.html", shadowOf((WebView) page.findViewById(R.id.my_web_view)).getLastLoadedUrl());
        assertEquals("邀请好友", ((TextView) page.findViewById(R.id.tv_frame_title)).getText().toString());
    }

    @Test
    public void theLayerAdShowsOncePerItsDaysAndClosingItSearchesTheCopiedGoods() {
        String title = "夏季新款碎花连衣裙 女 中长款";
        ClipboardManager clipboard = (ClipboardManager) App.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "【" + title + "】复制这条信息，打开手机淘宝"));
        MainActivity main = main().get();
        Dialog ad = dialogWith(R.id.iv_agent_close);
        assertTrue(ad.isShowing());
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        assertEquals(tomorrow, SpUtils.get("date", "", main));

        ad.findViewById(R.id.iv_agent_close).performClick();
        settle(10);
        Dialog found = dialogWith(R.id.tv_search_title);
        assertEquals(title, text(found, R.id.tv_search_title));
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        found.findViewById(R.id.tv_search_go).performClick();
        assertEquals("600001", ((GoodsInfo) next(main, GoodsDetailsActivity.class).getSerializableExtra("goodsInfo")).getNum_iid());
        assertEquals(1, DBManager.getManager().getSearchItemDao().queryRaw("where item=?", title).size());

        main();
        assertSame(ad, dialogWith(R.id.iv_agent_close));
    }

    @Test
    public void theUsageHeartbeatReachesTheServerEveryUseTimeMinutes() {
        loginSeedUser();
        set("launch.use_time", "1");
        main();
        long due = System.currentTimeMillis() + 62000;
        while (System.currentTimeMillis() < due) {
            settle(1);
        }
        assertEquals(2, usages()); // the app's one beat in a minute, then this call
    }

    @Test
    public void offlineShowsTheBannerAndTheSettingsPrompt() {
        ConnectivityManager cm = (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = main().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.framelayout_network).getVisibility());
        android.support.v7.app.AlertDialog prompt = (android.support.v7.app.AlertDialog) dialogWith(android.R.id.message);
        assertEquals("网络不可用，如果继续，请先设置网络！", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void anExpiredSessionAsksOnceThenLogsOutForTheNextStart() {
        loginSeedUser();
        set("session_days", "0");
        main();
        assertEquals(1, alerts().size());
        AlertDialog expired = alerts().iterator().next();
        assertEquals("登录状态已过期,请重新登录", shadowOf(expired).getMessage().toString());
        expired.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(1);
        assertFalse(expired.isShowing());
        assertNull(UserManager.getManager().getCurrentUser());

        main();
        assertEquals(1, alerts().size());
    }

    /** The app's alert dialogs shown so far, each once. */
    private static Set<AlertDialog> alerts() {
        Set<AlertDialog> shown = new HashSet<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                shown.add((AlertDialog) d);
            }
        }
        return shown;
    }

    /** The last dialog shown that holds the view. */
    private static Dialog dialogWith(int id) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(id) != null) {
                found = d;
            }
        }
        return found;
    }

    private static int usages() {
        final String[] reply = new String[1];
        HttpUtil.call(new QueueCallRequest(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token")), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                reply[0] = json;
            }

            @Override
            public void onFail(String statusCode, String message) {
            }
        }, false);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return reply[0] != null;
            }
        });
        return Integer.parseInt(reply[0].replaceAll("\\D", ""));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
