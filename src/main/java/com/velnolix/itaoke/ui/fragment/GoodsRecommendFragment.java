/*
 * Shows a paged list of recommended goods fetched with CouponRequest, under a header that picks
 * the sort order and switches between a two-column grid and a single-column list. Lifecycle setup
 * builds the refresh callbacks, the scroll-to-top button and the sort popup, then loads page 1.
 * Every sort tap stores a sort string and calls getData(true), which restarts paging. getData
 * appends each page into mDatas, the list the current adapter reads, and uses the page counter p
 * and the batch counter loadGen to drop replies from superseded refreshes. Layout switches rebuild
 * the adapter over the same mDatas, so loaded items survive the switch.
 */
package com.velnolix.itaoke.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.Search1Actvity;
import com.velnolix.itaoke.ui.request.CouponRequest;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GridSpacingItemDecoration;
import com.velnolix.itaoke.utils.PxConvertUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.CenterAlignImageSpan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One click listener serves the header entries, the search icon and the four popup sort options;
 * onClick dispatches on the view id.
 */
public class GoodsRecommendFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.rv_total)
    RecyclerView rv_total;
    private Unbinder unbinder;
    private LinearLayoutManager mLlayoutmanager;
    private GridLayoutManager mGlayoutmanager;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number of the latest request, starting at 1. A refresh resets it to 1, a load-more
     * increments it, and a failed load-more rolls it back by one.
     */
    private int p = 1;
    /**
     * Each refresh bumps this; a reply carrying an older value belongs to a superseded refresh and
     * is discarded.
     */
    private int loadGen = 0;//刷新批次
    /**
     * Sort clause sent with every request; it must be set before getData runs, since getData reads
     * it when building the request.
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
    /**
     * Sent as the type argument of every request; set once in beforeInitView.
     */
    private String type = "";
    @BindView(R.id.iv_right_menu)
    ImageView iv_right_menu;
    PopupWindow popupWindow = null;
    /**
     * Direction of the last coupon-price sort tap: false means the next tap sorts ascending, true
     * means it sorts descending.
     */
    private boolean isdesc = false;
    /**
     * True shows the grid layout, false the single-column list.
     */
    private boolean IsVertical = true;
    private TextView tv_sort_zh;
    private TextView tv_sort_mr;
    private TextView tv_sort_zx;
    private TextView tv_sort_yg;
    @BindView(R.id.iv_index_top)
    ImageView iv_index_top;
    @BindView(R.id.view)
    View view;
    private SimpleAdapter<GoodsInfo> mAdapter;
    /**
     * Backing list shared by every adapter built in reviewonScreenChanged; getData clears it on a
     * first page and appends to it on later pages.
     */
    private ArrayList<GoodsInfo> mDatas = new ArrayList<>();
    /**
     * Ids of the four popup sort options; selectSort only highlights and refreshes when the tapped
     * view's id is one of them.
     */
    private int[] sortlist = new int[]{R.id.tv_sort_zh, R.id.tv_sort_mr, R.id.tv_sort_zx, R.id.tv_sort_yg};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the root element's layout params are not resolved against
        // container.
        View view=inflater.inflate(R.layout.fragment_goods_recommend,null);
        ButterKnife.bind(this,view);
        // The returned binder is kept so onDestroyView can release the bound view fields.
        unbinder=ButterKnife.bind(this,view);
        return view;
    }

    private void bindListener() {
        ll_goods_list_sort.setOnClickListener(this);
        tv_store_volume.setOnClickListener(this);
        ll_store_after.setOnClickListener(this);
        iv_goods_list_layout.setOnClickListener(this);
    }

    private void afterInitView() {
        sort="id desc";
        getData(true);
    }

    /**
     * Order matters: beforeInitView sets type, initView builds the adapter and popup views that
     * getData and clearStyle use, then afterInitView issues the one first request, sorted, and
     * bindListener wires the header taps.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        beforeInitView();
        initView();
        afterInitView();
        bindListener();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until onCreateView binds again.
        unbinder.unbind();
    }
    private void beforeInitView() {
        // Requires arguments to have been set on the fragment, because getArguments is
        // dereferenced directly and must hold a "title" string.
        titleTv.setText(getArguments().getString("title"));
        type = "hao";
        iv_right_menu.setImageResource(R.drawable.ic_total_search);
        iv_right_menu.setVisibility(View.VISIBLE);
        // The search icon routes through onClick, which opens Search1Actvity.
        iv_right_menu.setOnClickListener(this);
    }

    private void initView() {
        // The spacer view bound as view stays visible only on API 23 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view.setVisibility(View.GONE);
        }
        //初始化数据
        mLlayoutmanager = new LinearLayoutManager(getContext());
        mGlayoutmanager = new GridLayoutManager(getContext(), 2);
        // Pull-down restarts from page 1; pull-up requests the next page.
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
        // Builds the first adapter before any request is made, so getData's callbacks always find
        // mAdapter set.
        reviewonScreenChanged(IsVertical);
        // Replaces the manager set just above with a fresh two-column grid; a later layout toggle
        // swaps back to the stored managers.
        rv_total.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The decoration stays attached across later layout-manager swaps, since only the manager
        // and the adapter are replaced.
        rv_total.addItemDecoration(new GridSpacingItemDecoration(2,5,true));
        rv_total.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the distance of this single scroll step, not the total offset. The button
                // shows only when one step moves more than 400 px down and hides on any smaller or
                // upward step.
                if (dy > 400) {
                    iv_index_top.setVisibility(View.VISIBLE);
                } else {
                    iv_index_top.setVisibility(View.GONE);
                }
            }
        });
        //排序弹框
        if (popupWindow == null) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_goods_sort, null, false);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Together with the transparent background, this lets a tap outside the popup dismiss
            // it.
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
    }

    /**
     * 网络请求
     */
    private void getData(boolean isrefresh) {
        // A refresh restarts at page 1 and opens a new batch; a load-more only advances the page.
        // Example: after pages 1 and 2 have loaded, a pull-up sets p to 3 while loadGen stays
        // unchanged.
        if (isrefresh) {
            p = 1;
            loadGen++;
        } else {
            p++;
        }
        // Captured so the callbacks judge the reply by the page and batch it was requested for,
        // not by the fields, which later taps may change.
        final int page = p;
        final int gen = loadGen;
        String uid;
        // With no logged-in user the request carries an empty uid.
        if (UserManager.getManager().getCurrentUser()!=null){
            uid=UserManager.getManager().getCurrentUser().getUser_token().getUid();
        }else {
            uid="";
        }
        // p still equals page here, so the page number sent matches the one the callbacks check.
        HttpUtil.call(new CouponRequest(sort, type, "0", p + "",uid), new CirclesHttpCallBack<List<GoodsInfo>>() {
            @Override
            public void onSuccess(List<GoodsInfo> data, String otherMsg) {
                // Responses from an earlier refresh batch are dropped. Decides by the requested
                // page, so only a first page clears the list.
                if (gen != loadGen) {
                    // A stale load-more still stops the footer spinner, while a stale first page
                    // leaves the refresh indicator to the newer refresh's own reply. Example: page
                    // 3 is requested under batch 2, the user refreshes to batch 3, then page 3
                    // returns; the footer stops and the data is ignored.
                    if (page > 1) {
                        smartRefreshLayout.finishLoadmore();
                    }
                    return;
                }
                if (page == 1) {//下拉刷新之后的data
                    // An empty first page swaps the list for empty_view; a first page with items
                    // swaps it back.
                    if (data.size() == 0) {
                        empty_view.setVisibility(View.VISIBLE);
                        rv_total.setVisibility(View.GONE);
                    } else {
                        rv_total.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                    }
                    // Clearing before the shared addAll below makes a first page replace the list
                    // rather than extend it.
                    mDatas.clear();
                    smartRefreshLayout.finishRefresh();
                    tv_bottom.setVisibility(View.GONE);
                    smartRefreshLayout.getRefreshFooter().setPrimaryColors(getResources().getColor(R.color.colorAccent));
                    // Re-enables load-more in case an earlier batch ended with no-more-data.
                    smartRefreshLayout.resetNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadmore();
                    // An empty later page marks the end. The bottom label shows, load-more stays
                    // disabled until the next refresh calls resetNoMoreData, and the footer color
                    // is set to 0.
                    if (data.size() == 0) {
                        tv_bottom.setVisibility(View.VISIBLE);
                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        smartRefreshLayout.getRefreshFooter().setPrimaryColors(0);
                    }
                }
                // Runs for every current-batch reply, including empty ones, where it adds nothing
                // but still notifies the adapter.
                mDatas.addAll(data);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String errorMessage) {
                // A failed first page stops the refresh indicator only when it belongs to the
                // current batch.
                if (page == 1) {
                    if (gen == loadGen) {
                        smartRefreshLayout.finishRefresh();
                    }
                } else {
                    // A failed load-more always stops the footer, but only the current batch rolls
                    // p back, so the next pull-up asks for the same page again. Example: page 4
                    // fails, p becomes 3, and the next load-more requests page 4.
                    smartRefreshLayout.finishLoadmore();
                    if (gen == loadGen) {
                        p = page - 1;
                    }
                }
            }
        });
    }

    /**
     * Callers set sort first, because this method ends by calling getData(true), which reads it.
     */
    private void selectSort(TextView textView) {
        clearStyle();
        Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_list_sort_select);
        int minimumWidth = drawable.getMinimumWidth();
        final int minimumHeight = drawable.getMinimumHeight();
        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is given its
        // minimum width and height.
        drawable.setBounds(0, 0, minimumWidth, minimumHeight);
        for (int i = 0; i < sortlist.length; i++) {
            // Only a view whose id is in sortlist is highlighted; any other view gets only the
            // clearStyle reset and triggers no request.
            if (sortlist[i] == textView.getId()) {
                textView.setCompoundDrawables(null, null, drawable, null);
                textView.setTextColor(Color.parseColor("#FE4F02"));
                // Also marks the header's combined-sort entry as active, since the choice came
                // from its popup.
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                tv_store_recommend.setTextColor(Color.parseColor("#fe3826"));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                getData(true);
            }
        }
    }

    //恢复样式
    private void clearStyle() {
        // Resets all four popup options and the header entries to the unselected look, and callers
        // then highlight the chosen one. Must run after initView, which creates the tv_sort_*
        // views.
        tv_sort_zh.setCompoundDrawables(null, null, null, null);
        tv_sort_mr.setCompoundDrawables(null, null, null, null);
        tv_sort_zx.setCompoundDrawables(null, null, null, null);
        tv_sort_yg.setCompoundDrawables(null, null, null, null);
        tv_sort_zh.setTextColor(Color.parseColor("#666666"));
        tv_sort_zx.setTextColor(Color.parseColor("#666666"));
        tv_sort_mr.setTextColor(Color.parseColor("#666666"));
        tv_sort_yg.setTextColor(Color.parseColor("#666666"));
        tv_store_recommend.setTextColor(Color.parseColor("#666666"));
        tv_store_after.setTextColor(Color.parseColor("#666666"));
        tv_store_volume.setTextColor(Color.parseColor("#666666"));
        iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
        iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
        iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
    }

    /**
     * 显示样式
     *
     * @param isscreenchange
     */
    private void reviewonScreenChanged(boolean isscreenchange) {
        // true pairs the stored grid manager with item_storetypelist1, and false pairs the stored
        // linear manager with item_index_list, so each manager instance is reused across toggles.
        if (isscreenchange) {
            rv_total.setLayoutManager(mGlayoutmanager);
        } else {
            rv_total.setLayoutManager(mLlayoutmanager);
        }
        mAdapter = null;
        // A new adapter over the same mDatas, so a toggle keeps the loaded items and leaves the
        // page counter p unchanged.
        mAdapter = new SimpleAdapter<GoodsInfo>(getContext(), mDatas, isscreenchange ? R.layout.item_storetypelist1 : R.layout.item_index_list) {
            @Override
            protected void onBindViewHolder(ViewHolder holder, final GoodsInfo data, int position) {
                Glide.with(getActivity())
                        .load(data.getPic_url())
                        .placeholder(R.drawable.ic_img_default)
                        .into((ImageView) holder.getView(R.id.iv_item_index_list));
                // Commission is hidden when the stored role is "0" or empty and shown for any
                // other value.
                if (SpUtils.getString(App.getApp(),"role").equals("0")||SpUtils.getString(App.getApp(),"role").equals("")){
                    holder.setVisible(R.id.tv_item_list_estimate_money,false);
                }else {
                    holder.setVisible(R.id.tv_item_list_estimate_money,true);
                }
                holder.setText(R.id.tv_item_list_estimate_money,"预估佣金 ￥ "+data.getShare_money());
                holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume() + "件");
                if (data.getShop_type().equals("1")) {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                } else {
                    holder.setText(R.id.tv_store_taobao_price,"￥" + data.getPrice());
                }
                TextView tvPrice = (TextView) holder.getView(R.id.tv_store_taobao_price);
                // ORs the strike-through flag into the existing paint flags so the other flags are
                // kept.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // has_coupon 0 hides the coupon block through setInVisible; any other value shows
                // it.
                if (data.getHas_coupon() == 0) {
                    holder.setInVisible(R.id.ll_item_coupon_price, false);
                } else {
                    holder.setVisible(R.id.ll_item_coupon_price, true);
                }
                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                holder.setText(R.id.tv_store_final_price, data.getAfter_price());
                // When ems is "1", an image span covers the first character of "图 " + title, so
                // the badge image appears in its place. shop_type "0" picks the first badge and
                // any other value the second; both are sized 27 by 12 dp.
                if (data.getEms().equals("1")) {
                    String s = "图 " + data.getTitle() + "";
                    SpannableString spannableString = new SpannableString(s);
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                    drawable.setBounds(0, 0, PxConvertUtil.dip2px(getActivity(), 27f), PxConvertUtil.dip2px(getActivity(), 12f));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                    drawable1.setBounds(0, 0, PxConvertUtil.dip2px(getActivity(), 27f), PxConvertUtil.dip2px(getActivity(), 12f));
                    if (data.getShop_type().equals("0")) {
                        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    ((TextView) holder.getView(R.id.tv_item_store_title)).setText(spannableString);
                } else {
                    ((ImageView) holder.getView(R.id.tv_ems)).setVisibility(View.GONE);
                    ( (TextView) holder.getView(R.id.tv_item_store_title)).setText(data.getTitle());
                }
                // Each bind attaches a listener capturing this row's data, so a recycled holder
                // opens the item it currently shows.
                holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), data, false);
                    }
                });
            }
        };
        rv_total.setAdapter(mAdapter);
    }
    @Override
    @OnClick(R.id.iv_index_top)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_menu:
                startActivity(new Intent().setClass(getContext(), Search1Actvity.class));
                break;
            case R.id.ll_goods_list_sort:
                // On API 24 only, the popup is placed at the header's window y plus the tapped
                // view's height instead of being shown with showAsDropDown.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                    int[] location = new int[2];
                    ll_goods_list_sort.getLocationInWindow(location);
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());
                    return;
                }
                popupWindow.showAsDropDown(view);
                break;
            case R.id.tv_store_volume:
                // Sales-volume sort is always descending.
                clearStyle();
                sort = "volume desc";
                tv_store_volume.setTextColor(Color.parseColor("#fe3826"));
                tv_store_after.setTextColor(Color.parseColor("#666666"));
                getData(true);
                break;
            case R.id.ll_store_after:
                clearStyle();
                // Toggles direction: the first tap sorts ascending and sets isdesc, the next sorts
                // descending and clears it. Example: with isdesc false, a tap sends coupon_price
                // asc and selects the up arrow.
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
                getData(true);
                tv_store_after.setTextColor(Color.parseColor("#fe3826"));
                break;
            case R.id.iv_goods_list_layout:
                // Flips between grid and list, updates the icon, then rebuilds the manager and the
                // adapter.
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
                rv_total.scrollToPosition(0);
                break;
            case R.id.tv_sort_zh:
                // Each option sets sort before calling selectSort, which refreshes with it, and
                // then updates the header label.
                sort = "";
                selectSort((TextView) view);
                tv_store_recommend.setText("综合");
                break;
            case R.id.tv_sort_mr:
                sort = "tui desc";
                selectSort((TextView) view);
                tv_store_recommend.setText("推荐");
                break;
            case R.id.tv_sort_zx:
                sort = "id desc";
                selectSort((TextView) view);
                tv_store_recommend.setText("最新");
                break;
            case R.id.tv_sort_yg:
                sort = "share_money desc";
                selectSort((TextView) view);
                tv_store_recommend.setText("预估");
                break;
        }
    }
}
