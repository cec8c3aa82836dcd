/*
 * Holds the child views of one shareable-goods row, looked up once by id when the row is created
 * so that GoodsShareAdapter can fill them on each bind. The text fields without a public modifier
 * are package-private, reachable only from classes in this package such as the adapter.
 */
package com.velnolix.itaoke.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnolix.itaoke.R;

public class GoodsShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView iv_item_goods_pic;
    TextView tv_item_goods_after_price, tv_item_goods_commission_rate, tv_item_goods_title, tv_item_goods_coupon_price,
    tv_item_goods_coupon_end_time;
    public TextView tv_item_goods_spread;
    public CheckBox cb_item_goods_share;
    public GoodsShareViewHolder(View itemView) {
        super(itemView);

        iv_item_goods_pic = (ImageView) itemView.findViewById(R.id.iv_item_goods_pic);
        tv_item_goods_coupon_end_time = (TextView) itemView.findViewById(R.id.tv_item_goods_coupon_end_time);
        tv_item_goods_after_price = (TextView) itemView.findViewById(R.id.tv_item_goods_after_price);
        tv_item_goods_coupon_price = (TextView) itemView.findViewById(R.id.tv_item_goods_coupon_price);
        tv_item_goods_commission_rate = (TextView) itemView.findViewById(R.id.tv_item_goods_commission_rate);
        tv_item_goods_title = (TextView) itemView.findViewById(R.id.tv_item_goods_title);
        tv_item_goods_spread = (TextView) itemView.findViewById(R.id.tv_item_goods_spread);
        // findViewById returns null for an id the row layout lacks, and the adapter's later
        // setText or setChecked on that field would then throw.
        cb_item_goods_share = (CheckBox) itemView.findViewById(R.id.cb_item_goods_share);

    }

    @Override
    public void onClick(View v) {


    }
}
