package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * One-layout list adapter over a list the caller keeps and changes; subclasses bind each item.
 */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<ViewHolder1> {
    protected Context mContext;
    protected ArrayList<T> mDatas;
    private int mLayoutId;
    private MultiTypeAdapter.OnItemClickListener mItemClickListener;

    public SimpleAdapter(Context context, ArrayList<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    /**
     * Read at click time, so it may be set after the adapter is attached.
     */
    public void setItemClickListener(MultiTypeAdapter.OnItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder1 holder = ViewHolder1.get(mContext, parent, mLayoutId, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (mItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder1 holder, int position) {
        onBindViewHolder(holder, mDatas.get(position), position);
    }

    protected abstract void onBindViewHolder(ViewHolder1 holder, T item, int position);

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
