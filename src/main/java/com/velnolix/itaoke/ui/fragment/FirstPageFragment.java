/*
 * Builds a home screen whose category tabs come from the server. After the activity is created, or
 * when refresh() is called, it wires click handlers, requests the category list, and on success
 * rebuilds both the title strip and the ViewPager from the same tabs list. The strip is linked to
 * the pager, so swiping and tapping stay in step. A full-screen popup grid of the same categories
 * lets the user jump to any page. Views are bound with ButterKnife in onCreateView and released in
 * onDestroyView, so every step that touches them assumes the view still exists.
 */
package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.BaseFragmentAdapter1;
import com.velnolix.itaoke.ui.Search1Actvity;
import com.velnolix.itaoke.ui.TabFragment;
import com.velnolix.itaoke.ui.adapter.LabelAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.IndexDataBean;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.DisplayUtil;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.widgets.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 首页
 */
@SuppressLint("ValidFragment")
public class FirstPageFragment extends Fragment {
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    /**
     * Category list shared by the title strip adapter, the pager adapter and the popup grid
     * adapter. It is cleared and refilled in place on each successful load, so all three read the
     * same entries by index.
     */
    private List<IndexDataBean.CateBean> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.iv_index_totaltype)
    ImageView iv_index_totaltype;
    /**
     * Grid adapter for the popup. It stays null until the first successful load reaches
     * initViewPager, and each later load replaces it.
     */
    private LabelAdapter<IndexDataBean.CateBean> mAdapter;
    /**
     * Created on the first tap of the category icon and reused afterwards; the dismiss handlers
     * null-check it because it may not exist yet.
     */
    private PopupWindow popupWindow;
    @BindView(R.id.ll_index_search)
    LinearLayout ll_index_search;
    @BindView(R.id.tv_index_search)
    TextView tv_index_search;
    @BindView(R.id.iv_myCart)
    ImageView iv_myCart;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView; once released, the bound view
     * fields are null.
     */
    protected Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the root element's layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.fragment_first_page1, null);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Re-runs the same setup as onActivityCreated: the click handlers are reassigned, and a new
     * category request replaces the tabs and pages if it succeeds.
     */
    public void refresh() {
        initEvent();
        initDatas();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initEvent();
        initDatas();
        // Below API 23 the bound view field is hidden.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            view.setVisibility(View.GONE);
        }
    }


    //获取标签和标签数据
    private void initDatas() {
        // Requests the category list; the URL is built from GOODS_TYPE with an empty parameter
        // map.
        HttpUtil.call(new BaseRequest() {
            @Override
            public String getOther() {
                Map<String, Object> params = new HashMap<>();
                return CountSign.getTempUrl(GOODS_TYPE, params,App.getApp());

            }
        }, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object from, String data) {
                // The reply can arrive after the fragment is detached or its view destroyed, when
                // the bound views are already null, so the result is dropped.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                List<IndexDataBean.CateBean> bean = JsonUtil.fromJsonList(data, IndexDataBean.CateBean.class);
                tabs.clear();
                tabs.addAll(bean);
                fragments.clear();
                for (int i = 0; i < tabs.size(); i++) {
                    fragments.add(TabFragment.newInstance(tabs.get(i).getName()));
                }
                // Rebuilds the strip and the pager from the refreshed tabs; the strip's adapter
                // reads tabs.size() whenever it lays out.
                initMagicIndicator();
                initViewPager();
            }

            // A failed request leaves the current tabs and pages unchanged.
            @Override
            public void onFail(String code, String message) {

            }
        });

    }


    private void initMagicIndicator() {
        magic_indicator.setBackgroundColor(Color.WHITE);
        // The navigator asks this adapter for the count, titles and indicator, and each of them
        // reads tabs live.
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                // Normal and selected colours are the same, so the selected title is not told
                // apart by text colour.
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#414141"));
                scaleTransitionPagerTitleView.setSelectedColor(Color.parseColor("#414141"));
                scaleTransitionPagerTitleView.setTextSize(14);
                scaleTransitionPagerTitleView.setText(tabs.get(index).getName());
                // index is captured per title, so tapping the fourth title (index 3) moves the
                // pager to page 3.
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title's content rather than the
                // whole tab cell; the 1dp height is converted to pixels for the current screen.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#414141"));
                linePagerIndicator.setLineHeight(DisplayUtil.dip2px(context, 1));
                return linePagerIndicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and page-change events to the strip, so swiping moves the
        // underline and the title highlight.
        ViewPagerHelper.bind(magic_indicator, viewPager);
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            // Page 0 is a FragmentFirst and every later page is a FragmentOther, each created from
            // its category id.
            if (i == 0) {
                fragments.add(FragmentFirst.newInstance(tabs.get(i).getId()));
            } else {
                fragments.add(FragmentOther.newInstance(tabs.get(i).getId()));
            }
        }

        // Needs getActivity() to be non-null; the only caller is onSuccess, which checks that
        // first.
        BaseFragmentAdapter1 adapter = new BaseFragmentAdapter1(getActivity().getSupportFragmentManager(), fragments, tabs);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The limit equals the tab count, so once created every page is retained. For example,
        // with 6 tabs up to 6 pages on each side of the current one are kept.
        viewPager.setOffscreenPageLimit(tabs.size());

        //标签的总页面更多
        mAdapter = new LabelAdapter<IndexDataBean.CateBean>(getActivity(), R.layout.item_index_label, tabs) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, final IndexDataBean.CateBean o, final int position) {
                holder.setText(R.id.tv_item_label, o.getName());
                // Loads the category icon into the cell, scoped to the hosting activity.
                Glide.with(FirstPageFragment.this.getActivity()).load(o.getPic_url()).into((ImageView) holder.getView(R.id.iv_item_label));
                holder.setOnClickListener(R.id.ll_item_index_label, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps the pager to the tapped category, then closes the popup if it is
                        // showing.
                        viewPager.setCurrentItem(position);
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }

                    }
                });
            }
        };
    }

    private void initEvent() {

        // Each click inflates a fresh popView and sets mAdapter on its grid. The PopupWindow is
        // built only once and takes the new popView as its content on each click.
        iv_index_totaltype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View popView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_index_type, null);
                RecyclerView recyclerView = (RecyclerView) popView.findViewById(R.id.recyclerViewType);
                TextView tv_index_close = (TextView) popView.findViewById(R.id.tv_index_close);
                // Tapping the view_out area or the close text dismisses the popup.
                popView.findViewById(R.id.view_out).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });

                tv_index_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                });

                // Four columns: for example, 10 categories fill three rows of 4, 4 and 2. If no
                // load has succeeded yet, mAdapter is null and the grid is empty.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                recyclerView.setAdapter(mAdapter);
                if (popupWindow == null) {
                    // Full screen in both directions and focusable (last argument true).
                    popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {
                        @Override
                        public void showAsDropDown(View anchor) {
                            // On API 24 and above the height is recomputed on each show as screen
                            // height minus the anchor's bottom edge. A 1920px screen with the
                            // anchor bottom at 300px gives 1620px, so the popup fills only the
                            // area below the anchor.
                            if (Build.VERSION.SDK_INT >= 24) {//判断是否在7.0及以上
                                Rect visibleFrame = new Rect();
                                anchor.getGlobalVisibleRect(visibleFrame);
                                int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
                                setHeight(height);//设置弹窗的高度为从按钮以下的高度
                            }

                            super.showAsDropDown(anchor);
                        }
                    };
                }
                // Set on every show because popView is freshly inflated on each tap.
                popupWindow.setContentView(popView);
                popupWindow.setTouchable(true);
                // A no-argument ColorDrawable is transparent, so the window gets a background
                // without visibly changing the content.
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // Anchored below the search bar rather than below the tapped icon.
                popupWindow.showAsDropDown(ll_index_search);//显示弹出框的位置，也可以通过Gravity设置

            }
        });

        tv_index_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen.
                startActivity(new Intent().setClass(getActivity(), Search1Actvity.class));

            }
        });

        ll_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current activity to the ActivityGoto singleton's onSign.
                ActivityGoto.getInstance().onSign(getActivity());
            }
        });

    }

}
