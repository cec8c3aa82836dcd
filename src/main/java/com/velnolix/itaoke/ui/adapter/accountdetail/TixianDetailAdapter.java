/*
 * Supplies a ListView with TixianDetailBean records, one row each, built from the
 * item_my_new_detail layout. One list reference, set in the constructor or by
 * setTixianDetailBeanList, backs the count, the items and the binding. getView fills each row with
 * the record's status text, its formatted time, a fixed money icon and its amount.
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
import com.velnolix.itaoke.ui.bean.TixianDetailBean;
import com.velnolix.itaoke.utils.DateTimeUtils;

import java.util.List;

/**
 * 详情记录
 */
public class TixianDetailAdapter extends BaseAdapter {
    private Context context;
    private List<TixianDetailBean> tixianDetailBeanList;

    public List<TixianDetailBean> getTixianDetailBeanList() {
        return tixianDetailBeanList;
    }

    /**
     * The reference is replaced without notifyDataSetChanged, so the caller must call it for the
     * rows to refresh.
     */
    public void setTixianDetailBeanList(List<TixianDetailBean> tixianDetailBeanList) {
        this.tixianDetailBeanList = tixianDetailBeanList;
    }

    private LayoutInflater inflater;

    public TixianDetailAdapter(Context context, List<TixianDetailBean> tixianDetailBeanList) {
        this.tixianDetailBeanList = tixianDetailBeanList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is ever requested.
        return tixianDetailBeanList == null ? 0 : tixianDetailBeanList.size();
    }

    @Override
    public TixianDetailBean getItem(int position) {
        return tixianDetailBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change meaning when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TixianDetailBean item = getItem(position);
        ViewHolder holder;
        // Four views are looked up once per new row and kept in a holder in its tag; recycled rows
        // take them from there.
        if (convertView == null) {
            convertView = LayoutInflater.from(App.getApp()).inflate(R.layout.item_my_new_detail, null);
            holder = new ViewHolder();
            holder.tv_record_money = (TextView) convertView.findViewById(R.id.tv_record_money);
            holder.tv_time = (TextView)convertView.findViewById(R.id.tv_time);
            holder.iv_record_pics = (ImageView)convertView.findViewById(R.id.iv_record_pics);
            holder.tv_status = (TextView)convertView.findViewById(R.id.tv_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_status.setText(item.getStatus_str());
        // create_time is parsed and multiplied by 1000 before formatting; a value that is not
        // numeric throws out of getView.
        holder.tv_time.setText(DateTimeUtils.getHourFormate(Long.parseLong(item.getCreate_time()) * 1000));
        holder.iv_record_pics.setImageResource(R.drawable.img_money);
        // The amount is shown between a plus sign and a currency suffix, so true_money "12.5"
        // shows "+12.5元".
        holder.tv_record_money.setText("+" + item.getTrue_money() + "元");
        return convertView;
    }


    public static class ViewHolder {
        private TextView tv_record_money;
        private TextView tv_time;
        private TextView tv_status;
        private ImageView iv_record_pics;
    }

}
