package com.velnolix.itaoke.ui.tab.redpacket;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.redpacket.RedPacketAdapter;
import com.velnolix.itaoke.ui.response.RedPacketResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.widgets.AutoListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 红包标签页“未使用”（status "0"）；已使用、已过期两页只换 status 和行适配器。
 * 下拉刷新第 1 页，滑到底加载下一页。
 */
public class Fragment_red_packet extends Fragment {
    private AutoListView lv_red_packet;
    private final List<RedPacketResponse> mDatas = new ArrayList<>();
    private BaseAdapter adapter;
    private int page = 1;

    protected String status() {
        return "0";
    }

    protected BaseAdapter newAdapter(List<RedPacketResponse> list) {
        return new RedPacketAdapter(App.getApp(), list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_red_packet_list, container, false);
        lv_red_packet = (AutoListView) view.findViewById(R.id.lv_red_packet);
        adapter = newAdapter(mDatas);
        lv_red_packet.setAdapter(adapter);
        lv_red_packet.setOnRefreshListener(new AutoListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(1);
            }
        });
        lv_red_packet.setOnLoadListener(new AutoListView.OnLoadListener() {
            @Override
            public void onLoad() {
                load(page + 1);
            }
        });
        load(1);
        return view;
    }

    private void load(final int p) {
        HttpUtil.call(new RedPacketRequest(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token"), status(), p), new CirclesHttpCallBack<List<RedPacketResponse>>() {
            @Override
            public void onSuccess(List<RedPacketResponse> list, String json) {
                page = p;
                if (p == 1) {
                    mDatas.clear();
                    lv_red_packet.onRefreshComplete();
                } else {
                    lv_red_packet.onLoadComplete();
                }
                mDatas.addAll(list);
                adapter.notifyDataSetChanged();
                lv_red_packet.setResultSize(list.size());
            }

            @Override
            public void onFail(String code, String msg) {
                if (p == 1) {
                    lv_red_packet.onRefreshComplete();
                } else {
                    lv_red_packet.onLoadComplete();
                }
            }
        }, false);
    }

    static class RedPacketRequest extends TokenRequest {
        String status;
        String p;
        String page_size;

        RedPacketRequest(String uid, String token, String status, int p) {
            super(BaseRequest.RED_PACKET, uid, token);
            this.status = status;
            this.p = String.valueOf(p);
            this.page_size = String.valueOf(AutoListView.PAGE_SIZE);
        }

        @Override
        protected Map<String, String> params() {
            Map<String, String> params = super.params();
            params.put("status", status);
            params.put("p", p);
            params.put("page_size", page_size);
            return params;
        }
    }
}
