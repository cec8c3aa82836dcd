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
import com.velnolix.itaoke.ui.response.OrderItemSelectResponse;

import java.util.List;

/**
 * Orders that can still be shared. getItem returns the order, which the caller reads on click.
 */
public class OrderItemAdapter extends BaseAdapter {
    private Context context;
    private List<OrderItemSelectResponse> items;

    public OrderItemAdapter(Context context, List<OrderItemSelectResponse> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public OrderItemSelectResponse getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_item_select, parent, false);
            holder = new ViewHolder();
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_order_item_pic);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_order_item_title);
            holder.tv_orderid = (TextView) convertView.findViewById(R.id.tv_order_item_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderItemSelectResponse item = getItem(position);
        Glide.with(context).load(item.getPic_url()).into(holder.iv_pic);
        holder.tv_title.setText(item.getTitle());
        holder.tv_orderid.setText("订单编号:" + item.getOrderid());
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_orderid;
    }
}
