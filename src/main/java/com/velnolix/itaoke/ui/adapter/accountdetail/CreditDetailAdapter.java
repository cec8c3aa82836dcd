/*
 * Supplies a ListView with CreditDetailBean records, one row each, built from the
 * item_record_detail layout. The count, the items and the row binding all come from one list
 * reference, which the constructor or the setter provides. getView reuses recycled rows through a
 * ViewHolder kept in each row's tag.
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
import com.velnolix.itaoke.ui.bean.CreditDetailBean;
import com.velnolix.itaoke.utils.DateTimeUtils;

import java.util.List;

/**
 * 详情记录
 */
public class CreditDetailAdapter extends BaseAdapter {
    private Context context;
    private List<CreditDetailBean> creditDetailBeanList;

    public List<CreditDetailBean> getCreditDetailBeanList() {
        return creditDetailBeanList;
    }

    /**
     * This swaps the reference only and does not call notifyDataSetChanged, so the caller has to
     * call it.
     */
    public void setCreditDetailBeanList(List<CreditDetailBean> creditDetailBeanList) {
        this.creditDetailBeanList = creditDetailBeanList;
    }

    private LayoutInflater inflater;

    public CreditDetailAdapter(Context context, List<CreditDetailBean> creditDetailBeanList) {
        this.creditDetailBeanList = creditDetailBeanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem is never reached.
        return creditDetailBeanList == null ? 0 : creditDetailBeanList.size();
    }

    @Override
    public CreditDetailBean getItem(int position) {
        return creditDetailBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with a record once the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CreditDetailBean item = getItem(position);
        ViewHolder holder;
        // The three TextViews are looked up only when a row is first inflated; after that the
        // holder in the tag serves every rebind.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.getApp()).inflate(R.layout.item_record_detail, null);
            holder = new ViewHolder();
            holder.tv_credit_name = (TextView) convertView.findViewById(R.id.tv_credit_name);
            holder.tv_login_time = (TextView) convertView.findViewById(R.id.tv_login_time);
            holder.tv_score = (TextView) convertView.findViewById(R.id.tv_score);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_credit_name.setText(item.getType());
        // add_time is parsed and multiplied by 1000 before formatting; a value that is not numeric
        // throws NumberFormatException from getView.
        holder.tv_login_time.setText(DateTimeUtils.getHourFormate(Long.parseLong(item.getAdd_time()) * 1000));
        // The score is wrapped with a plus sign and a points suffix, so a score of "5" shows as
        // "+5积分".
        holder.tv_score.setText("+" + item.getScore() + "积分");
        return convertView;
    }


    public static class ViewHolder {
        private TextView tv_credit_name;
        private TextView tv_login_time;
        private TextView tv_score;
    }

}
