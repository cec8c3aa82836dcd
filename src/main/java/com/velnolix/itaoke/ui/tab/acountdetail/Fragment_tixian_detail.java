/*
 * Shows a paged list of TixianDetailBean records for the stored user on an AutoListView with
 * pull-to-refresh and load-more. The first load and both gestures go through loadData, which asks
 * ShareManager.accountRecord3 for the current page. A successful callback posts the page to a
 * main-thread Handler, whose message code either replaces the list (0) or appends to it (1). The
 * page counter, the list and the adapter are shared by the listeners, the callbacks and the
 * Handler.
 */
package com.velnolix.itaoke.ui.tab.acountdetail;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.ShareManager;
import com.velnolix.itaoke.ui.adapter.accountdetail.TixianDetailAdapter;
import com.velnolix.itaoke.ui.bean.TixianDetailBean;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.AutoListView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_tixian_detail extends Fragment implements AutoListView.OnRefreshListener, AutoListView.OnLoadListener{

    /**
     * 1-based page sent with each request: a refresh resets it to 1 and a load-more raises it,
     * e.g. from 1 to 2.
     */
    private int page;
    private String token;
    private String uid;
    private String type;
    private TixianDetailAdapter adapter;
    private Handler handler;
    private List<TixianDetailBean> myTempList;

    @BindView(R.id.lv_account_detail)
    AutoListView lv_account_detail;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account_detail, null);
        ButterKnife.bind(this, rootView);
        adapter = new TixianDetailAdapter(App.getApp(),myTempList);
        page = 1;
        uid = SpUtils.getString(App.getApp(), "uid");
        token = SpUtils.getString(App.getApp(), "token");
        // Every request from this fragment sends this same type value.
        type = "3";
        // The first page uses code 0, the same path as a refresh, so its result replaces the list.
        loadData(0, uid, token, "" + page,type);
        lv_account_detail.setOnRefreshListener(new AutoListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                page = 1;
                loadData(0, uid, token, "" + page,type);
            }

        });
        lv_account_detail.setOnLoadListener(new AutoListView.OnLoadListener() {

            @Override
            public void onLoad() {
                page++;
                loadData(1, uid, token, "" + page,type);
            }

        });
        myTempList = new ArrayList<>();
        lv_account_detail.setAdapter(adapter);
        // Built without a Looper argument on the main thread that runs onCreateView, so every list
        // and adapter change is made on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                List<TixianDetailBean> tempList = (List<TixianDetailBean>) msg.obj;

                switch (msg.what) {
                    case 0:
                        myTempList.clear();
                        // Later load-more pages are appended to this refreshed list.
                        myTempList = tempList;
                        adapter.setTixianDetailBeanList(tempList);
                        lv_account_detail.onRefreshComplete();
                        break;
                    case 1:
                        myTempList.addAll(tempList);
                        adapter.setTixianDetailBeanList(myTempList);
                        lv_account_detail.onLoadComplete();
                        break;
                }
                //设置步长
                lv_account_detail.setResultSize(tempList.size());
                // Redraws after either branch; setResultSize above gets the count of the page just
                // received, e.g. 4, not the list total.
                adapter.notifyDataSetChanged();
            }
        };
        return rootView;
    }

    /**
     * what rides on the Message and tells the Handler to replace (0) or append (1); results come
     * back through onSuccess or onFail of the CirclesHttpCallBack.
     */
    public void loadData(final int what, String uid, String token, String page,String type) {
        ShareManager.getManager().accountRecord3(page+"", uid, token
                ,type,new CirclesHttpCallBack<List<TixianDetailBean>>() {
                    @Override
                    public void onSuccess(List<TixianDetailBean> responseDatas, String status) {
                        // obtainMessage returns a pooled Message that already targets this
                        // handler.
                        Message message = handler.obtainMessage();
                        message.what = what;
                        message.obj = responseDatas;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFail(String errorCode, String status) {
                        // A failure changes no list data. It ends the indicator that this request
                        // started, and a failed load-more steps the page back so it is retried.
                        if (what == 0) {
                            lv_account_detail.onRefreshComplete();
                        } else {
                            Fragment_tixian_detail.this.page--;
                            lv_account_detail.onLoadComplete();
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
