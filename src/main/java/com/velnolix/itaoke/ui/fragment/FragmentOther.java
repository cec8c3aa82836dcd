/*
 * Shows one category's goods as a paged, sortable list inside a nested scroll view, with a grid of
 * sub-category labels above it. newInstance stores the category id in the fragment arguments.
 * onActivityCreated reads it back, builds the sort popup, the two adapters and all listeners, and
 * lazyLoad starts the first fetch once the view exists and the page is visible. getData asks for
 * one page using the shared fields p, sort and id, fills labelDatas from the first page-1 response
 * that finds it empty, and appends goods to mDatas, the list every goods adapter shares. Each
 * header control exists twice, an in-content copy and a pinned _top copy that the scroll listener
 * swaps, so every click handler updates both copies.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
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
import com.velnolix.itaoke.ui.adapter.LabelAdapter;
import com.velnolix.itaoke.ui.adapter.MultiTypeAdapter;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.IndexListBean;
import com.velnolix.itaoke.ui.request.CalAllRequest;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GridSpacingItemDecoration;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.PxConvertUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.CenterAlignImageSpan;
import com.velnolix.itaoke.utils.widgets.JudgeNestedScrollView;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is also the click listener for the header controls and the four popup sort items,
 * and onClick tells them apart only by view id, so every id it handles must be unique across the
 * fragment layout and the popup layout.
 */
@SuppressLint("ValidFragment")
public class FragmentOther extends Fragment implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreateView injects the fields below, so they are null before that
     * call; each field ending in _top is the pinned copy of the same-named field without the
     * suffix, and the two copies are kept showing the same state.
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_store_recommend)
    TextView tv_store_recommend;
    @BindView(R.id.iv_screen_list_down)
    ImageView iv_screen_list_down;
    @BindView(R.id.tv_store_volume)
    TextView tv_store_volume;
    @BindView(R.id.iv_store_list_up)
    ImageView iv_store_list_up;
    @BindView(R.id.iv_store_list_down)
    ImageView iv_store_list_down;
    @BindView(R.id.tv_store_after)
    TextView tv_store_after;
    @BindView(R.id.ll_store_after)
    LinearLayout ll_store_after;
    /**
     * Grid of sub-category labels shown above the goods list, backed by mAdapter and labelDatas.
     */
    @BindView(R.id.recyclerViewType)
    RecyclerView recyclerViewType;
    /**
     * Back-to-top button; the scroll listener shows it only after the page has scrolled more than
     * 600 px.
     */
    @BindView(R.id.iv_index_top)
    ImageView iv_index_top;
    /**
     * Outer scroll container for the whole page; the goods list does not scroll on its own, so
     * this view's scroll position drives both the pinned header and the back-to-top button.
     */
    @BindView(R.id.judgenestedScrollView)
    JudgeNestedScrollView judgenestedScrollView;
    @BindView(R.id.iv_other_desc)
    ImageView iv_other_desc;
    @BindView(R.id.ll_head_desc)
    LinearLayout ll_head_desc;
    @BindView(R.id.tv_store_after_top)
    TextView tv_store_after_top;
    @BindView(R.id.iv_store_list_up_top)
    ImageView iv_store_list_up_top;
    @BindView(R.id.iv_store_list_down_top)
    ImageView iv_store_list_down_top;
    @BindView(R.id.ll_store_after_top)
    LinearLayout ll_store_after_top;
    @BindView(R.id.ll_head_desc_top)
    LinearLayout ll_head_desc_top;
    @BindView(R.id.tv_store_recommend_top)
    TextView tv_store_recommend_top;
    @BindView(R.id.iv_screen_list_down_top)
    ImageView iv_screen_list_down_top;
    @BindView(R.id.tv_store_volume_top)
    TextView tv_store_volume_top;
    @BindView(R.id.iv_other_desc_top)
    ImageView iv_other_desc_top;

    /**
     * Current goods adapter. The layout toggle in onClick replaces it, and getData notifies
     * whichever adapter this field holds when the response arrives, so a swapped-in adapter still
     * gets later pages.
     */
    private SimpleAdapter<GoodsInfo> simpleAdapter;
    /**
     * Adapter for the label grid; getData calls notifyDataSetChanged on it after filling
     * labelDatas.
     */
    private LabelAdapter<IndexListBean.CateBean> mAdapter;
    /**
     * Category id sent with every request; onActivityCreated overwrites it from the arguments when
     * they are present.
     */
    private String id = "";
    /**
     * Sub-category labels. Only a page-1 response that finds this list empty adds to it, so later
     * refreshes and sort changes keep the first set received.
     */
    private ArrayList<IndexListBean.CateBean> labelDatas = new ArrayList<>();
    /**
     * Goods for all loaded pages, shared by reference with every SimpleAdapter built here; a
     * page-1 response clears it and any later page appends to it.
     */
    private ArrayList<GoodsInfo> mDatas = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested: a refresh sets it to 1 and a load-more
     * adds 1 before sending, so it reflects the request in flight rather than the last page
     * received.
     */
    private int p = 1;
    /**
     * Sort string passed as-is to CalAllRequest; it is empty for the default order and is set by
     * onClick before each refetch.
     */
    private String sort = "";
    /**
     * Direction for the coupon-price sort: while true the next tap sends "coupon_price desc" and
     * flips it to false, and the tap after that sends "coupon_price asc" and flips it back.
     */
    private boolean isdesc = true;

    /**
     * Lazy-load gates: lazyLoad fetches only when both are true and then clears both.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;

    /**
     * The category id travels in the arguments Bundle rather than a constructor parameter, so the
     * framework keeps it when it re-creates the fragment; onActivityCreated reads it under the
     * same "id" key.
     */
    public static FragmentOther newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        FragmentOther fragment = new FragmentOther();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_other, null);
        // Binds the @BindView fields and the @OnClick handler to this root view; everything in
        // onActivityCreated that touches a bound view depends on this having run.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * This hint can arrive before onActivityCreated. In that case it only records visibility,
     * lazyLoad returns without fetching, and the lazyLoad call in onActivityCreated does the fetch
     * once the view is ready.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    /**
     * Whichever of the two signals comes last triggers the fetch. Example: the visible hint comes
     * first, so isUIVisible is true but isViewCreated is false and nothing loads;
     * onActivityCreated then sets isViewCreated and its call loads page 1. After the flags are
     * cleared, a later visible hint sets only isUIVisible, so nothing reloads.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            getData(true);
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * Runs after the view is bound. It marks the view ready and may start the first request, then
     * builds the popup, reads the id argument and wires layouts, adapters and listeners. The popup
     * must exist before any sort click, because typeDefault and selectSort use its tv_sort_*
     * views.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        lazyLoad();

        // The popup is built once per fragment instance; later calls keep the existing window and
        // its four items.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 获取排序弹窗布局的视图
            View customView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_goods_sort, null, false);
            // A non-null background together with outside-touchable and focusable lets a tap
            // outside the popup, or the back key, close it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setContentView(customView);

            // The four popup items route their clicks to onClick through this fragment; their ids
            // also fill sortlist, which selectSort matches against.
            tv_sort_zh = (TextView) customView.findViewById(R.id.tv_sort_zh);
            tv_sort_zh.setOnClickListener(this);
            tv_sort_zx = (TextView) customView.findViewById(R.id.tv_sort_zx);
            tv_sort_zx.setOnClickListener(this);
            tv_sort_mr = (TextView) customView.findViewById(R.id.tv_sort_mr);
            tv_sort_mr.setOnClickListener(this);
            tv_sort_yg = (TextView) customView.findViewById(R.id.tv_sort_yg);
            tv_sort_yg.setOnClickListener(this);
        }

        // Without arguments, id keeps its current value, which is empty at start.
        Bundle bundle = getArguments();
        if (null != bundle) {
            id = bundle.getString("id");
        }
        // The grid manager set three lines down replaces this linear one, so the list starts as a
        // two-column grid. Both item decorations stay attached, because RecyclerView keeps every
        // decoration that has been added.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SpaceItemDecoration decoration = new SpaceItemDecoration(0, 0, 0, 3);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 0, true));
        // These three header controls reach onClick through setOnClickListener; their _top copies,
        // the back-to-top button and the layout toggles reach it through the @OnClick binding
        // instead.
        tv_store_volume.setOnClickListener(this);
        tv_store_recommend.setOnClickListener(this);
        ll_store_after.setOnClickListener(this);
        // The column count depends on labelDatas at the moment this line runs: more than 8 labels
        // gives 5 columns, otherwise 4; for example, 9 labels lay out as two rows of 5 and 4.
        recyclerViewType.setLayoutManager(new GridLayoutManager(getActivity(), labelDatas.size() > 8 ? 5 : 4));
        mAdapter = new LabelAdapter<IndexListBean.CateBean>(getActivity(), R.layout.item_index_label, labelDatas) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, final IndexListBean.CateBean data, final int position) {
                // Each label cell shows the label's name and loads its pic_url image into the cell
                // with Glide.
                holder.setText(R.id.tv_item_label, data.getName());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_item_label);
                Glide.with(getActivity()).load(data.getPic_url()).into(imageView);
            }
        };

        recyclerViewType.setAdapter(mAdapter);
        // position indexes labelDatas, the same list the adapter displays, so a tap opens the
        // goods screen for that label's own id and name.
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityGoto.getInstance().gotoTotalGoodsActivity(getActivity(), labelDatas.get(position).getId(), labelDatas.get(position).getName());
            }
        });

        // Turning off nested scrolling makes the list hand scrolling to the outer
        // JudgeNestedScrollView, so the list and the header move together as one page.
        recyclerView.setNestedScrollingEnabled(false);
        // Initial goods adapter with the item_storetypelist3 cell, used with the two-column grid.
        // It reads mDatas, which getData fills.
        simpleAdapter = new SimpleAdapter<GoodsInfo>(getActivity(), mDatas, R.layout.item_storetypelist3) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, final GoodsInfo data, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.iv_item_index_list);
                Glide.with(getActivity())
                        .load(data.getPic_url())
                        .placeholder(R.drawable.ic_img_default)
                        .into(imageView);
                // The estimated-commission text is shown only when the stored "role" is neither
                // "0" nor empty; it is read from SpUtils on every bind, so a role change takes
                // effect on the next bind.
                if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                    holder.setVisible(R.id.tv_item_list_estimate_money, false);
                } else {
                    holder.setVisible(R.id.tv_item_list_estimate_money, true);
                }
                // The text is set even when hidden, so a recycled cell that later becomes visible
                // already holds this item's amount.
                holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥" + data.getShare_money());
                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                TextView tv = (TextView) holder.getView(R.id.tv_store_taobao_price);
                // OR-ing the flag adds strike-through and keeps the paint's other flags, so the
                // original price is drawn crossed out.
                tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView) holder.getView(R.id.tv_store_volume)).setText("已抢" + data.getVolume());
                ((TextView) holder.getView(R.id.tv_item_coupon_price)).setText("￥" + data.getQuan_price());
                ((TextView) holder.getView(R.id.tv_store_final_price)).setText("" + data.getAfter_price());

                // The coupon block's visibility goes through setInVisible when has_coupon is 0 and
                // through setVisible(true) otherwise; the coupon text is set in both branches.
                if (data.getHas_coupon() == 0) {
                    holder.setInVisible(R.id.ll_item_coupon_price, false);
                    holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                } else {
                    holder.setVisible(R.id.ll_item_coupon_price, true);
                    holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                }

                // The leading character of "图 " is a placeholder that the image span covers, so a
                // badge is drawn in front of the title while the space keeps it apart from the
                // text.
                SpannableString sp = new SpannableString("图 " + data.getTitle());
                Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                // Both badges are sized 27 dp by 12 dp; an ImageSpan drawable needs explicit
                // bounds to be drawn.
                drawable.setBounds(0, 0, PxConvertUtil.dip2px(getContext(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                drawable1.setBounds(0, 0, PxConvertUtil.dip2px(getContext(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                // shop_type "0" selects the first badge and any other value selects the second;
                // the span covers only index 0, the placeholder character.
                if (data.getShop_type().equals("0")) {
                    sp.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //加载改文字区域内即首个文字图片
                } else {
                    sp.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                TextView textView = (TextView) holder.getView(R.id.tv_item_store_title);
                textView.setText(sp);

                // Tapping the ll_item_goods_details area opens the details screen for the item
                // bound to this row, captured as data when the row was bound.
                holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), data, false);
                    }
                });
            }
        };
        // The load-more footer shows a ball-pulse animation scaled with the pull distance.
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        recyclerView.setAdapter(simpleAdapter);

        tv_store_volume.setOnClickListener(this);
        tv_store_recommend.setOnClickListener(this);
        ll_store_after.setOnClickListener(this);

        // This item-click listener is set only on the initial adapter; adapters built by the
        // layout toggle rely on the per-row ll_item_goods_details listener instead.
        simpleAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), mDatas.get(position), false);
            }
        });

        // A pull-down refresh reloads from page 1 and a pull-up asks for the next page; both go
        // through getData, which ends the matching spinner when the response arrives.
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

        // On every scroll this swaps the in-content sort header for its pinned copy and shows or
        // hides the back-to-top button.
        judgenestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int[] location = new int[2];
                ll_head_desc_top.getLocationInWindow(location);
                int[] location1 = new int[2];
                ll_head_desc.getLocationInWindow(location1);
                // The comparison uses window y coordinates. Example: the pinned header sits at
                // y=200; once the in-content header has scrolled up to y=200 or above, the pinned
                // copy is shown and the in-content one becomes INVISIBLE, which keeps its space so
                // the content below does not shift. Below that point the pinned copy is GONE.
                if (location1[1] <= location[1]) {
                    ll_head_desc_top.setVisibility(View.VISIBLE);
                    ll_head_desc.setVisibility(View.INVISIBLE);
                } else {
                    ll_head_desc_top.setVisibility(View.GONE);
                    ll_head_desc.setVisibility(View.VISIBLE);
                }

                // scrollY is in pixels, so the 600 threshold covers a different physical distance
                // on screens of different density.
                if (scrollY > 600) {
                    iv_index_top.setVisibility(View.VISIBLE);
                } else {
                    iv_index_top.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Sends one page request and merges the result. page keeps a copy of p so that each callback
     * can tell whether a newer request has changed p in the meantime.
     */
    private void getData(final boolean isrefresh) {
        if (isrefresh) {
            p = 1;
        } else {
            p++;
        }

        final int page = p;
        // uid comes from BaseUserInfo; the sort string, the page number as text and the category
        // id come from this fragment's fields.
        HttpUtil.call(new CalAllRequest(BaseUserInfo.getInstance().getUid(), sort, p + "", id), new CirclesHttpCallBack() {

            // Both spinners are stopped, since the callback does not know which one started. A
            // failed load-more gives its page back, so the next pull-up asks for it again.
            @Override
            public void onFail(String code, String failString) {
                if (!isrefresh && page == p) {
                    p--;
                }
                smartRefreshLayout.finishLoadmore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Object res, String originalRes) {
                // A response for a page that is no longer current is dropped. Example: a load-more
                // sets p to 2; before it returns the user picks a sort, which sets p to 1; the
                // page-2 response then sees 2 != 1 and only stops the load-more spinner.
                if (page != p) {
                    smartRefreshLayout.finishLoadmore();
                    return;
                }
                // The whole response is parsed into IndexListBean for its label list; the goods
                // are read separately from the "list" field below.
                IndexListBean indexListBean = JsonUtil.json2Entity(originalRes, IndexListBean.class);
                ll_head_desc.setVisibility(View.VISIBLE);
                String s = "";
                // If "list" is missing or not a string, the exception is printed and s stays
                // empty.
                try {
                    s = new JSONObject(originalRes).getString("list");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Page 1 replaces the goods and may fill the labels; any later page only stops the
                // load-more spinner and appends.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                    mDatas.clear();
                    recyclerView.setVisibility(View.VISIBLE);
                    // Labels are added only while the list is empty, so the first page-1 response
                    // supplies them and later refreshes keep that set.
                    if (labelDatas.size() == 0) {
                        labelDatas.addAll(indexListBean.getCate());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    smartRefreshLayout.finishLoadmore();
                }
                // New goods are appended after the page-1 clear, and the adapter is notified
                // through the field, so the adapter current at that moment shows them.
                mDatas.addAll(JsonUtil.fromJsonList(s, GoodsInfo.class));
                simpleAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * View ids of the four popup sort items; selectSort acts only when the clicked view's id is
     * one of these.
     */
    private int[] sortlist = {R.id.tv_sort_zh, R.id.tv_sort_mr, R.id.tv_sort_zx, R.id.tv_sort_yg};

    /**
     * Views inside the sort popup, found in onActivityCreated; they stay null until then.
     */
    private TextView tv_sort_zh, tv_sort_mr, tv_sort_yg, tv_sort_zx;
    /**
     * The single sort popup, created in onActivityCreated and reused for both header copies.
     */
    PopupWindow popupWindow = null;

    /**
     * Marks tv as the chosen popup item, resets the header indicators to the recommend-order look,
     * closes the popup and reloads page 1 with the sort that the caller has just set.
     */
    private void selectSort(TextView tv) {
        Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_list_sort_select);
        int minimumWidth = drawable.getIntrinsicWidth();
        int minimumHeight = drawable.getMinimumHeight();
        // Bounds come from the drawable's intrinsic width and minimum height; setCompoundDrawables
        // draws a drawable only at its bounds, so it would not show without them.
        drawable.setBounds(0, 0, minimumWidth, minimumHeight);//必须设置图片大小，否则不显示

        // The loop only checks that tv is one of the four popup items; at most one id matches, so
        // the reset and the reload run once or not at all.
        for (int i = 0; i < sortlist.length; i++) {
            if (sortlist[i] == tv.getId()) {
                // typeDefault clears every item's drawable and color first, so only tv ends up
                // showing the check drawable.
                typeDefault();
                tv.setCompoundDrawables(null, null, drawable, null);
                iv_screen_list_down_top.setImageResource(R.drawable.ic_store_list_selete_down);
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
                iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
                iv_store_list_up_top.setImageResource(R.drawable.ic_store_list_up);
                iv_store_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                // Both copies of the recommend header are colored #fe3826 to show that a popup
                // sort is active; typeDefault has just returned the other header labels to
                // label_text.
                tv_store_recommend_top.setTextColor(Color.parseColor("#fe3826"));
                tv_store_recommend.setTextColor(Color.parseColor("#fe3826"));
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Reloads from page 1, so a response to any earlier load-more is dropped by the
                // page check in getData.
                getData(true);
            }
        }
    }

    @OnClick({R.id.iv_index_top, R.id.iv_other_desc, R.id.tv_store_recommend_top, R.id.tv_store_volume_top, R.id.ll_store_after_top, R.id.iv_other_desc_top})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // For each popup item, sort and both header labels are set before selectSort runs,
            // because selectSort calls getData(true) and the request reads sort when it is built.
            case R.id.tv_sort_zh:
                tv_store_recommend.setText("综合");
                tv_store_recommend_top.setText("综合");
                sort = "";
                selectSort(tv_sort_zh);
                break;
            case R.id.tv_sort_mr:
                sort = "tui desc";
                tv_store_recommend.setText("推荐");
                tv_store_recommend_top.setText("推荐");
                selectSort(tv_sort_mr);
                break;
            case R.id.tv_sort_zx:
                sort = "id desc";
                tv_store_recommend.setText("最新");
                tv_store_recommend_top.setText("最新");
                selectSort(tv_sort_zx);
                break;
            case R.id.tv_sort_yg:
                sort = "share_money desc";
                tv_store_recommend.setText("预估");
                tv_store_recommend_top.setText("预估");
                selectSort(tv_sort_yg);
                break;
            // Opens the sort popup under the header and switches both down-arrows to
            // ic_store_list_down; no request is made until an item is picked.
            case R.id.tv_store_recommend:
                // On API level 24 the popup is placed by absolute window position instead of
                // showAsDropDown.
                if (Build.VERSION.SDK_INT == 24) {//7.0的处理
                    int[] a = new int[2];
                    tv_store_recommend.getLocationInWindow(a);
                    // The popup's y is the anchor's top in the window plus its height. Example: a
                    // header at y=300 that is 96 px tall puts the popup's top at 396, directly
                    // under it, at x 0.
                    popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, a[1] + v.getHeight() + 0);
                } else {
                    popupWindow.showAsDropDown(v);
                }
                iv_screen_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
                break;
            // Sales-volume sort: reset every header indicator, send "volume desc", color both
            // volume labels, return every arrow to its default icon, then reload page 1.
            case R.id.tv_store_volume:
                typeDefault();
                sort = "volume desc";
                iv_screen_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
                tv_store_volume.setTextColor(Color.parseColor("#fe3826"));
                tv_store_volume_top.setTextColor(Color.parseColor("#fe3826"));
                iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
                iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
                iv_store_list_up_top.setImageResource(R.drawable.ic_store_list_up);
                iv_store_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                getData(true);
                break;
            // Coupon-price sort alternates direction with isdesc on each tap. The first tap sends
            // desc and shows the selected up-arrow; the next sends asc and shows the selected
            // down-arrow. Both copies of the arrows and of the label are updated before the
            // reload.
            case R.id.ll_store_after:
                typeDefault();
                if (isdesc) {
                    sort = "coupon_price desc";
                    isdesc = false;
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_selete_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
                    iv_store_list_up_top.setImageResource(R.drawable.ic_store_list_selete_up);
                    iv_store_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                } else {
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                    iv_store_list_up_top.setImageResource(R.drawable.ic_store_list_up);
                    iv_store_list_down_top.setImageResource(R.drawable.ic_store_list_selete_down);
                    isdesc = true;
                    sort = "coupon_price asc";
                }
                iv_screen_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
                tv_store_after.setTextColor(Color.parseColor("#fe3826"));
                tv_store_after_top.setTextColor(Color.parseColor("#fe3826"));
                getData(true);
                break;

            // Scrolls the outer container to the top; the scroll listener then hides this button
            // once scrollY drops to 600 or below.
            case R.id.iv_index_top:
                judgenestedScrollView.smoothScrollTo(0, 0);
                break;
            // Swaps between two layouts over the same mDatas: displayState false builds the
            // item_storetypelist3 two-column grid, true builds the item_index_list single column.
            // It starts false, so the first tap switches to the single column. Loaded pages
            // survive because only the adapter and layout manager are replaced.
            case R.id.iv_other_desc:
                simpleAdapter = null;
                if (displayState) {
                    displayState = false;
                    iv_other_desc_top.setImageResource(R.drawable.ic_goods_list_desc_h);
                    iv_other_desc.setImageResource(R.drawable.ic_goods_list_desc_h);
                    // Grid adapter: its bind does the same work as the initial adapter's, except
                    // that the volume text ends in "件".
                    simpleAdapter = new SimpleAdapter<GoodsInfo>(getActivity(), mDatas, R.layout.item_storetypelist3) {
                        @Override
                        protected void onBindViewHolder(ViewHolder1 holder, final GoodsInfo data, int position) {
                            ImageView imageView = (ImageView) holder.getView(R.id.iv_item_index_list);
                            Glide.with(getContext()).load(data.getPic_url()).placeholder(R.drawable.ic_img_default).into(imageView);
                            holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume() + "件");
                            if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                                holder.setVisible(R.id.tv_item_list_estimate_money, false);
                            } else {
                                holder.setVisible(R.id.tv_item_list_estimate_money, true);
                            }
                            holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥ " + data.getShare_money());
                            if (data.getShop_type().equals("1")) {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            } else {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            }
                            TextView tv = (TextView) holder.getView(R.id.tv_store_taobao_price);
                            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                            }
                            holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());

                            // The final price is passed to setText as getAfter_price returns it,
                            // whereas the initial adapter prefixes it with "".
                            holder.setText(R.id.tv_store_final_price, data.getAfter_price());

                            // This block sets the coupon block's visibility and text a second
                            // time, with the same result as the lines just above.
                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            }
                            SpannableString sp = new SpannableString("图 " + data.getTitle());
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                            drawable.setBounds(0, 0, PxConvertUtil.dip2px(getActivity(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                            drawable1.setBounds(0, 0, PxConvertUtil.dip2px(getActivity(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            if (data.getShop_type().equals("0")) {
                                sp.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //加载改文字区域内即首个文字图片
                            } else {
                                sp.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }

                            TextView textView = (TextView) holder.getView(R.id.tv_item_store_title);
                            textView.setText(sp);
                            holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), data, false);
                                }
                            });
                        }
                    };
                    // The layout manager is replaced together with the adapter so that the cell
                    // layout and the column count match.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    recyclerView.setAdapter(simpleAdapter);
                } else {
                    displayState = true;
                    iv_other_desc_top.setImageResource(R.drawable.ic_goods_list_desc_v);
                    iv_other_desc.setImageResource(R.drawable.ic_goods_list_desc_v);
                    // Single-column adapter: same bind steps as the grid adapter, but with the
                    // item_index_list cell.
                    simpleAdapter = new SimpleAdapter<GoodsInfo>(getActivity(), mDatas, R.layout.item_index_list) {
                        @Override
                        protected void onBindViewHolder(ViewHolder1 holder, final GoodsInfo data, int position) {
                            ImageView imageView = (ImageView) holder.getView(R.id.iv_item_index_list);
                            Glide.with(getContext()).load(data.getPic_url()).placeholder(R.drawable.ic_img_default).into(imageView);
                            holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume() + "件");
                            if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                                holder.setVisible(R.id.tv_item_list_estimate_money, false);
                            } else {
                                holder.setVisible(R.id.tv_item_list_estimate_money, true);
                            }
                            holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥ " + data.getShare_money());
                            if (data.getShop_type().equals("1")) {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            } else {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            }
                            TextView tv = (TextView) holder.getView(R.id.tv_store_taobao_price);
                            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                            }
                            holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());

                            holder.setText(R.id.tv_store_final_price, data.getAfter_price());

                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            }
                            SpannableString sp = new SpannableString("图 " + data.getTitle());
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                            drawable.setBounds(0, 0, PxConvertUtil.dip2px(getActivity(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                            drawable1.setBounds(0, 0, PxConvertUtil.dip2px(getActivity(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            if (data.getShop_type().equals("0")) {
                                sp.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //加载改文字区域内即首个文字图片
                            } else {
                                sp.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }

                            TextView textView = (TextView) holder.getView(R.id.tv_item_store_title);
                            textView.setText(sp);

                            holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), data, false);
                                }
                            });
                        }
                    };
                    // A LinearLayoutManager gives one item per row to match the item_index_list
                    // cell.
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

                    recyclerView.setAdapter(simpleAdapter);
                }
                break;
            // Pinned copy of the recommend header: it opens the same popup, anchored under the
            // pinned view instead.
            case R.id.tv_store_recommend_top:
                if (Build.VERSION.SDK_INT == 24) {//7.0的处理
                    int[] a = new int[2];
                    tv_store_recommend_top.getLocationInWindow(a);
                    popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, a[1] + v.getHeight() + 0);
                } else {
                    popupWindow.showAsDropDown(v);
                }
                iv_screen_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
                break;
            // Pinned copy of the volume sort; it sets the same sort and the same icons and colors
            // as the in-content handler.
            case R.id.tv_store_volume_top:
                typeDefault();
                sort = "volume desc";
                tv_store_volume_top.setTextColor(Color.parseColor("#fe3826"));
                tv_store_volume.setTextColor(Color.parseColor("#fe3826"));
                iv_screen_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
                iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
                iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
                iv_store_list_up_top.setImageResource(R.drawable.ic_store_list_up);
                iv_store_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                getData(true);
                break;
            // Pinned copy of the coupon-price toggle; it shares isdesc with the in-content
            // handler, so a tap on either copy flips the direction for both.
            case R.id.ll_store_after_top:
                typeDefault();
                if (isdesc) {
                    sort = "coupon_price desc";
                    isdesc = false;
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_selete_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
                    iv_store_list_up_top.setImageResource(R.drawable.ic_store_list_selete_up);
                    iv_store_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                } else {
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                    iv_store_list_up_top.setImageResource(R.drawable.ic_store_list_up);
                    iv_store_list_down_top.setImageResource(R.drawable.ic_store_list_selete_down);
                    isdesc = true;
                    sort = "coupon_price asc";
                }
                iv_screen_list_down_top.setImageResource(R.drawable.ic_store_list_down);
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_down);
                tv_store_after_top.setTextColor(Color.parseColor("#fe3826"));
                tv_store_after.setTextColor(Color.parseColor("#fe3826"));
                getData(true);
                break;
            // Pinned copy of the layout toggle; it shares displayState and rebuilds the same two
            // adapters as the in-content handler.
            case R.id.iv_other_desc_top:
                simpleAdapter = null;
                if (displayState) {
                    displayState = false;
                    iv_other_desc_top.setImageResource(R.drawable.ic_goods_list_desc_h);
                    iv_other_desc.setImageResource(R.drawable.ic_goods_list_desc_h);
                    simpleAdapter = new SimpleAdapter<GoodsInfo>(getActivity(), mDatas, R.layout.item_storetypelist3) {
                        @Override
                        protected void onBindViewHolder(ViewHolder1 holder, final GoodsInfo data, int position) {
                            ImageView imageView = (ImageView) holder.getView(R.id.iv_item_index_list);
                            Glide.with(getContext()).load(data.getPic_url()).placeholder(R.drawable.ic_img_default).into(imageView);
                            holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume() + "件");
                            if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                                holder.setVisible(R.id.tv_item_list_estimate_money, false);
                            } else {
                                holder.setVisible(R.id.tv_item_list_estimate_money, true);
                            }
                            holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥ " + data.getShare_money());
                            if (data.getShop_type().equals("1")) {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            } else {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            }
                            TextView tv = (TextView) holder.getView(R.id.tv_store_taobao_price);
                            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                            }
                            holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());

                            holder.setText(R.id.tv_store_final_price, data.getAfter_price());

                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            }
                            SpannableString sp = new SpannableString("图 " + data.getTitle());
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                            drawable.setBounds(0, 0, PxConvertUtil.dip2px(getContext(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                            drawable1.setBounds(0, 0, PxConvertUtil.dip2px(getContext(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            if (data.getShop_type().equals("0")) {
                                sp.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //加载改文字区域内即首个文字图片
                            } else {
                                sp.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }

                            TextView textView = (TextView) holder.getView(R.id.tv_item_store_title);
                            textView.setText(sp);


                            holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), data, false);
                                }
                            });
                        }
                    };
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    recyclerView.setAdapter(simpleAdapter);
                } else {
                    displayState = true;
                    iv_other_desc_top.setImageResource(R.drawable.ic_goods_list_desc_v);
                    iv_other_desc.setImageResource(R.drawable.ic_goods_list_desc_v);
                    simpleAdapter = new SimpleAdapter<GoodsInfo>(getActivity(), mDatas, R.layout.item_index_list) {
                        @Override
                        protected void onBindViewHolder(ViewHolder1 holder, final GoodsInfo data, int position) {
                            ImageView imageView = (ImageView) holder.getView(R.id.iv_item_index_list);
                            Glide.with(getContext()).load(data.getPic_url()).placeholder(R.drawable.ic_img_default).into(imageView);
                            holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume() + "件");
                            if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp(), "role").equals("")) {
                                holder.setVisible(R.id.tv_item_list_estimate_money, false);
                            } else {
                                holder.setVisible(R.id.tv_item_list_estimate_money, true);
                            }
                            holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥ " + data.getShare_money());
                            if (data.getShop_type().equals("1")) {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            } else {
                                holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                            }
                            TextView tv = (TextView) holder.getView(R.id.tv_store_taobao_price);
                            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                            }
                            holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());

                            holder.setText(R.id.tv_store_final_price, data.getAfter_price());

                            if (data.getHas_coupon() == 0) {
                                holder.setInVisible(R.id.ll_item_coupon_price, false);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            } else {
                                holder.setVisible(R.id.ll_item_coupon_price, true);
                                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                            }
                            SpannableString sp = new SpannableString("图 " + data.getTitle());
                            Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                            drawable.setBounds(0, 0, PxConvertUtil.dip2px(getContext(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                            drawable1.setBounds(0, 0, PxConvertUtil.dip2px(getContext(), 27f), PxConvertUtil.dip2px(getContext(), 12f));
                            if (data.getShop_type().equals("0")) {
                                sp.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //加载改文字区域内即首个文字图片
                            } else {
                                sp.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            }

                            TextView textView = (TextView) holder.getView(R.id.tv_item_store_title);
                            textView.setText(sp);


                            holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), data, false);
                                }
                            });
                        }
                    };
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    recyclerView.setAdapter(simpleAdapter);
                }
                break;
        }
    }

    /**
     * Layout toggle state: false means the two-column grid is showing (the initial layout), true
     * means the single-column list.
     */
    private boolean displayState = false;

    /**
     * Returns the popup items and all header labels to their unselected look. Callers run it first
     * and then mark their own choice; it needs the popup views, so it must not run before
     * onActivityCreated has built the popup.
     */
    private void typeDefault() {
        // Clearing the compound drawables removes the check mark that selectSort put on the
        // previously chosen item.
        tv_sort_zh.setCompoundDrawables(null, null, null, null);
        tv_sort_mr.setCompoundDrawables(null, null, null, null);
        tv_sort_zx.setCompoundDrawables(null, null, null, null);
        tv_sort_yg.setCompoundDrawables(null, null, null, null);

        tv_sort_zh.setTextColor(getResources().getColor(R.color.label_text));
        tv_sort_zx.setTextColor(getResources().getColor(R.color.label_text));
        tv_sort_mr.setTextColor(getResources().getColor(R.color.label_text));
        tv_sort_yg.setTextColor(getResources().getColor(R.color.label_text));

        // Both copies of each header label are reset, so the pinned and in-content headers always
        // show the same selection.
        tv_store_recommend.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_recommend_top.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_volume.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_volume_top.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_after.setTextColor(getResources().getColor(R.color.label_text));
        tv_store_after_top.setTextColor(getResources().getColor(R.color.label_text));

    }
}
