package com.velnolix.itaoke.ui.tab.redpacket;

import android.widget.BaseAdapter;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.ui.adapter.redpacket.RedPacketUsedAdapter;
import com.velnolix.itaoke.ui.response.RedPacketResponse;

import java.util.List;

/**
 * 红包标签页“已使用”（status "1"）。
 */
public class Fragment_red_packet_used extends Fragment_red_packet {
    @Override
    protected String status() {
        return "1";
    }

    @Override
    protected BaseAdapter newAdapter(List<RedPacketResponse> list) {
        return new RedPacketUsedAdapter(App.getApp(), list);
    }
}
