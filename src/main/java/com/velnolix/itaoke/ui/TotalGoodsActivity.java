/*
 * Shows a paged, sortable list of goods for one category, taking the category id and title from
 * the launching intent. Pull-to-refresh, load-more, the header sort buttons, the sort popup and
 * the layout toggle set the shared page number p and sort string, then call getData, which sends
 * the request. The callback clears or appends to mDatas and updates the refresh layout's footer
 * state. Every adapter built by reviewonScreenChanged reads the same mDatas, so switching between
 * grid and list keeps the loaded items. clearStyle and selectSort use the popup's text views,
 * which initView creates, so initView must run before any sort click.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.CallAllListRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GridSpacingItemDecoration;
import com.velnolix.itaoke.utils.PxConvertUtil;
import com.velnolix.itaoke.utils.RecyclerviewRefreshHeader;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.CenterAlignImageSpan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for the header views, the popup entries and the search icon, so every
 * click goes through the single switch in onClick.
 */
public class TotalGoodsActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.rv_total)
    RecyclerView rv_total;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.refreshHeader)
    RecyclerviewRefreshHeader refreshHeader;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Current 1-based page. Refresh resets it to 1, load-more increments it, and a failed
     * load-more for the current page decrements it again.
     */
    private int p = 1;
    /**
     * Sort order sent with each request, such as "volume desc" or "coupon_price asc". The first
     * popup entry sets it to the empty string.
     */
    private String sort = "";
    @BindView(R.id.ll_goods_list_sort)
    LinearLayout ll_goods_list_sort;
    @BindView(R.id.tv_store_volume)
    TextView tv_store_volume;
    @BindView(R.id.ll_store_after)
    LinearLayout ll_store_after;
    @BindView(R.id.tv_store_after)
    TextView tv_store_after;
    @BindView(R.id.iv_store_list_up)
    ImageView iv_store_list_up;
    @BindView(R.id.iv_store_list_down)
    ImageView iv_store_list_down;
    @BindView(R.id.tv_store_recommend)
    TextView tv_store_recommend;
    @BindView(R.id.iv_screen_list_down)
    ImageView iv_screen_list_down;
    @BindView(R.id.iv_goods_list_layout)
    ImageView iv_goods_list_layout;
    @BindView(R.id.iv_right_menu)
    ImageView iv_right_menu;
    @BindView(R.id.iv_index_top)
    ImageView iv_index_top;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;

    /**
     * Created once in initView and reused for every later showing of the sort menu.
     */
    PopupWindow popupWindow = null;

    private TextView tv_sort_zh, tv_sort_mr, tv_sort_zx, tv_sort_yg;
    /**
     * True after an ascending price sort was applied, so the next click on the price header
     * switches to descending.
     */
    private boolean isdesc = false;
    /**
     * True selects the two-column grid with item_storetypelist1; false selects the single-column
     * list with item_index_list.
     */
    private boolean IsVertical = true;
    private LinearLayoutManager mLlayoutmanager;
    private GridLayoutManager mGlayoutmanager;
    /**
     * Backing list shared by every adapter; it is only cleared when a page-1 response arrives.
     */
    private ArrayList<GoodsInfo> mDatas = new ArrayList<>();
    /**
     * Replaced on each layout switch; onSuccess always notifies whichever adapter is current.
     */
    private SimpleAdapter<GoodsInfo> mAdapter;
    @BindView(R.id.title_bar_root)
    TextView titleTv;

    /**
     * Ids of the four popup entries; selectSort styles a clicked view only if its id is in this
     * array.
     */
    private int[] sortlist = new int[]{R.id.tv_sort_zh, R.id.tv_sort_mr, R.id.tv_sort_zx, R.id.tv_sort_yg};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_goods);
        // Must come before the init steps, because the bound view fields are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        beforeInitView();
        bindListener();
        initView();
        afterInitView();
    }

    public void beforeInitView() {
        // The title text comes from the intent extra "title"; the same intent supplies "catId" for
        // every request.
        titleTv.setText(getIntent().getStringExtra("title"));
        iv_right_menu.setImageResource(R.drawable.ic_total_search);
        iv_right_menu.setVisibility(View.VISIBLE);
        iv_right_menu.setOnClickListener(this);
    }


    public void initView() {
        mLlayoutmanager = new LinearLayoutManager(this);
        mGlayoutmanager = new GridLayoutManager(this, 2);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);
            }
        });
        // Builds the first adapter before getData runs, so mAdapter is not null when the first
        // response calls notifyDataSetChanged.
        reviewonScreenChanged(IsVertical);
        // Replaces the grid manager set just above with a new two-column grid; later layout
        // toggles switch back to the stored managers.
        rv_total.setLayoutManager(new GridLayoutManager(this, 2));
        rv_total.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));
        getData(true);
        //popupwindow
        if (popupWindow == null) {
            // Full-width, content-height menu. The transparent background, outside touch and focus
            // settings let a tap outside the menu or the back key dismiss it.
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(this).inflate(R.layout.popup_goods_sort, null, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setContentView(view);
            tv_sort_zh = (TextView) view.findViewById(R.id.tv_sort_zh);
            tv_sort_zh.setOnClickListener(this);
            tv_sort_zx = (TextView) view.findViewById(R.id.tv_sort_zx);
            tv_sort_zx.setOnClickListener(this);
            tv_sort_mr = (TextView) view.findViewById(R.id.tv_sort_mr);
            tv_sort_mr.setOnClickListener(this);
            tv_sort_yg = (TextView) view.findViewById(R.id.tv_sort_yg);
            tv_sort_yg.setOnClickListener(this);
        }
        rv_total.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override //recyclerview滚动情况
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast works in both layouts, because GridLayoutManager is a subclass of
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // The back-to-top button appears once the last fully visible item is at
                    // position 21 or beyond; for example, 20 keeps it hidden and 21 shows it.
                    if (lastVisibleItem > 20) {
                        iv_index_top.setVisibility(View.VISIBLE);
                    } else {
                        iv_index_top.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
    }

    private void getData(boolean refresh) {
        // Refresh and load-more differ only in the page number. onSuccess tells them apart by the
        // page number the request was sent with.
        if (refresh) {
            p = 1;
        } else {
            // With pages 1 and 2 loaded, p becomes 3 before the request is sent.
            p++;
        }
        getCatAllList();
    }

    private void getCatAllList() {
//        sort(排序 排序方式 id倒序["id desc"]  折扣价格正序["coupon_price asc"] 折扣价格倒序["coupon_price desc"] 销量倒序["volume desc"]) 分类id catId 页数 p 用户id uid
        Map<String, String> map = new HashMap<>();
        map.put("sort", sort);
        map.put("catId", getIntent().getStringExtra("catId"));
        map.put("p", p + "");
        map.put("uid", BaseUserInfo.getInstance().getUid());
        // Snapshot of the page this request asks for; the callbacks compare it with p, which later
        // clicks may have changed.
        final int page = p;

        HttpUtil.call(new CallAllListRequest(sort, getIntent().getStringExtra("catId"), p + "", BaseUserInfo.getInstance().getUid()), new CirclesHttpCallBack<List<GoodsInfo>>() {
            @Override
            public void onSuccess(List<GoodsInfo> list, String msg) {
                // Drops a response that a newer request has overtaken. For example, load-more sets
                // p to 2, then a refresh sets p to 1, so the late page-2 reply is ignored and only
                // its loading footer is closed.
                if (page != p) {
                    smartRefreshLayout.finishLoadmore();
                    return;
                }
                // A first-page reply replaces the list, so old items stay on screen until the new
                // data arrives.
                if (page == 1) {
                    if (list.size() == 0) {
                        empty_view.setVisibility(View.VISIBLE);
                        rv_total.setVisibility(View.GONE);
                    } else {
                        rv_total.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                    }
                    mDatas.clear();
                    smartRefreshLayout.finishRefresh();
                    tv_bottom.setVisibility(View.GONE);
                    smartRefreshLayout.getRefreshFooter().setPrimaryColors(getResources().getColor(R.color.colorAccent));
                    // Re-enables load-more after an earlier empty page had marked the end of the
                    // data.
                    smartRefreshLayout.resetNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadmore();
                    // An empty later page marks the end. The footer switches to the no-more-data
                    // state, and its primary color is set to 0.
                    if (list.size() == 0) {
                        // The bottom hint shows only while the list is visible, not on top of the
                        // empty view.
                        if (empty_view.getVisibility() == View.GONE) {
                            tv_bottom.setVisibility(View.VISIBLE);
                        }
                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        smartRefreshLayout.getRefreshFooter().setPrimaryColors(0);
                    }
                }
                // Runs for both first and later pages; after the clear above, page 1 holds exactly
                // the new items.
                mDatas.addAll(list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String message) {
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadmore();
                    // Rolls back the page so the next load-more asks for it again. For example, p
                    // goes from 2 to 3, the request fails, p returns to 2, and the next load-more
                    // requests 3 again. A failure that a newer request has overtaken leaves p
                    // alone.
                    if (page == p) {
                        p--;
                    }
                }
            }
        });
    }

    public void afterInitView() {
        // Sends another page-1 request after the one from initView; since p stays 1, both replies
        // pass the page check, and each clears and refills the list.
        getData(true);
    }

    public void bindListener() {
        ll_goods_list_sort.setOnClickListener(this);
        tv_store_volume.setOnClickListener(this);
        ll_store_after.setOnClickListener(this);
        iv_goods_list_layout.setOnClickListener(this);
        title_bar_back.setOnClickListener(this);
    }

    /**
     * The annotation connects only iv_index_top, through the binding class; the other views
     * register this listener in code.
     */
    @OnClick(R.id.iv_index_top)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right_menu:
                startActivity(new Intent().setClass(this, Search1Actvity.class));
                break;
            case R.id.ll_goods_list_sort:
                // On API 24 the menu is placed by window coordinates, with its top at the header's
                // top plus the header's height; other versions anchor it below the header with
                // showAsDropDown.
                if (Build.VERSION.SDK_INT == 24) {
                    int[] location = new int[2];
                    ll_goods_list_sort.getLocationInWindow(location);
                    popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] + v.getHeight() + 0);
                } else {
                    popupWindow.showAsDropDown(v);
                }
                break;
            case R.id.tv_store_volume:
                clearStyle();
                // Volume sort always runs descending and starts again from page 1.
                sort = "volume desc";
                tv_store_volume.setTextColor(Color.parseColor("#fe3826"));
                tv_store_after.setTextColor(getResources().getColor(R.color.label_text));
                getData(true);
                break;
            case R.id.ll_store_after:
                clearStyle();
                // Starting with isdesc false, the first click sorts by coupon price ascending and
                // highlights the up arrow. The second click sorts descending and highlights the
                // down arrow, and later clicks keep alternating.
                if (isdesc) {
                    sort = "coupon_price desc";
                    isdesc = false;
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                } else {
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_selete_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
                    isdesc = true;
                    sort = "coupon_price asc";
                }
                tv_store_after.setTextColor(Color.parseColor("#fe3826"));
                getData(true);
                break;
            case R.id.iv_goods_list_layout:
                // Flips the layout flag and swaps the icon; reviewonScreenChanged then rebuilds
                // the adapter on the same data.
                if (!IsVertical) {
                    IsVertical = true;
                    iv_goods_list_layout.setImageResource(R.drawable.ic_goods_list_desc_h);
                } else {
                    iv_goods_list_layout.setImageResource(R.drawable.ic_goods_list_desc_v);
                    IsVertical = false;
                }
                reviewonScreenChanged(IsVertical);
                break;
            case R.id.iv_index_top:
                // Jumps straight to the first item without animation.
                rv_total.scrollToPosition(0);
                break;
            // Each popup entry sets the sort and the header label, then selectSort highlights the
            // entry, closes the popup and reloads from page 1.
            case R.id.tv_sort_zh:
                tv_store_recommend.setText("综合");
                sort = "";
                selectSort((TextView) v);
                break;
            case R.id.tv_sort_mr:
                sort = "tui desc";
                tv_store_recommend.setText("推荐");
                selectSort((TextView) v);
                break;
            case R.id.tv_sort_zx:
                sort = "id desc";
                tv_store_recommend.setText("最新");
                selectSort((TextView) v);
                break;
            case R.id.tv_sort_yg:
                sort = "share_money desc";
                tv_store_recommend.setText("预估");
                selectSort((TextView) v);
                break;
            default:
                break;
        }
    }

    /**
     * Clears every sort highlight, then marks the clicked popup entry with a trailing icon and
     * accent color, closes the popup and reloads page 1. An id missing from sortlist leaves
     * everything cleared and sends no request.
     */
    private void selectSort(TextView tv) {
        clearStyle();
        Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_list_sort_select);
        int w = drawable.getMinimumWidth();
        int h = drawable.getMinimumHeight();
        // setCompoundDrawables draws only within the drawable's bounds, so they are set here to
        // its minimum size.
        drawable.setBounds(0, 0, w, h);
        for (int i = 0; i < sortlist.length; i++) {
            if (sortlist[i] == tv.getId()) {
                tv.setCompoundDrawables(null, null, drawable, null);
                tv.setTextColor(Color.parseColor("#FE4F02"));
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                tv_store_recommend.setTextColor(Color.parseColor("#fe3826"));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                getData(true);
            }
        }
    }

    /**
     * Resets all four popup entries, the three header labels and the three arrow icons to their
     * unselected look; the caller then highlights the chosen one.
     */
    private void clearStyle() {
        tv_sort_zh.setCompoundDrawables(null, null, null, null);
        tv_sort_mr.setCompoundDrawables(null, null, null, null);
        tv_sort_zx.setCompoundDrawables(null, null, null, null);
        tv_sort_yg.setCompoundDrawables(null, null, null, null);
        tv_sort_zh.setTextColor(getResources().getColor(R.color.label_text));
        tv_sort_zx.setTextColor(getResources().getColor(R.color.label_text));
        tv_sort_mr.setTextColor(getResources().getColor(R.color.label_text));
        tv_sort_yg.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_recommend.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_after.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_volume.setTextColor(getResources().getColor(R.color.label_text));
        iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
        iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
        iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
    }


    /**
     * Switches the layout manager and builds a new adapter with the matching item layout over the
     * shared mDatas, then attaches it.
     */
    private void reviewonScreenChanged(boolean isVertical) {
        if (isVertical) {
            rv_total.setLayoutManager(mGlayoutmanager);
        } else {
            rv_total.setLayoutManager(mLlayoutmanager);
        }
        mAdapter = null;
        mAdapter = new SimpleAdapter<GoodsInfo>(this, mDatas, isVertical ? R.layout.item_storetypelist1 : R.layout.item_index_list) {
            @Override
            protected void onBindViewHolder(final ViewHolder1 holder, final GoodsInfo data, int position) {
                Glide.with(TotalGoodsActivity.this)
                        .load(data.getPic_url())
                        .placeholder(R.drawable.ic_img_default)
                        .into((ImageView) holder.getView(R.id.iv_item_index_list));
                // Commission is hidden when the stored role is "0" or empty; any other role shows
                // it.
                if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                    holder.setVisible(R.id.tv_item_list_estimate_money, false);
                } else {
                    holder.setVisible(R.id.tv_item_list_estimate_money, true);
                }

                holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥" + data.getShare_money());
                holder.setText(R.id.tv_store_volume, "已抢" + (data.getVolume()));
                if (data.getShop_type().equals("1")) {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                } else {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                }
                TextView tvPrice = (TextView) holder.getView(R.id.tv_store_taobao_price);
                // ORing in the flag adds the strike-through to the original price and keeps the
                // paint's other flags.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // A has_coupon of 0 hides the coupon block; any other value shows it.
                if (data.getHas_coupon() == 0) {
                    holder.setVisible(R.id.ll_item_coupon_price, false);
                } else {
                    holder.setVisible(R.id.ll_item_coupon_price, true);
                }
                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                holder.setText(R.id.tv_store_final_price, data.getAfter_price());
                // When ems is "1", the first character of the title is covered by a shop icon: one
                // drawable for shop_type "0", the other for any other value.
                if (data.getEms().equals("1")) {
                    // The leading character and space give the image span at 0..1 a character to
                    // replace, so the title starts after the icon.
                    SpannableString spannableString = new SpannableString("图 " + data.getTitle());
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                    // Both icons are sized 27 by 12 dp, converted to pixels for the current screen
                    // density.
                    drawable.setBounds(0, 0, PxConvertUtil.dip2px(TotalGoodsActivity.this, 27), PxConvertUtil.dip2px(TotalGoodsActivity.this, 12));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                    drawable2.setBounds(0, 0, PxConvertUtil.dip2px(TotalGoodsActivity.this, 27), PxConvertUtil.dip2px(TotalGoodsActivity.this, 12));
                    if (data.getShop_type().equals("0")) {
                        CenterAlignImageSpan draw = new CenterAlignImageSpan(drawable);
                        spannableString.setSpan(draw, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        CenterAlignImageSpan draw = new CenterAlignImageSpan(drawable2);
                        spannableString.setSpan(draw, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    ((TextView) holder.getView(R.id.tv_item_store_title)).setText(spannableString);
                } else {
                    ((ImageView) holder.getView(R.id.tv_ems)).setVisibility(View.GONE);
                    ((TextView) holder.getView(R.id.tv_item_store_title)).setText(data.getTitle());
                }
                // A tap anywhere on the item opens the details screen for the goods bound to this
                // row.
                holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityGoto.getInstance().gotoGoodsDetailsActivity(TotalGoodsActivity.this, data, false);
                    }
                });
            }
        };
        // Setting a new adapter makes the list bind its rows again, so the new item layout takes
        // effect at once.
        rv_total.setAdapter(mAdapter);
    }

}
