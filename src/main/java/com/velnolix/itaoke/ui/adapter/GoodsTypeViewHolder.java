/*
 * Caches the single type-name TextView of a goods type row so GoodsTypeAdapter can set its text
 * and style on each bind without searching the view again.
 */
package com.velnolix.itaoke.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velnolix.itaoke.R;

public class GoodsTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    TextView tv_item_goods_type;

    public GoodsTypeViewHolder(View itemView) {
        super(itemView);
        tv_item_goods_type = (TextView) itemView.findViewById(R.id.tv_item_goods_type);

    }

    @Override
    public void onClick(View v) {


    }
}
