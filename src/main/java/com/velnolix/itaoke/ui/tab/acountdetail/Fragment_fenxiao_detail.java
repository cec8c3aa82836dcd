/*
 * Shows paged fenxiao detail records with pull-to-refresh and load-more. onCreateView reads uid
 * and token through SpUtils, attaches the adapter and requests page 1 with type "1", and the
 * listeners call loadData with what 0 or 1. loadData requests a page from
 * ShareManager.accountRecord1 and posts a success to handler. The handler then replaces or extends
 * myTempList, notifies the adapter and ends the spinner, while a failure ends the spinner
 * directly.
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
import com.velnolix.itaoke.ui.adapter.accountdetail.FenxiaoDetailAdapter;
import com.velnolix.itaoke.ui.bean.FenxiaoDetailBean;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.AutoListView;

import java.util.ArrayList;
import java.util.List;

public class Fragment_fenxiao_detail extends Fragment implements AutoListView.OnRefreshListener,AutoListView.OnLoadListener{
    @BindView(R.id.lv_account_detail) AutoListView lv_account_detail;

    private FenxiaoDetailAdapter adapter;
    private List<FenxiaoDetailBean> myTempList;//数据集合
    /**
     * Current page number, starting at 1. Refresh resets it, load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int page;
    private Handler handler;

    private String uid;
    private String token;
    private String type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_detail, null);
        ButterKnife.bind(this,view);
        adapter = new FenxiaoDetailAdapter(App.getApp(), myTempList);
        page = 1;
        uid = SpUtils.getString(App.getApp(), "uid");
        token = SpUtils.getString(App.getApp(), "token");
        type = "1";

        loadData(0, uid, token, page + "", type);

        lv_account_detail.setOnRefreshListener(new AutoListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData(0, uid, token, page + "", type);
            }
        });

        lv_account_detail.setOnLoadListener(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                // page is advanced before the request is sent, and onFail steps it back. For
                // example, from page 3 a load-more requests "4".
                page = page + 1;
                loadData(1, uid, token, page + "", type);
            }
        });
        myTempList = new ArrayList<>();
        // The adapter is set on the list once, before the first response, so the handler never
        // needs to attach it.
        lv_account_detail.setAdapter(adapter);

        // what: 0 = refresh, 1 = load more
        handler = new Handler() {
            // Because the Handler was built on the UI thread, this method runs there even when
            // onSuccess is called from another thread.
            @Override
            public void handleMessage(Message msg) {
                List<FenxiaoDetailBean> list = (List<FenxiaoDetailBean>) msg.obj;
                switch (msg.what){
                    case 0:

                        myTempList.clear();
                        // The field is repointed at the response list, so later load-more pages
                        // are appended to it. With 8 rows from a refresh and 8 more from
                        // load-more, it holds 16.
                        myTempList = list;
                        adapter.setFenxiaoDetailBeanList(myTempList);
                        lv_account_detail.onRefreshComplete();//千万要记得，有下拉刷新，就要做对应的处理
                        break;
                    case 1:
                        myTempList.addAll(list);
                        adapter.setFenxiaoDetailBeanList(myTempList);
                        lv_account_detail.onLoadComplete();//千万要记得，有更多，就要做对应的处理
                        break;
                    default:
                        break;
                }
                // Given only the count of the page just received, not the total shown. For
                // example, 8 rows plus a page of 2 passes 2.
                lv_account_detail.setResultSize(list.size());
                adapter.notifyDataSetChanged();
            }

        };
        return view;
    }

    //获取数据
    public void loadData(final int what, String uid, String token, String pageIndex, String type) {

        ShareManager.getManager().accountRecord1(pageIndex + "", uid, token, type, new CirclesHttpCallBack<List<FenxiaoDetailBean>>() {
            @Override
            public void onSuccess(List<FenxiaoDetailBean> list, String msg) {
                Message message = handler.obtainMessage();//拿到这个Handler.Message
                message.what = what;
                message.obj = list;//Object类型的成员变量obj，保存任何格式数据
                handler.sendMessage(message);//发送
            }

            @Override
            public void onFail(String errorCode, String msg) {
                if (what == 0) {
                    lv_account_detail.onRefreshComplete();
                } else {
                    // Restores page so the failed page is asked for again. A failed page 3 sets
                    // page back to 2, and the next load-more requests 3 again.
                    page = page - 1;
                    lv_account_detail.onLoadComplete();
                }
            }
        });
    }

    /**
     * Left empty; refresh and load-more go through the anonymous listeners registered in
     * onCreateView.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoad() {

    }
}
