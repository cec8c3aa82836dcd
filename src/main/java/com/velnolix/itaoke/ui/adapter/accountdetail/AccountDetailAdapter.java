/*
 * Supplies a ListView with AccountDetailBean records, one row each, built from the item_my_detail
 * layout. getCount, getItem and getView all read the one list reference that the constructor or
 * setAccountDetailBeanList provides. getView either inflates a new row or reuses a recycled one,
 * and finds the row's views through a ViewHolder kept in the row's tag.
 */
package com.velnolix.itaoke.ui.adapter.accountdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.bean.AccountDetailBean;
import com.velnolix.itaoke.utils.DateTimeUtils;

import java.util.List;

/**
 * 详情记录
 */
public class AccountDetailAdapter extends BaseAdapter {
    private Context context;
    private List<AccountDetailBean> accountDetailBeanList;

    public List<AccountDetailBean> getAccountDetailBeanList() {
        return accountDetailBeanList;
    }

    /**
     * Only the reference is replaced and notifyDataSetChanged is not called here, so the caller
     * must call it for the list to redraw.
     */
    public void setAccountDetailBeanList(List<AccountDetailBean> accountDetailBeanList) {
        this.accountDetailBeanList = accountDetailBeanList;
    }

    private LayoutInflater inflater;

    public AccountDetailAdapter(Context context, List<AccountDetailBean> accountDetailBeanList) {
        this.accountDetailBeanList = accountDetailBeanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never asks getItem or getView for a
        // position.
        return accountDetailBeanList == null ? 0 : accountDetailBeanList.size();
    }

    @Override
    public AccountDetailBean getItem(int position) {
        return accountDetailBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id moves to a different record when rows are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AccountDetailBean item = getItem(position);
        ViewHolder holder;
        // A new row has its five TextViews looked up once and stored in a holder set as the tag; a
        // recycled row reads that holder back and skips the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.getApp()).inflate(R.layout.item_my_detail, null);
            holder = new ViewHolder();
            holder.tv_record_money = (TextView) convertView.findViewById(R.id.tv_record_money);
            holder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
            holder.tv_rebate_title = (TextView)convertView.findViewById(R.id.tv_rebate_title);
            holder.tv_rebate_order_num = (TextView)convertView.findViewById(R.id.tv_rebate_order_num);
            holder.tv_describe = (TextView)convertView.findViewById(R.id.tv_describe);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every view is set on each bind, and the description is set to empty text, so a reused
        // row never shows text from its previous item.
        holder.tv_describe.setText("");
        holder.tv_rebate_order_num.setText("订单编号:"+item.getOrderid());
        holder.tv_record_money.setText(item.getFan());
        // create_time is parsed and multiplied by 1000, so "1600000000" reaches getHourFormate as
        // 1600000000000; text that is not a number makes parseLong throw out of getView.
        holder.tv_time.setText(DateTimeUtils.getHourFormate(Long.parseLong(item.getCreate_time()) * 1000));
        holder.tv_rebate_title.setText(item.getTitle());
        return convertView;
    }


    public static class ViewHolder {
        private TextView tv_record_money;
        private TextView tv_time;
        private TextView tv_rebate_order_num;
        private TextView tv_describe;
        private TextView tv_rebate_title;
    }

}
