package com.velnolix.itaoke.ui.tab.redpacket;

import android.widget.BaseAdapter;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.ui.adapter.redpacket.RedPacketExpireAdapter;
import com.velnolix.itaoke.ui.response.RedPacketResponse;

import java.util.List;

/**
 * 红包标签页“已过期”（status "2"）。
 */
public class Fragment_red_packet_expire extends Fragment_red_packet {
    @Override
    protected String status() {
        return "2";
    }

    @Override
    protected BaseAdapter newAdapter(List<RedPacketResponse> list) {
        return new RedPacketExpireAdapter(App.getApp(), list);
    }
}
