package com.velnolix.itaoke.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.roughike.bottombar.BottomBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.LianMenActivity;
import com.velnolix.itaoke.ui.MakeMoneyActivity;
import com.velnolix.itaoke.ui.PosterShareActivity;
import com.velnolix.itaoke.ui.ShareAPPActivity;
import com.velnolix.itaoke.ui.ShareMoneyActivity;
import com.velnolix.itaoke.ui.fragment.GoodsShareFragment;
import com.velnolix.itaoke.ui.fragment.circle.BurstingDayFragment;
import com.velnolix.itaoke.ui.fragment.circle.MaterialFragment;
import com.velnolix.itaoke.user.GoodsDetailsActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.convert.SDCardUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Scanner;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Share-and-earn jobs: share a product, invite posters, circle, make-money, daily share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobsTest extends ServerTest {

    private LaunchResponse launch;
    private Media media;

    @Before
    public void launchAndSignIn() {
        launch();
        launch = UserManager.getManager().getLaunchResponse();
        loginSeedUser();
        shadowOf(App.getApp()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        media = Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        ShareAction.lastShared = null;
    }

    // ---- 1. share a product

    @Test
    public void shareAProductFillsTheTextAndSharesAPosterOfThePickedImage() throws Exception {
        open(MainActivity.class, new Intent());
        Activity details = open(GoodsDetailsActivity.class, new Intent().putExtra("url", "600001"));
        details.findViewById(R.id.iv_goods_details_share).performClick();
        ShareMoneyActivity share = follow(details);
        JSONObject link = new JSONObject(api("itaoke.app.item.share", "&num_iid=600001"));
        String shareText = text(share, R.id.edit);
        assertEquals("夏季新款碎花连衣裙 女 中长款\n原价129.00元 券后99.00元\n领券：" + link.getString("short_url")
                + "\n口令：" + link.getString("taotoken"), shareText);
        share.findViewById(R.id.txt_share_txt).performClick();
        assertEquals(shareText, clip());

        share.findViewById(R.id.tv_save_picture).performClick();
        Intent toBig = shadowOf(share).getNextStartedActivity();
        Activity big = start(toBig);
        ((ViewPager) big.findViewById(R.id.vp)).setCurrentItem(1);
        big.findViewById(R.id.iv_gouhao).performClick();
        big.findViewById(R.id.tv_save).performClick();
        settle(20);
        assertEquals(1, new File(Environment.getExternalStorageDirectory(), "poster").list().length);
        big.onBackPressed();
        shadowOf(share).receiveResult(toBig, Activity.RESULT_OK, shadowOf(big).getResultIntent());
        assertEquals("已选1张", text(share, R.id.txt_selct_count));

        share.findViewById(R.id.bt_weixin).performClick();
        settle(20);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals(link.getString("short_url"), qr(((UMImage) ShareAction.lastShared).asBitmap()));
    }

    @Test
    public void goodsFromTheWebBridgeReachTheShareScreenWhichNeedsAPickedImage() throws Exception {
        SpUtils.putString(App.getApp(), "share_text", launch.getShare_text());
        GoodsInfo goods = new Gson().fromJson(api("itaoke.app.item.deatil", "&num_iid=600002"), GoodsInfo.class);
        ShareMoneyActivity share = open(ShareMoneyActivity.class, new Intent().putExtra("goods", goods));
        assertEquals(goods.getShare_money(), text(share, R.id.txt_fanli));
        assertTrue(text(share, R.id.edit).contains(new JSONObject(api("itaoke.app.item.share", "&num_iid=600002")).getString("short_url")));
        share.findViewById(R.id.bt_weixin).performClick();
        assertEquals("请选择图片分享", ShadowToast.getTextOfLatestToast());
    }

    // ---- 2. invite posters, share-app hub, invite link and ranking

    @Test
    public void inviteFromTheMyTabSharesThePosterAndCopiesTheInviteText() throws Exception {
        MainActivity main = main(4);
        main.findViewById(R.id.tv_invite).performClick();
        Activity hub = follow(main);
        hub.findViewById(R.id.iv_share_poster).performClick();
        Activity poster = follow(hub);
        JSONObject posters = new JSONObject(api("itaoke.app.poster.list", ""));
        assertEquals(posters.getString("desc"), text(poster, R.id.tv_poster_rule));
        poster.findViewById(R.id.tv_share_poster).performClick();
        settle(2);
        assertEquals(posters.getJSONArray("list").getJSONObject(0).getString("url"), ((UMImage) ShareAction.lastShared).toUrl());
        poster.findViewById(R.id.tv_copy_command).performClick();
        assertTrue(clip(), clip().contains(launch.getShort_downUrl()) && clip().endsWith("邀请码：A8K2M6"));
    }

    @Test
    public void shareTheInviteLinkUnderTheRankingAndReportTheShare() throws Exception {
        Activity hub = open(ShareAPPActivity.class, new Intent());
        hub.findViewById(R.id.iv_share_yohui).performClick();
        Activity yohui = follow(hub);
        assertRanking(yohui);
        int shares = shares();
        yohui.findViewById(R.id.tv_share_btn).performClick();
        ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.bt_weixin).performClick();
        settle(10);
        UMWeb web = (UMWeb) ShareAction.lastShared;
        assertEquals(launch.getInvite_user_url() + "&pid=1", web.toUrl());
        assertEquals(launch.getInvite_share().getTitle(), web.getTitle());
        assertEquals(shares + 1, shares());
    }

    @Test
    public void agentRankingComesFromTheOperationsCentre() throws Exception {
        Activity centre = open(LianMenActivity.class, new Intent());
        centre.findViewById(R.id.layout_member_sign1_r).performClick();
        assertRanking(follow(centre));
    }

    @Test
    public void posterSharesOnThePosterTabAndPosterScreenAreReportedBack() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GoodsShareFragment()).commitNow();
        settle(10);
        int shares = shares();
        host.findViewById(R.id.tv_share_poster).performClick();
        settle(10);
        PosterShareActivity screen = open(PosterShareActivity.class, new Intent());
        screen.findViewById(R.id.tv_share_poster).performClick();
        settle(10);
        assertEquals(shares + 2, shares());
    }

    // ---- 3. circle

    @Test
    public void circleTabSharesEveryDailyHotGoodAsAQrPicture() throws Exception {
        MainActivity main = main(2);
        RecyclerView list = list(main, BurstingDayFragment.class);
        JSONObject post = new JSONArray(api("itaoke.app.circle.index", "&type=0")).getJSONObject(0);
        assertEquals(post.getString("title"), rowText(list, 0, R.id.tv_item_circle_title));
        list.getChildAt(0).findViewById(R.id.tv_item_circle_shares).performClick();
        Intent send = sent(main);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        Set<String> links = new HashSet<>(), codes = new HashSet<>();
        JSONArray goods = post.getJSONArray("pic_data");
        for (int i = 0; i < goods.length(); i++) {
            links.add(new JSONObject(api("itaoke.app.item.share", "&num_iid=" + goods.getJSONObject(i).getString("num_iid"))).getString("short_url"));
        }
        for (ByteArrayOutputStream image : media.images) {
            codes.add(qr(BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size())));
        }
        assertEquals(links, codes);
        assertEquals(goods.length(), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void materialTabCopiesATitleAndSharesEveryPicture() throws Exception {
        MainActivity main = main(2);
        ((ViewPager) main.findViewById(R.id.viewpage_circle)).setCurrentItem(1);
        settle(20);
        RecyclerView list = list(main, MaterialFragment.class);
        JSONObject post = new JSONArray(api("itaoke.app.circle.index", "&type=1")).getJSONObject(0);
        list.getChildAt(0).findViewById(R.id.tv_item_circle_title).performLongClick();
        shadowOf(App.getApp()).getLatestPopupWindow().getContentView().performClick();
        assertEquals(post.getString("title"), clip());
        list.getChildAt(0).findViewById(R.id.tv_item_circle_shares).performClick();
        Intent send = sent(main);
        assertEquals(post.getJSONArray("pic_mat").length(), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        assertEquals(post.getJSONArray("pic_mat").length(), new File(SDCardUtils.getSDCardPath() + "itaoke/images/").list().length);
    }

    // ---- 4. make money

    @Test
    public void makeMoneyShowsTheFiguresThenTodayAndTheRecords() throws Exception {
        Activity hub = open(MakeMoneyActivity.class, new Intent());
        assertEquals("128.50", text(hub, R.id.tv_make_money));
        assertEquals("累计收益 356.80", text(hub, R.id.tv_make_total_income));
        assertEquals("收益笔数 2", text(hub, R.id.tv_make_deposit_record));
        hub.findViewById(R.id.ll_make_today).performClick();
        Activity today = follow(hub);
        JSONObject t = new JSONObject(api("itaoke.app.makemoney.todaymoney", ""));
        assertEquals(t.getString("today_money") + t.getString("yesterday_money") + t.getString("tomorrow_money") + "356.80",
                text(today, R.id.tv_today_money) + text(today, R.id.tv_yesterday_money) + text(today, R.id.tv_tomorrow_money)
                        + text(today, R.id.tv_total_income));
        today.findViewById(R.id.tv_today_money_record).performClick();
        Activity records = follow(today);
        RecyclerView income = (RecyclerView) records.findViewById(R.id.recyclerView);
        assertEquals("356.80", text(records, R.id.tv_total));
        assertEquals("1.78 订单返利 1004", rowText(income, 0, R.id.tv_item_account_money) + " " + rowText(income, 0, R.id.tv_item_account_fname));
        assertEquals(2, income.getAdapter().getItemCount());
        records.findViewById(R.id.tv_show_order_right).performClick();
        settle(2);
        RecyclerView deposit = (RecyclerView) records.findViewById(R.id.recyclerView_my);
        assertEquals("128.50", text(records, R.id.tv_deposit_total));
        assertEquals("19.80", rowText(deposit, 1, R.id.tv_item_account_money));
    }

    @Test
    public void annualIncomeArrowsFollowEachOwnStatus() throws Exception {
        login("13800000001");
        Activity hub = open(MakeMoneyActivity.class, new Intent());
        hub.findViewById(R.id.tv_make_share).performClick();
        Activity annual = follow(hub);
        JSONObject d = new JSONObject(api("itaoke.app.makemoney.detail", ""));
        assertEquals("1/0", d.getString("shopping_status") + "/" + d.getString("shares_status"));
        assertEquals(d.getString("year_rate"), text(annual, R.id.tv_annual_year_rate));
        assertEquals(R.drawable.ic_make_up, shadowOf(((ImageView) annual.findViewById(R.id.iv_income_shopping)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_make_down, shadowOf(((ImageView) annual.findViewById(R.id.iv_income_shares)).getDrawable()).getCreatedFromResId());
    }

    // ---- 5. daily share (distribution)

    @Test
    public void dailyShareFiltersByPriceAndSharesTheTickedGoodsInOneGo() throws Exception {
        Activity centre = open(LianMenActivity.class, new Intent());
        centre.findViewById(R.id.layout_tg_spread).performClick();
        Activity goods = follow(centre);
        ((EditText) goods.findViewById(R.id.et_goods_minPrice)).setText("50");
        ((EditText) goods.findViewById(R.id.et_goods_maxPrice)).setText("100");
        goods.findViewById(R.id.ll_goods_screening).performClick();
        goods.findViewById(R.id.ll_goods_screening).performClick();
        settle(10);
        RecyclerView list = (RecyclerView) goods.findViewById(R.id.recyclerView);
        assertTrue(list.getChildCount() >= 2);
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            double price = Double.parseDouble(rowText(list, i, R.id.tv_item_goods_after_price).replaceAll("[^0-9.]", ""));
            assertTrue(price >= 50 && price <= 100);
        }
        for (int i = 0; i < 2; i++) {
            list.getChildAt(i).findViewById(R.id.cb_item_goods_share).performClick();
            titles.add(rowText(list, i, R.id.tv_item_goods_title));
        }
        settle(2);
        assertEquals("已选 2 件", text(goods, R.id.tv_goods_number));
        goods.findViewById(R.id.tv_godds_one_key_sharing).performClick();
        settle(10);
        String sent = sent(goods).getStringExtra(Intent.EXTRA_TEXT);
        assertEquals(clip(), sent);
        assertTrue(sent, sent.contains(titles.get(0)) && sent.contains(titles.get(1)) && sent.contains(server.root() + "s/"));
    }

    @Test
    public void signedOutSharingLeadsToLoginAndMakeMoneyAsksToSignIn() throws Exception {
        UserManager.getManager().logout(false, false);
        Activity hub = open(ShareAPPActivity.class, new Intent());
        hub.findViewById(R.id.iv_share_poster).performClick();
        next(hub, LoginActivity.class);
        settle(1);
        hub.findViewById(R.id.iv_share_yohui).performClick();
        Activity yohui = follow(hub);
        yohui.findViewById(R.id.tv_share_btn).performClick();
        next(yohui, LoginActivity.class);
        MainActivity main = main(2);
        list(main, BurstingDayFragment.class).getChildAt(0).findViewById(R.id.tv_item_circle_shares).performClick();
        next(main, LoginActivity.class);
        Activity money = open(MakeMoneyActivity.class, new Intent());
        assertEquals(View.VISIBLE, money.findViewById(R.id.ll_not_login).getVisibility());
        assertEquals(null, ShareAction.lastShared);
    }

    // ---- helpers

    private static <T extends Activity> T follow(Activity from) throws Exception {
        return start(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    private static MainActivity main(int tab) {
        MainActivity main = open(MainActivity.class, new Intent());
        ((BottomBar) main.findViewById(R.id.bottomBar)).selectTabAtPosition(tab);
        settle(20);
        return main;
    }

    private static RecyclerView list(FragmentActivity host, Class<? extends Fragment> type) {
        RecyclerView found = list(host.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError(type + " not shown");
        }
        return found;
    }

    /** Looks through the fragments of the manager and, for tab pages, of their child managers. */
    private static RecyclerView list(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
            }
            RecyclerView inner = f.isAdded() ? list(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static void assertRanking(Activity screen) throws Exception {
        JSONArray rank = new JSONArray(api("itaoke.app.agent.rank", ""));
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.recyclerView);
        assertEquals(rank.length(), list.getAdapter().getItemCount());
        assertEquals(rank.getJSONObject(0).getString("nickname") + " " + rank.getJSONObject(0).getString("money") + "元",
                rowText(list, 0, R.id.tv_item_rank_name) + " " + rowText(list, 0, R.id.tv_item_rank_price));
    }

    /** What the last share sheet the screen opened (at once or from a worker thread) sends. */
    private static Intent sent(final Activity screen) {
        final Intent[] send = new Intent[1];
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
                    if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
                        send[0] = i.getParcelableExtra(Intent.EXTRA_INTENT);
                    }
                }
                return send[0] != null;
            }
        });
        return send[0];
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) App.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The server's data for a method, asked as the signed-in user. */
    private static String api(String method, String params) throws Exception {
        URL url = new URL(server.root() + "?method=" + method + "&uid=" + SpUtils.getString(App.getApp(), "uid")
                + "&token=" + SpUtils.getString(App.getApp(), "token") + params);
        return new JSONObject(new Scanner(url.openStream(), "UTF-8").useDelimiter("\\A").next()).get("data").toString();
    }

    private static int shares() throws Exception {
        return Integer.parseInt(new JSONObject(api("itaoke.app.makemoney.detail", "")).getString("shares"));
    }

    /** Stands in for the device's media store: keeps the bytes written for each inserted image. */
    public static class Media extends ContentProvider {
        final List<ByteArrayOutputStream> images = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            images.add(new ByteArrayOutputStream());
            Uri row = ContentUris.withAppendedId(uri, images.size());
            shadowOf(getContext().getContentResolver()).registerOutputStream(row, images.get(images.size() - 1));
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 1;
        }

        @Override
        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }
    }

    private static String qr(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }
}
