/*
 * Supplies a ListView with RedPacketResponse records, one row each, built from the item_red_packet
 * layout. The count, the items and the binding read one list reference, set in the constructor or
 * by setRedPacketResponses. getView shows each packet's whole-unit amount, its condition text and
 * its validity range, and turns bad numbers into fallback text without throwing.
 */
package com.velnolix.itaoke.ui.adapter.redpacket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.response.RedPacketResponse;
import com.velnolix.itaoke.utils.DateTimeUtils;

import java.util.List;

public class RedPacketAdapter extends BaseAdapter {
    private Context context;
    private List<RedPacketResponse> redPacketResponses;

    public List<RedPacketResponse> getRedPacketResponses() {
        return redPacketResponses;
    }

    /**
     * Only the reference changes, so the caller must also call notifyDataSetChanged.
     */
    public void setRedPacketResponses(List<RedPacketResponse> redPacketResponses) {
        this.redPacketResponses = redPacketResponses;
    }

    private LayoutInflater inflater;

    public RedPacketAdapter(Context context, List<RedPacketResponse> redPacketResponses) {
        this.redPacketResponses = redPacketResponses;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem is never called on it.
        return redPacketResponses == null ? 0 : redPacketResponses.size();
    }

    @Override
    public RedPacketResponse getItem(int position) {
        return redPacketResponses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions and do not stay with a record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final RedPacketResponse item = getItem(position);
        ViewHolder holder;
        // A new row has its three views looked up once and stored in a holder tag; recycled rows
        // reuse the holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.getApp()).inflate(R.layout.item_red_packet, null);
            holder = new ViewHolder();
            holder.tv_red_money = (TextView) convertView.findViewById(R.id.tv_red_money);
            holder.tv_use_time = (TextView) convertView.findViewById(R.id.tv_use_time);
            holder.tv_use_rule = (TextView) convertView.findViewById(R.id.tv_use_rule);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Integer division by 100 drops the remainder, so a price of "1999" shows as 19; a price
        // that cannot be parsed leaves 0, so the row shows ￥0.
        int money = 0;
        try {
            money = Integer.parseInt(item.getPrice()) / 100;
        }catch (Exception e){
            e.printStackTrace();
        }
        holder.tv_red_money.setText("￥"+money);
        holder.tv_use_rule.setText(item.getCondition());
        // Start and end times are each parsed and multiplied by 1000, then formatted and joined
        // into one range; any exception in the block puts the fixed invalid-time message in the
        // text instead.
        try {
            holder.tv_use_time.setText("有效期：" + DateTimeUtils.getChinaTime3(Long.parseLong(item.start_time) * 1000) + "" +
                    " 至 " + DateTimeUtils.getChinaTime3(Long.parseLong(item.end_time) * 1000) + "");
        } catch (Exception e) {
            holder.tv_use_time.setText("有效期：该红包有效时间不正确！");
        }
        return convertView;
    }


    public static class ViewHolder {
        private TextView tv_red_money;
        private TextView tv_use_time;
        private TextView tv_use_rule;
    }

}
