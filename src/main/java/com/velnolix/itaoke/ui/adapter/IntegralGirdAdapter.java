/*
 * Shows products with a price, image, title and score from a list of ScoreBean.ListBean.ProBean in
 * a RecyclerView, filling each row through ViewHolder1's id-based setText and getView helpers. The
 * adapter is the click listener of every row and reports the position held in the row's tag. The
 * isvirtual string is taken in the constructor and kept in a field.
 */
package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.bean.ScoreBean;

import java.util.List;

public class IntegralGirdAdapter extends RecyclerView.Adapter<ViewHolder1> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private List<ScoreBean.ListBean.ProBean> mDatas;
    private String isvirtual = "";

    public IntegralGirdAdapter(Context mContext, List<ScoreBean.ListBean.ProBean> mDatas, String isvirtual) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        this.isvirtual = isvirtual;
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // The tag is the Integer position set in onBindViewHolder; without a listener the
            // click is dropped.
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {

        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    /**
     * Appends to the caller's list and redraws every row.
     */
    public void addAll(List<ScoreBean.ListBean.ProBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mDatas.clear();
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.new_item_score_gird, parent, false);

        final ViewHolder1 holder = new ViewHolder1(view);
        // One adapter handles clicks for all rows, so each row relies on its position tag being
        // set at bind.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder1 holder, int position) {
        holder.itemView.setTag(position);
        // Price gets a ￥ prefix, so a price of 12.5 shows as ￥12.5; title and score are shown as
        // returned.
        holder.setText(R.id.tv_item_score_price,"￥"+mDatas.get(position).getPrice());
        Glide.with(mContext).load(mDatas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_item_score_pic));
        holder.setText(R.id.tv_item_score_title,mDatas.get(position).getTitle());
        holder.setText(R.id.tv_item_score_score,mDatas.get(position).getScore());
    }


    public interface OnItemClickListener {

        void onItemClick(int position);

    }


}
