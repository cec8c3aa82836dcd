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
import com.velnolix.itaoke.ui.bean.MyOrderBean;

import java.util.List;

/**
 * Order rows: goods picture and title, order number, paid amount, rebate and status.
 */
public class MyOrderAdapter extends BaseAdapter {
    private Context context;
    private List<MyOrderBean> myOrderBeanList;

    public MyOrderAdapter(Context context, List<MyOrderBean> myOrderBeanList) {
        this.context = context;
        this.myOrderBeanList = myOrderBeanList;
    }

    /**
     * The caller calls notifyDataSetChanged afterwards.
     */
    public void setMyOrderBeanList(List<MyOrderBean> myOrderBeanList) {
        this.myOrderBeanList = myOrderBeanList;
    }

    @Override
    public int getCount() {
        // The callers attach the adapter before any list exists.
        return myOrderBeanList == null ? 0 : myOrderBeanList.size();
    }

    @Override
    public MyOrderBean getItem(int position) {
        return myOrderBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_order, parent, false);
            holder = new ViewHolder();
            holder.iv_pic = (ImageView) convertView.findViewById(R.id.iv_order_pic);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_order_title);
            holder.tv_orderid = (TextView) convertView.findViewById(R.id.tv_order_id);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_order_price);
            holder.tv_fanli = (TextView) convertView.findViewById(R.id.tv_order_fanli);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_order_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyOrderBean item = getItem(position);
        Glide.with(context).load(item.getPic_url()).into(holder.iv_pic);
        holder.tv_title.setText(item.getTitle());
        holder.tv_orderid.setText("订单编号:" + item.getOrderid());
        holder.tv_price.setText("付款金额:￥" + item.getPay_price());
        holder.tv_fanli.setText("返利:￥" + item.getFanli());
        holder.tv_status.setText(item.getStatus_str());
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_pic;
        TextView tv_title;
        TextView tv_orderid;
        TextView tv_price;
        TextView tv_fanli;
        TextView tv_status;
    }
}
