package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.bean.ShareMoneyPicBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Goods pictures to pick for sharing. Tapping a picture toggles it; the listener hears the new
 * number of selected pictures.
 */
public class ShareMoneyImgAdapter extends BaseAdapter {
    private Context context;
    private List<String> urlList;
    private List<Boolean> selected = new ArrayList<>();
    private OnSelectLininter lininter;

    public ShareMoneyImgAdapter(Context context, List<String> urlList) {
        this.context = context;
        setList(urlList);
    }

    private void setList(List<String> urlList) {
        this.urlList = urlList;
        selected.clear();
        for (int i = 0; i < urlList.size(); i++) {
            selected.add(false);
        }
    }

    /**
     * Replaces the pictures; nothing stays selected.
     */
    public void setUrlList(List<String> urlList) {
        setList(urlList);
        notifyDataSetChanged();
        if (lininter != null) {
            lininter.onSelect(0);
        }
    }

    /**
     * Takes the selection made on the big-picture screen: a picture is selected when its bean is.
     */
    public void setSelected(Map<Integer, ShareMoneyPicBean> picks) {
        List<String> urls = new ArrayList<>();
        for (ShareMoneyPicBean bean : picks.values()) {
            if (bean.isSelected()) {
                urls.add(bean.getImg());
            }
        }
        for (int i = 0; i < urlList.size(); i++) {
            selected.set(i, urls.contains(urlList.get(i)));
        }
        notifyDataSetChanged();
        if (lininter != null) {
            lininter.onSelect(getSelectUrl().size());
        }
    }

    public void setLininter(OnSelectLininter lininter) {
        this.lininter = lininter;
    }

    /**
     * The selected picture addresses, in list order.
     */
    public List<String> getSelectUrl() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < urlList.size(); i++) {
            if (selected.get(i)) {
                urls.add(urlList.get(i));
            }
        }
        return urls;
    }

    @Override
    public int getCount() {
        return urlList.size();
    }

    @Override
    public String getItem(int position) {
        return urlList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_share_money_img, parent, false);
        }
        ImageView pic = (ImageView) convertView.findViewById(R.id.iv_share_img);
        ImageView check = (ImageView) convertView.findViewById(R.id.iv_share_img_check);
        Glide.with(context).load(getItem(position)).into(pic);
        check.setImageResource(selected.get(position) ? R.drawable.choosed_like_icon : R.drawable.unchoose_like_icon);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected.set(position, !selected.get(position));
                notifyDataSetChanged();
                if (lininter != null) {
                    lininter.onSelect(getSelectUrl().size());
                }
            }
        });
        return convertView;
    }

    public interface OnSelectLininter {
        void onSelect(int count);
    }
}
