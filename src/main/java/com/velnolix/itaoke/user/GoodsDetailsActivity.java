package com.velnolix.itaoke.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.ShareMoneyActivity;
import com.velnolix.itaoke.ui.adapter.GoodsDetailsAdapter;
import com.velnolix.itaoke.ui.bean.GoodsDetailsBean;
import com.velnolix.itaoke.ui.request.DeatilRequest;
import com.velnolix.itaoke.ui.request.DeleteCollectionRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.BaseAppColSpanLookup;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.TaobaoUtil;
import com.velnolix.itaoke.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods details and buying. Extras: "goodsInfo" (a list item) or "url" (a banner's item link,
 * whose id parameter is the num_iid), and "isAvd" (prices from the detail's json_data). The
 * details (itaoke.app.item.deatil) fill GoodsDetailsAdapter: four fixed sections, then the
 * recommended goods the reply lists under "tui". Opening the page records a footprint and the
 * bottom bar collects, shares (ShareMoneyActivity) and buys through Taobao.
 */
public class GoodsDetailsActivity extends AppCompatActivity {
    @BindView(R.id.ll_bottom) LinearLayout ll_bottom;
    @BindView(R.id.ic_details_back) ImageView ic_details_back;
    @BindView(R.id.tv_goods_details_payway) TextView tv_goods_details_payway;
    @BindView(R.id.ll_goods_details_shelve) LinearLayout ll_goods_details_shelve;
    @BindView(R.id.vf_goods_details) ViewFlipper vf_goods_details;
    @BindView(R.id.iv_goods_details_share) ImageView iv_goods_details_share;
    @BindView(R.id.ll_goods_details_share_money) LinearLayout ll_goods_details_share_money;
    @BindView(R.id.tv_goods_details_collection) TextView tv_goods_details_collection;
    @BindView(R.id.tv_goods_details_share_money) TextView tv_goods_details_share_money;
    @BindView(R.id.iv_goods_details_collection) ImageView iv_goods_details_collection;
    @BindView(R.id.goods_details_layout) TabLayout goods_details_layout;
    @BindView(R.id.rl_goods_details_header_type) RelativeLayout rl_goods_details_header_type;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /** Adapter positions the header tabs jump to: the goods, its description, the recommendations. */
    private static final int[] TAB_POSITIONS = {0, 2, 3};

    private GoodsInfo goodsInfo;
    private GoodsDetailsBean goodsDetailsBean;
    private boolean isAvd, collected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        goodsInfo = (GoodsInfo) getIntent().getSerializableExtra("goodsInfo");
        isAvd = getIntent().getBooleanExtra("isAvd", false);
        String numIid = goodsInfo != null ? goodsInfo.getNum_iid() : itemId(getIntent().getStringExtra("url"));

        View.OnClickListener header = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == ic_details_back) {
                    finish();
                } else if (goodsDetailsBean != null && ActivityGoto.getInstance().checkLogin(GoodsDetailsActivity.this, false)) {
                    startActivity(new Intent(GoodsDetailsActivity.this, ShareMoneyActivity.class).putExtra("goodsDetailsBean", goodsDetailsBean));
                }
            }
        };
        ic_details_back.setOnClickListener(header);
        iv_goods_details_share.setOnClickListener(header);
        ll_goods_details_share_money.setOnClickListener(header);
        for (int title : new int[]{R.string.s1_details_tab_goods, R.string.s1_details_tab_desc, R.string.s1_details_tab_recommend}) {
            goods_details_layout.addTab(goods_details_layout.newTab().setText(title));
        }
        goods_details_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                scrollTo(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                scrollTo(tab);
            }
        });
        showCollected(false);
        loadDetails(numIid);
    }

    private void scrollTo(TabLayout.Tab tab) {
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
        if (manager != null && TAB_POSITIONS[tab.getPosition()] < recyclerView.getAdapter().getItemCount()) {
            manager.scrollToPositionWithOffset(TAB_POSITIONS[tab.getPosition()], 0);
        }
    }

    /** A banner gives an item page link; its "id" parameter is the item's num_iid. */
    private static String itemId(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String id = Uri.parse(url).getQueryParameter("id");
        return TextUtils.isEmpty(id) ? url : id;
    }

    private void loadDetails(String numIid) {
        HttpUtil.call(new DeatilRequest(numIid), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                try {
                    goodsDetailsBean = JsonUtil.json2Entity(json, GoodsDetailsBean.class);
                    if (goodsInfo == null) {
                        goodsInfo = JsonUtil.json2Entity(json, GoodsInfo.class);
                    }
                    JSONArray tui = new JSONObject(json).optJSONArray("tui");
                    showDetails(tui == null ? new ArrayList<GoodsInfo>() : JsonUtil.fromJsonList(tui.toString(), GoodsInfo.class));
                } catch (Exception e) {
                    e.printStackTrace();
                    showShelved();
                }
            }

            @Override
            public void onFail(String code, String message) {
                showShelved();
            }
        });
    }

    private void showShelved() {
        ll_goods_details_shelve.setVisibility(View.VISIBLE);
        ll_bottom.setVisibility(View.GONE);
    }

    private void showDetails(List<GoodsInfo> recommended) {
        // The adapter keeps its first four rows for the fixed sections and shows goods from
        // index 4 on, so four entries stand in front of the recommendations.
        List<GoodsInfo> rows = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rows.add(goodsInfo);
        }
        rows.addAll(recommended);
        GoodsDetailsAdapter adapter = new GoodsDetailsAdapter(this, goodsInfo, isAvd, goodsDetailsBean, rows);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new BaseAppColSpanLookup(adapter, manager));
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        String quanPrice = isAvd ? goodsDetailsBean.getJson_data().getQuan_price() : goodsInfo.getQuan_price();
        boolean hasCoupon = parse(quanPrice) > 0;
        tv_goods_details_payway.setText(hasCoupon ? R.string.s1_details_buy_coupon : R.string.s1_details_buy);
        String role = SpUtils.getString(App.getApp(), "role");
        ll_goods_details_share_money.setVisibility(TextUtils.isEmpty(role) || "0".equals(role) ? View.GONE : View.VISIBLE);
        tv_goods_details_share_money.setText(getString(R.string.s1_details_share_money, goodsInfo.getShare_money()));

        String volume = isAvd ? goodsDetailsBean.getJson_data().getVolume() : goodsInfo.getVolume();
        String[] notices = {hasCoupon ? getString(R.string.s1_details_notice_coupon, quanPrice) : null,
                getString(R.string.s1_details_notice_volume, volume)};
        for (String notice : notices) {
            if (notice != null) {
                TextView line = new TextView(this);
                line.setTextColor(Color.WHITE);
                line.setText(notice);
                vf_goods_details.addView(line);
            }
        }
        vf_goods_details.startFlipping();

        if (!TextUtils.isEmpty(SpUtils.getString(App.getApp(), "uid"))) {
            collect("1");
        }
    }

    private static double parse(String number) {
        try {
            return Double.parseDouble(number);
        } catch (Exception e) {
            return 0;
        }
    }

    public void onClick(View view) {
        if (goodsInfo == null || goodsDetailsBean == null) {
            return;
        }
        if (view.getId() == R.id.ll_goods_details_collection) {
            if (!ActivityGoto.getInstance().checkLogin(this, false)) {
                return;
            }
            if (collected) {
                HttpUtil.call(new DeleteCollectionRequest(SpUtils.getString(App.getApp(), "uid"),
                        SpUtils.getString(App.getApp(), "token"), "0", goodsInfo.getNum_iid()), new CirclesHttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data, String json) {
                        showCollected(false);
                        ToastUtils.showShort(GoodsDetailsActivity.this, "已取消收藏");
                    }

                    @Override
                    public void onFail(String code, String message) {
                    }
                });
            } else {
                collect("0");
            }
        } else if (!"1".equals(UserManager.getManager().getLaunchResponse().getBuy_login())
                || ActivityGoto.getInstance().checkLogin(this, false)) {
            TaobaoUtil.onAliShop(this, goodsInfo.getClick_url(), OpenType.Native);
        }
    }

    /**
     * Records the goods for the user (itaoke.app.collection.foot): type "0" adds it to the
     * collection, "1" to today's footprints, whose reply also tells whether it is collected.
     */
    private void collect(final String type) {
        final Map<String, String> params = new HashMap<>();
        params.put("uid", SpUtils.getString(App.getApp(), "uid"));
        params.put("token", SpUtils.getString(App.getApp(), "token"));
        params.put("num_iid", goodsInfo.getNum_iid());
        params.put("type", type);
        HttpUtil.call(new BaseRequest() {
            @Override
            public String getOther() {
                return CountSign.getTempUrl(FOOT, params, App.getApp());
            }
        }, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                if ("0".equals(type)) {
                    showCollected(true);
                    ToastUtils.showShort(GoodsDetailsActivity.this, "收藏成功");
                } else {
                    try {
                        showCollected("1".equals(new JSONObject(json).optString("is_collect")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(String code, String message) {
            }
        }, "0".equals(type));
    }

    private void showCollected(boolean collected) {
        this.collected = collected;
        iv_goods_details_collection.setImageResource(collected ? R.drawable.choosed_like_icon : R.drawable.unchoose_like_icon);
        tv_goods_details_collection.setText(collected ? R.string.s1_details_collected : R.string.s1_details_collect);
    }
}
