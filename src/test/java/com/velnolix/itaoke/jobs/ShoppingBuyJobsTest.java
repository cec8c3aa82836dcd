package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.AssortActivity;
import com.velnolix.itaoke.ui.AuthorizationWebViewActivity;
import com.velnolix.itaoke.ui.AutoOrderWebActivity;
import com.velnolix.itaoke.ui.CollectionFootActivity;
import com.velnolix.itaoke.ui.DetailActivity;
import com.velnolix.itaoke.ui.GoodsRankActivity;
import com.velnolix.itaoke.ui.RebateActivity;
import com.velnolix.itaoke.ui.Search1Actvity;
import com.velnolix.itaoke.ui.TaobaoAuthorizationActivity;
import com.velnolix.itaoke.ui.VoucherGuideActivity;
import com.velnolix.itaoke.ui.request.DeatilRequest;
import com.velnolix.itaoke.ui.request.UserCollectRequest;
import com.velnolix.itaoke.user.GoodsDetailsActivity;
import com.velnolix.itaoke.user.TraceOrderActivity;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.SpUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static com.velnolix.itaoke.jobs.ShoppingJobsTest.call;
import static com.velnolix.itaoke.jobs.ShoppingJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shopping jobs: details and buying, favourites and footprints, ranking, rebate check, Taobao orders. */
@Config(qualifiers = "w360dp-h3000dp")
public class ShoppingBuyJobsTest extends ServerTest {

    /** The user's favourites ("0") or footprints ("1") as the server lists them, without its recommendations. */
    private static String collected(String type) {
        try {
            JSONObject reply = new JSONObject(call(new UserCollectRequest(SpUtils.getString(App.getApp(), "uid"),
                    SpUtils.getString(App.getApp(), "token"), "1", type)));
            reply.remove("tui");
            return reply.toString();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static void collect(String numIid) {
        final Map<String, String> params = new HashMap<>();
        params.put("uid", SpUtils.getString(App.getApp(), "uid"));
        params.put("token", SpUtils.getString(App.getApp(), "token"));
        params.put("num_iid", numIid);
        params.put("type", "0");
        call(new BaseRequest() {
            @Override
            public String getOther() {
                return CountSign.getTempUrl(FOOT, params, App.getApp());
            }
        });
    }

    @Test
    public void rankingListsBySalesFiltersByCategoryAndOpensDetails() {
        Activity a = open(GoodsRankActivity.class, homeIcon("商品榜单"));
        ListView rows = (ListView) a.findViewById(R.id.lv_goods_rank);
        assertEquals(Arrays.asList("数据线 编织快充线 1.5米 两条装", "手撕面包 早餐整箱 1000g", "每日坚果 混合果仁 30包装"),
                texts(rows, R.id.tv_item_rank_title).subList(0, 3));
        ((RecyclerView) a.findViewById(R.id.rv_type)).getChildAt(1).performClick();
        settle(10);
        assertEquals(Arrays.asList("纯棉宽松短袖T恤 女 百搭上衣", "夏季新款碎花连衣裙 女 中长款", "冰丝阔腿裤 高腰垂感休闲裤"),
                texts(rows, R.id.tv_item_rank_title));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent details = next(a);
        assertEquals(GoodsDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("600002", ((GoodsInfo) details.getSerializableExtra("goodsInfo")).getNum_iid());
    }

    @Test
    public void detailsRecordAFootprintCollectAndBuyThroughTheTradePage() {
        launch();
        loginSeedUser();
        GoodsInfo goods = JsonUtil.json2Entity(call(new DeatilRequest("600007")), GoodsInfo.class);
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class, new Intent().putExtra("goodsInfo", goods).putExtra("isAvd", false));
        View page = a.findViewById(R.id.recyclerView);
        assertTrue(texts(page, R.id.tv_goods_details_title).get(0).endsWith("蓝牙耳机 无线降噪 长续航"));
        assertEquals(6, ((RecyclerView) page).getAdapter().getItemCount());
        assertTrue(collected("1").contains("\"600007\""));

        a.findViewById(R.id.ll_goods_details_collection).performClick();
        settle(10);
        assertEquals("已收藏", texts(a.findViewById(R.id.ll_bottom), R.id.tv_goods_details_collection).get(0));
        assertTrue(collected("0").contains("\"600007\""));
        a.findViewById(R.id.ll_goods_details_collection).performClick();
        settle(10);
        assertEquals("收藏", texts(a.findViewById(R.id.ll_bottom), R.id.tv_goods_details_collection).get(0));
        assertFalse(collected("0").contains("\"600007\""));

        a.findViewById(R.id.ll_goods_details_pay_coupns).performClick();
        settle(1);
        Intent trade = next(a);
        assertEquals(Intent.ACTION_VIEW, trade.getAction());
        assertEquals(server.root() + "item/600007", trade.getDataString());
        page.findViewById(R.id.ll_goods_details_coupon_price).performClick();
        assertEquals(server.root() + "item/600007", next(a).getDataString());
    }

    @Test
    public void webDetailsOpenTheItemInTheirOwnWebView() {
        launch();
        GoodsInfo goods = JsonUtil.json2Entity(call(new DeatilRequest("600004")), GoodsInfo.class);
        Activity a = open(DetailActivity.class, new Intent().putExtra("url", server.root() + "detail").putExtra("shopItemInfo", goods));
        assertEquals(server.root() + "item/600004", shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(Arrays.asList("59.00"), texts(a.getWindow().getDecorView(), R.id.txt_src_money));
        assertEquals(Arrays.asList("5.90"), texts(a.getWindow().getDecorView(), R.id.txt_fanli_money));
    }

    @Test
    public void goodsNoLongerOnTheServerShowAsShelved() {
        launch();
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class, new Intent().putExtra("url", "https://item.example/item.htm?id=999").putExtra("isAvd", true));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_goods_details_shelve).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void favouritesDeleteOneThenAllAfterConfirming() {
        launch();
        loginSeedUser();
        collect("600001");
        collect("600002");
        Activity a = open(CollectionFootActivity.class, new Intent().putExtra("type", "0"));
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((RecyclerView) a.findViewById(R.id.rv_rebate_goods)).getAdapter().getItemCount() > 0);

        list.getChildAt(0).findViewById(R.id.ll_colleticon).performLongClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        settle(10);
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(collected("0").contains("\"600002\""));

        a.findViewById(R.id.tv_right_title).performClick();
        settle(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        settle(10);
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(collected("0").contains("\"600001\""));
    }

    @Test
    public void rebateCheckSearchesAndTheCouponGuideNeedsLogin() {
        launch();
        Activity rebate = open(RebateActivity.class, new Intent());
        rebate.findViewById(R.id.iv_search_btn).performClick();
        assertEquals(Search1Actvity.class.getName(), next(rebate).getComponent().getClassName());
        // turned, the screen still holds one page with its back arrow
        RebateActivity turned = Robolectric.buildActivity(RebateActivity.class).setup().recreate().get();
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
        assertEquals(View.VISIBLE, turned.findViewById(R.id.left_img).getVisibility());

        Activity assort = open(AssortActivity.class, new Intent());
        assort.findViewById(R.id.tv_coupon).performClick();
        assertEquals("com.velnolix.itaoke.user.LoginActivity", next(assort).getComponent().getClassName());
        loginSeedUser();
        assort.findViewById(R.id.tv_coupon).performClick();
        Intent guide = next(assort);
        assertEquals(VoucherGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(Arrays.asList("领券指南"), texts(open(VoucherGuideActivity.class, guide).getWindow().getDecorView(), R.id.title_bar_root));
    }

    @Test
    public void taobaoOrderPageHandsItsOrdersToTheServer() throws Exception {
        launch();
        loginSeedUser();
        TraceOrderActivity trace = open(TraceOrderActivity.class, new Intent());
        trace.findViewById(R.id.tv_trace_auto).performClick();
        Intent page = next(trace);
        AutoOrderWebActivity web = open(AutoOrderWebActivity.class, page);
        assertEquals("https://h5.m.taobao.com/mlapp/olist.html", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        Object phone = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("phone");
        Method onMessage = phone.getClass().getMethod("onMessage", String.class);
        onMessage.setAccessible(true);
        onMessage.invoke(phone, "T700001,T700002,");
        assertTrue(web.isFinishing());
        shadowOf(trace).receiveResult(page, Activity.RESULT_OK, shadowOf(web).getResultIntent());
        settle(10);
        assertEquals("成功导入2个订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authorizationPageEndsWithTheServersAnswer() {
        launch();
        loginSeedUser();
        AuthorizationWebViewActivity page = open(AuthorizationWebViewActivity.class, new Intent().putExtra("auth_url", server.root() + "oauth"));
        page.onBackPressed();
        Intent check = next(page);
        assertEquals(TaobaoAuthorizationActivity.class.getName(), check.getComponent().getClassName());
        TaobaoAuthorizationActivity auth = open(TaobaoAuthorizationActivity.class, check);
        assertEquals("授权成功", texts(auth.getWindow().getDecorView(), R.id.tv_authorization).get(0));
        auth.findViewById(R.id.btn_operation).performClick();
        settle(1);
        assertEquals(1, shadowOf(auth).getResultIntent().getIntExtra("authStatus", -1));
        shadowOf(page).receiveResult(check, Activity.RESULT_OK, shadowOf(auth).getResultIntent());
        assertTrue(page.isFinishing());
        assertEquals(1, shadowOf(page).getResultIntent().getIntExtra("authStatus", -1));

        // with no connection the check ends as failed instead of spinning on
        System.setProperty("itaoke.api", "http://127.0.0.1:1/");
        try {
            auth = open(TaobaoAuthorizationActivity.class, check);
        } finally {
            System.setProperty("itaoke.api", server.root());
        }
        assertEquals("授权异常", texts(auth.getWindow().getDecorView(), R.id.tv_authorization).get(0));
        auth.findViewById(R.id.btn_operation).performClick();
        assertEquals(2, shadowOf(auth).getResultIntent().getIntExtra("authStatus", -1));
    }
}
