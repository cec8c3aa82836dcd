package com.velnolix.itaoke.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.itaoke.model.widgets.androidkun.PullToRefreshRecyclerView;
import com.itaoke.model.widgets.androidkun.callback.PullToRefreshListener;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.MultiTypeAdapter;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.request.CouponGetRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.SpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Goods list with the recommend / volume / newest / after-price (up and down) sort bar, paged by
 * pulling. With a catId it lists that category (itaoke.cat.coupon.get); with a keyword
 * ("content") it lists the search results (itaoke.app.item.search). Bottom tab type 0 passes the
 * tab name and catid; StoreListActivity and SearchListActivity hold it in their layouts, and then
 * it reads "title" / "catId" / "content" from their intent and they show the back arrow.
 */
@SuppressLint("ValidFragment")
public class StoreListFragment extends Fragment implements View.OnClickListener, PullToRefreshListener {

    private final ArrayList<GoodsInfo> mDatas = new ArrayList<>();
    private PullToRefreshRecyclerView recyclerView;
    private SimpleAdapter<GoodsInfo> adapter;
    private TextView[] tabs;
    private View[] lines;
    private ImageView iv_store_list_up, iv_store_list_down;
    private String catId, keyword, sort = "tui desc";
    private boolean afterAsc;
    private int p = 1;

    public StoreListFragment() {
    }

    public StoreListFragment(String name, String catid) {
        Bundle bundle = new Bundle();
        bundle.putString("title", name);
        bundle.putString("catId", catid);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_list, container, false);
        Bundle args = getArguments() != null ? getArguments() : getActivity().getIntent().getExtras();
        if (args == null) {
            args = new Bundle();
        }
        catId = args.getString("catId");
        keyword = args.getString("content");
        ((TextView) view.findViewById(R.id.tv_title)).setText(keyword != null ? keyword : args.getString("title"));
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        tabs = new TextView[]{(TextView) view.findViewById(R.id.tv_store_recommend), (TextView) view.findViewById(R.id.tv_store_volume),
                (TextView) view.findViewById(R.id.tv_store_news), (TextView) view.findViewById(R.id.tv_store_after)};
        lines = new View[]{view.findViewById(R.id.tv_store_recommend_line), view.findViewById(R.id.tv_store_volume_line),
                view.findViewById(R.id.tv_store_news_line), view.findViewById(R.id.tv_store_after_line)};
        iv_store_list_up = (ImageView) view.findViewById(R.id.iv_store_list_up);
        iv_store_list_down = (ImageView) view.findViewById(R.id.iv_store_list_down);
        tabs[0].setOnClickListener(this);
        tabs[1].setOnClickListener(this);
        tabs[2].setOnClickListener(this);
        view.findViewById(R.id.ll_store_after).setOnClickListener(this);
        selectTab(0);

        recyclerView = (PullToRefreshRecyclerView) view.findViewById(R.id.rcv);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new SimpleAdapter<GoodsInfo>(getActivity(), mDatas, R.layout.item_storetypelist1) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, GoodsInfo data, int position) {
                Glide.with(mContext).load(data.getPic_url()).placeholder(R.drawable.ic_img_default)
                        .into((ImageView) holder.getView(R.id.iv_item_index_list));
                holder.setVisible(R.id.tv_ems, false);
                holder.setText(R.id.tv_item_store_title, data.getTitle());
                holder.setText(R.id.tv_store_final_price, data.getAfter_price());
                holder.setFlags(R.id.tv_store_taobao_price, "￥" + data.getPrice());
                holder.setVisible(R.id.ll_item_coupon_price, data.getHas_coupon() != 0);
                holder.setText(R.id.tv_item_coupon_price, "￥" + data.getQuan_price());
                holder.setText(R.id.tv_store_volume, "已抢" + data.getVolume());
                String role = SpUtils.getString(App.getApp(), "role");
                holder.setVisible(R.id.tv_item_list_estimate_money, !TextUtils.isEmpty(role) && !"0".equals(role));
                holder.setText(R.id.tv_item_list_estimate_money, "预估佣金 ￥" + data.getShare_money());
            }
        };
        adapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), mDatas.get(position), false);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setPullToRefreshListener(this);
        load(true);
        return view;
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
        iv_store_list_up.setImageResource(index == 3 && afterAsc ? R.drawable.ic_store_list_selete_up : R.drawable.ic_store_list_up);
        iv_store_list_down.setImageResource(index == 3 && !afterAsc ? R.drawable.ic_store_list_selete_down : R.drawable.ic_store_list_down);
    }

    @Override
    public void onClick(View v) {
        int index;
        switch (v.getId()) {
            case R.id.tv_store_volume:
                index = 1;
                sort = "volume desc";
                break;
            case R.id.tv_store_news:
                index = 2;
                sort = "id desc";
                break;
            case R.id.ll_store_after:
                index = 3;
                // Each tap on the after-price tab turns the order round, starting low to high.
                afterAsc = !"coupon_price asc".equals(sort);
                sort = afterAsc ? "coupon_price asc" : "coupon_price desc";
                break;
            default:
                index = 0;
                sort = "tui desc";
                break;
        }
        selectTab(index);
        load(true);
    }

    @Override
    public void onRefresh() {
        load(true);
    }

    @Override
    public void onLoadMore() {
        load(false);
    }

    private void load(final boolean refresh) {
        final int page = refresh ? 1 : p + 1;
        String uid = SpUtils.getString(App.getApp(), "uid");
        BaseRequest request = keyword == null ? new CouponGetRequest(uid, sort, catId, String.valueOf(page))
                : searchRequest(keyword, page, sort, uid);
        HttpUtil.call(request, new CirclesHttpCallBack<List<GoodsInfo>>() {
            @Override
            public void onSuccess(List<GoodsInfo> list, String json) {
                p = page;
                if (refresh) {
                    mDatas.clear();
                    recyclerView.setRefreshComplete();
                } else {
                    recyclerView.setLoadMoreComplete();
                }
                mDatas.addAll(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String message) {
                recyclerView.setRefreshComplete();
                recyclerView.setLoadMoreComplete();
            }
        }, refresh);
    }

    private static BaseRequest searchRequest(final String q, int page, final String sort, final String uid) {
        final Map<String, String> params = new HashMap<>();
        params.put("q", q);
        params.put("p", String.valueOf(page));
        params.put("sort", sort);
        params.put("uid", uid);
        return new BaseRequest() {
            @Override
            public String getOther() {
                return CountSign.getTempUrl(Constant1.SEARCH_LIST, params, App.getApp());
            }
        };
    }
}
