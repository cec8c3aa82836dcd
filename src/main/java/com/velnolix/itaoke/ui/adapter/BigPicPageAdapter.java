package com.velnolix.itaoke.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.ui.bean.ShareMoneyPicBean;

import java.util.Map;

/**
 * Full-size pictures; page i shows the picture stored under key i.
 */
public class BigPicPageAdapter extends PagerAdapter {
    private Map<Integer, ShareMoneyPicBean> mPics;
    private Context mContext;

    public BigPicPageAdapter(Map<Integer, ShareMoneyPicBean> pics, Context context) {
        mPics = pics;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mPics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Glide.with(mContext).load(mPics.get(position).getImg()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
