/*
 * Shows hot recommended goods from a list of GoodsInfo in a RecyclerView, each row with picture,
 * commission estimate, title and price. Clicks are caught on the row's inner LinearLayout rather
 * than the whole item view and passed as the bound position to the listener set through
 * setClickListener. The list is held by reference and getData returns that same list, so a caller
 * that changes it must notify the adapter.
 */
package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.GoodsInfo;

import java.util.List;

public class HomeHotGoodsAdapter extends RecyclerView.Adapter<HomeHotGoodsAdapter.ViewHolder> {
    Context context;
    List<GoodsInfo> data ;

    /**
     * Returns the live list the adapter draws from, not a copy.
     */
    public List<GoodsInfo> getData() {
        return data;
    }

    public HomeHotGoodsAdapter(Context context, List<GoodsInfo> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public HomeHotGoodsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_rec_goods, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(data.get(position).getPic_url()).into(holder.iv_rec_pro1);
        holder.tv_rec_pro_estimate_money1.setText("预估佣金 ￥ "+data.get(position).getShare_money());
        holder.tv_rec_pro_title1.setText(data.get(position).getTitle());
        holder.tv_rec_pro_price1.setText(data.get(position).getPrice());
        // A fresh listener is set on every bind, so a recycled row reports the position it was
        // last bound to; that captured value does not follow later moves unless the row is bound
        // again.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickListener!=null){
                    clickListener.onClicked(position);
                }
            }
        });
    }
    /**
     * Optional; while null, row clicks do nothing.
     */
    OnItemClickListener clickListener;

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener{
        void onClicked(int position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An inner class, not static, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_rec_pro1;
        LinearLayout ll;
        TextView tv_rec_pro_price1,tv_rec_pro_estimate_money1,
                tv_rec_pro_title1;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_rec_pro1 = (ImageView) itemView.findViewById(R.id.iv_rec_pro1);
            tv_rec_pro_price1 = (TextView) itemView.findViewById(R.id.tv_rec_pro_price1);
            tv_rec_pro_estimate_money1 = (TextView) itemView.findViewById(R.id.tv_rec_pro_estimate_money1);
            tv_rec_pro_title1 = (TextView) itemView.findViewById(R.id.tv_rec_pro_title1);
            ll = (LinearLayout) itemView.findViewById(R.id.ll);
        }
    }
}
