package com.velnolix.itaoke.ui.adapter;

import android.content.Context;

import com.velnolix.itaoke.ui.bean.PosterBean;

import java.util.List;

/**
 * Endless poster gallery: page p shows poster p % size, so callers start far from 0.
 */
public class PosterViewPageAdapter extends DoubleElevenViewPageAdapter {
    public PosterViewPageAdapter(List<PosterBean.ListBean> datas, Context context) {
        super(datas, context);
    }

    @Override
    protected Object url(Object item) {
        return ((PosterBean.ListBean) item).getUrl();
    }
}
