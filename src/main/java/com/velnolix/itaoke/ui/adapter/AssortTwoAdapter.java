package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.response.GetAllResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Second-level categories of the selected first-level one, as picture and name.
 */
public class AssortTwoAdapter extends RecyclerView.Adapter<AssortTwoAdapter.Holder> {
    private Context mContext;
    private ArrayList<GetAllResponse.SubBean> mDatas;
    private OnSecondCateClickListener mListener;

    public AssortTwoAdapter(Context context, ArrayList<GetAllResponse.SubBean> datas) {
        mContext = context;
        mDatas = datas;
    }

    public List<GetAllResponse.SubBean> getData() {
        return mDatas;
    }

    public void setClickListener(OnSecondCateClickListener listener) {
        mListener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_assort_two, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        GetAllResponse.SubBean item = mDatas.get(position);
        holder.name.setText(item.getName());
        Glide.with(mContext).load(item.getPic_url()).into(holder.pic);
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
        ImageView pic;
        TextView name;

        Holder(View itemView) {
            super(itemView);
            pic = (ImageView) itemView.findViewById(R.id.iv_assort_two_pic);
            name = (TextView) itemView.findViewById(R.id.tv_assort_two_name);
        }
    }

    public interface OnSecondCateClickListener {
        void onClicked(int position);
    }
}
