package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.*;
import com.velnolix.itaoke.ui.bean.GoodsDetailsBean;
import com.velnolix.itaoke.ui.request.DeatilRequest;
import com.velnolix.itaoke.user.GoodsDetailsActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.JsonUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

public class ShopScratchTest extends ServerTest {

    static void launch() {
        final boolean[] done = new boolean[1];
        UserManager.getManager().launch(new CirclesHttpCallBack<LaunchResponse>() {
            @Override public void onSuccess(LaunchResponse data, String json) { done[0] = true; }
            @Override public void onFail(String s, String m) { throw new AssertionError(m); }
        });
        idleUntil(new Callable<Boolean>() { public Boolean call() { return done[0]; } });
    }

    static String[] detail(String id) {
        final String[] out = new String[1];
        HttpUtil.call(new DeatilRequest(id), new CirclesHttpCallBack() {
            @Override public void onSuccess(Object data, String json) { out[0] = json; }
            @Override public void onFail(String s, String m) { throw new AssertionError(m); }
        });
        idleUntil(new Callable<Boolean>() { public Boolean call() { return out[0] != null; } });
        return out;
    }

    static void dump(String tag, View v, String ind) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) System.out.println(tag + ind + v.getClass().getSimpleName() + ":" + ((TextView) v).getText());
        if (v instanceof RecyclerView) System.out.println(tag + ind + "RV count=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(tag, ((ViewGroup) v).getChildAt(i), ind + " ");
    }

    void show(String tag, Class<? extends Activity> c, Intent i) {
        try {
            Activity a = open(c, i);
            settle(10);
            dump(tag + " ", a.getWindow().getDecorView(), "");
            System.out.println(tag + " NEXT " + shadowOf(a).getNextStartedActivity() + " TOAST " + ShadowToast.getTextOfLatestToast());
        } catch (Throwable t) {
            System.out.println(tag + " FAILED " + t);
            t.printStackTrace(System.out);
        }
    }

    @Before public void up() { launch(); }

    @Test public void lists() {
        show("TOTAL", TotalGoodsActivity.class, new Intent().putExtra("catId", "1").putExtra("title", "女装"));
        show("RECO", GoodsRecommendActivity.class, new Intent().putExtra("title", "9块9包邮").putExtra("type", "9块9包邮"));
        show("PUBLIC", PublicTotalGoodsActivity.class, new Intent().putExtra("title", "好券").putExtra("type", "hao"));
        show("STORE", StoreListActivity.class, new Intent().putExtra("catId", "2").putExtra("title", "美食"));
        show("ASSORT", AssortActivity.class, new Intent());
        show("RANK", GoodsRankActivity.class, new Intent());
        show("SEARCH", Search1Actvity.class, new Intent());
        show("SLIST", SearchListActivity.class, new Intent().putExtra("content", "耳机"));
    }

    @Test public void detailAndMore() {
        loginSeedUser();
        String json = detail("600001")[0];
        GoodsInfo g = JsonUtil.json2Entity(json, GoodsInfo.class);
        GoodsDetailsBean b = JsonUtil.json2Entity(json, GoodsDetailsBean.class);
        show("DETAIL", GoodsDetailsActivity.class, new Intent().putExtra("goodsInfo", g).putExtra("isAvd", false));
        show("DETAILAVD", GoodsDetailsActivity.class, new Intent().putExtra("url", "http://x/item.htm?id=600004").putExtra("isAvd", true));
        show("SHOP", ShopDetailsActivity.class, new Intent().putExtra("sellerBean", b.getDetails().getSeller()));
        show("DETAILWEB", DetailActivity.class, new Intent().putExtra("url", "http://127.0.0.1/x").putExtra("shopItemInfo", g));
        show("COLLECT", CollectionFootActivity.class, new Intent().putExtra("type", "0"));
        show("FOOT", CollectionFootActivity.class, new Intent().putExtra("type", "1"));
        show("VOUCHER", VoucherGuideActivity.class, new Intent());
        show("REBATE", RebateActivity.class, new Intent());
        show("RECV", ReceiveCouponActivity.class, new Intent());
        show("TBAUTH", TaobaoAuthorizationActivity.class, new Intent());
        show("AUTOORDER", AutoOrderWebActivity.class, new Intent());
        show("AUTHWEB", AuthorizationWebViewActivity.class, new Intent().putExtra("auth_url", server.root() + "x"));
    }
}
