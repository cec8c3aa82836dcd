/*
 * Lists paged account records of one kind, chosen from a popup of five labels, under a header with
 * a total for that kind. Two shared fields drive everything: type holds the server's kind code,
 * and page holds the page number. Refresh and load-more change page through getData, which calls
 * afterInitView to request the current type and page. The callback replaces or appends rows and
 * fills the header. The adapter reads type again whenever it binds a row.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.AccountDetailsBean;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.MakeMoneyAmmountRequest;
import com.velnolix.itaoke.user.request.MakeMoneyIncomeRequest;
import com.velnolix.itaoke.utils.widgets.LabelsView;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailsActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_account_money)
    TextView tv_account_money;
    @BindView(R.id.tv_account_withdraw_money)
    TextView tv_account_withdraw_money;
    @BindView(R.id.empty_view)
    LinearLayout empty_view;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.tv_account_title)
    TextView tv_account_title;
    private PopupWindow popupWindow;
    /**
     * Lives inside the popup's content view and is only assigned while initView builds the popup.
     */
    LabelsView labels;
    private SimpleAdapter<AccountDetailsBean.ListBean> mAdapter;
    /**
     * The adapter is built with this list, and the callback clears and appends to this same list
     * before calling notifyDataSetChanged.
     */
    private ArrayList<AccountDetailsBean.ListBean> mDatas = new ArrayList<>();
    /**
     * Kind code sent to the server; label positions 0 to 4 map to "4", "5", "2", "3" and "1". The
     * default "4" matches label 0.
     */
    private String type = "4";
    /**
     * 1 means the first page; refresh resets it to 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * Label texts, whose indexes are the positions that onLabelClick maps to type codes.
     */
    private List<String> listbabel = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        ButterKnife.bind(this);
        // Views are bound before they are configured, and afterInitView sends the first request
        // only after the adapter exists.
        beforeInitView();
        initView();
        bindListener();
        afterInitView();
    }

    public void beforeInitView() {
        titleTv.setText("账户明细");
        tv_right_title.setBackgroundResource(R.drawable.ic_account_right_more);
    }

    public void initView() {
        listbabel.add("可用余额明细");
        listbabel.add("收益明细");
        listbabel.add("积分明细");
        listbabel.add("提现明细");
        listbabel.add("分销明细");

        // Pull-down reloads from page 1, and pull-up asks for the next page of the same type.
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
        if (popupWindow == null) {
            popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_account_type, null, false);
            // Setting a background, even the transparent ColorDrawable(0), lets touches outside or
            // the back key dismiss the popup on older Android versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);// 设置点击屏幕其它地方弹出框消失
            popupWindow.setFocusable(true);
            popupWindow.setContentView(view);
            labels = (LabelsView) view.findViewById(R.id.labels);
            labels.setLabels(listbabel);
            // A true "withdraw" extra opens the screen on withdrawal records: label 3, type "3",
            // title "提现记录", and a page-1 load.
            boolean aBoolean = getIntent().getBooleanExtra("withdraw", false);
            if (aBoolean) {
                labels.setSelects(new int[]{3});
                type = "3";
                titleTv.setText("提现记录");
                getData(true);
            } else {
                labels.setSelects(new int[]{0});
            }
        }

        // Rows are bound using the current type, so after a type change and notifyDataSetChanged
        // every row uses the new layout choice. For example, type "3" shows getMoney, getSmsg and
        // getCreate_time, while type "2" shows getScore, getType and getAdd_time.
        mAdapter = new SimpleAdapter<AccountDetailsBean.ListBean>(this, mDatas, R.layout.item_account_details) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, AccountDetailsBean.ListBean bean, int position) {
                // Only points (type "2") show score instead of money, with the label and add_time
                // of the points row. The chain below sets fname and create_time for the other types.
                if (!type.equals("2")) {
                    holder.setText(R.id.tv_item_account_money, bean.getMoney());
                } else {
                    holder.setText(R.id.tv_item_account_money, bean.getScore());
                    holder.setText(R.id.tv_item_account_fname, bean.getType());
                    holder.setText(R.id.tv_item_account_create_time, bean.getAdd_time());
                }
                if (type.equals("1") || type.equals("4")) {
                    holder.setText(R.id.tv_item_account_fname, bean.getFname());
                    holder.setText(R.id.tv_item_account_create_time, bean.getCreate_time());
                } else if (type.equals("3")) {
                    holder.setText(R.id.tv_item_account_fname, bean.getSmsg());
                    holder.setText(R.id.tv_item_account_create_time, bean.getCreate_time());
                } else if (!type.equals("2")) {
                    holder.setText(R.id.tv_item_account_fname, bean.getType());
                    holder.setText(R.id.tv_item_account_create_time, bean.getCreate_time());
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 5, 0, 0));
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * The page is changed before the request is sent, for example from 2 to 3 on load-more, so
     * onFail has to undo the increment if the load fails.
     */
    void getData(boolean refresh) {
        if (refresh) {
            page = 1;
        } else {
            ++page;
        }
        afterInitView();
    }

    public void afterInitView() {
        // Type "5" sends MakeMoneyIncomeRequest and the other types MakeMoneyAmmountRequest; both
        // replies are shown by the one callback.
        HttpUtil.call(type.equals("5") ? new MakeMoneyIncomeRequest("10", BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), page + "")
                : new MakeMoneyAmmountRequest(type, BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), page + ""), new CirclesHttpCallBack<AccountDetailsBean>() {
                // The page is sent as text, so page 3 goes out as "3".
                @Override
                public void onSuccess(AccountDetailsBean res, String msg) {
                    // On page 1 the list is replaced: the empty view shows only when this reply
                    // has no rows, and old rows are cleared. Later pages only append and end the
                    // load-more spinner.
                    if (page == 1) {
                        if (res.getList().size() == 0) {
                            empty_view.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // Clearing comes before addAll, so after a refresh only the new page's
                        // rows remain.
                        mDatas.clear();
                        smartRefreshLayout.finishRefresh();
                    } else {
                        smartRefreshLayout.finishLoadmore();
                    }
                    mDatas.addAll(res.getList());
                    mAdapter.notifyDataSetChanged();

                    // The withdraw button shows only for available balance, type "4".
                    if (type.equals("4")) {
                        tv_account_withdraw_money.setVisibility(View.VISIBLE);
                    } else {
                        tv_account_withdraw_money.setVisibility(View.GONE);
                    }

                    // Each type reads a different total from the reply, and "4" and "1" both use
                    // getMoney_sum. A type outside these five cases leaves the header as it was.
                    switch (type) {
                        case "4":
                            tv_account_title.setText("可用余额(元）");
                            tv_account_money.setText(res.getMoney_sum());
                            break;
                        case "3":
                            tv_account_title.setText("累计提现成功(元）");
                            tv_account_money.setText(res.getTx_money());
                            break;
                        case "2":
                            tv_account_title.setText("可用积分(分）");
                            tv_account_money.setText(res.getCount());
                            break;
                        case "1":
                            tv_account_title.setText("累计分销收益(元）");
                            tv_account_money.setText(res.getMoney_sum());
                            break;
                        case "5":
                            tv_account_title.setText("可用余额(元）");
                            tv_account_money.setText(res.getTotal());
                            break;
                    }
                }

                @Override
                public void onFail(String code, String msg) {
                    // A failed load-more steps page back, so the next pull asks for the same page
                    // again. For example, a failed page 3 returns to 2, and the next load-more
                    // requests 3. A failed page 1 only stops the spinner.
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh();
                    } else {
                        --page;
                        smartRefreshLayout.finishLoadmore();
                    }
                }
            });
    }

    /**
     * Both views route to onClick, which tells them apart by id.
     */
    public void bindListener() {
        tv_account_withdraw_money.setOnClickListener(this);
        tv_right_title.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_account_withdraw_money:
                // Opens the withdraw screen and closes this one.
                startActivity(new Intent().setClass(AccountDetailsActivity.this, WithdrawMoneyActivity.class));
                finish();
                break;
            case R.id.tv_right_title:
                // Each label click highlights only that label, closes the popup, copies the label
                // text into the title, maps the position to a type (position 1 becomes "5") and
                // reloads from page 1. A position outside 0 to 4 keeps the previous type.
                labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        // 当label点击时触发
                        labels.setSelects(new int[]{position});
                        popupWindow.dismiss();
                        titleTv.setText(data.toString());
                        if (position == 0) {
                            type = "4";
                        } else if (position == 1) {
                            type = "5";
                        } else if (position == 2) {
                            type = "2";
                        } else if (position == 3) {
                            type = "3";
                        } else if (position == 4) {
                            type = "1";
                        }
                        getData(true);
                    }
                });
                showAsDropDown(popupWindow, v, 0, 0);
                break;
        }
    }


    /**
     * 显示到外部的popupWindow
     *
     * @param popupWindow
     * @param anchor      控件
     * @param xOaff       x轴正值，会向右偏移，负值会向左偏移
     * @param ySpace      y轴正值，会向下偏移，负值会向上偏移
     */
    public static void showAsDropDown(PopupWindow popupWindow, View anchor, int xOaff, int ySpace) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // On API 24 and above, the popup height is the space below the anchor's visible bottom
            // edge, so a 1920-pixel-tall display with an anchor bottom at 200 gives a 1720-pixel
            // popup that starts under the anchor.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            popupWindow.setHeight(height);
            popupWindow.showAsDropDown(anchor, xOaff, ySpace);
        } else {
            //7.0以前使用原来的方法即可
            popupWindow.showAsDropDown(anchor, xOaff, ySpace);
        }
    }
}
