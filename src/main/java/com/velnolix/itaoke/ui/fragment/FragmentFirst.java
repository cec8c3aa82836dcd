/*
 * Renders a shopping home screen: a slide banner, optional mid banners, four fixed ad images, an
 * icon grid, a horizontal row of recommended goods and a paged goods list inside a pull-to-refresh
 * layout. When the activity is created it builds the goods adapter, then either parses JSON
 * already held by App through initData or requests page 1 through getData. A page-1 response
 * rebuilds every header section from the parsed IndexDataBean and clears the goods list; any other
 * page only appends its "list" array. Paging state lives in p, loadingMore and noMoreData, which
 * the refresh footer and the scroll listener both drive through getData.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.HomeHotGoodsAdapter;
import com.velnolix.itaoke.ui.adapter.LabelAdapter;
import com.velnolix.itaoke.ui.adapter.MultiTypeAdapter;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.IndexDataBean;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.IndexGetRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.PxConvertUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.CenterAlignImageSpan;
import com.velnolix.itaoke.utils.widgets.NestedScrollView;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come from newInstance. The banner, ad and click handlers below read the indexDataBean
 * field when they run, so they always see the most recently parsed response.
 */
@SuppressLint("ValidFragment")
public class FragmentFirst extends Fragment {

    @BindView(R.id.judgenestedScrollView)
    NestedScrollView judgenestedScrollView;
    @BindView(R.id.iv_index_top)
    ImageView iv_index_top;
    @BindView(R.id.view_divide_head_adv)
    View view_divide_head_adv;
    @BindView(R.id.iv_index_adv_under)
    XBanner iv_index_adv_under;
    @BindView(R.id.view_divide_head_under)
    View view_divide_head_under;
    @BindView(R.id.iv_index_adv_in)
    XBanner iv_index_adv_in;
    @BindView(R.id.view_divide_head_in)
    View view_divide_head_in;
    @BindView(R.id.iv_index_head_adv)
    XBanner iv_index_head_adv;
    private String id = "";
    /**
     * These views are not bound by ButterKnife. onActivityCreated looks them up in the activity's
     * view tree, so unbind does not clear them.
     */
    XBanner bannerView;
    RecyclerView recyclerView_label;
    /**
     * Rebuilt on every page-1 response. The icon click handler indexes into mDatas, so the two are
     * replaced together.
     */
    private LabelAdapter<IndexDataBean.IconsBean> mAdapter;
    private List<IndexDataBean.IconsBean> mDatas = new ArrayList<>();
    ImageView iv_index_right_right, iv_index_right_left, iv_index_right_top, iv_index_left_avd;
    @BindView(R.id.rv_first)
    RecyclerView rv_first;
    @BindView(R.id.rv_hot_rec)
    RecyclerView rv_hot_rec;
    /**
     * Goods list adapter. Its rows and the item click handler both index into simpleDatas, which
     * is cleared on page 1 and appended to on later pages before notifyDataSetChanged.
     */
    private SimpleAdapter<GoodsInfo> simpleAdapter;
    private ArrayList<GoodsInfo> simpleDatas = new ArrayList<>();
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number sent to the server, starting at 1. A refresh resets it to 1, load-more
     * increments it, and a failed load-more rolls it back.
     */
    private int p = 1;
    /**
     * True while a load-more request is in flight. getData(false) returns early while it is set,
     * so repeated bottom-of-scroll events send only one request.
     */
    private boolean loadingMore;
    /**
     * Set when a response has an empty "list" and cleared by a refresh. While it is true,
     * getData(false) sends nothing.
     */
    private boolean noMoreData;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Last parsed index response. onClick reads mid_ad from it, so it must be set before an ad
     * image is tapped.
     */
    private IndexDataBean indexDataBean;//首页数据

    /**
     * The id is put into the arguments Bundle under the key "id", so it survives the fragment
     * being recreated by the framework.
     */
    public static FragmentFirst newInstance(String id) {

        Bundle args = new Bundle();
        args.putString("id", id);
        FragmentFirst fragment = new FragmentFirst();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root's layout_ attributes are not resolved against
        // container. The FragmentManager adds the returned view itself.
        View inflate = inflater.inflate(R.layout.fragment_first, null);

        // Binding must happen before onActivityCreated, which uses smartRefreshLayout, rv_first
        // and judgenestedScrollView straight away.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null. The network callbacks in getData check getView()
        // before touching them for this reason.
        unbinder.unbind();
    }

    /**
     * Runs after onCreateView, so the bound views exist here. It wires the adapter, the refresh
     * listeners and the scroll listener, then loads the first data either from App's cached string
     * or from the network.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These lookups search the whole activity hierarchy, not only this fragment's view. The
        // views must be present there by this point or the fields stay null.
        bannerView = (XBanner) getActivity().findViewById(R.id.banner);
        recyclerView_label = (RecyclerView) getActivity().findViewById(R.id.recyclerView_label);
        iv_index_right_right = (ImageView) getActivity().findViewById(R.id.iv_index_right_right);
        iv_index_right_left = (ImageView) getActivity().findViewById(R.id.iv_index_right_left);
        iv_index_right_top = (ImageView) getActivity().findViewById(R.id.iv_index_right_top);
        iv_index_left_avd = (ImageView) getActivity().findViewById(R.id.iv_index_left_avd);

        //今日推荐
        simpleAdapter = new SimpleAdapter<GoodsInfo>(getActivity(), simpleDatas,
                R.layout.item_storetypelist3) {

            // Binds one goods row: image, commission visibility, sales count, prices, a shop-type
            // icon before the title, and coupon visibility. Every visibility is set on both
            // branches so a recycled row never keeps the previous item's state.
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, GoodsInfo data, int position) {
                GoodsInfo goodsInfo = data;
                //商品图片
                Glide.with(FragmentFirst.this.getActivity()).load(goodsInfo.getPic_url())
                        .placeholder(R.drawable.ic_img_default).into((ImageView) holder.getView
                        (R.id.iv_item_index_list));
                //会员才显示预估佣金
                if (SpUtils.getString(App.getApp(), "role").equals("0") || SpUtils.getString(App.getApp
                        (), "role").equals("")) {//不是购买用户
                    // Reached when the stored role is "0" or empty. Any other role value shows the
                    // commission line.
                    holder.setVisible(R.id.tv_item_list_estimate_money, false);
                } else {
                    holder.setVisible(R.id.tv_item_list_estimate_money, true);
                }
                // The text is set whether or not the view is visible, so it is already correct if
                // a later bind shows the view.
                holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥" + goodsInfo
                        .getShare_money());
                holder.setText(R.id.tv_store_volume, "已抢 " + goodsInfo.getVolume());//已抢数
                holder.setText(R.id.tv_store_final_price, goodsInfo.getAfter_price());//折后价
                if (goodsInfo.getShop_type().equals("1")) {//天猫
                    holder.setText(R.id.tv_store_taobao_price, "￥" + goodsInfo.getPrice());//原价
                } else {
                    holder.setText(R.id.tv_store_taobao_price, "￥" + goodsInfo.getPrice());//原价
                }
                TextView tvPrice = (TextView) holder.getView(R.id.tv_store_taobao_price);
                // ORs the strike-through bit into the existing paint flags, so binding the same
                // recycled view again leaves the flags unchanged.
                tvPrice.getPaint().setFlags(tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                // The leading character plus a space is a placeholder that the image span below
                // covers. For a title "ABC" the text is "图 ABC", and characters 0..1 are drawn as
                // the shop icon, followed by a space and the title.
                SpannableString spannableString = new SpannableString("图 " + goodsInfo.getTitle());
                Drawable taobao = FragmentFirst.this.getResources().getDrawable(R.drawable
                        .ic_goods_details_taobao);
                // Both icons get the same 27 x 12 dp bounds, converted to pixels, so titles line
                // up whichever icon is used.
                taobao.setBounds(0, 0, PxConvertUtil.dip2px(FragmentFirst.this.getContext(), 27f),
                        PxConvertUtil.dip2px(FragmentFirst.this.getContext(), 12f));

                Drawable tianmao = FragmentFirst.this.getResources().getDrawable(R.mipmap.ic_tianmao_light);
                tianmao.setBounds(0, 0, PxConvertUtil.dip2px(FragmentFirst.this.getContext(), 27f),
                        PxConvertUtil.dip2px(FragmentFirst.this.getContext(), 12f));

                // Shop type "0" gets the first icon. Every other value, including "1", gets the
                // second.
                if (goodsInfo.getShop_type().equals("0")) {
                    spannableString.setSpan(new CenterAlignImageSpan(taobao), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableString.setSpan(new CenterAlignImageSpan(tianmao), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                ((TextView) holder.getView(R.id.tv_item_store_title)).setText(spannableString);
                // Any non-zero has_coupon shows the coupon block. The coupon price text is still
                // set when the block is hidden.
                if (goodsInfo.getHas_coupon() == 0) {
                    holder.setVisible(R.id.ll_item_coupon_price, false);
                } else {
                    holder.setVisible(R.id.ll_item_coupon_price, true);
                }
                holder.setText(R.id.tv_item_coupon_price, "￥" + goodsInfo
                        .getQuan_price());

            }
        };

        // The footer is shown while load-more runs. finishLoadmore and
        // finishLoadmoreWithNoMoreData in the callbacks end it.
        smartRefreshLayout.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
        // Pull-down calls getData(true) and pull-up calls getData(false). Both paths share the
        // same paging fields as the scroll listener.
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
        // position indexes simpleDatas directly, so the list must match what the adapter last
        // bound. This holds because every change is followed by notifyDataSetChanged.
        simpleAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ActivityGoto.getInstance().gotoGoodsDetailsActivity(FragmentFirst.this.getActivity(),
                        simpleDatas.get(position), false);
            }
        });
        // No layout manager is set on rv_first here, so it must come from the layout or elsewhere
        // before items can be shown.
        rv_first.addItemDecoration(new SpaceItemDecoration(0, 0, 0, 3));
        rv_first.setHasFixedSize(true);
        // Nested scrolling is turned off so the enclosing judgenestedScrollView does all the
        // scrolling. Its scroll listener therefore also drives paging for this list.
        rv_first.setNestedScrollingEnabled(false);
        rv_first.setAdapter(simpleAdapter);

        // A non-empty cached string is rendered without a request. In that case p is still 1, so
        // initData takes its full-header branch.
        String json = App.getApp().getIndexmsg();
        if (json.equals("")) {
            getData(true);
        } else {
            initData(json);
        }

        // One listener does two jobs: it toggles the back-to-top button, and it starts load-more
        // when the view reaches its bottom.
        judgenestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is in pixels, so the button shows earlier on dense screens in
                // physical terms.
                if (scrollY > 600) {
                    iv_index_top.setVisibility(View.VISIBLE);
                } else {
                    iv_index_top.setVisibility(View.GONE);
                }
                // Check if the scrollview is at the bottom
                if (scrollY ==
                        (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The child's height minus the viewport height is the largest possible
                    // scrollY. For example, with a child 3000 px tall and a viewport of 1200 px,
                    // this fires at scrollY 1800. Repeated events at the bottom are absorbed by
                    // the loadingMore guard in getData.
                    getData(false);
                }
            }
        });
    }

    /**
     * The four ad images map to mid_ad entries by fixed index, in the same order initData uses to
     * load their pictures: left 0, right-top 1, right-left 2, right-right 3.
     */
    @OnClick({R.id.iv_index_right_right, R.id.iv_index_right_left, R.id.iv_index_right_top, R.id.iv_index_left_avd, R.id.iv_index_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_index_top://滚到顶部
                // Smooth scroll back to the top. Once scrollY drops to 600 or less, the scroll
                // listener hides this button.
                judgenestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.iv_index_right_right:
                // checkLogin gates each ad tap. Only when it returns true is the banner target
                // opened, using the entry from the current indexDataBean.
                if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                    ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_ad().get(3));
                }
                break;
            case R.id.iv_index_left_avd:
                if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                    ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_ad().get(0));
                }
                break;
            case R.id.iv_index_right_left:
                if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                    ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_ad().get(2));
                }
                break;
            case R.id.iv_index_right_top:
                if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                    ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_ad().get(1));
                }
                break;
            default:
                break;
        }

    }

    /**
     * Renders a full index response given as a JSON string. It is called with App's cached text on
     * startup, and it mirrors the page-1 work of getData's refresh callback. Which branch runs
     * depends on the p field at call time, not on anything in the JSON.
     */
    void initData(String json) {

        // Replaces the field that every banner, ad and icon handler reads later.
        indexDataBean = JsonUtil.json2Entity(json, IndexDataBean.class);

        // The scroll view is revealed once data arrives, whichever branch follows.
        if (judgenestedScrollView.getVisibility() == View.GONE) {
            judgenestedScrollView.setVisibility(View.VISIBLE);
        }

        // On page 1 the goods list is cleared before appending, and every header section is
        // rebuilt from the new response.
        if (p == 1) {
            simpleDatas.clear();
            smartRefreshLayout.finishRefresh();
            // setData takes the slide list as the banner's models. loadBanner below fetches each
            // image by position from indexDataBean rather than from the model argument.
            bannerView.setData(indexDataBean.getSlide(), null);//轮播图
            bannerView.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Reads indexDataBean at load time, not a copy, so a later response that
                    // replaces the field changes the images shown here.
                    Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getSlide().get(position).getImg_url()).into(((ImageView) view));
                }
            });
            bannerView.startAutoPlay();
            // Auto-play interval of 3000 ms.
            bannerView.setmAutoPalyTime(3000);
            bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, int position) {
                    if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                        ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getSlide().get(position));
                    }
                }
            });

            // An empty mid_banner hides both the banner and its divider, so no blank gap is left
            // in the header.
            if (indexDataBean.getMid_banner().size() > 0) {
                view_divide_head_adv.setVisibility(View.VISIBLE);
                iv_index_head_adv.setVisibility(View.VISIBLE);
                iv_index_head_adv.setData(indexDataBean.getMid_banner(), null);//轮播图
                iv_index_head_adv.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getMid_banner().get(position).getImg_url()).into(((ImageView) view));
                    }
                });
                iv_index_head_adv.startAutoPlay();
                iv_index_head_adv.setmAutoPalyTime(3000);
                iv_index_head_adv.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, int position) {
                        if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                            ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_banner().get(position));
                        }
                    }
                });
            } else {
                view_divide_head_adv.setVisibility(View.GONE);
                iv_index_head_adv.setVisibility(View.GONE);
            }

            // A non-empty mid_ad is read at indices 0 to 3. The index-to-view pairing matches the
            // cases in onClick.
            if (indexDataBean.getMid_ad().size() > 0) {
                Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(0).getImg_url()).into(iv_index_left_avd);
                Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(1).getImg_url()).into(iv_index_right_top);
                Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(2).getImg_url()).into(iv_index_right_left);
                Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(3).getImg_url()).into(iv_index_right_right);
            }

            // Same show-or-hide rule as mid_banner: when mid_in is empty, both the banner and its
            // divider are hidden.
            if (indexDataBean.getMid_in().size() > 0) {
                view_divide_head_in.setVisibility(View.VISIBLE);
                iv_index_adv_in.setVisibility(View.VISIBLE);
                iv_index_adv_in.setData(indexDataBean.getMid_in(), null);//轮播图
                iv_index_adv_in.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getMid_in().get(position).getImg_url()).into(((ImageView) view));
                    }
                });
                iv_index_adv_in.startAutoPlay();
                iv_index_adv_in.setmAutoPalyTime(3000);
                iv_index_adv_in.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, int position) {
                        if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                            ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_in().get(position));
                        }
                    }
                });
            } else {
                iv_index_adv_in.setVisibility(View.GONE);
                view_divide_head_in.setVisibility(View.GONE);

            }

            // A new horizontal layout manager and adapter are created on each page-1 render,
            // replacing any earlier ones on rv_hot_rec.
            LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            /**
             * 今日推荐数据
             */
            HomeHotGoodsAdapter homeHotGoodsAdapter = new HomeHotGoodsAdapter(getContext(), indexDataBean.getRec_pro());
            rv_hot_rec.setNestedScrollingEnabled(false);
            rv_hot_rec.setHasFixedSize(true);
            rv_hot_rec.setLayoutManager(linearLayoutManager2);
            rv_hot_rec.setAdapter(homeHotGoodsAdapter);
            homeHotGoodsAdapter.setClickListener(new HomeHotGoodsAdapter.OnItemClickListener() {
                @Override
                public void onClicked(int position) {
                    // The click position indexes getRec_pro() on the current indexDataBean, which
                    // is the same list the adapter was built from, as long as no newer response
                    // has replaced the field.
                    ActivityGoto.getInstance().gotoGoodsDetailsActivity(FragmentFirst.this.getActivity(),
                            indexDataBean.getRec_pro().get(position), false);
                }
            });


            // Same show-or-hide rule for the mid_under banner and its divider.
            if (indexDataBean.getMid_under().size() > 0) {
                view_divide_head_under.setVisibility(View.VISIBLE);
                iv_index_adv_under.setVisibility(View.VISIBLE);
                iv_index_adv_under.setData(indexDataBean.getMid_under(), null);//轮播图
                iv_index_adv_under.setmAdapter(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getMid_under().get(position).getImg_url()).into(((ImageView) view));
                    }
                });
                iv_index_adv_under.startAutoPlay();
                iv_index_adv_under.setmAutoPalyTime(3000);
                iv_index_adv_under.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, int position) {
                        if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                            ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_under().get(position));
                        }
                    }
                });
            } else {
                view_divide_head_under.setVisibility(View.GONE);
                iv_index_adv_under.setVisibility(View.GONE);

            }

            // mDatas is repointed to the response's icon list rather than filled, so the new
            // adapter and the click handler both see this list.
            mDatas = indexDataBean.getIcons();
            mAdapter = new LabelAdapter<IndexDataBean.IconsBean>(getActivity(), R.layout.item_index_label_home, mDatas) {
                @Override
                protected void onBindViewHolder(ViewHolder1 holder, IndexDataBean.IconsBean o, int position) {
                    IndexDataBean.IconsBean fivePriceEntity = o;
                    holder.setText(R.id.tv_item_label, fivePriceEntity.getName());
                    Glide.with(getActivity()).load(fivePriceEntity.getImg_url()).into((ImageView) holder.getView(R.id.iv_item_label));
                }

            };

            mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

                @Override
                public void onItemClick(View view, int position) {
                    // No goods goes with an icon: the target reads no GoodsInfo for any icon type.
                    ActivityGoto.getInstance().gotoActivityPublic(getActivity(), mDatas.get(position).getApp_adtype(),
                            mDatas.get(position).getName(), "", mDatas.get(position).getUrl(), null);
                }
            });

            // Columns follow the icon count. More than 8 gives 5 columns; fewer than 6 gives one
            // column per icon; exactly 6 gives 3; 7 or 8 gives 4. For example, 10 icons give two
            // rows of 5, 6 give two rows of 3, and 7 give a row of 4 and a row of 3.
            int spanCount;
            if (mDatas.size() > 8) {
                spanCount = 5;
            } else if (mDatas.size() < 6) {
                spanCount = mDatas.size();
            } else if (mDatas.size() == 6) {
                spanCount = 3;
            } else {
                spanCount = 4;
            }

            recyclerView_label.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
            recyclerView_label.setNestedScrollingEnabled(false);
            recyclerView_label.setHasFixedSize(true);
            recyclerView_label.setAdapter(mAdapter);

            // Jumps to the top without animation after the header is rebuilt, so a refresh always
            // starts at the top of the screen.
            judgenestedScrollView.scrollTo(0, 0);
        } else {
            // Pages after the first only stop the footer animation. The header stays as it was.
            smartRefreshLayout.finishLoadmore();
        }
        // Goods come from the top-level "list" key. A JSONException, from a malformed body or a
        // missing key, is swallowed so the step still reaches the parse and the adapter update.
        String l = "";
        try {
            l = new JSONObject(json).getString("list");

        } catch (JSONException e) {

        }
        List<GoodsInfo> goodsInfos = JsonUtil.fromJsonList(l, GoodsInfo.class);
        // An empty page switches the footer to its no-more-data state. Unlike the getData
        // callbacks, this does not set noMoreData, so a later getData(false) still sends a
        // request.
        if (goodsInfos.size() < 1) {
            smartRefreshLayout.finishLoadmoreWithNoMoreData();
        }
        // Page-1 items land in a list that was just cleared. Later pages are appended after the
        // items already shown.
        simpleDatas.addAll(goodsInfos);
        simpleAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches a page of the index. A refresh resets p to 1 before the request and load-more
     * increments p first. The callbacks branch on the page that was sent, so a refresh started
     * while a load-more is pending does not change which branch runs.
     */
    void getData(boolean isrefresh) {
        // The uid is read from SpUtils on every call, so a login or logout between calls takes
        // effect on the next request.
        String uid = SpUtils.getString(App.getApp(), "uid");
        if (isrefresh) {
            // noMoreData is cleared together with p so that load-more works again after a refresh.
            // loadingMore is left untouched, so a load-more already in flight still blocks new
            // ones until it returns.
            p = 1;
            noMoreData = false;
            final int page = p;
            HttpUtil.call(new IndexGetRequest(uid, "" + p), new CirclesHttpCallBack() {
                @Override
                public void onFail(String msg, String code) {
                    // A failure makes the content visible and ends the refresh animation. It leaves
                    // p as it is.
                    if (getView() == null) {
                        return;
                    }
                    judgenestedScrollView.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishRefresh();
                }

                @Override
                public void onSuccess(Object obj, String json) {
                    if (getView() == null) {
                        return;
                    }

                    // The same rendering as initData follows. It is repeated inline and branches
                    // on the captured page instead of the p field.
                    indexDataBean = JsonUtil.json2Entity(json, IndexDataBean.class);

                    if (judgenestedScrollView.getVisibility() == View.GONE) {
                        judgenestedScrollView.setVisibility(View.VISIBLE);
                    }

                    // page was captured right after p = 1, so this branch always runs in the
                    // refresh callback.
                    if (page == 1) {
                        simpleDatas.clear();
                        smartRefreshLayout.finishRefresh();
                        bannerView.setData(indexDataBean.getSlide(), null);//轮播图
                        bannerView.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getSlide().get(position).getImg_url()).into(((ImageView) view));
                            }
                        });
                        bannerView.startAutoPlay();
                        bannerView.setmAutoPalyTime(3000);
                        bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, int position) {
                                if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                                    ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getSlide().get(position));
                                }
                            }
                        });

                        if (indexDataBean.getMid_banner().size() > 0) {
                            view_divide_head_adv.setVisibility(View.VISIBLE);
                            iv_index_head_adv.setVisibility(View.VISIBLE);
                            iv_index_head_adv.setData(indexDataBean.getMid_banner(), null);//轮播图
                            iv_index_head_adv.setmAdapter(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getMid_banner().get(position).getImg_url()).into(((ImageView) view));
                                }
                            });
                            iv_index_head_adv.startAutoPlay();
                            iv_index_head_adv.setmAutoPalyTime(3000);
                            iv_index_head_adv.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, int position) {
                                    if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                                        ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_banner().get(position));
                                    }
                                }
                            });
                        } else {
                            view_divide_head_adv.setVisibility(View.GONE);
                            iv_index_head_adv.setVisibility(View.GONE);
                        }

                        if (indexDataBean.getMid_ad().size() > 0) {
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(0).getImg_url()).into(iv_index_left_avd);
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(1).getImg_url()).into(iv_index_right_top);
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(2).getImg_url()).into(iv_index_right_left);
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(3).getImg_url()).into(iv_index_right_right);
                        }

                        if (indexDataBean.getMid_in().size() > 0) {
                            view_divide_head_in.setVisibility(View.VISIBLE);
                            iv_index_adv_in.setVisibility(View.VISIBLE);
                            iv_index_adv_in.setData(indexDataBean.getMid_in(), null);//轮播图
                            iv_index_adv_in.setmAdapter(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getMid_in().get(position).getImg_url()).into(((ImageView) view));
                                }
                            });
                            iv_index_adv_in.startAutoPlay();
                            iv_index_adv_in.setmAutoPalyTime(3000);
                            iv_index_adv_in.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, int position) {
                                    if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                                        ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_in().get(position));
                                    }
                                }
                            });
                        } else {
                            iv_index_adv_in.setVisibility(View.GONE);
                            view_divide_head_in.setVisibility(View.GONE);

                        }

                        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
                        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                        /**
                         * 今日推荐数据
                         */
                        HomeHotGoodsAdapter homeHotGoodsAdapter = new HomeHotGoodsAdapter(getContext(), indexDataBean.getRec_pro());
                        rv_hot_rec.setNestedScrollingEnabled(false);
                        rv_hot_rec.setHasFixedSize(true);
                        rv_hot_rec.setLayoutManager(linearLayoutManager2);
                        rv_hot_rec.setAdapter(homeHotGoodsAdapter);
                        homeHotGoodsAdapter.setClickListener(new HomeHotGoodsAdapter.OnItemClickListener() {
                            @Override
                            public void onClicked(int position) {
                                ActivityGoto.getInstance().gotoGoodsDetailsActivity(FragmentFirst.this.getActivity(),
                                        indexDataBean.getRec_pro().get(position), false);
                            }
                        });


                        if (indexDataBean.getMid_under().size() > 0) {
                            view_divide_head_under.setVisibility(View.VISIBLE);
                            iv_index_adv_under.setVisibility(View.VISIBLE);
                            iv_index_adv_under.setData(indexDataBean.getMid_under(), null);//轮播图
                            iv_index_adv_under.setmAdapter(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getMid_under().get(position).getImg_url()).into(((ImageView) view));
                                }
                            });
                            iv_index_adv_under.startAutoPlay();
                            iv_index_adv_under.setmAutoPalyTime(3000);
                            iv_index_adv_under.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, int position) {
                                    if (ActivityGoto.getInstance().checkLogin(getContext(), false)) {
                                        ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getMid_under().get(position));
                                    }
                                }
                            });
                        } else {
                            view_divide_head_under.setVisibility(View.GONE);
                            iv_index_adv_under.setVisibility(View.GONE);

                        }

                        // The icon grid is rebuilt exactly as in initData, including the same
                        // layout and column rule.
                        mDatas = indexDataBean.getIcons();
                        mAdapter = new LabelAdapter<IndexDataBean.IconsBean>(getActivity(), R.layout.item_index_label_home, mDatas) {
                            @Override
                            protected void onBindViewHolder(ViewHolder1 holder, IndexDataBean.IconsBean o, int position) {
                                IndexDataBean.IconsBean fivePriceEntity = o;
                                holder.setText(R.id.tv_item_label, fivePriceEntity.getName());
                                Glide.with(getActivity()).load(fivePriceEntity.getImg_url()).into((ImageView) holder.getView(R.id.iv_item_label));
                            }

                        };

                        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {

                            @Override
                            public void onItemClick(View view, int position) {
                                ActivityGoto.getInstance().gotoActivityPublic(getActivity(), mDatas.get(position).getApp_adtype(),
                                        mDatas.get(position).getName(), "", mDatas.get(position).getUrl(), null);
                            }
                        });

                        // Same column rule as initData: more than 8 gives 5, fewer than 6 gives
                        // the count, 6 gives 3, and 7 or 8 gives 4.
                        int spanCount;
                        if (mDatas.size() > 8) {
                            spanCount = 5;
                        } else if (mDatas.size() < 6) {
                            spanCount = mDatas.size();
                        } else if (mDatas.size() == 6) {
                            spanCount = 3;
                        } else {
                            spanCount = 4;
                        }

                        recyclerView_label.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                        recyclerView_label.setNestedScrollingEnabled(false);
                        recyclerView_label.setHasFixedSize(true);
                        recyclerView_label.setAdapter(mAdapter);

                        judgenestedScrollView.scrollTo(0, 0);
                    } else {
                        // The refresh callback never reaches this else branch, since page is fixed
                        // at 1 here.
                        smartRefreshLayout.finishLoadmore();
                    }
                    String l = "";
                    try {
                        l = new JSONObject(json).getString("list");

                    } catch (JSONException e) {

                    }
                    List<GoodsInfo> goodsInfos = JsonUtil.fromJsonList(l, GoodsInfo.class);
                    // noMoreData stays set until the next refresh, so further pull-ups and bottom
                    // scrolls send nothing.
                    if (goodsInfos.size() < 1) {
                        noMoreData = true;
                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    simpleDatas.addAll(goodsInfos);
                    simpleAdapter.notifyDataSetChanged();
                }
            });


        } else {
            // A request already in flight or a known end of data makes this call a no-op. Neither
            // the page counter nor the footer changes.
            if (loadingMore || noMoreData) {
                return;
            }
            loadingMore = true;
            // p is advanced before the request, so the captured page is the one sent. For example,
            // after page 1 this sends "2".
            p++;
            final int page = p;
            HttpUtil.call(new IndexGetRequest(uid, "" + p), new CirclesHttpCallBack() {
                @Override
                public void onFail(String msg, String code) {
                    // loadingMore is cleared before the view check, so the guard is released even
                    // if the view is gone.
                    loadingMore = false;
                    // The rollback happens only if nothing changed p meanwhile. For example, if p
                    // was 3 and 4 was sent and failed, p returns to 3; if a refresh had already
                    // set p to 1, it stays 1.
                    if (p == page) {
                        p--;
                    }
                    if (getView() == null) {
                        return;
                    }
                    judgenestedScrollView.setVisibility(View.VISIBLE);
                    smartRefreshLayout.finishLoadmore();
                }

                @Override
                public void onSuccess(Object obj, String json) {
                    // The flag is cleared first, for the same reason as in onFail: a destroyed
                    // view must not leave loading blocked.
                    loadingMore = false;
                    if (getView() == null) {
                        return;
                    }

                    // Every load-more response replaces indexDataBean, so the banner, ad and icon
                    // handlers installed by an earlier page-1 render now read this page's header
                    // lists.
                    indexDataBean = JsonUtil.json2Entity(json, IndexDataBean.class);

                    if (judgenestedScrollView.getVisibility() == View.GONE) {
                        judgenestedScrollView.setVisibility(View.VISIBLE);
                    }

                    // This branch is reached here only if the page sent was 1. Unlike initData, it
                    // uses item_index_label for the icons and has no login check on slide clicks.
                    if (page == 1) {
                        simpleDatas.clear();
                        smartRefreshLayout.finishRefresh();
                        bannerView.setData(indexDataBean.getSlide(), null);//轮播图
                        bannerView.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                Glide.with(FragmentFirst.this.getActivity()).load(indexDataBean.getSlide().get(position).getImg_url()).into(((ImageView) view));
                            }
                        });
                        bannerView.startAutoPlay();
                        bannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, int position) {
                                ActivityGoto.getInstance().gotoBannerActivity(getActivity(), indexDataBean.getSlide().get(position));
                            }
                        });

                        // As in the other branches, a non-empty mid_ad must hold four entries.
                        if (indexDataBean.getMid_ad().size() > 0) {
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(0).getImg_url()).into(iv_index_left_avd);
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(1).getImg_url()).into(iv_index_right_top);
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(2).getImg_url()).into(iv_index_right_left);
                            Glide.with(getActivity()).load(indexDataBean.getMid_ad().get(3).getImg_url()).into(iv_index_right_right);
                        }


                        mDatas = indexDataBean.getIcons();
                        // The nested ternaries apply the same column rule used in initData.
                        recyclerView_label.setLayoutManager(new GridLayoutManager(getActivity(), mDatas.size() > 8 ? 5 : (mDatas.size() < 6 ? mDatas.size() : (mDatas.size() == 6 ? 3 : 4))));
                        mAdapter = new LabelAdapter<IndexDataBean.IconsBean>(getActivity(), R.layout.item_index_label, mDatas) {
                            @Override
                            protected void onBindViewHolder(ViewHolder1 holder, IndexDataBean.IconsBean o, int position) {
                                IndexDataBean.IconsBean fivePriceEntity = o;
                                holder.setText(R.id.tv_item_label, fivePriceEntity.getName());
                                Glide.with(getActivity()).load(fivePriceEntity.getImg_url()).into((ImageView) holder.getView(R.id.iv_item_label));
                            }

                        };

                        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                ActivityGoto.getInstance().gotoActivityPublic(getActivity(), mDatas.get(position).getApp_adtype(),
                                        mDatas.get(position).getName(), "", mDatas.get(position).getUrl(), null);
                            }
                        });
                        // Unlike the other two renders, the adapter is set before the
                        // nested-scrolling and fixed-size settings. Both settings still apply,
                        // because they are set on the RecyclerView before any later layout pass.
                        recyclerView_label.setAdapter(mAdapter);
                        recyclerView_label.setNestedScrollingEnabled(false);
                        recyclerView_label.setHasFixedSize(true);
                    } else {
                        // The usual path for load-more: it stops the footer animation and leaves
                        // the header as it was.
                        smartRefreshLayout.finishLoadmore();
                    }
                    String l = "";
                    try {
                        l = new JSONObject(json).getString("list");
                    } catch (JSONException e) {

                    }
                    List<GoodsInfo> goodsInfos = JsonUtil.fromJsonList(l, GoodsInfo.class);
                    if (goodsInfos.size() < 1) {
                        // An empty page ends paging until the next pull-to-refresh clears
                        // noMoreData.
                        noMoreData = true;
                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    simpleDatas.addAll(goodsInfos);
                    simpleAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Builds the paging parameters with p as a decimal string (page 3 gives "3"). The uid comes
     * from BaseUserInfo, while getData reads it from SpUtils.
     */
    public Map<String, Object> getRequestParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("p", "" + p);
        params.put("uid", BaseUserInfo.getInstance().getUid());
        return params;
    }


}
