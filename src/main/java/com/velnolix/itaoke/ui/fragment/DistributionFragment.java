package com.velnolix.itaoke.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.GoodsShareAdapter;
import com.velnolix.itaoke.ui.adapter.GoodsShareViewHolder;
import com.velnolix.itaoke.ui.adapter.GoodsTypeAdapter;
import com.velnolix.itaoke.ui.bean.GoodsSpreadBean;
import com.velnolix.itaoke.ui.bean.GoodsTypeBean;
import com.velnolix.itaoke.ui.request.GoodsSpreadRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Daily share (每日分享, tab type 18; GoodsShareActivity shows it as a screen): the promotable goods
 * (itaoke.app.spread.get) by keyword, category chip, sort, price range and shop type. Ticked goods,
 * or one row's spread button, are shared as the promotion text itaoke.app.spread.share makes
 * for them (the bar's link button only copies it).
 */
public class DistributionFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.rv_type) RecyclerView rv_type;
    @BindView(R.id.ll_goods_type) LinearLayout ll_goods_type;
    @BindView(R.id.tv_godds_one_key_sharing) TextView tv_godds_one_key_sharing;
    @BindView(R.id.iv_goods_search) ImageView iv_goods_search;
    @BindView(R.id.et_goods_serach) EditText et_goods_serach;
    @BindView(R.id.tv_goods_spread_url) TextView tv_goods_spread_url;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swiperefresh;
    @BindView(R.id.ll_goods_screening) LinearLayout ll_goods_screening;
    @BindView(R.id.ll_goods_screening_type) LinearLayout ll_goods_screening_type;
    @BindView(R.id.et_goods_minPrice) EditText et_goods_minPrice;
    @BindView(R.id.et_goods_maxPrice) EditText et_goods_maxPrice;
    @BindView(R.id.tv_goods_screening) TextView tv_goods_screening;
    @BindView(R.id.tv_goods_shop_type_all) TextView tv_goods_shop_type_all;
    @BindView(R.id.tv_goods_shop_type_tmall) TextView tv_goods_shop_type_tmall;
    @BindView(R.id.center_text) TextView center_text;
    @BindView(R.id.tv_goods_screening_reset) TextView tv_goods_screening_reset;
    @BindView(R.id.ll_goods_cort) LinearLayout ll_goods_cort;
    @BindView(R.id.tv_goods_cort) TextView tv_goods_cort;
    @BindView(R.id.ll_goods_cort_type) LinearLayout ll_goods_cort_type;
    @BindView(R.id.tv_item_goods_cort_fb) TextView tv_item_goods_cort_fb;
    @BindView(R.id.tv_item_goods_cort_s) TextView tv_item_goods_cort_s;
    @BindView(R.id.tv_item_goods_cort_t) TextView tv_item_goods_cort_t;
    @BindView(R.id.tv_item_goods_cort_f) TextView tv_item_goods_cort_f;
    @BindView(R.id.tv_goods_number) TextView tv_goods_number;
    @BindView(R.id.tv_goods_clear) TextView tv_goods_clear;
    @BindView(R.id.left_img) ImageView iv_back;

    /** Receives the id of the chosen category chip, "" when none is chosen. */
    interface OnTypeSelected {
        void onTypeSelected(String catId);
    }

    private Unbinder unbinder;
    private final ArrayList<GoodsSpreadBean> datas = new ArrayList<>();
    private GoodsShareAdapter adapter;
    private int p = 1;
    private boolean loading, noMore;
    private int generation;
    private String catId = "", sort = "", shopType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_distribution, container, false);
        unbinder = ButterKnife.bind(this, view);
        iv_back.setVisibility(View.GONE);
        if (getArguments() != null && getArguments().getString("title") != null) {
            center_text.setText(getArguments().getString("title"));
        }
        View[] clickable = {iv_goods_search, ll_goods_cort, ll_goods_screening, tv_goods_shop_type_all, tv_goods_shop_type_tmall,
                tv_goods_screening_reset, tv_item_goods_cort_fb, tv_item_goods_cort_s, tv_item_goods_cort_t, tv_item_goods_cort_f,
                tv_goods_clear, tv_godds_one_key_sharing, tv_goods_spread_url};
        for (View v : clickable) {
            v.setOnClickListener(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        newAdapter();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    load(false);
                }
            }
        });
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(true);
            }
        });
        loadGoodsTypes(rv_type, new OnTypeSelected() {
            @Override
            public void onTypeSelected(String id) {
                catId = id;
                load(true);
            }
        });
        load(true);
        return view;
    }

    /**
     * A new adapter also starts a new selection; every bean's tick is cleared with it.
     */
    private void newAdapter() {
        for (GoodsSpreadBean bean : datas) {
            bean.setSelect(false);
        }
        adapter = new GoodsShareAdapter(getActivity(), datas) {
            @Override
            public void onCreateBaseViewHolder(GoodsShareViewHolder holder, final int position) {
                holder.tv_item_goods_spread.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        share(Collections.singletonList(datas.get(position)), true);
                    }
                });
                holder.cb_item_goods_share.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean checked) {
                        datas.get(position).setSelect(checked);
                        // The adapter records the tick after this callback, so the count waits.
                        button.post(new Runnable() {
                            @Override
                            public void run() {
                                showCount();
                            }
                        });
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        showCount();
    }

    private void showCount() {
        if (tv_goods_number != null) {
            tv_goods_number.setText(getString(R.string.s1_share_count, adapter.getSelectedItem().size()));
        }
    }

    private void load(final boolean refresh) {
        if (unbinder == null || (loading && !refresh) || (!refresh && noMore)) {
            return;
        }
        loading = true;
        final int gen = ++generation;
        final int page = refresh ? 1 : p + 1;
        HttpUtil.call(new GoodsSpreadRequest(SpUtils.getString(App.getApp(), "uid"), page, et_goods_serach.getText().toString().trim(),
                catId, sort, et_goods_minPrice.getText().toString().trim(), et_goods_maxPrice.getText().toString().trim(), shopType),
                new CirclesHttpCallBack<List<GoodsSpreadBean>>() {
                    @Override
                    public void onSuccess(List<GoodsSpreadBean> list, String json) {
                        if (gen != generation) {
                            return;
                        }
                        loading = false;
                        if (unbinder == null) {
                            return;
                        }
                        swiperefresh.setRefreshing(false);
                        p = page;
                        noMore = list.isEmpty();
                        if (refresh) {
                            datas.clear();
                            datas.addAll(list);
                            newAdapter();
                        } else {
                            adapter.addAll(list);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        if (gen != generation) {
                            return;
                        }
                        loading = false;
                        if (unbinder != null) {
                            swiperefresh.setRefreshing(false);
                        }
                    }
                }, refresh);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_goods_cort:
                ll_goods_screening_type.setVisibility(View.GONE);
                toggle(ll_goods_cort_type);
                return;
            case R.id.ll_goods_screening:
                ll_goods_cort_type.setVisibility(View.GONE);
                if (toggle(ll_goods_screening_type)) {
                    return;
                }
                break;
            case R.id.tv_item_goods_cort_fb:
            case R.id.tv_item_goods_cort_s:
            case R.id.tv_item_goods_cort_t:
            case R.id.tv_item_goods_cort_f:
                sort = v == tv_item_goods_cort_fb ? "id desc" : v == tv_item_goods_cort_s ? "volume desc"
                        : v == tv_item_goods_cort_t ? "tui desc" : "share_money desc";
                tv_goods_cort.setText(((TextView) v).getText());
                ll_goods_cort_type.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_shop_type_all:
            case R.id.tv_goods_shop_type_tmall:
                shopType = v == tv_goods_shop_type_tmall ? "1" : "";
                tv_goods_shop_type_all.setSelected(v == tv_goods_shop_type_all);
                tv_goods_shop_type_tmall.setSelected(v == tv_goods_shop_type_tmall);
                ll_goods_screening_type.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_screening_reset:
                et_goods_minPrice.setText("");
                et_goods_maxPrice.setText("");
                shopType = "";
                tv_goods_shop_type_all.setSelected(true);
                tv_goods_shop_type_tmall.setSelected(false);
                ll_goods_screening_type.setVisibility(View.GONE);
                break;
            case R.id.tv_goods_clear:
                newAdapter();
                return;
            case R.id.tv_godds_one_key_sharing:
                share(adapter.getSelectedItem(), true);
                return;
            case R.id.tv_goods_spread_url:
                share(adapter.getSelectedItem(), false);
                return;
            default:
                break;
        }
        tv_goods_screening.setSelected(shopType.length() > 0 || et_goods_minPrice.length() > 0 || et_goods_maxPrice.length() > 0);
        load(true);
    }

    /** Shows or hides a drop-down panel; returns true when it is now shown. */
    private boolean toggle(View panel) {
        boolean show = panel.getVisibility() != View.VISIBLE;
        panel.setVisibility(show ? View.VISIBLE : View.GONE);
        return show;
    }

    /**
     * Asks for the promotion text of these goods (itaoke.app.spread.share: their titles, prices and
     * the user's links) and puts it on the clipboard; with send, the share sheet opens with it too.
     */
    private void share(List<GoodsSpreadBean> goods, final boolean send) {
        if (goods.isEmpty()) {
            ToastUtils.showShort(getActivity(), "请先勾选要推广的商品");
            return;
        }
        if (!ActivityGoto.getInstance().checkLogin(getActivity(), false)) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (GoodsSpreadBean bean : goods) {
            ids.append(ids.length() == 0 ? "" : ",").append(bean.getNum_iid());
        }
        final Map<String, String> params = new HashMap<>();
        params.put("uid", SpUtils.getString(App.getApp(), "uid"));
        params.put("token", SpUtils.getString(App.getApp(), "token"));
        params.put("num_iid", ids.toString());
        HttpUtil.call(new BaseRequest() {
            @Override
            public String getOther() {
                return CountSign.getTempUrl(SPREAD_URL, params, App.getApp());
            }
        }, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                if (getActivity() == null) {
                    return;
                }
                String text;
                try {
                    JSONObject reply = new JSONObject(json);
                    text = reply.optString("text", reply.optString("url"));
                } catch (Exception e) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, text));
                ToastUtils.showShort(getActivity(), "推广内容已复制");
                if (send) {
                    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(intent, getString(R.string.s1_share)));
                }
            }

            @Override
            public void onFail(String code, String message) {
            }
        });
    }

    /**
     * Fills rv with the goods categories (itaoke.app.cat.get) as chips. Tapping a chip selects it,
     * tapping the selected one again clears the choice; either way listener gets the new id.
     */
    static void loadGoodsTypes(final RecyclerView rv, final OnTypeSelected listener) {
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.HORIZONTAL, false));
        HttpUtil.call(new BaseRequest() {
            @Override
            public String getOther() {
                return CountSign.getTempUrl(GOODS_TYPE, new HashMap<String, String>(), App.getApp());
            }
        }, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                final List<GoodsTypeBean> types = JsonUtil.fromJsonList(json, GoodsTypeBean.class);
                final GoodsTypeAdapter typeAdapter = new GoodsTypeAdapter(rv.getContext(), types);
                typeAdapter.setItemClickListener(new GoodsTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        boolean choose = !types.get(position).isChecked();
                        for (GoodsTypeBean type : types) {
                            type.setChecked(false);
                        }
                        types.get(position).setChecked(choose);
                        typeAdapter.notifyDataSetChanged();
                        listener.onTypeSelected(choose ? types.get(position).getId() : "");
                    }
                });
                rv.setAdapter(typeAdapter);
            }

            @Override
            public void onFail(String code, String message) {
            }
        }, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
}
