/*
 * Shows poster images in a ViewPager, fetched by PosterListRequest for the uid in shared
 * preferences, with the server's rule text above them. When the response arrives, the posters are
 * stored in mDatas, the pager is narrowed and given a page transformer, and an adapter over mDatas
 * is set. onPageSelected records the current page in position. The share button maps that page
 * back to a poster with position % mDatas.size() and opens the Umeng share panel with its image
 * URL. The copy button puts an invitation text on the clipboard, made of the short download URL
 * from the launch response and the stored invite code.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.GallyPageTransformer;
import com.velnolix.itaoke.ui.adapter.PosterViewPageAdapter;
import com.velnolix.itaoke.ui.bean.PosterBean;
import com.velnolix.itaoke.ui.request.PosterListRequest;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class PosterActivity extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_poster_rule)
    TextView tv_poster_rule;

    @BindView(R.id.tv_share_poster)
    TextView tv_share_poster;

    @BindView(R.id.tv_copy_command)
    TextView tv_copy_command;

    private ViewPager vp;

    /**
     * Shared with PosterViewPageAdapter, so the adapter reads the same list that the share button
     * indexes.
     */
    private List<PosterBean.ListBean> mDatas = new ArrayList<>();

    /**
     * A raw pager index, not a poster index; it stays 1 until onPageSelected first runs and is
     * reduced modulo the list size wherever it is used.
     */
    private int position = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_poster);
        ButterKnife.bind(this);

        tv_title.setText("分享海报");

        vp = (ViewPager) findViewById(R.id.vp);

        HttpUtil.call(new PosterListRequest(SpUtils.getString(this, "uid")), new CirclesHttpCallBack<PosterBean>() {
            @Override
            public void onSuccess(PosterBean posterBean, String msg) {
                tv_poster_rule.setText(posterBean.getDesc());
                // Appends to any posters already in the list.
                mDatas.addAll(posterBean.getList());

                // Keeps up to three pages on each side of the current one attached.
                vp.setOffscreenPageLimit(3);
                // Two thirds of the screen width: on a 1080 px screen, 1080 * 3 = 3240, and 3240 /
                // 4.5 gives 720 px.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 3 / 4.5f);
                ViewGroup.LayoutParams layoutParams = vp.getLayoutParams();
                // A pager that has no layout params yet gets new ones with the computed width and
                // full parent height; otherwise only the width is changed.
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    layoutParams.width = width;
                }
                vp.setLayoutParams(layoutParams);

                // Passing true draws the pages from last to first, as ViewPager requires when a
                // transformer needs that order.
                vp.setPageTransformer(true, new GallyPageTransformer());
                vp.setAdapter(new PosterViewPageAdapter(mDatas, PosterActivity.this));
                // Starts at 300 times the poster count, which is a multiple of the count, so the
                // modulo in onClick maps it to poster 0; with 4 posters the start is 1200, and
                // 1200 % 4 = 0.
                vp.setCurrentItem(mDatas.size() * 300);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });


        // Keeps position in step with the page the user swipes to.
        vp.setOnPageChangeListener(this);
        iv_back.setOnClickListener(this);
        tv_share_poster.setOnClickListener(this);

        tv_copy_command.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The download URL is read from UserManager's launch response at click time, so
                // that response must already exist.
                cmb.setText("邀请您加入米花，自动搜索淘宝天猫优惠券，先领券再购物更划算，省钱的同时还能生钱、赚钱哦~\n" +
                        "-----------------\n" +
                        "下载链接："+ UserManager.getManager().getLaunchResponse().getShort_downUrl() +
                        "\n-----------------\n" +
                        "打开米花，注册领券大额优惠券，邀请码："+ SpUtils.getString(App.getApp(), "invitecode"));
                ToastUtils.makeShortText("复制成功", PosterActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share_poster:
                // Returns early with no posters, which also keeps the modulo below from dividing
                // by zero.
                if (mDatas.size() <= 0) {
                    return;
                }
                // Example: with 4 posters and page 1203 selected, 1203 % 4 = 3 picks the fourth
                // poster.
                UMImage image = new UMImage(this, mDatas.get(position % mDatas.size()).getUrl());
                ShareAction shareAction = new ShareAction(this).withMedia(image);
                // Opens a panel offering four platforms; each callback is empty, so this screen
                // does not react to the outcome.
                shareAction
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA platform) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA platform, Throwable t) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA platform) {
                            }
                        })
                        .open();

                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Overwrites the stored page index on every selection.
        this.position = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
