package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.response.AgenFansResponse;

import java.util.ArrayList;

/**
 * Rows of one fans tier: avatar, nickname, join time and the money earned from that fan.
 */
public class FansListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<AgenFansResponse.FanInfo> fanInfos;

    public FansListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Redraws at once; a null list shows no rows.
     */
    public void setListData(ArrayList<AgenFansResponse.FanInfo> fanInfos) {
        this.fanInfos = fanInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fanInfos == null ? 0 : fanInfos.size();
    }

    @Override
    public AgenFansResponse.FanInfo getItem(int position) {
        return fanInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fans_list, parent, false);
            holder = new ViewHolder();
            holder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_fans_avatar);
            holder.tv_nickname = (TextView) convertView.findViewById(R.id.tv_fans_nickname);
            holder.tv_reg_time = (TextView) convertView.findViewById(R.id.tv_fans_reg_time);
            holder.tv_money = (TextView) convertView.findViewById(R.id.tv_fans_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AgenFansResponse.FanInfo item = getItem(position);
        Glide.with(context).load(item.getAvatar()).into(holder.iv_avatar);
        holder.tv_nickname.setText(item.getNickname());
        holder.tv_reg_time.setText(item.getReg_time());
        holder.tv_money.setText("￥" + item.getMoney());
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_avatar;
        TextView tv_nickname;
        TextView tv_reg_time;
        TextView tv_money;
    }
}
