package com.velnolix.itaoke.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.db.DBManager;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.testing.ServerTest;
import com.velnolix.itaoke.ui.AssortActivity;
import com.velnolix.itaoke.ui.GoodsRecommendActivity;
import com.velnolix.itaoke.ui.PublicTotalGoodsActivity;
import com.velnolix.itaoke.ui.Search1Actvity;
import com.velnolix.itaoke.ui.SearchListActivity;
import com.velnolix.itaoke.ui.ShopDetailsActivity;
import com.velnolix.itaoke.ui.TotalGoodsActivity;
import com.velnolix.itaoke.ui.fragment.FragmentFirst;
import com.velnolix.itaoke.ui.fragment.FragmentOther;
import com.velnolix.itaoke.user.GoodsDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shopping jobs: home, category goods, all categories, themed channels, search. */
@Config(qualifiers = "w360dp-h3000dp")
public class ShoppingJobsTest extends ServerTest {

    /** The visible texts of the views with this id, in screen order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    static List<Double> prices(View root) {
        List<Double> out = new ArrayList<>();
        for (String s : texts(root, R.id.tv_store_final_price)) {
            out.add(Double.valueOf(s.trim()));
        }
        return out;
    }

    static int count(View list) {
        return ((RecyclerView) list).getAdapter().getItemCount();
    }

    static <T extends Fragment> T fragment(MainActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static MainActivity home() {
        launch();
        MainActivity a = open(MainActivity.class, new Intent());
        settle(10);
        return a;
    }

    @Test
    public void homeShowsTheCategoryStripAndPagesTheFeedToItsEnd() {
        MainActivity a = home();
        assertEquals(Arrays.asList("精选", "女装", "美食", "数码", "居家"), texts(a.findViewById(R.id.magic_indicator), View.NO_ID));
        View feed = fragment(a, FragmentFirst.class).getView();
        RecyclerView rows = feed.findViewById(R.id.rv_first);
        assertEquals(10, count(rows));
        assertEquals("rows laid out under 精选好货", 10, rows.getChildCount());
        SmartRefreshLayout refresh = (SmartRefreshLayout) feed.findViewById(R.id.smartRefreshLayout);
        assertTrue(refresh.autoLoadmore());
        settle(10);
        assertEquals(12, rows.getChildCount());
        loginSeedUser();
        a.findViewById(R.id.iv_index_left_avd).performClick();
        assertEquals("新券直播", next(a, GoodsRecommendActivity.class).getStringExtra("title"));
        assertTrue(refresh.autoLoadmore());
        settle(10);
        assertEquals(12, count(feed.findViewById(R.id.rv_first)));
        assertFalse("the last page ends paging", refresh.autoLoadmore());
    }

    @Test
    public void homePopupGridSearchBarTilesAndIconsLeadOn() {
        MainActivity a = home();
        a.findViewById(R.id.iv_index_totaltype).performClick();
        settle(2);
        View grid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerViewType);
        assertEquals(5, count(grid));
        ((RecyclerView) grid).getChildAt(2).findViewById(R.id.ll_item_index_label).performClick();
        settle(2);
        assertEquals(2, ((ViewPager) a.findViewById(R.id.vp)).getCurrentItem());

        a.findViewById(R.id.tv_index_search).performClick();
        assertEquals(Search1Actvity.class.getName(), next(a).getComponent().getClassName());
        a.findViewById(R.id.iv_index_left_avd).performClick();
        assertEquals("com.velnolix.itaoke.user.LoginActivity", next(a).getComponent().getClassName());
        loginSeedUser();
        a.findViewById(R.id.iv_index_left_avd).performClick();
        settle(1);
        Intent tile = next(a);
        assertEquals(GoodsRecommendActivity.class.getName(), tile.getComponent().getClassName());
        assertEquals("新券直播", tile.getStringExtra("title"));
        ((RecyclerView) a.findViewById(R.id.recyclerView_label)).getChildAt(4).performClick();
        assertEquals(AssortActivity.class.getName(), next(a).getComponent().getClassName());
    }

    @Test
    public void categoryTabShowsItsSubCategoriesAndGoods() {
        MainActivity a = home();
        ((ViewPager) a.findViewById(R.id.vp)).setCurrentItem(1);
        settle(10);
        FragmentOther tab = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentOther && "1".equals(f.getArguments().getString("id"))) {
                tab = (FragmentOther) f;
            }
        }
        View v = tab.getView();
        assertEquals(Arrays.asList("连衣裙", "上衣裤装"), texts(v.findViewById(R.id.recyclerViewType), R.id.tv_item_label));
        assertEquals(3, count(v.findViewById(R.id.recyclerView)));
        ((RecyclerView) v.findViewById(R.id.recyclerViewType)).getChildAt(0).performClick();
        Intent sub = next(a);
        assertEquals(TotalGoodsActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("101", sub.getStringExtra("catId"));
    }

    @Test
    public void categoryGoodsSortByPriceBothWaysAndSwitchToList() {
        TotalGoodsActivity a = open(TotalGoodsActivity.class, new Intent().putExtra("catId", "3").putExtra("title", "数码"));
        assertEquals(Arrays.asList(149.0, 24.0, 9.9), prices(a.findViewById(R.id.rv_total)));
        a.findViewById(R.id.ll_store_after).performClick();
        settle(10);
        assertEquals(Arrays.asList(9.9, 24.0, 149.0), prices(a.findViewById(R.id.rv_total)));
        assertEquals("a recycled row shows its coupon again", Arrays.asList("￥15", "￥50"),
                texts(a.findViewById(R.id.rv_total), R.id.tv_item_coupon_price));
        a.findViewById(R.id.ll_store_after).performClick();
        settle(10);
        assertEquals(Arrays.asList(149.0, 24.0, 9.9), prices(a.findViewById(R.id.rv_total)));
        a.findViewById(R.id.iv_goods_list_layout).performClick();
        settle(2);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_total);
        assertFalse(list.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(3, count(list));
    }

    @Test
    public void allCategoriesShowTwoLevelsAndOpenASubCategory() {
        MainActivity home = home();
        ((RecyclerView) home.findViewById(R.id.recyclerView_label)).getChildAt(4).performClick();
        Activity a = open(AssortActivity.class, next(home));
        assertEquals(Arrays.asList("女装", "美食", "数码", "居家"), texts(a.findViewById(R.id.rv_one_cate), R.id.tv_assort_one_name));
        assertEquals(Arrays.asList("连衣裙", "上衣裤装"), texts(a.findViewById(R.id.rv_two_cate), R.id.tv_assort_two_name));
        ((RecyclerView) a.findViewById(R.id.rv_one_cate)).getChildAt(1).performClick();
        settle(2);
        assertEquals(Arrays.asList("零食", "茶饮"), texts(a.findViewById(R.id.rv_two_cate), R.id.tv_assort_two_name));
        ((RecyclerView) a.findViewById(R.id.rv_two_cate)).getChildAt(0).performClick();
        Intent sub = next(a);
        assertEquals(TotalGoodsActivity.class.getName(), sub.getComponent().getClassName());
        assertEquals("201", sub.getStringExtra("catId"));
    }

    @Test
    public void themedChannelListsItsGoodsNewestFirstAndSortsFromThePopup() {
        GoodsRecommendActivity a = open(GoodsRecommendActivity.class, new Intent().putExtra("title", "9块9包邮"));
        List<String> newest = Arrays.asList("图 冷泡绿茶 原叶茶包 20袋", "图 数据线 编织快充线 1.5米 两条装", "图 手撕面包 早餐整箱 1000g");
        assertEquals(newest, texts(a.findViewById(R.id.rv_total), R.id.tv_item_store_title));
        a.findViewById(R.id.ll_goods_list_sort).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sort_zh).performClick();
        settle(10);
        assertEquals(Arrays.asList(newest.get(2), newest.get(0), newest.get(1)), texts(a.findViewById(R.id.rv_total), R.id.tv_item_store_title));
    }

    @Test
    public void publicListSortsByPriceWithTheMatchingArrow() {
        launch();
        PublicTotalGoodsActivity a = open(PublicTotalGoodsActivity.class, new Intent().putExtra("title", "高返专区").putExtra("type", "gao"));
        assertEquals(4, count(a.findViewById(R.id.rv_total)));
        a.findViewById(R.id.ll_store_after).performClick();
        settle(10);
        assertEquals(Arrays.asList(9.8, 24.0, 99.0, 119.0), prices(a.findViewById(R.id.rv_total)));
        assertEquals(R.drawable.ic_store_list_selete_up, shadowOf(((ImageView) a.findViewById(R.id.iv_store_list_up)).getDrawable()).getCreatedFromResId());
        a.findViewById(R.id.ll_store_after).performClick();
        settle(10);
        assertEquals(Arrays.asList(119.0, 99.0, 24.0, 9.8), prices(a.findViewById(R.id.rv_total)));
        assertEquals(R.drawable.ic_store_list_selete_down, shadowOf(((ImageView) a.findViewById(R.id.iv_store_list_down)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shopShowsOnlyItsSellersGoods() {
        MainActivity main = home();
        ((RecyclerView) main.findViewById(R.id.rv_first)).getChildAt(0).performClick();
        Activity details = open(GoodsDetailsActivity.class, next(main, GoodsDetailsActivity.class));
        click(details, R.id.ll_goods_details_shop);
        Activity a = open(ShopDetailsActivity.class, next(details, ShopDetailsActivity.class));
        assertTrue(texts(a.getWindow().getDecorView(), R.id.tv_shop_details_title).contains("花间女装旗舰店"));
        assertEquals(Arrays.asList(99.0, 29.9), prices(a.findViewById(R.id.recyclerView)));
    }

    @Test
    public void searchKeepsHistoryShowsOnlyMatchesAndRefusesAnEmptyKeyword() {
        launch();
        DBManager.getManager().getSearchItemDao().deleteAll();
        ActivityController<Search1Actvity> search = Robolectric.buildActivity(Search1Actvity.class).setup();
        settle(20);
        Search1Actvity s = search.get();
        assertTrue(texts(s.findViewById(R.id.lv_hot), View.NO_ID).contains("耳机"));
        s.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, next(s));
        ((EditText) s.findViewById(R.id.et_search)).setText("充");
        s.findViewById(R.id.tv_search).performClick();
        Intent results = next(s);
        assertEquals(SearchListActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(1, DBManager.getManager().getSearchItemDao().queryRaw("where item=?", "充").size());

        Activity list = open(SearchListActivity.class, results);
        assertEquals(Arrays.asList("20W快充充电器 双口 Type-C", "数据线 编织快充线 1.5米 两条装"), texts(list.findViewById(R.id.rcv), R.id.tv_item_store_title));
        list.findViewById(R.id.tv_store_volume).performClick();
        settle(10);
        assertEquals(Arrays.asList("数据线 编织快充线 1.5米 两条装", "20W快充充电器 双口 Type-C"), texts(list.findViewById(R.id.rcv), R.id.tv_item_store_title));

        search.pause().resume();
        assertEquals(Arrays.asList("充"), texts(s.findViewById(R.id.lv_history), View.NO_ID));
        s.findViewById(R.id.tv_search_clear).performClick();
        assertTrue(DBManager.getManager().getSearchItemDao().loadAll().isEmpty());
        assertEquals(View.GONE, s.findViewById(R.id.ll_search_history).getVisibility());
    }

    /** The data of one call to the server, as the app's request sends it. */
    static String call(BaseRequest request) {
        final String[] out = new String[1];
        HttpUtil.call(request, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                out[0] = json;
            }

            @Override
            public void onFail(String code, String message) {
                throw new AssertionError(message);
            }
        }, false);
        idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return out[0] != null;
            }
        });
        return out[0];
    }
}
