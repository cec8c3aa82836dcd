package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Endless poster gallery: page p shows picture p % size, so callers start far from 0.
 */
public class DoubleElevenViewPageAdapter extends PagerAdapter {
    private List<?> mDatas;
    private Context mContext;

    public DoubleElevenViewPageAdapter(List<?> datas, Context context) {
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
        Glide.with(mContext).load(url(mDatas.get(position % mDatas.size()))).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    /** What Glide loads for one item; here the item is the picture address itself. */
    protected Object url(Object item) {
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
