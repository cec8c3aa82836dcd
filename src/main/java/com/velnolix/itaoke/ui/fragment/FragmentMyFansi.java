/*
 * Shows a paged, pull-to-refresh list of the current user's fans in a RecyclerView, with member
 * totals shown above it. onActivityCreated reads the type and member arguments, wires an adapter
 * over the shared mDatas list, hooks the refresh layout's listener, then loads page 1. Each
 * refresh or load-more goes through getData, which moves the page counter p before getFanList
 * sends the request. The callback compares the page it captured with p to drop stale replies,
 * replaces the list on page 1 and appends on later pages. newInstance packs the two arguments that
 * onActivityCreated reads back.
 */
package com.velnolix.itaoke.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.MyFansiBean;
import com.velnolix.itaoke.ui.request.AgenFans1Request;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GlideCircleTransform;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

public class FragmentMyFansi extends Fragment {
    /**
     * Bound view fields are package-visible rather than private because the binding class in this
     * package assigns them directly; they stay null until onCreateView binds them.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.ll_order_vip)
    LinearLayout ll_order_vip;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.tv_vip_ordinary)
    TextView tv_vip_ordinary;
    @BindView(R.id.tv_vip_super)
    TextView tv_vip_super;
    /**
     * The adapter reads mDatas in place, so changes to that list reach the screen only after
     * notifyDataSetChanged.
     */
    private SimpleAdapter<MyFansiBean.ListBean> mAdapter;
    /**
     * Page of the newest request, 1-based: 1 after a refresh, incremented by load-more, and
     * decremented again when that load-more fails while still current.
     */
    private int p = 1;
    private ArrayList<MyFansiBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Passed unchanged into every request; stays null when the fragment has no arguments.
     */
    private String type;
    /**
     * Starts empty and stays empty when the arguments lack a member value or hold null for it,
     * because getString with a default returns the default in both cases.
     */
    private String member = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_orderlist, null);
        super.onViewCreated(view, savedInstanceState);
        // Binding fills the annotated fields that onActivityCreated uses, so it has to happen
        // before that callback.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle b = getArguments();
        if (b != null) {
            type = b.getString("type");
            member = b.getString("member", member);
        }
        mAdapter = new SimpleAdapter<MyFansiBean.ListBean>(getActivity(), mDatas, R.layout.item_my_fansi) {

            @Override
            protected void onBindViewHolder(ViewHolder1 holder, MyFansiBean.ListBean entry, int position) {
                Glide.with(getActivity()).load(entry.getAvatar()).transform(new GlideCircleTransform(getActivity())).error(R.mipmap.img_head_def).into((ImageView) holder.getView(R.id.iv_item_my_fansi_head));
                holder.setText(R.id.tv_item_my_fansi_name, entry.getNickname());
                holder.setText(R.id.tv_item_my_fansi_phone, entry.getMobile());
                holder.setText(R.id.tv_item_my_fansi_create, entry.getReg_time());
                // Count is compared as a string: "0" blanks the label so a recycled row shows
                // nothing stale, and any other value, such as "3", fills the referral text around
                // it.
                if (!entry.getCount().equals("0")) {
                    holder.setText(R.id.tv_count, "已推荐" + entry.getCount() + "人");
                } else {
                    holder.setText(R.id.tv_count, "");
                }
                // "0" picks the ordinary badge and every other value picks the super badge; both
                // branches set an image because rows are reused.
                if (entry.getIs_agent().equals("0")) {
                    holder.setImageResource(R.id.iv_item_my_fansi_super_level, R.mipmap.ic_ordinary);
                } else {
                    holder.setImageResource(R.id.iv_item_my_fansi_super_level, R.mipmap.ic_super);
                }

            }
        };
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 10, 0, 0));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mAdapter);
        ll_order_vip.setVisibility(View.VISIBLE);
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
        // The first load goes through the refresh path so p starts at 1 and the page-1 branch sets
        // up the empty view, totals and footer.
        getData(true);

    }

    public static FragmentMyFansi newInstance(String type,String member1) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("member", member1);
        FragmentMyFansi fragment = new FragmentMyFansi();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * p is changed before the request is sent; getFanList keeps the page each request carried,
     * so a reply for a page that p has since moved away from is told apart.
     */
    void getData(boolean itIsRefresh) {
        if (itIsRefresh) {
            p = 1;
        } else {
            p++;
        }
        getFanList();
    }

    private void getFanList() {
        // Freezes the page this request carries. Example: a refresh during an in-flight page-3
        // request sets p to 1, so the page-3 reply later fails page == p and is ignored.
        final int page = p;
        HttpUtil.call(new AgenFans1Request(BaseUserInfo.getInstance().getUid(),p+"", type, BaseUserInfo.getInstance().getToken(),member), new CirclesHttpCallBack<MyFansiBean>() {
            @Override
            public void onFail(String code, String msg) {
                // A page-1 request is always a refresh, so ending the refresh animation is all
                // that is needed; there is no increment to undo.
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Undoes the increment only if no newer getData moved p. Example: p was 2,
                    // load-more makes it 3, the request fails, p returns to 2, and the next
                    // load-more asks for page 3 again.
                    if (page == p) {
                        p--;
                    }
                    smartRefreshLayout.finishLoadmore();
                }
                // 1001: session expired, ask the user to log in again
                if (code.equals("1001")){
                    ActivityGoto.getInstance().gotoLoginActivity(getActivity(),false);
                }
            }

            @Override
            public void onSuccess(MyFansiBean entity, String msg) {
                if (page != p) {
                    // p has moved on since this page was requested, so its entries are stale.
                    return;
                }
                if (page == 1) {
                    // Page 1 replaces the whole list; the addAll below refills it.
                    mDatas.clear();
                    smartRefreshLayout.finishRefresh();
                    if (entity.getList().size() == 0) {
                        empty_view.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        empty_view.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    tv_bottom.setVisibility(View.GONE);
                    // Clears a no-more-data state left by an earlier final page and restores the
                    // footer colour zeroed there, so load-more works again after a refresh.
                    smartRefreshLayout.resetNoMoreData();
                    smartRefreshLayout.getRefreshFooter().setPrimaryColors(getResources().getColor(R.color.colorAccent));
                    // Member totals are taken only from page-1 responses.
                    tv_vip_ordinary.setText("米花会员" + "(" + entity.getPt_count() + ")" + "个");
                    tv_vip_super.setText("超级会员" + "(" + entity.getCj_count() + ")" + "个");
                } else {
                    if (entity.getList().size() == 0) {
                        // An empty later page marks the end: the footer switches to no-more-data,
                        // its colour is set to 0 and tv_bottom appears; any non-empty page hides
                        // tv_bottom again.
                        smartRefreshLayout.finishLoadmoreWithNoMoreData();
                        smartRefreshLayout.getRefreshFooter().setPrimaryColors(0);
                        tv_bottom.setVisibility(View.VISIBLE);
                    } else {
                        tv_bottom.setVisibility(View.GONE);
                    }
                    smartRefreshLayout.finishLoadmore();
                }
                // Runs for both branches; an empty page adds nothing but still triggers a redraw.
                mDatas.addAll(entity.getList());
                mAdapter.notifyDataSetChanged();

            }
        });
    }
}
