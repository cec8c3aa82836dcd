/*
 * Shows a RecyclerView of goods type names, styled by each bean's own checked flag: checked
 * entries get the bg_btn_type_score_org background with #ffffff text, the others
 * bg_btn_type_score_greay with #999999 text. The adapter is the click listener of every row;
 * onBindViewHolder stores the position in the row's tag and onClick hands it to the registered
 * listener. Selection is not changed here, so after flipping isChecked on the beans the caller
 * must notify the adapter to redraw.
 */
package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.bean.GoodsTypeBean;

import java.util.List;

public class GoodsTypeAdapter extends RecyclerView.Adapter<GoodsTypeViewHolder> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private List<GoodsTypeBean> mDatas;


    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {

            // The tag is the Integer set at bind time; clicks with no listener are ignored.
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public GoodsTypeAdapter(Context context, List<GoodsTypeBean> datas) {
        mContext = context;
        mDatas = datas;

    }


    public void setItemClickListener(OnItemClickListener itemClickListener) {

        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    /**
     * Appends to the list passed in the constructor and redraws every row.
     */
    public void addAll(List<GoodsTypeBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }


    @Override
    public GoodsTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.new_item_goods_type, parent, false);

        final GoodsTypeViewHolder holder = new GoodsTypeViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    public  void setChecked(  ){

    }
    @Override
    public void onBindViewHolder(GoodsTypeViewHolder holder, int position) {
        holder.itemView.setTag(position);
        holder.tv_item_goods_type.setText(mDatas.get(position).getName());
        // Both branches set background and text color, so a recycled row never keeps the look of
        // its earlier item.
        if (mDatas.get(position).isChecked()){
            holder.tv_item_goods_type.setBackgroundResource(R.drawable.bg_btn_type_score_org);
            holder.tv_item_goods_type.setTextColor(Color.parseColor("#ffffff"));
        }else {
            holder.tv_item_goods_type.setBackgroundResource(R.drawable.bg_btn_type_score_greay);
            holder.tv_item_goods_type.setTextColor(Color.parseColor("#999999"));
        }
    }






    public interface OnItemClickListener {

        void onItemClick(int position);

    }


}
