/*
 * Binds a list of GoodsSpreadBean into a RecyclerView of shareable goods, each row with a checkbox
 * whose state is kept in mSelectedPositions rather than in the row view. Subclasses implement
 * onCreateBaseViewHolder, which onBindViewHolder calls before filling the shared fields. A click
 * on a row goes through the adapter's own onClick, which reads the position stored in the view's
 * tag and passes it to the registered listener. The method named GoodsShareAdapter either replaces
 * the data and clears the checks or appends to it, and getSelectedItem then collects the checked
 * beans in list order.
 */
package com.velnolix.itaoke.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.bean.GoodsSpreadBean;

import java.util.ArrayList;
import java.util.List;

public abstract class GoodsShareAdapter extends RecyclerView.Adapter<GoodsShareViewHolder> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListener mItemClickListener;
    /**
     * Held by reference; addAll, clearAll and the append mode of GoodsShareAdapter(List, boolean)
     * change this same list, so it must be mutable when those are used.
     */
    private List<GoodsSpreadBean> mDatas;

    private Activity activity;
    /**
     * Keys are positions in mDatas, not items. Entries are removed when the list is replaced or
     * cleared.
     */
    SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public GoodsShareAdapter(Context mContext, List<GoodsSpreadBean> mDatas) {
        this.mContext = mContext;
        this.activity = activity;
        this.mDatas = mDatas;
    }
    /**
     * Stores an explicit true or false for the position.
     */
    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }
    /**
     * A position never set reads as false, the default of SparseBooleanArray.get.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }
    @Override
    public void onClick(View v) {
        // Clicks before a listener is set are ignored; the tag is the Integer stored at the row's
        // last bind.
        if (mItemClickListener != null) {

            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }

    /**
     * Despite its name this is an ordinary method, not a constructor. With ismore false the list
     * is replaced and all checks are cleared, since they are keyed by position; with ismore true
     * items are appended and existing checks stay valid because earlier positions do not move.
     */
    public void GoodsShareAdapter(List<GoodsSpreadBean> datas, boolean ismore) {
        if (!ismore) {
            mDatas = datas;
            mSelectedPositions.clear();
        } else {
            mDatas.addAll(datas);
        }

        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {

        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    public void addAll(List<GoodsSpreadBean> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAll() {
        mDatas.clear();
        // Checks are cleared with the data, or their positions would mark newly loaded items as
        // selected.
        mSelectedPositions.clear();
        notifyDataSetChanged();
    }


    @Override
    public GoodsShareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate
                (R.layout.new_item_goodsshare, parent, false);

        final GoodsShareViewHolder holder = new GoodsShareViewHolder(view);
        // The adapter itself is the click listener of every row, so onClick depends on the tag set
        // at bind time.
        view.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(final GoodsShareViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        // The subclass hook runs first, so the fields set below overwrite any of the same views it
        // touched.
        onCreateBaseViewHolder(holder, position);
        Glide.with(mContext).load(mDatas.get(position).getPic_url()).into(holder.iv_item_goods_pic);
        holder.tv_item_goods_after_price.setText(mDatas.get(position).getAfter_price());
        holder.tv_item_goods_commission_rate.setText("预估佣金 ￥ " + mDatas.get(position).getShare_money());
        holder.tv_item_goods_title.setText(mDatas.get(position).getTitle());
        holder.tv_item_goods_coupon_price.setText("￥" + mDatas.get(position).getQuan_price());
        holder.tv_item_goods_coupon_end_time.setText("结束时间：" +  mDatas.get(position).getCoupon_end_time());
        // The box is drawn from mSelectedPositions, which clicks toggle and getSelectedItem reads.
        holder.cb_item_goods_share.setChecked(isItemChecked(position));
        // A new listener replaces the one from the row's earlier position on each bind; it flips
        // the stored state for the captured position, while the CheckBox toggles its own display.
        holder.cb_item_goods_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                } else{
                    setItemChecked(position, true);
                }

            }
        });

    }


    /**
     * Walks positions 0 to size minus 1 and returns a new list of the checked beans in data order;
     * with checks at 0 and 2 of five items, the result holds items 0 and 2.
     */
    public ArrayList<GoodsSpreadBean> getSelectedItem() {
        ArrayList<GoodsSpreadBean> mCheckedItems = new ArrayList<GoodsSpreadBean>();
        for (int i=0; i<mDatas.size(); i++) {
            if (isItemChecked(i)) {
                mCheckedItems.add(mDatas.get(i));
            }
        }

        return mCheckedItems;
    }



    /**
     * Receives the adapter position read from the clicked row's tag.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }

    /**
     * 初始化ViewHolder成员变量
     *
     * @param holder
     * @param position
     */
    public abstract void onCreateBaseViewHolder(GoodsShareViewHolder holder, int position);


}
