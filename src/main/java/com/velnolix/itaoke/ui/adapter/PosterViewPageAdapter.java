package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.ui.bean.PosterBean;

import java.util.List;

/**
 * Endless poster gallery: page p shows poster p % size, so callers start far from 0.
 */
public class PosterViewPageAdapter extends PagerAdapter {
    private List<PosterBean.ListBean> mDatas;
    private Context mContext;

    public PosterViewPageAdapter(List<PosterBean.ListBean> datas, Context context) {
        mDatas = datas;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDatas.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(mDatas.get(position % mDatas.size()).getUrl()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
