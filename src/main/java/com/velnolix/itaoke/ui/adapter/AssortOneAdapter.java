package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.response.GetAllResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * First-level categories; the selected one is highlighted. Selection is kept in the items.
 */
public class AssortOneAdapter extends RecyclerView.Adapter<AssortOneAdapter.Holder> {
    private Context mContext;
    private ArrayList<GetAllResponse> mDatas;
    private OnFirstCateClickListener mListener;

    public AssortOneAdapter(Context context, ArrayList<GetAllResponse> datas) {
        mContext = context;
        mDatas = datas;
    }

    public List<GetAllResponse> getData() {
        return mDatas;
    }

    public void setClickListener(OnFirstCateClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_assort_one, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GetAllResponse item = mDatas.get(position);
        holder.name.setText(item.getName());
        holder.name.setTextColor(item.isSelected() ? mContext.getResources().getColor(R.color.colorPrimary) : mContext.getResources().getColor(R.color.black));
        holder.name.setBackgroundColor(item.isSelected() ? Color.WHITE : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClicked(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_assort_one_name);
        }
    }

    public interface OnFirstCateClickListener {
        void onClicked(int position);
    }
}
