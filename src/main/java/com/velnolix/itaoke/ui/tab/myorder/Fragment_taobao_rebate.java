/*
 * Shows one paged list of MyOrderBean orders with pull-to-refresh and load-more, plus a rebate
 * label that opens TraceOrderActivity. newInstance stores status, order_type and isFans as
 * arguments, and onActivityCreated reads them back, builds the adapter, sends the first request
 * and installs the listeners and a main-thread Handler. loadData calls fanOrderList when isFans is
 * true and orderList otherwise. Each success is posted to the Handler, which replaces the list for
 * code 0 and appends for code 1; a failed load-more moves the page back so it is asked for again.
 */
package com.velnolix.itaoke.ui.tab.myorder;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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
import com.velnolix.itaoke.ui.ShareManager;
import com.velnolix.itaoke.ui.adapter.MyOrderAdapter;
import com.velnolix.itaoke.ui.bean.MyOrderBean;
import com.velnolix.itaoke.user.TraceOrderActivity;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.AutoListView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class Fragment_taobao_rebate extends Fragment implements AutoListView.OnRefreshListener, AutoListView.OnLoadListener {

    @BindView(R.id.lv_my_order)
    AutoListView lv_my_order;
    @BindView(R.id.rebate)
    TextView rebate;

    private MyOrderAdapter myOrderAdapter;

    private int page;
    private String token;
    private String uid;
    private String status;
    private String order_type;
    /**
     * Chooses which ShareManager list call loadData makes; it is false when the argument is
     * absent.
     */
    private boolean isFans;

    private Handler handler;
    private List<MyOrderBean> myTempList;

    public String getStatus() {
        return status;
    }

    /**
     * A value set before onActivityCreated is overwritten whenever arguments exist; a value set
     * afterwards is used by the next refresh or load-more, because the listeners read this field.
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * The values go into the arguments Bundle, which the framework keeps with the fragment, and
     * they are read back in onActivityCreated instead of being held in fields here.
     */
    public static Fragment_taobao_rebate newInstance(String status, boolean isFans,String order_type){
        Bundle args = new Bundle();
        args.putString("status",status);
        args.putString("order_type",order_type);
        args.putBoolean("isFans",isFans);
        Fragment_taobao_rebate fragment = new Fragment_taobao_rebate();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_wait_pay, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        Bundle bundle = getArguments();
        if(bundle != null){
            status = bundle.getString("status");
            order_type = getArguments().getString("order_type");
            isFans = getArguments().getBoolean("isFans",false);
        }
        myOrderAdapter = new MyOrderAdapter(App.getApp(),myTempList);

        // The first page is requested with code 0, the same path a refresh takes, so it replaces
        // any list.
        page = 1;
        uid = SpUtils.getString(App.getApp(), "uid");
        token = SpUtils.getString(App.getApp(), "token");
        loadData(0, uid, token, "" + page,order_type,status);
        lv_my_order.setOnRefreshListener(new AutoListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                loadData(0, uid, token, "" + page,order_type,status);
            }

        });
        lv_my_order.setOnLoadListener(new AutoListView.OnLoadListener() {

            @Override
            public void onLoad() {
                // Example: after the first page, page is 1; this makes it 2 and asks for page 2
                // with code 1, so the result is appended.
                page++;
                loadData(1, uid, token, "" + page,order_type,status);
            }

        });
        lv_my_order.setAdapter(myOrderAdapter);
        myTempList = new ArrayList<>();
        // Built without a Looper argument on the main thread, so handleMessage runs there and
        // every adapter and list-view change happens on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                List<MyOrderBean> tempList = (List<MyOrderBean>) msg.obj;
                Bundle bundle = msg.getData();
                switch (msg.what){
                    case 0:
                        myTempList.clear();
                        // The refreshed page becomes the list that later load-more pages are
                        // appended to.
                        myTempList = tempList;
                        myOrderAdapter.setMyOrderBeanList(tempList);
                        lv_my_order.onRefreshComplete();
                        break;
                    case 1:
                        myTempList.addAll(tempList);
                        myOrderAdapter.setMyOrderBeanList(myTempList);
                        lv_my_order.onLoadComplete();
                        break;

                }
                //设置步长
                lv_my_order.setResultSize(tempList.size());
                // Redraws after either branch; setResultSize above gets the count of the page just
                // received, not of the whole list.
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
    }
    /**
     * Copies the arguments from newInstance into fields; when there are no arguments the fields
     * keep their current values.
     */
    public void initView(){
        Bundle bundle = getArguments();
        if(bundle != null){
            status = bundle.getString("status");
            order_type = getArguments().getString("order_type");
            isFans = getArguments().getBoolean("isFans",false);
        }
    }
    /**
     * what travels on the Message and tells the Handler to replace (0) or append (1); type and
     * status are final so the callbacks can read them. Only the ShareManager call differs between
     * the two branches.
     */
    public void loadData(final int what, String uid, String token, String page,final String type,final String status) {
        if(isFans){
            ShareManager.getManager().fanOrderList(uid, token, page,type,status,new CirclesHttpCallBack<List<MyOrderBean>>() {
                @Override
                public void onSuccess(List<MyOrderBean> responseDatas, String result) {
                    Message message = handler.obtainMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("_status",status);
                    message.setData(bundle);
                    message.what = what;
                    message.obj = responseDatas;
                    handler.sendMessage(message);
                }

                @Override
                public void onFail(String errorCode, String result) {
                   if (what == 0) {
                       lv_my_order.onRefreshComplete();
                    } else {
                        // Example: a load-more that raised page from 2 to 3 and then failed sets
                        // it back to 2, so the next load-more asks for page 3 again.
                        Fragment_taobao_rebate.this.page--;
                        lv_my_order.onLoadComplete();
                   }
                }

            });
        }else {
            ShareManager.getManager().orderList(uid, token, page, type, status, new CirclesHttpCallBack<List<MyOrderBean>>() {
                        @Override
                        public void onSuccess(List<MyOrderBean> responseDatas, String result) {
                            Message message = handler.obtainMessage();
                            Bundle bundle = new Bundle();
                           bundle.putString("_status",status);
                            message.setData(bundle);
                            message.what = what;
                            message.obj = responseDatas;
                            handler.sendMessage(message);
                        }

                        @Override
                        public void onFail(String errorCode, String result) {
                            if (what == 0) {
                                lv_my_order.onRefreshComplete();
                            } else {
                                Fragment_taobao_rebate.this.page--;
                                lv_my_order.onLoadComplete();
                            }
                        }

                    }
            );
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {

    }
}
