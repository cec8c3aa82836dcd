/*
 * Shows a paged, sortable list of coupon goods for one home-page section, choosing the request
 * type from the launching intent's title. onCreate binds views, maps the title to type (or reads a
 * category id), builds the refresh listeners, adapter and sort popup, then loads page 1. Each sort
 * control sets sort and calls getData(true); pull-to-refresh and load-more call getData with true
 * or false. getData sends a CouponRequest, and its callback fills the shared mDatas list, which
 * every adapter built by reviewonScreenChanged reads, so switching between grid and list keeps the
 * loaded items. loadGen tags each refresh so late replies from an older refresh are ignored.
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
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.SimpleAdapter;
import com.itaoke.model.widgets.ptlrecyclerview.SimpleAdapter.ViewHolder;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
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

/** 首页商品推荐列表，资源包含：
 * 新券直播、限时折扣、精选推荐、
 * 9块9包邮、高返专区、聚划算 、淘抢购、好券推荐
 * 根据传过来的title来区分不同的类型去请求
 */
public class GoodsRecommendActivity extends Activity implements View.OnClickListener{
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.rv_total)
    RecyclerView rv_total;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_bar_root)
    TextView titleTv;//标题
    @BindView(R.id.iv_right_menu)
    ImageView iv_right_menu;
    /*商品排序*/
    @BindView(R.id.ll_goods_list_sort)
    LinearLayout ll_goods_list_sort;
    @BindView(R.id.tv_store_volume)
    TextView tv_store_volume;/*销量*/
    @BindView(R.id.ll_store_after)
    LinearLayout ll_store_after;/*价格*/
    @BindView(R.id.tv_store_after)
    TextView tv_store_after;
    @BindView(R.id.iv_store_list_up)
    ImageView iv_store_list_up;
    @BindView(R.id.iv_store_list_down)
    ImageView iv_store_list_down;
    @BindView(R.id.tv_store_recommend)
    TextView tv_store_recommend;
    @BindView(R.id.iv_screen_list_down)//排序下拉箭头
            ImageView iv_screen_list_down;
    @BindView(R.id.iv_goods_list_layout)//切换布局
            ImageView iv_goods_list_layout;
    @BindView(R.id.iv_index_top)
    ImageView iv_index_top;//返回顶部
    /**
     * Last requested page: reset to 1 on refresh, incremented before each load-more and stepped
     * back when a load-more fails.
     */
    private int p = 1;//页数
    /**
     * Bumped on each refresh; callbacks compare their captured copy with it to tell whether they
     * belong to the latest refresh.
     */
    private int loadGen = 0;//刷新批次
    /**
     * Sort expression sent with each request, e.g. "volume desc" or "coupon_price asc"; empty for
     * the 综合 option.
     */
    private String sort = "";//排序
    private String type = "";/*new by 新券直播 hao by 精选推荐/好券推荐 xian by 限时折扣 ten by 9块9包邮
                            gao by 高返专区  ju by 聚划算  tao by 淘抢购  */
    private String cat_id = "0";
    /**
     * Sort-option dropdown, created once in initView; its four option views are the tv_sort_*
     * fields.
     */
    PopupWindow popupWindow = null;
    private TextView tv_sort_zh;
    private TextView tv_sort_mr;
    private TextView tv_sort_zx;
    private TextView tv_sort_yg;
    /**
     * Rebuilt each time the layout toggles; getData's callbacks call notifyDataSetChanged on
     * whichever instance is current.
     */
    private SimpleAdapter<GoodsInfo> mAdapter;
    private GridLayoutManager mGlayoutmanager;
    private LinearLayoutManager mLlayoutmanager;
    /**
     * Flips on every price tap; false means the next tap sorts ascending, so the first tap gives
     * "coupon_price asc".
     */
    private boolean isdesc = false;/*价格当前是否为升序*/
    /**
     * True selects the two-column grid, false the single-column list; toggled by
     * iv_goods_list_layout.
     */
    private boolean IsVertical = true;//是否是竖直布局
    /**
     * Backing list shared with every adapter; page 1 replaces its contents, later pages append.
     */
    private ArrayList<GoodsInfo> mDatas = new ArrayList<>();
    /**
     * Ids of the four popup sort options; selectSort only restyles and reloads when the tapped
     * view's id is in this array.
     */
    private int[] sortlist = new int[]{R.id.tv_sort_zh, R.id.tv_sort_mr, R.id.tv_sort_zx, R.id.tv_sort_yg};
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_recomment);
        // Views must be bound before beforeInitView, which writes titleTv and iv_right_menu.
        ButterKnife.bind(this);
        // Order matters: type and cat_id are set here, and initView creates mAdapter and the
        // popup. Only then does afterInitView start the first request, whose callback uses them.
        beforeInitView();
        initView();
        afterInitView();
        bindListener();
        // Replaces the placeholder title set in beforeInitView with the launching section's name.
        titleTv.setText(getIntent().getStringExtra("title"));
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    private void bindListener() {
        // Clicks on these go to onClick below; iv_right_menu and the popup options are wired where
        // they are created.
        ll_goods_list_sort.setOnClickListener(this);
        tv_store_volume.setOnClickListener(this);
        ll_store_after.setOnClickListener(this);
        iv_goods_list_layout.setOnClickListener(this);
    }
    private void afterInitView() {
        // The first load is ordered newest first, the same expression as the 最新 option.
        sort = "id desc";
        getData(true);
    }
    private void beforeInitView() {
        titleTv.setText("优选");
        type = "";
        //类型
        switch (getIntent().getStringExtra("title")){
            case "新券直播":
                type = "new";
                break;
            case "精选推荐":
                type = "hao";
                break;
            case "限时折扣":
                type = "xian";
                break;
            case "9块9包邮":
                type = "ten";
                break;
            case "高返专区":
                type = "gao";
                break;
            case "聚划算":
                type = "ju";
                break;
            case "淘抢购":
                type = "tao";
                break;
            case "好券推荐":
                type = "hao";
                break;
            // Any other title is treated as a category page: type stays empty and cat_id comes
            // from the "Catid" extra.
            default:
                type = "";
                cat_id= getIntent().getStringExtra("Catid");
                break;

        }
        // The right-hand title-bar icon opens search; the click is handled in onClick.
        iv_right_menu.setImageResource(R.drawable.ic_total_search);
        iv_right_menu.setVisibility(View.VISIBLE);
        iv_right_menu.setOnClickListener(this);
    }
    private void initView() {
        mLlayoutmanager = new LinearLayoutManager(this);
        mGlayoutmanager = new GridLayoutManager(this,2);
        // Refresh restarts at page 1; load-more asks for the next page.
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData(true);//刷新
            }
        });
        // Creates the first adapter over mDatas with the grid item layout, since IsVertical starts
        // true.
        reviewonScreenChanged(IsVertical);
        // Sets a fresh two-column grid manager over the one just applied; mGlayoutmanager is only
        // reattached when the layout is toggled back to grid.
        rv_total.setLayoutManager(new GridLayoutManager(this,2));
        // Added once here, so it stays on the RecyclerView across later layout and adapter swaps.
        rv_total.addItemDecoration(new GridSpacingItemDecoration(2, 5, true));/*添加item分割线*/
        rv_total.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the distance of this one scroll step. The back-to-top button shows only
                // while a single step moves down more than 400 pixels, and it hides on slower or
                // upward steps.
                if (dy>400){
                    iv_index_top.setVisibility(View.VISIBLE);
                }else {
                    iv_index_top.setVisibility(View.GONE);
                }
            }
        });
        // Built once. The option views looked up here are the ones clearStyle and selectSort
        // restyle, so they must exist before any sort click.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽填满，高自适应
            // 将布局与PopupWindow相关联
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_goods_sort, null, false);
            //设置弹窗的背景，如果不设置那么 popupWindow弹出窗体的周边就会是半透明的，比较难看
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true); //设置在PopuWindow之外点击是否有效果
            popupWindow.setFocusable(true); //设置PopuWindow获取焦点,这样事件就不会往下传递
            popupWindow.setContentView(contentView);
            /*排序选项*/
            tv_sort_zh = (TextView) contentView.findViewById(R.id.tv_sort_zh);
            tv_sort_zh.setOnClickListener(this);
            tv_sort_zx = (TextView) contentView.findViewById(R.id.tv_sort_zx);
            tv_sort_zx.setOnClickListener(this);
            tv_sort_mr = (TextView) contentView.findViewById(R.id.tv_sort_mr);
            tv_sort_mr.setOnClickListener(this);
            tv_sort_yg = (TextView) contentView.findViewById(R.id.tv_sort_yg);
            tv_sort_yg.setOnClickListener(this);
        }
    }
    /*获取数据*/
    private void getData(final boolean isRefresh) {
        // A refresh starts a new batch: the page goes back to 1 and loadGen increases, so replies
        // from earlier batches become stale. A load-more only advances the page, e.g. from 2 to 3.
        if (isRefresh == true) {
            p = 1;
            loadGen++;
        } else {
            p++;
        }
        // Captured copies let the callback know which page and batch it answers, even if p or
        // loadGen change while the request is in flight.
        final int page = p;
        final int gen = loadGen;
        String Uid = "";
        // Without a logged-in user, the request carries an empty uid.
        if (null != UserManager.getManager().getCurrentUser()) {
            Uid = UserManager.getManager().getCurrentUser().getUser_token().getUid();/*当前用户*/
        }else {
            Uid = "";
        }
        // p + "" is the page as a string, equal to page at this point.
        HttpUtil.call(new CouponRequest(sort, type, cat_id, p + "",Uid),
                new CirclesHttpCallBack<List<GoodsInfo>>() {
                    @Override
                    public void onSuccess(List<GoodsInfo> goodsInfos, String desc) {
                        // Responses from an earlier refresh batch are dropped. Decides by the
                        // requested page. Page 1 replaces the list and resets the no-more-data
                        // footer, while later pages append.
                        if (gen != loadGen) {
                            // A stale load-more reply still stops the footer's loading state
                            // before being ignored.
                            if (page > 1) {
                                smartRefreshLayout.finishLoadmore();
                            }
                            return;
                        }
                        if (page == 1) {
                            // An empty first page swaps the list for the empty view.
                            if (goodsInfos.size() == 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                rv_total.setVisibility(View.GONE);
                            } else {
                                rv_total.setVisibility(View.VISIBLE);
                                empty_view.setVisibility(View.GONE);
                            }
                            //刷新重置
                            mDatas.clear();
                            //控件
                            smartRefreshLayout.finishRefresh();
                            tv_bottom.setVisibility(View.GONE);
                            smartRefreshLayout.getRefreshFooter().setPrimaryColors(getResources().getColor(R.color.colorAccent));
                            // Resetting no-more-data re-enables load-more after an earlier end of
                            // list, and the footer color is restored from transparent.
                            smartRefreshLayout.resetNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadmore();
                            // An empty later page marks the end: it shows tv_bottom, stops further
                            // load-more and makes the footer transparent.
                            if (goodsInfos.size() == 0) {
                                tv_bottom.setVisibility(View.VISIBLE);
                                smartRefreshLayout.finishLoadmoreWithNoMoreData();
                                smartRefreshLayout.getRefreshFooter().setPrimaryColors(Color.TRANSPARENT);
                            }
                        }
                        // Runs in both cases; on page 1, mDatas was just cleared, so this replaces
                        // the list.
                        mDatas.addAll(goodsInfos);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(String error_code, String desc) {
                        // A failed refresh stops the refresh animation only if it is still the
                        // latest batch; the old list stays shown.
                        if (page == 1) {
                            if (gen == loadGen) {
                                smartRefreshLayout.finishRefresh();
                            }
                        } else {
                            smartRefreshLayout.finishLoadmore();
                            if (gen == loadGen) {
                                // Steps p back so the next load-more asks for the same page again,
                                // e.g. page 3 fails, p becomes 2 and the retry requests 3. Skipped
                                // for stale batches, whose p was already reset to 1.
                                p = page - 1;
                            }
                        }
                    }
                });
    }
    /*商品列表排序*/
    private void selectSort(TextView view) {
        // Resets every sort indicator first, so only the chosen option stays highlighted.
        clearStyle();
        //设置图片
        Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_list_sort_select);
        int minimumWidth = drawable.getMinimumWidth();
        int minimumHeight = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, minimumWidth, minimumHeight);
        // Only the option whose id matches gets the check mark, closes the popup and reloads with
        // the sort the caller just set.
        for (int i = 0; i < sortlist.length; i++) {
            if (sortlist[i] == view.getId()) {
                view.setCompoundDrawables(null, null, drawable, null);
                view.setTextColor(Color.parseColor("#FE4F02"));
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
     * Restores gray text and default arrows on the popup options and the bar controls; callers
     * then highlight the one just chosen.
     */
    private void clearStyle() {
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
    private void reviewonScreenChanged(final boolean isVertical) {
        // The grid uses item_storetypelist1 and the list uses item_index_list, so the adapter is
        // rebuilt whenever the layout changes.
        if (isVertical == true) {
            rv_total.setLayoutManager(mGlayoutmanager);
        } else {
            rv_total.setLayoutManager(mLlayoutmanager);
        }
        //更新数据源
        mAdapter=null;
        // The new adapter wraps the same mDatas, so already loaded pages appear at once in the new
        // layout without a request.
        mAdapter = new SimpleAdapter<GoodsInfo>(GoodsRecommendActivity.this,mDatas, isVertical == true ? R.layout.item_storetypelist1 : R.layout.item_index_list) {
            @Override
            protected void onBindViewHolder(final ViewHolder holder, final GoodsInfo data,int position) {
                Glide.with(GoodsRecommendActivity.this).load(data.getPic_url()).placeholder(R.drawable.ic_img_default).into((ImageView) holder.getView(R.id.iv_item_index_list));
                //设置预估佣金的显示与隐藏
                if (!SpUtils.getString(App.getApp(), "role").equals("0") && !SpUtils.getString(App.getApp(), "role").equals("")) {
                    holder.setVisible(R.id.tv_item_list_estimate_money, true);
                } else {
                    holder.setVisible(R.id.tv_item_list_estimate_money, false);
                }
                holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥" + data.getShare_money());
                holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume() + "件");
                if (data.getShop_type().equals("1")) {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                } else {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                }
                TextView tx = holder.getView(R.id.tv_store_taobao_price);
                // Adds strike-through while keeping the paint's other flags.
                tx.getPaint().setFlags(tx.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (data.getHas_coupon() == 0) {
                    holder.setInVisible(R.id.ll_item_coupon_price, false);
                } else {
                    holder.setVisible(R.id.ll_item_coupon_price, true);
                }
                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price() + "");
                holder.setText(R.id.tv_store_final_price,"" + data.getAfter_price());
                // When ems is "1", the leading placeholder character is drawn as a 27 x 12 dp icon
                // chosen by shop_type: "0" uses ic_goods_details_taobao, any other value uses
                // ic_tianmao_light.
                if (data.getEms().equals("1")) {
                    SpannableString spannableString = new SpannableString("图 " + data.getTitle());
                    Drawable drawable = getResources().getDrawable(R.drawable.ic_goods_details_taobao);
                    drawable.setBounds(0, 0, PxConvertUtil.dip2px(GoodsRecommendActivity.this, 27), PxConvertUtil.dip2px(GoodsRecommendActivity.this, 12));//设置边界
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.ic_tianmao_light);
                    drawable1.setBounds(0, 0, PxConvertUtil.dip2px(GoodsRecommendActivity.this, 27), PxConvertUtil.dip2px(GoodsRecommendActivity.this, 12));//设置边界
                    if (data.getShop_type().equals("0")) {
                        // The span covers index 0 to 1, which is the placeholder character "图"
                        // before the space.
                        spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    } else {
                        spannableString.setSpan(new CenterAlignImageSpan(drawable1), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    TextView tv = holder.getView(R.id.tv_item_store_title);
                    tv.setText(spannableString);
                } else {
                    // Otherwise tv_ems is hidden and the plain title is shown.
                    holder.getView(R.id.tv_ems).setVisibility(View.GONE);
                    TextView tv = holder.getView(R.id.tv_item_store_title);
                    tv.setText(data.getTitle());
                }
                // Tapping the item opens the detail screen for the GoodsInfo bound to this row.
                holder.setOnClickListener(R.id.ll_item_goods_details, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityGoto.getInstance().gotoGoodsDetailsActivity(GoodsRecommendActivity.this,data,false);
                    }
                });
            }
        };
        // Setting the adapter rebinds all rows from mDatas.
        rv_total.setAdapter(mAdapter);
    }

    @Override
    @OnClick(R.id.iv_index_top)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right_menu:
                Intent intent = new Intent();
                intent.setClass(this, Search1Actvity.class);
                startActivity(intent);
                break;
            case R.id.ll_goods_list_sort:
                // On API level 24, the popup is placed at absolute window coordinates. Its y is
                // the sort bar's top in the window plus its height, e.g. a top of 300 and a height
                // of 120 give 420, just below the bar. Other levels anchor it with showAsDropDown.
                if (Build.VERSION.SDK_INT == 24) {
                    int[] location = new int[2];
                    ll_goods_list_sort.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight() + 0);
                } else {
                    popupWindow.showAsDropDown(view);
                }
                break;
            case R.id.tv_store_volume:
                clearStyle();
                sort = "volume desc";
                tv_store_volume.setTextColor(Color.parseColor("#fe3826"));
                tv_store_after.setTextColor(Color.parseColor("#666666"));
                getData(true);
                break;
            case R.id.ll_store_after:
                clearStyle();
                // Alternates direction on each tap, ascending first, and shows the matching arrow.
                if (isdesc == true) {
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
                // Flips the layout, shows the icon for the other choice, then rebuilds the
                // adapter.
                if (IsVertical == false) {
                    IsVertical = true;
                    iv_goods_list_layout.setImageResource(R.drawable.ic_goods_list_desc_h);
                } else {
                    iv_goods_list_layout.setImageResource(R.drawable.ic_goods_list_desc_v);
                    IsVertical = false;
                }
                reviewonScreenChanged(IsVertical);
                break;
            case R.id.iv_index_top:
                rv_total.scrollToPosition(0);//滚动到指定位置
                break;
            // Each option sets sort before calling selectSort, because selectSort triggers the
            // reload that reads it; the bar label then shows the option's name.
            case R.id.tv_sort_zh:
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
