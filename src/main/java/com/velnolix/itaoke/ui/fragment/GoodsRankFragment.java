package com.velnolix.itaoke.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.GoodsRankAdapter;
import com.velnolix.itaoke.ui.request.GoodsRankRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods ranking (商品榜单, itaoke.app.item.rank) by category chip, paged as the list reaches its
 * end; a row opens the goods details. Bottom tab type 22, and GoodsRankActivity through
 * newInstance(true), which shows the back arrow.
 */
public class GoodsRankFragment extends Fragment {

    private final List<GoodsInfo> goods = new ArrayList<>();
    private GoodsRankAdapter adapter;
    private View tv_rank_empty;
    private String catId = "";
    private int p = 1;
    private boolean loading, noMore;
    private int gen;

    public static GoodsRankFragment newInstance(boolean showBack) {
        GoodsRankFragment fragment = new GoodsRankFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_rank, container, false);
        View back = view.findViewById(R.id.left_img);
        back.setVisibility(getArguments() != null && getArguments().getBoolean("showBack") ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tv_rank_empty = view.findViewById(R.id.tv_rank_empty);
        ListView lv_goods_rank = (ListView) view.findViewById(R.id.lv_goods_rank);
        adapter = new GoodsRankAdapter(getActivity(), goods);
        lv_goods_rank.setAdapter(adapter);
        lv_goods_rank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ActivityGoto.getInstance().gotoGoodsDetailsActivity(getActivity(), goods.get(position), false);
            }
        });
        lv_goods_rank.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView list, int state) {
                if (state == SCROLL_STATE_IDLE && list.getLastVisiblePosition() >= list.getCount() - 1) {
                    load(false);
                }
            }

            @Override
            public void onScroll(AbsListView list, int first, int visible, int total) {
            }
        });
        DistributionFragment.loadGoodsTypes((RecyclerView) view.findViewById(R.id.rv_type), new DistributionFragment.OnTypeSelected() {
            @Override
            public void onTypeSelected(String id) {
                catId = id;
                load(true);
            }
        });
        load(true);
        return view;
    }

    private void load(final boolean refresh) {
        if (!refresh && (loading || noMore)) {
            return;
        }
        loading = true;
        final int seq = ++gen;
        final int page = refresh ? 1 : p + 1;
        HttpUtil.call(new GoodsRankRequest(String.valueOf(page), catId, SpUtils.getString(App.getApp(), "uid")),
                new CirclesHttpCallBack<List<GoodsInfo>>() {
                    @Override
                    public void onSuccess(List<GoodsInfo> list, String json) {
                        if (seq != gen) {
                            return;
                        }
                        loading = false;
                        p = page;
                        noMore = list.isEmpty();
                        if (refresh) {
                            goods.clear();
                        }
                        goods.addAll(list);
                        adapter.notifyDataSetChanged();
                        tv_rank_empty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        if (seq != gen) {
                            return;
                        }
                        loading = false;
                    }
                }, refresh);
    }
}
