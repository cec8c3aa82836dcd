/*
 * Shows a paged order list on an AutoListView with pull-to-refresh and load-more, always asking
 * ShareManager.orderList for type "1" and the fragment's status. onCreateView sets up the adapter,
 * defaults status to "-1", sends the first request and installs the listeners and a main-thread
 * Handler. Each successful page is posted to the Handler, which replaces the list for code 0 and
 * appends for code 1, and a failed load-more moves the page back. The rebate label is hidden.
 */
package com.velnolix.itaoke.ui.tab.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.MyOrderActivity;
import com.velnolix.itaoke.ui.ShareManager;
import com.velnolix.itaoke.ui.adapter.MyOrderAdapter;
import com.velnolix.itaoke.ui.bean.MyOrderBean;
import com.velnolix.itaoke.user.TraceOrderActivity;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.AutoListView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class Fragment_tianmao_rebate extends Fragment implements AutoListView.OnRefreshListener, AutoListView.OnLoadListener {

    @BindView(R.id.lv_my_order)
    AutoListView lv_my_order;
    @BindView(R.id.rebate)
    TextView rebate;
    private MyOrderAdapter myOrderAdapter;
    private String status;
    private int page;
    private String token;
    private String uid;

    private Handler handler;
    private List<MyOrderBean> myTempList;

    public Fragment_tianmao_rebate() {
    }

    /**
     * status arrives only through this constructor, and the activity argument is not kept. A
     * fragment rebuilt by the framework uses the empty constructor, so status is then null and
     * onCreateView sets it to "-1".
     */
    public Fragment_tianmao_rebate(MyOrderActivity myOrderActivity, String status) {
        this.status = status;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wait_pay, null);
        ButterKnife.bind(this, rootView);
        rebate.setVisibility(View.GONE);
        myOrderAdapter = new MyOrderAdapter(App.getApp(), myTempList);

        page = 1;
        uid = SpUtils.getString(App.getApp(), "uid");
        token = SpUtils.getString(App.getApp(), "token");
        // A null or empty status becomes "-1" before the first request, and refresh and load-more
        // reuse this field.
        if (status == null || status.isEmpty()){
            status = "-1";
        }
        loadData(0, uid, token, "" + page, "1",status);
        // Turns off the divider lines next to the list's header and footer views.
        lv_my_order.setHeaderDividersEnabled(false);
        lv_my_order.setFooterDividersEnabled(false);
        lv_my_order.setOnRefreshListener(new AutoListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                loadData(0, uid, token, "" + page, "1", status);
            }

        });
        lv_my_order.setOnLoadListener(new AutoListView.OnLoadListener() {

            @Override
            public void onLoad() {
                page++;
                loadData(1, uid, token, "" + page, "1", status);
            }

        });
        myTempList = new ArrayList<>();
        // Built without a Looper argument on the main thread that runs onCreateView, so the list
        // and the adapter are changed only on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                List<MyOrderBean> tempList = (List<MyOrderBean>) msg.obj;
                switch (msg.what) {
                    case 0:
                        myTempList.clear();
                        myTempList = tempList;
                        myOrderAdapter.setMyOrderBeanList(tempList);
                        // The adapter is first attached when a page arrives, and every refresh
                        // attaches it again.
                        lv_my_order.setAdapter(myOrderAdapter);
                        lv_my_order.onRefreshComplete();
                        break;
                    case 1:
                        myTempList.addAll(tempList);
                        myOrderAdapter.setMyOrderBeanList(myTempList);
                        // A load-more result that arrives before any refresh result still gets the
                        // adapter attached.
                        if (lv_my_order.getAdapter() == null) {
                            lv_my_order.setAdapter(myOrderAdapter);
                        }
                        lv_my_order.onLoadComplete();
                        break;
                }
                //设置步长
                lv_my_order.setResultSize(tempList.size());
                // Runs for both codes; setResultSize above receives the size of the page just
                // received, e.g. 3 when that page held 3 orders, whatever the list total.
                myOrderAdapter.notifyDataSetChanged();
            }

        };
        rebate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TraceOrderActivity.class);
                startActivity(intent);
            }
        });
        return rootView;
    }

    /**
     * Requests one page; what rides on the Message so the Handler can replace the list (0) or
     * append to it (1).
     */
    public void loadData(final int what, String uid, String token, String page, String type, String status) {
        ShareManager.getManager().orderList(uid, token, page, type, status, new CirclesHttpCallBack<List<MyOrderBean>>() {
                    @Override
                    public void onSuccess(List<MyOrderBean> responseDatas, String status) {
                        Message message = handler.obtainMessage();
                        message.what = what;
                        message.obj = responseDatas;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFail(String errorCode, String status) {
                        if (what == 0) {
                            lv_my_order.onRefreshComplete();
                        } else {
                            // Example: a failed load-more of page 4 sets page back to 3, so the
                            // next load-more asks for page 4 again.
                            Fragment_tianmao_rebate.this.page--;
                            lv_my_order.onLoadComplete();
                        }
                    }

                }
        );
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {

    }
}
