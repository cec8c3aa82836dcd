/*
 * Shows two paged lists of money records behind a two-tab header. The left tab lists income
 * entries with their cumulative total, and the right tab lists deposit entries with the deposit
 * total. Each tab keeps its own page counter, backing list and adapter, and both first pages are
 * requested as soon as the views are set up. Pull-to-refresh and load-more on the shared
 * SmartRefreshLayout act on whichever tab isLeft names. Each response is read as JSON with a
 * "total" string and a "list" array.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.DepostiIncomeBean;
import com.velnolix.itaoke.ui.bean.MakeReIncomeBean;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.MAKE_MONEY_DEPOSIT_request;
import com.velnolix.itaoke.user.request.MAKE_MONEY_INCOME_request;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

//生钱明细
public class MakeReIncome extends Activity{

    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_my)
    RecyclerView recyclerView_my;
    @BindView(R.id.tv_show_order_right)
    TextView tv_show_order_right;
    @BindView(R.id.tv_show_order_left)
    TextView tv_show_order_left;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private SimpleAdapter<MakeReIncomeBean.ListBean> mAdapter;
    private SimpleAdapter<DepostiIncomeBean.ListBean> mAdapterDeposit;
    /**
     * One-based page numbers, p for income and page for deposits, sent as strings with a fixed
     * page size of 10.
     */
    private int p = 1;
    private int page = 1;
    /**
     * Backing lists handed to the adapters; page 1 responses clear them and later pages append.
     */
    private ArrayList<MakeReIncomeBean.ListBean> mDatas = new ArrayList<>();
    private ArrayList<DepostiIncomeBean.ListBean> mDeposit = new ArrayList<>();
    @BindView(R.id.ll_show_order_bg)
    LinearLayout ll_show_order_bg;
    @BindView(R.id.tv_deposit_total)
    TextView tv_deposit_total;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.tv_reincome_title)
    TextView tv_reincome_title;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    /**
     * Starts true to match the left tab shown first; onClick flips it, and the refresh listener
     * reads it to choose which list to reload.
     */
    private boolean isLeft=true;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_re_income);
        // Binding must come before initView, which sets listeners and adapters on the bound views.
        ButterKnife.bind(this);
        titleTv.setText("生钱明细");
        initView();

        afterInitView();

    }


    public void initView() {
        //回退
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both adapters reuse item_account_details. Income rows show money and type, deposit rows
        // show dmoney and title, and each shows its creation time.
        mAdapter= new SimpleAdapter<MakeReIncomeBean.ListBean>(this,mDatas,R.layout.item_account_details) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, MakeReIncomeBean.ListBean data, int position) {
                holder.setText(R.id.tv_item_account_money, data.getMoney());
                holder.setText(R.id.tv_item_account_fname, data.getType());
                holder.setText(R.id.tv_item_account_create_time, data.getCreate_time());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

       //设置总存款adapter
        mAdapterDeposit = new SimpleAdapter<DepostiIncomeBean.ListBean>(this,mDeposit,R.layout.item_account_details) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, DepostiIncomeBean.ListBean data, int position) {
                holder.setText(R.id.tv_item_account_money, data.getDmoney());
                holder.setText(R.id.tv_item_account_fname, data.getTitle());
                holder.setText(R.id.tv_item_account_create_time, data.getCreate_time());
            }
        };
         recyclerView_my.setLayoutManager(new LinearLayoutManager(this));
         recyclerView_my.setAdapter(mAdapterDeposit);

        //为recycler添加分割线
         recyclerView.addItemDecoration(new SpaceItemDecoration(0, 5, 0, 0));
         recyclerView_my.addItemDecoration(new SpaceItemDecoration(0, 5, 0, 0));

        //设置下拉上拉
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            //判断是总收益还是总存款
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Load-more bumps the counter before requesting, and onFail rolls it back on
                // failure. If p goes from 2 to 3 and the request fails, p returns to 2, so the
                // next pull asks for page 3 again.
                if (isLeft) {
                    p++;
                    getMoneyIncome();
                } else {
                    page++;
                    getMoneyDeposit();
                }
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh resets the counter to 1, which makes the success handler clear the list
                // before adding the fresh first page.
                if (isLeft) {
                    p = 1;
                    getMoneyIncome();
                } else {
                    page = 1;
                    getMoneyDeposit();
                }
            }
        });

    }

    /**
     * 获取总存款
     */
    private void getMoneyDeposit() {
        // Sends uid, the current page, page size 10 and token; the handler parses the raw response
        // string e rather than the typed result.
        HttpUtil.call(new MAKE_MONEY_DEPOSIT_request(BaseUserInfo.getInstance().getUid(),
                "" + page, "10", BaseUserInfo.getInstance().getToken()),
                new CirclesHttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result, String e) {
                        try {
                            JSONObject jo = new JSONObject(e);
                            // Page 1 marks a refresh or the first load, so old rows are dropped.
                            // The indicator is finished before "total" and "list" are read, so a
                            // missing field still stops the spinner.
                            if (page == 1) {
                                mDeposit.clear();
                                smartRefreshLayout.finishRefresh();
                            } else {
                                smartRefreshLayout.finishLoadmore();
                            }
                            tv_deposit_total.setText(jo.getString("total"));

                            // New rows are appended after existing ones, so successive load-more
                            // pages accumulate in request order.
                            mDeposit.addAll(JsonUtil.fromJsonList(jo.getString("list").toString(), DepostiIncomeBean.ListBean.class));
                            mAdapterDeposit.notifyDataSetChanged();
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // A failure on page 1 only stops the refresh; on a later page it undoes
                        // the increment made in onLoadmore.
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            smartRefreshLayout.finishLoadmore();
                        }
                    }
                });


    }


    /**
     * 获取总收益
     */
    private void getMoneyIncome() {
        // Same flow as getMoneyDeposit but for income, using p as the page counter; here the list
        // is updated before the total text.
        HttpUtil.call(new MAKE_MONEY_INCOME_request(BaseUserInfo.getInstance().getUid(),
                "" + p, "10", BaseUserInfo.getInstance().getToken()),
                new CirclesHttpCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result, String e) {
                        try {
                            JSONObject jo = new JSONObject(e);
                        if (p == 1) {
                            mDatas.clear();
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadmore();
                        }

                            mDatas.addAll(JsonUtil.fromJsonList(jo.getString("list").toString(), MakeReIncomeBean.ListBean.class));
                            mAdapter.notifyDataSetChanged();

                            tv_total.setText(jo.getString("total"));
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }

                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        if (p == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            p--;
                            smartRefreshLayout.finishLoadmore();
                        }
                    }
                });


    }

    /**
     * Loads page 1 of both tabs up front, so switching tabs later shows data without a manual
     * refresh.
     */
    public void afterInitView() {
       getMoneyDeposit();
       getMoneyIncome();
    }


    /**
     * Switches tabs only by changing visibility, colors, title text and header background. No
     * request is made, and each list keeps its loaded rows and page counter.
     */
    @OnClick({R.id.tv_show_order_right, R.id.tv_show_order_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_show_order_left:
                    isLeft=true;
                    tv_reincome_title.setText("累计收益(元）");
                    tv_total.setVisibility(View.VISIBLE);
                    tv_deposit_total.setVisibility(View.GONE);
                    tv_show_order_right.setTextColor(getResources().getColor(R.color.gray));
                    tv_show_order_left.setTextColor(getResources().getColor(R.color.colorAccent));
                    recyclerView_my.setVisibility(View.GONE);
                    // The left tab also hides empty_view; the right branch leaves empty_view as it
                    // is.
                    empty_view.setVisibility(View.GONE);recyclerView.setVisibility(View.VISIBLE);
                    ll_show_order_bg.setBackgroundResource(R.drawable.bg_show_order_left);

                break;
            case R.id.tv_show_order_right:
                    isLeft=false;
                    tv_show_order_right.setTextColor(getResources().getColor(R.color.colorAccent));
                    tv_show_order_left.setTextColor(getResources().getColor(R.color.gray));

                    ll_show_order_bg.setBackgroundResource(R.drawable.bg_show_order_right);
                    tv_total.setVisibility(View.GONE);
                    tv_deposit_total.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerView_my.setVisibility(View.VISIBLE);
                    tv_reincome_title.setText("总存款(元）");
                break;
            default:
                break;
        }
    }

}
