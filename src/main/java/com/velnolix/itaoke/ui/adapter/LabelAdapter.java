/*
 * Generic single-layout RecyclerView adapter: every row is created from the one layout id given to
 * the constructor through ViewHolder1.get, which also receives the click listener.
 * onBindViewHolder looks up the item at the position and passes it to the abstract typed bind that
 * subclasses implement.
 */
package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class LabelAdapter<T> extends RecyclerView.Adapter<ViewHolder1> {
    private Context mContext;
    private int mLayoutId;
    private MultiTypeAdapter.OnItemClickListener mItemClickListener;

    //initialize datas when init
    private List<T> mDatas = new ArrayList<T>();

    public LabelAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    /**
     * item click
     */
    public void setItemClickListener(MultiTypeAdapter.OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder1.get(mContext, parent, mLayoutId, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder1 holder, int position) {
        onBindViewHolder(holder, mDatas.get(position), position);
    }

    protected abstract void onBindViewHolder(ViewHolder1 holder, T item, int position);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
}
