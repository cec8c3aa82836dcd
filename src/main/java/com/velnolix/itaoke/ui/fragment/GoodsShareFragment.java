package com.velnolix.itaoke.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.GallyPageTransformer;
import com.velnolix.itaoke.ui.adapter.PosterViewPageAdapter;
import com.velnolix.itaoke.ui.bean.PosterBean;
import com.velnolix.itaoke.ui.request.PosterListRequest;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.request.SharePosterBackRequest;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Poster sharing as bottom tab type 19 (ActivityGoto's 19 is the same job as PosterActivity):
 * the posters in a gallery pager, sharing the current one (reported back as a poster share) and
 * copying the invite text.
 */
public class GoodsShareFragment extends Fragment implements View.OnClickListener {

    private final List<PosterBean.ListBean> mDatas = new ArrayList<>();
    private ViewPager vp;
    private TextView tv_poster_rule;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_activity_poster, container, false);
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.s1_poster_title);
        tv_poster_rule = (TextView) view.findViewById(R.id.tv_poster_rule);
        vp = (ViewPager) view.findViewById(R.id.vp);
        view.findViewById(R.id.tv_share_poster).setOnClickListener(this);
        view.findViewById(R.id.tv_copy_command).setOnClickListener(this);
        HttpUtil.call(new PosterListRequest(SpUtils.getString(App.getApp(), "uid")), new CirclesHttpCallBack<PosterBean>() {
            @Override
            public void onSuccess(PosterBean posterBean, String json) {
                if (getView() == null) {
                    return;
                }
                tv_poster_rule.setText(posterBean.getDesc());
                mDatas.addAll(posterBean.getList());
                vp.setOffscreenPageLimit(3);
                ViewGroup.LayoutParams params = vp.getLayoutParams();
                params.width = (int) (getResources().getDisplayMetrics().widthPixels * 2 / 3f);
                vp.setLayoutParams(params);
                vp.setPageTransformer(true, new GallyPageTransformer());
                vp.setAdapter(new PosterViewPageAdapter(mDatas, getActivity()));
                // Starts far from 0 so the gallery can also be swiped backwards.
                vp.setCurrentItem(mDatas.size() * 300);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        }, false);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy_command) {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText(null, getString(R.string.s1_poster_invite,
                    UserManager.getManager().getLaunchResponse().getShort_downUrl(), SpUtils.getString(App.getApp(), "invitecode"))));
            ToastUtils.showShort(getActivity(), "复制成功");
            return;
        }
        if (mDatas.isEmpty()) {
            return;
        }
        UMImage image = new UMImage(getActivity(), mDatas.get(vp.getCurrentItem() % mDatas.size()).getUrl());
        new ShareAction(getActivity()).withMedia(image)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        HttpUtil.call(new SharePosterBackRequest(SpUtils.getString(App.getApp(), "uid"),
                                SpUtils.getString(App.getApp(), "token"), "2"), new CirclesHttpCallBack() {
                            @Override
                            public void onSuccess(Object data, String json) {
                            }

                            @Override
                            public void onFail(String code, String message) {
                            }
                        }, false);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        ToastUtils.showShort(App.getApp(), "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .open();
    }
}
