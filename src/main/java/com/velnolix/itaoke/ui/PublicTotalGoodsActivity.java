/*
 * Shows a paged list of goods for one category, named by the Intent's "type" and "title" extras,
 * in a RecyclerView that switches between a two-column grid and a single-column list.
 * Pull-to-refresh and load-more both go through getData. getData sets the page counter and a
 * generation counter, then getNewCoupon sends the current sort and type to the server and fills
 * the shared mDatas list that the adapter reads. The sort controls in the header and in a popup
 * window only set the sort string and restyle themselves before asking for page 1 again. onCreate
 * must call ButterKnife.bind before the setup steps, because each of them touches bound views.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.request.NewCouponRequest;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共的商品分类条目列表界面
 */

public class PublicTotalGoodsActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.rv_total)
    RecyclerView rv_total;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_goods_list_sort)
    LinearLayout ll_goods_list_sort;//最外层条目排序
    @BindView(R.id.tv_store_volume)
    TextView tv_store_volume;//销量
    @BindView(R.id.ll_store_after)
    LinearLayout ll_store_after;
    @BindView(R.id.tv_store_after)
    TextView tv_store_after;//券后价格
    @BindView(R.id.iv_store_list_up)
    ImageView iv_store_list_up;
    @BindView(R.id.iv_store_list_down)
    ImageView iv_store_list_down;
    @BindView(R.id.tv_store_recommend)
    TextView tv_store_recommend;//推荐
    @BindView(R.id.iv_screen_list_down)
    ImageView iv_screen_list_down;
    @BindView(R.id.iv_goods_list_layout)
    ImageView iv_goods_list_layout;//右上角变换试图
    @BindView(R.id.iv_right_menu)
    ImageView iv_right_menu;//右上角菜单按钮
    @BindView(R.id.iv_index_top)
    ImageView iv_index_top;
    /** 标题栏左侧按钮，返回按钮 */
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    /** 标题栏中间标题 */
    @BindView(R.id.title_bar_root)
    TextView titleTv;

    /**
     * These four popup items are looked up in initView when the popup is built, not by
     * ButterKnife, so clearStyle and selectSort depend on initView having run first.
     */
    private TextView tv_sort_zh;//综合
    private TextView tv_sort_mr;//默认
    private TextView tv_sort_zx;//最新
    private TextView tv_sort_yg;//预估
    /**
     * Starts at 1. getData(true) resets it to 1 and getData(false) adds one, and a failed
     * load-more takes it back down so the same page is asked for again.
     */
    private int p =1;//请求加载新数据的页码参数
    /**
     * Each request captures this value when it is sent, and a reply whose captured value differs
     * is dropped. For example, a request sent at generation 1 that answers after a sort change has
     * moved the counter to 2 is ignored.
     */
    private int mGeneration = 0;//每次刷新递增，用于忽略旧排序的响应
    private GridSpacingItemDecoration mGridDecoration;//网格布局的间隔边框
    /**
     * An empty string is sent for the 综合 choice. Other values, such as "volume desc" or
     * "coupon_price asc", are set by onClick and passed unchanged into NewCouponRequest.
     */
    private String sort ="";//排序参数
    private String type = "";//商品种类参数

    /**
     * Rebuilt by reviewonScreenChanged on each layout switch. Every adapter wraps the same mDatas
     * list, so loaded items survive the switch.
     */
    private SimpleAdapter<GoodsInfo> mAdapter;
    /**
     * Created once in initView and reused. It is shown from the sort header and dismissed by
     * selectSort.
     */
    PopupWindow popupWindow =null;
    /**
     * Starts false, so the first tap on ll_store_after asks for ascending order and sets this to
     * true. The next tap asks for descending order and clears it.
     */
    private boolean isdesc = false;//券后价查询升序/降序
    /**
     * true selects the two-column grid with item_storetypelist, and false selects the linear list
     * with item_index_list.
     */
    private boolean IsVertical=true;//视图切换参数
    private LinearLayoutManager mLlayoutmanager;
    private GridLayoutManager mGlayoutmanager;
    /**
     * A single list owned by the activity and handed to every adapter it builds. A page-1 reply
     * clears it and later pages append to it.
     */
    private ArrayList<GoodsInfo> mDatas = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_goods);
        ButterKnife.bind(this);
        // The order matters: beforeInitView reads the type extra before initView sends its first
        // request, and bindListener attaches the header listeners before afterInitView loads data.
        beforeInitView();
        initView();
        bindListener();
        afterInitView();
    }
    /**
     * 初始化view之前的处理，一般用于取参数
     */
    public void beforeInitView() {
        titleTv.setText(getIntent().getStringExtra("title"));

        // getStringExtra returns null when the extra is absent, so type can reach the request as
        // null.
        type = getIntent().getStringExtra("type");//获得种类参数
        iv_right_menu.setImageResource(R.drawable.ic_total_search);
        iv_right_menu.setVisibility(View.VISIBLE);//此界面右上角是搜索
        // The search icon shares the activity's onClick, where its id opens Search1Actvity.
        iv_right_menu.setOnClickListener(this);

    }
    /**
     * 初始化view
     */
    public void initView() {
        //初始化recyclerview布局管理器
        mLlayoutmanager = new LinearLayoutManager(this);
        // Both managers are kept so reviewonScreenChanged can swap between them without creating
        // new ones.
        mGlayoutmanager = new GridLayoutManager(this, 2);

        // A pull-down maps to getData(true), which restarts at page 1. A pull-up maps to
        // getData(false), which asks for the next page.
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
        // mGridDecoration is still null here, so this call only sets the grid manager and builds
        // the first adapter. The decoration is added just below.
        reviewonScreenChanged(IsVertical);//此处默认现实呈现gridlayout
        //设置管理器
        rv_total.setLayoutManager(new GridLayoutManager(this, 2));
        //设置间隔边框
        mGridDecoration = new GridSpacingItemDecoration(2, 5,true );
        // The spacing decoration is added only for the grid. Later switches remove it and re-add
        // it in reviewonScreenChanged.
        if(IsVertical){
            rv_total.addItemDecoration(mGridDecoration);
        }
        // This request raises mGeneration to 1, and afterInitView then raises it to 2. Because of
        // that, this reply is ignored and only the later page-1 reply fills the list.
        getData(true);//加载异步请求
        //设置recylerview 滚动监听器
        rv_total.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the distance of a single scroll callback, not the total offset. The button
                // therefore shows only during a downward step of more than 400 pixels, and it
                // hides on the next smaller step or on any upward scroll.
                if(dy>400){
                    //单次滚动距离超过400时显示回到顶部按钮
                    iv_index_top.setVisibility(View.VISIBLE);
                }else {
                    iv_index_top.setVisibility(View.GONE);
                }
            }
        });
        // This guard means the popup and its four item views are made only once. Clicks on those
        // items come back through onClick.
        if(popupWindow==null){
            //初始化popowindow对象
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置popwindow的内容窗口
            View popupWindowView = LayoutInflater.from(this).inflate(R.layout.popup_goods_sort, null,false);
            //设置透明background
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            //相应touch事件
            popupWindow.setOutsideTouchable(true);
            //获取popuwindow的焦点
            popupWindow.setFocusable(true);
            //设置popupWindow的视图
            popupWindow.setContentView(popupWindowView);
            //初始化popuwindow view上的控件
            tv_sort_zh = (TextView) popupWindowView.findViewById(R.id.tv_sort_zh);
            tv_sort_zh.setOnClickListener(this);//监听点击事件
            //初始化popuwindow view上的控件
            tv_sort_zx = (TextView) popupWindowView.findViewById(R.id.tv_sort_zx);
            tv_sort_zx.setOnClickListener(this);//监听点击事件
            //初始化popuwindow view上的控件
            tv_sort_mr = (TextView) popupWindowView.findViewById(R.id.tv_sort_mr);
            tv_sort_mr.setOnClickListener(this);//监听点击事件
            //初始化popuwindow view上的控件
            tv_sort_yg = (TextView) popupWindowView.findViewById(R.id.tv_sort_yg);
            tv_sort_yg.setOnClickListener(this);//监听点击事件
        }

    }

    /**
     * When b is true, getData starts a fresh load by setting the page back to 1 and opening a new
     * generation, so replies to older requests are dropped. When b is false, it moves to the next
     * page within the same generation. For example, after pages 1 and 2 have loaded, a load-more
     * sets p to 3 and requests page 3.
     */
    private void getData(boolean b){
        if(b){
            p =1;
            mGeneration++;
        }else {
            p++;
        }
        getNewCoupon();
    }

    /**
     * 传递UID请求当前排序和种类下的商品
     */
    private void getNewCoupon() {
        // page and generation are copied into finals so the callback judges each reply by the
        // request it belongs to, even if p or mGeneration changed while the request was in flight.
        final int page = p;
        final int generation = mGeneration;
        // The request carries sort, type, a fixed "0", the page number as a string and the current
        // user's uid.
        HttpUtil.call(new NewCouponRequest(sort,type, "0",p+"",BaseUserInfo.getInstance().getUid()), new CirclesHttpCallBack<List<GoodsInfo>>() {

            @Override
            public void onSuccess(List<GoodsInfo> goodsInfos, String msg) {
                // This reply is stale, left over from before a newer refresh. Its items are thrown
                // away, but a stale load-more still ends the footer's loading state that it
                // started.
                if(generation!=mGeneration){
                    if(page!=1){
                        smartRefreshLayout.finishLoadmore();
                    }
                    return;
                }
                // Page 1 replaces the list and restores the footer's colour and no-more-data
                // state. Later pages append.
                if(page==1){
                    // An empty first page swaps the list for empty_view, and a non-empty one
                    // brings the list back.
                    if(goodsInfos.size()==0){
                        empty_view.setVisibility(View.VISIBLE);
                        rv_total.setVisibility(View.GONE);
                    }else {
                        rv_total.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                    }
                    // Clearing before the addAll below makes page 1 replace the old items instead
                    // of appending to them.
                    mDatas.clear();
                    smartRefreshLayout.finishRefresh();//结束刷新
                    tv_bottom.setVisibility(View.GONE);
                    smartRefreshLayout.getRefreshFooter().setPrimaryColors(getResources().getColor(R.color.colorAccent));
                    smartRefreshLayout.resetNoMoreData();//恢复没有更多数据的原始状态
                }else {
                    smartRefreshLayout.finishLoadmore();//结束加载
                    // An empty later page marks the end of the data: tv_bottom shows, the footer
                    // is set to no-more-data, and its colour is set to 0 until the next page-1
                    // reply restores it.
                    if(goodsInfos.size()==0){
                        tv_bottom.setVisibility(View.VISIBLE);
                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        smartRefreshLayout.getRefreshFooter().setPrimaryColors(0);
                    }
                }
                // This runs for both branches. On page 1, mDatas was just cleared, so only the new
                // items remain.
                mDatas.addAll(goodsInfos);//添加数据
                mAdapter.notifyDataSetChanged();//数据更新需要使用notifyDataSetChanged/
            }

            @Override
            public void onFail(String code, String msg) {
                // Stale failures are handled the same way as stale successes: nothing is changed
                // except ending a pending load-more.
                if(generation!=mGeneration){
                    if(page!=1){
                        smartRefreshLayout.finishLoadmore();
                    }
                    return;
                }
                if(page==1){
                    smartRefreshLayout.finishRefresh();
                }else {
                    smartRefreshLayout.finishLoadmore();
                    // Undoes the increment made in getData, so the next pull asks for the same
                    // page again. A failed refresh leaves the items already shown in place.
                    p--;
                }
            }
        });
    }
    /**
     * 界面初始化之后加载数据
     */
    public void afterInitView() {
        // This page-1 request runs after initView's request and gets the higher generation, so its
        // reply is the one that is shown.
        getData(true);
    }

    public void bindListener() {
        // Routes the header controls to onClick. iv_index_top reaches onClick through the @OnClick
        // binding instead, and the popup items through initView.
        ll_goods_list_sort.setOnClickListener(this);
        tv_store_volume.setOnClickListener(this);
        ll_store_after.setOnClickListener(this);
        iv_goods_list_layout.setOnClickListener(this);
    }

    /**
     * Ids of the four popup items. selectSort acts only when the clicked view's id is in this
     * array.
     */
    private int[] sortlist = {
            R.id.tv_sort_zh,//综合
            R.id.tv_sort_mr,//默认
            R.id.tv_sort_zx,//最新
            R.id.tv_sort_yg,//预估
    };
    /**
     * Clears every sort style, then marks the chosen popup item with the select drawable and
     * highlight colour, highlights the header label, closes the popup and reloads page 1. Callers
     * must set sort before calling this, because the reload reads it.
     */
    private void selectSort(TextView textView) {
        clearStyle();//先清除其余样式
        //标题区域样式
        Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_list_sort_select);
        int w = drawable.getMinimumWidth();
        int h = drawable.getMinimumHeight();
        // setCompoundDrawables draws nothing without bounds, so the drawable's own minimum size is
        // applied here.
        drawable.setBounds(0, 0, w, h);
        // The resource ids in sortlist differ from each other, so a matching click causes exactly
        // one reload.
        for(int i=0;i<sortlist.length;i++){
            if(sortlist[i]==textView.getId()){
                textView.setCompoundDrawables(null,null,drawable, null);
                textView.setTextColor(Color.parseColor("#FE4F02"));
                iv_screen_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                tv_store_recommend.setTextColor(Color.parseColor("#fe3826"));
                if(popupWindow!=null){
                    popupWindow.dismiss();
                }
                getData(true);//请求新的数据
            }
        }
    }

    /**
     * Resets the four popup items, the three header labels and the three arrow icons to their
     * unselected look. It dereferences the popup views, so it needs initView to have built them.
     */
    private void clearStyle() {
        tv_sort_zh.setCompoundDrawables(null,null,null, null);
        tv_sort_mr.setCompoundDrawables(null,null,null, null);
        tv_sort_zx.setCompoundDrawables(null,null,null, null);
        tv_sort_yg.setCompoundDrawables(null,null,null, null);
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
     * 控制列表的布局形式，GridLayout或者LinerLayout
     * @param isVertical
     */
    private void reviewonScreenChanged(boolean isVertical) {
        // The decoration is removed first, so switching to the list drops the grid spacing and
        // switching back re-adds a single copy instead of stacking several. The step is skipped
        // while the decoration is still null, as in initView's first call.
        if(mGridDecoration!=null){
            rv_total.removeItemDecoration(mGridDecoration);
            if(isVertical){
                rv_total.addItemDecoration(mGridDecoration);
            }
        }
        if(isVertical){
            //网格布局
            rv_total.setLayoutManager(mGlayoutmanager);
        }else {
            //列表布局
            rv_total.setLayoutManager(mLlayoutmanager);
        }
        // A new adapter is needed because the item layout depends on the mode, and both layouts
        // are backed by the same mDatas.
        mAdapter = null;//清空adapter对象
        //为recyclerview设置适配器
        mAdapter = new SimpleAdapter<GoodsInfo>(PublicTotalGoodsActivity.this, mDatas, isVertical ? R.layout.item_storetypelist : R.layout.item_index_list) {
            @Override
            protected void onBindViewHolder(ViewHolder1 viewHolder, final GoodsInfo data, int position) {
                //首页和搜索的条目初始化控件使用的是同一个
                Glide.with(PublicTotalGoodsActivity.this).load(data.getPic_url()).placeholder(R.drawable.ic_img_default).into((ImageView) viewHolder.getView(R.id.iv_item_index_list));
                // The list_sharemoney launch setting decides the estimate line: "0" hides it, and
                // "2" shows it only for role "1". Any other value leaves the visibility the
                // recycled view already had.
                if (UserManager.getManager().getLaunchResponse().getList_sharemoney().equals("0")) {
                    viewHolder.setVisible(R.id.tv_item_list_estimate_money, false);
                } else if (UserManager.getManager().getLaunchResponse().getList_sharemoney().equals("2")) {
                    if (BaseUserInfo.getInstance().getRole().equals("1")) {
                        viewHolder.setVisible(R.id.tv_item_list_estimate_money, true);
                    } else {
                        viewHolder.setVisible(R.id.tv_item_list_estimate_money, false);
                    }
                    viewHolder.setText(R.id.tv_item_list_estimate_money, "预估佣金:￥" + data.getShare_money());
                }

                //初始化控件
                viewHolder.setText(R.id.tv_store_volume, "月销" + data.getVolume());
                // The same visibility rule is applied a second time, this time through a local
                // reference to the launch response.
                LaunchResponse launch = UserManager.getManager().getLaunchResponse();
                if (launch.getList_sharemoney().equals("0")) {
                    viewHolder.setVisible(R.id.tv_item_list_estimate_money, false);
                } else if (launch.getList_sharemoney().equals("2")) {
                    if (BaseUserInfo.getInstance().getRole().equals("1")) {
                        viewHolder.setVisible(R.id.tv_item_list_estimate_money, true);
                    } else {
                        viewHolder.setVisible(R.id.tv_item_list_estimate_money, false);
                    }
                }
                // shop_type "1" selects the first price label, and any other value selects the
                // second.
                if (data.getShop_type().equals("1")) {
                    viewHolder.setText(R.id.tv_store_taobao_price, "天猫价 ￥" + data.getPrice());
                } else {
                    viewHolder.setText(R.id.tv_store_taobao_price, "淘宝价 ￥" + data.getPrice());
                }
                // This is set after the visibility rules, so the text holds the share money even
                // when the line is hidden.
                viewHolder.setText(R.id.tv_item_list_estimate_money, "预估佣金: ￥" + data.getShare_money());
                viewHolder.setText(R.id.tv_item_coupon_price, data.getQuan_price() + "元券");//几元券
                viewHolder.setText(R.id.tv_store_final_price, " " + data.getAfter_price());

                // ems "1" shows the badge image at the start of the title, and the leading spaces
                // in the title text leave room for it. The badge artwork depends on whether
                // shop_type is "0".
                if (data.getEms().equals("1")) {
                    //标题前留出图标位置
                    ((ImageView) viewHolder.getView(R.id.tv_ems)).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.getView(R.id.tv_item_store_title)).setText("            " + data.getTitle());
                    if (data.getShop_type().equals("0")) {
                        viewHolder.setBackgroundRes(R.id.tv_ems, R.drawable.ic_goods_details_taobao);
                    } else {

                        viewHolder.setBackgroundRes(R.id.tv_ems, R.mipmap.ic_tianmao_light);
                    }
                } else {
                    ((ImageView) viewHolder.getView(R.id.tv_ems)).setVisibility(View.GONE);
                    ((TextView) viewHolder.getView(R.id.tv_item_store_title)).setText(data.getTitle());
                }

                // data is this bind's final parameter, so each click opens the details of the item
                // bound to this row at that time.
                viewHolder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //忽略判断该GoodsInfo是否为空，由于有条目数据的存在，故GoodsInfo必不为空。
                        ActivityGoto.getInstance().gotoGoodsDetailsActivity(PublicTotalGoodsActivity.this, data, false);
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
                startActivity(new Intent().setClass(PublicTotalGoodsActivity.this, Search1Actvity.class));
                break;
            case R.id.ll_goods_list_sort:
                // On API level 24 the popup is placed by window coordinates just below the sort
                // header. Every other level uses showAsDropDown.
                if(Build.VERSION.SDK_INT==24){
                    int[] location= new int[2];
                    ll_goods_list_sort.getLocationInWindow(location);
                    popupWindow.showAtLocation(view,Gravity.NO_GRAVITY,0,location[1]+view.getHeight()+0);
                } else {
                    popupWindow.showAsDropDown(view);
                }
                break;
            case R.id.tv_store_volume:
                //销量
                clearStyle();
                // Sorting by volume restarts at page 1, so the new order is not mixed with pages
                // fetched under the old one.
                sort ="volume desc";
                tv_store_volume.setTextColor(Color.parseColor("#fe3826"));
                tv_store_after.setTextColor(getResources().getColor(R.color.label_text));
                getData(true);
                break;
            case R.id.ll_store_after:

                //券后价格升序/降序
                clearStyle();
                if(isdesc){
                    sort = "coupon_price desc";
                    isdesc =false;
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_selete_down);
                }else {
                    iv_store_list_up.setImageResource(R.drawable.ic_store_list_selete_up);
                    iv_store_list_down.setImageResource(R.drawable.ic_store_list_down);
                    isdesc = true;
                    sort = "coupon_price asc";
                }
                // The reload is sent before tv_store_after is recoloured. clearStyle above had
                // reset that colour, so the highlight is applied again here.
                getData(true);
                tv_store_after.setTextColor(Color.parseColor("#fe3826"));
                break;
            case R.id.iv_goods_list_layout:
                //网格/列表视图变换
                if(!IsVertical){
                    IsVertical = true;//切换为网格布局
                    iv_goods_list_layout.setImageResource(R.drawable.ic_goods_list_desc_h);
                }else {
                    iv_goods_list_layout.setImageResource(R.drawable.ic_goods_list_desc_v);
                    IsVertical = false;//切换为列表布局
                }
                reviewonScreenChanged(IsVertical);//切换recylerview布局形式
                break;
            case R.id.iv_index_top:
                //回到顶部
                rv_total.scrollToPosition(0);
                break;
            case R.id.tv_sort_zh:
                // Each popup case sets sort before calling selectSort, because selectSort reloads
                // using it, and then renames the header label to match.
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
                sort ="share_money desc";
                selectSort((TextView) view);
                tv_store_recommend.setText("预估");
                break;
        }
    }
}
