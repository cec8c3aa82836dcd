/*
 * Supplies a ListView with FenxiaoDetailBean records, one row each, built from the item_my_detail
 * layout. getCount, getItem and getView share one list reference, which the constructor or
 * setFenxiaoDetailBeanList sets. getView inflates a row once, stores its views in a ViewHolder
 * tag, and on every bind writes the record's money, time, order number and title. It also writes a
 * fixed description and a fixed icon.
 */
package com.velnolix.itaoke.ui.adapter.accountdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.bean.FenxiaoDetailBean;
import com.velnolix.itaoke.utils.DateTimeUtils;

import java.util.List;

/**
 * 详情记录
 */
public class FenxiaoDetailAdapter extends BaseAdapter {
    private Context context;
    private List<FenxiaoDetailBean> fenxiaoDetailBeanList;

    public List<FenxiaoDetailBean> getFenxiaoDetailBeanList() {
        return fenxiaoDetailBeanList;
    }

    /**
     * The setter swaps the reference only, so callers must also call notifyDataSetChanged before
     * the list shows the new data.
     */
    public void setFenxiaoDetailBeanList(List<FenxiaoDetailBean> fenxiaoDetailBeanList) {
        this.fenxiaoDetailBeanList = fenxiaoDetailBeanList;
    }

    private LayoutInflater inflater;

    public FenxiaoDetailAdapter(Context context, List<FenxiaoDetailBean> fenxiaoDetailBeanList) {
        this.fenxiaoDetailBeanList = fenxiaoDetailBeanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, which keeps getItem from being called on it.
        return fenxiaoDetailBeanList == null ? 0 : fenxiaoDetailBeanList.size();
    }

    @Override
    public FenxiaoDetailBean getItem(int position) {
        return fenxiaoDetailBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final FenxiaoDetailBean item = getItem(position);
        ViewHolder holder;
        // A freshly inflated row has all seven of its views looked up once and stored in the
        // holder; a recycled row gets them back from its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.getApp()).inflate(R.layout.item_my_detail, null);
            holder = new ViewHolder();
            holder.tv_record_money = (TextView) convertView.findViewById(R.id.tv_record_money);
            holder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
            holder.tv_status = (TextView)convertView.findViewById(R.id.tv_status);
            holder.tv_rebate_order_num = (TextView)convertView.findViewById(R.id.tv_rebate_order_num);
            holder.tv_describe = (TextView)convertView.findViewById(R.id.tv_describe);
            holder.iv_record_pics = (ImageView)convertView.findViewById(R.id.iv_record_pics);
            holder.tv_rebate_title = (TextView)convertView.findViewById(R.id.tv_rebate_title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_record_money.setText(item.getMoney());
        // create_time is multiplied by 1000 after parsing, so "1600000000" becomes 1600000000000;
        // text that is not a number makes getView throw.
        holder.tv_time.setText(DateTimeUtils.getHourFormate(Long.parseLong(item.getCreate_time()) * 1000));
        // The icon and the description are the same on every row, but they are still set on every
        // bind, like the other views.
        holder.iv_record_pics.setImageResource(R.drawable.img_money);
        // A fixed label comes before the order id, so order id "123" shows as the label followed
        // by 123.
        holder.tv_rebate_order_num.setText("订单编号:"+item.getOrderid());
        holder.tv_describe.setText("粉丝购物奖励");
        holder.tv_rebate_title.setText(item.getTitle());
        return convertView;
    }


    public static class ViewHolder {
        private TextView tv_record_money;
        private TextView tv_time;
        private TextView tv_rebate_order_num;
        private TextView tv_describe;
        private TextView tv_status;
        private ImageView iv_record_pics;
        private TextView tv_rebate_title;
    }

}
