/*
 * Pager adapter for the guide screens, backed either by a list of Views or by a list of
 * ImageViews, depending on which constructor was used. Each page object is the view itself, which
 * is why isViewFromObject compares by identity.
 */
package com.velnolix.itaoke.guide;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 引导页的 ViewPagerAdapter
 */

public class GuideViewPagerAdapter extends PagerAdapter {
    private List<View> views;//欢迎界面
    private List<ImageView> imageViewList;
    private Context context;



    public GuideViewPagerAdapter(List<View> views) {
        super();
        this.views = views;
    }
    //初始化启动页面
    public GuideViewPagerAdapter(Context context, List<ImageView> imageViewList) {
        super();
        this.imageViewList = imageViewList;
        this.context=context;
    }


    @Override
    public int getCount() {
        // views is checked first here, while destroyItem and instantiateItem check imageViewList
        // first; each constructor sets only one of the lists, so both orders pick the same one.
        if (views != null) {
            return views.size();
        } else if(imageViewList!=null)  {
            return imageViewList.size();
        }else {
            return 0;
        }
    }

    //销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        if(imageViewList!=null){
            ((ViewPager) container).removeView(imageViewList.get(position));
        }else {
            ((ViewPager) container).removeView(views.get(position));
        }


    }
    //判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }


    //添加position位置的界面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if(imageViewList!=null){
            ((ViewPager) container).addView(imageViewList.get(position), 0);
            return imageViewList.get(position);
        }else {
            ((ViewPager) container).addView(views.get(position),0);
            return views.get(position);
        }

    }

}
