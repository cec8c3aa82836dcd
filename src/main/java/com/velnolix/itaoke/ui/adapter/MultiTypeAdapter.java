/*
 * Base RecyclerView adapter for lists with several row types: subclasses decide the type of each
 * position, map each type to a layout id, and bind rows. onCreateViewHolder gets a layout from
 * getLayoutIdByType and builds the holder with ViewHolder1.get and the click listener.
 * onBindViewHolder passes the type, the raw item and the position to the abstract bind. mDatas is
 * a raw ArrayList, so subclasses cast each item themselves.
 */
package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder1> {
    public static final int NO_DATA = 444;
    protected static final int STATUS_TYPE = 333;
    private static final int HEADER_TYPE = 111;
    private static final int FOOTER_TYPE = 222;
    protected String TAG;
    protected ArrayList mDatas;
    protected Context mContext;
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener clickListener) {
        this.mItemClickListener = clickListener;
    }

    public MultiTypeAdapter(Context context, ArrayList datas) {
        mContext = context;
        mDatas = datas;
        // Holds the runtime subclass's simple name, not MultiTypeAdapter.
        TAG = getClass().getSimpleName();
    }

    /**
     * Redeclared abstract so each subclass must supply the type; its value reaches
     * getLayoutIdByType.
     */
    public abstract int getItemViewType(int position);




    @Override
    public ViewHolder1 onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = getLayoutIdByType(viewType);
        // The listener field is read at creation time, so set it before the list is laid out.
        return ViewHolder1.get(mContext, parent, layoutId, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder1 holder, final int position) {
        // The type is computed again here for the bind call.
        onBindViewHolder(holder, getItemViewType(position), mDatas.get(position), position);
    }

    protected abstract int getLayoutIdByType(int viewType);

    protected abstract void onBindViewHolder(ViewHolder1 holder, int viewType, Object item, int position);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }



    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

}
