/*
 * Shows one seller's shop header and rating rows, then a two-column grid of that shop's coupon
 * goods loaded page by page. The seller arrives as the serializable "sellerBean" intent extra,
 * read in beforeInitView, which must run before initView because initView uses it at once. Page
 * number p is shared between the refresh listener and afterInitView: refresh resets it to 1, and
 * load-more increments it. afterInitView requests page p and, on success, either replaces or
 * appends to mDatas, the list the adapter reads. Tapping a cell opens goods details.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.MultiTypeAdapter;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.GoodsDetailsBean;
import com.velnolix.itaoke.ui.request.ShopCouponRequest;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GridSpacingItemDecoration;
import com.velnolix.itaoke.utils.JsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

public class ShopDetailsActivity extends Activity {
    @BindView(R.id.iv_shop_details_pic)
    ImageView iv_shop_details_pic;
    @BindView(R.id.tv_shop_details_title)
    TextView tv_shop_details_title;
    @BindView(R.id.iv_shop_details_level)
    ImageView iv_shop_details_level;
    @BindView(R.id.ll_goods_details_evaluates)
    LinearLayout ll_goods_details_evaluates;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.title_bar_root)
    TextView titleTv;

    private SimpleAdapter<GoodsInfo> mAdapter;
    private ArrayList<GoodsInfo> mDatas = new ArrayList<>();
    private GoodsDetailsBean.DetailsBean.SellerBean sellerBean;
    /**
     * Current page, starting at 1. afterInitView treats 1 as a fresh load and any larger value as
     * a page to append.
     */
    private int p = 1;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_details);
        ButterKnife.bind(this);
        beforeInitView();
        initView();
        afterInitView();
    }

    public void beforeInitView() {
        titleTv.setText("商家店铺");
        tv_empty.setText("抱歉，此店铺没有搜到优惠券商品！");
        // Callers must put this extra in the intent, because initView dereferences sellerBean
        // straight away.
        sellerBean = (GoodsDetailsBean.DetailsBean.SellerBean) getIntent().getSerializableExtra("sellerBean");
    }

    public void initView() {
        Glide.with(this).load(sellerBean.getShopIcon()).error(R.drawable.ic_img_default).into(iv_shop_details_pic);
        tv_shop_details_title.setText(sellerBean.getShopName());
        Glide.with(this).load(sellerBean.getCreditLevelIcon()).into(iv_shop_details_level);

        // Cleared first, so the container holds exactly one row per evaluation entry.
        ll_goods_details_evaluates.removeAllViews();
        // Each row shows the title with its score, the level text and the level colours. The
        // colour strings go through Color.parseColor, so each must be a form it accepts, such as
        // "#RRGGBB"; any other value makes it throw IllegalArgumentException.
        for (int i = 0; i < sellerBean.getEvaluates().size(); i++) {
            LinearLayout linearLayout = (LinearLayout) LinearLayout.inflate(this, R.layout.item_goods_detail_level, null);
            TextView tv_item_details_title = (TextView) linearLayout.findViewById(R.id.tv_item_details_title);
            TextView tv_item_details_level = (TextView) linearLayout.findViewById(R.id.tv_item_details_level);

            //评价类型
            tv_item_details_title.setText(sellerBean.getEvaluates().get(i).getTitle() + " " + sellerBean.getEvaluates().get(i).getScore());
            //评价等级
            tv_item_details_level.setText(sellerBean.getEvaluates().get(i).getLevelText());
            //评价等级文字颜色
            tv_item_details_level.setTextColor(Color.parseColor(sellerBean.getEvaluates().get(i).getLevelTextColor()));
            //评价等级背景颜色
            tv_item_details_level.setBackgroundColor(Color.parseColor(sellerBean.getEvaluates().get(i).getLevelBackgroundColor()));
            // Each row spans the full width of the container, with weight 1.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            linearLayout.setLayoutParams(layoutParams);
            ll_goods_details_evaluates.addView(linearLayout);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        //初始化适配器
        mAdapter = new SimpleAdapter<GoodsInfo>(this, mDatas, R.layout.item_storetypelist) {

            @Override
            protected void onBindViewHolder(ViewHolder1 holder, final GoodsInfo data, int position) {

                Glide.with(ShopDetailsActivity.this).load(data.getPic_url()).into((ImageView) holder.getView(R.id.iv_item_index_list));
                holder.setText(R.id.tv_store_volume,"月销" + data.getVolume());
                LaunchResponse response = UserManager.getManager().getLaunchResponse();
                if (response.getList_sharemoney().equals("0")) {//是否显示预估佣金 0--不显示  2--根据角色显示
                    holder.setVisible(R.id.tv_item_list_estimate_money, false);
                } else if (response.getList_sharemoney().equals("2")) {
                    //仅角色为1的用户显示
                    if (BaseUserInfo.getInstance().getRole().equals("1")) {
                        holder.setVisible(R.id.tv_item_list_estimate_money, true);
                    } else {
                        holder.setVisible(R.id.tv_item_list_estimate_money, false);
                    }
                }

                // Shop type "1" gets the Tmall price label, and any other value gets the Taobao
                // label.
                if (data.getShop_type().equals("1")) {
                    holder.setText(R.id.tv_store_taobao_price, "天猫价 ￥" + data.getPrice());
                } else {
                    holder.setText(R.id.tv_store_taobao_price, "淘宝价 ￥" + data.getPrice());
                }

                holder.setText(R.id.tv_item_list_estimate_money,  "预估佣金: ￥" + data.getShare_money());
                holder.setText(R.id.tv_item_coupon_price,  data.getQuan_price() + "元券");
                holder.setText(R.id.tv_store_final_price,  " " + data.getAfter_price());
                // When ems is "1", the ems icon is shown and the title is prefixed with spaces.
                // Otherwise the icon is hidden and the raw title is shown, so the leading spaces
                // appear only when the icon does.
                if (data.getEms().equals("1")) {
                    (( ImageView) holder.getView(R.id.tv_ems)).setVisibility(View.VISIBLE);
                    (( TextView) holder.getView(R.id.tv_item_store_title)).setText("            " + data.getTitle());
                } else {
                    (( ImageView) holder.getView(R.id.tv_ems)).setVisibility(View.GONE);
                    ((TextView) holder.getView(R.id.tv_item_store_title)).setText(data.getTitle());
                }
                // Both this per-cell listener and the adapter-wide item listener below open goods
                // details with the same arguments.
                holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityGoto.getInstance().gotoGoodsDetailsActivity(ShopDetailsActivity.this, data, false);
                    }
                });
            }
        };
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes mDatas directly, which is correct because the adapter was built
                // on that same list.
                ActivityGoto.getInstance().gotoGoodsDetailsActivity(ShopDetailsActivity.this, mDatas.get(position), false);
            }
        });

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));
        recyclerView.setAdapter(mAdapter);

        // Both gestures reuse afterInitView, and only p tells it whether to replace or append, so
        // p must change before the call.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                //上拉加载
                p++;
                //进行网络请求
                afterInitView();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                p = 1;
                //进行网络请求
                afterInitView();
            }
        });
    }

    public void afterInitView() {


        // Sends page p and the seller's user id as strings. Any failure closes the activity,
        // including a failed load-more after rows are already showing.
        HttpUtil.call(new ShopCouponRequest(p + "",sellerBean.getUserId() + "",""), new CirclesHttpCallBack() {
            @Override
            public void onFail(String code, String msg) {
                finish();
            }

            @Override
            public void onSuccess(Object data, String msg) {
                //下拉刷新
                if (p == 1) {
                    //清空数据,停止刷新
                    mDatas.clear();
                    // For page 1, the old rows are dropped, the refresh indicator is stopped, and
                    // any earlier no-more-data state is reset so load-more works again.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.resetNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadmore();
                    // For later pages, an empty parse marks the end and stops further load-more;
                    // for example, page 3 returning [] ends paging.
                    if (JsonUtil.fromJsonList(msg, GoodsInfo.class).size() < 1) {
                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                }
                // The goods come from parsing msg as a JSON list of GoodsInfo, not from data, so
                // the reply is parsed a second time after the size check above.
                mDatas.addAll(JsonUtil.fromJsonList(msg, GoodsInfo.class));
                if (p == 1) {
                    // A first page with no goods swaps the grid for the empty view. Appended pages
                    // never change visibility.
                    if (mDatas.size() > 0) {
                        empty_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        empty_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
