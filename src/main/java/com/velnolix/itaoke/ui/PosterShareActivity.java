/*
 * Shows the same poster gallery as a share screen. onCreate runs beforeInitView, initView and
 * afterInitView in that order: title, then pager and back button, then PosterRequest for the uid
 * from BaseUserInfo. Clicks on the share and copy buttons reach onClick through the ButterKnife
 * binding. Sharing requires ActivityGoto.checkLogin to pass. It opens the Umeng panel for the
 * poster at position % mDatas.size(), and a successful share shows a toast and sends
 * SharePosterBackRequest. onActivityResult forwards to UMShareAPI so the share SDK receives
 * results from the platform apps.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.GallyPageTransformer;
import com.velnolix.itaoke.ui.adapter.PosterViewPageAdapter;
import com.velnolix.itaoke.ui.bean.PosterBean;
import com.velnolix.itaoke.ui.toast.CustomToast;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.request.PosterRequest;
import com.velnolix.itaoke.user.request.SharePosterBackRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.widgets.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zhy.http.okhttp.utils.L;

import java.util.ArrayList;
import java.util.List;

public class PosterShareActivity extends Activity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.tv_poster_rule)
    TextView tv_poster_rule;

    private ViewPager vp;

    private List<PosterBean.ListBean> mDatas = new ArrayList<>();

    /**
     * A raw ViewPager index updated by onPageSelected, starting at 1; it is always reduced modulo
     * the poster count before indexing mDatas.
     */
    private int position = 1;
    private BaseDialog baseDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_share);
        ButterKnife.bind(this);
        // The order matters: ButterKnife.bind must run before beforeInitView uses titleTv, and
        // initView must assign vp before afterInitView's callback configures it.
        beforeInitView();
        initView();
        afterInitView();
    }

    public void beforeInitView() {
        titleTv.setText("分享海报");
    }

    public void initView() {
        vp = (ViewPager) findViewById(R.id.vp);
        // Registered before any adapter exists, so position starts tracking from the first page
        // selected.
        vp.setOnPageChangeListener(this);
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the UMShareListener callbacks for a share made through another
        // app may not be delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void afterInitView() {
        // The uid comes from BaseUserInfo here, not from shared preferences as in PosterActivity.
        HttpUtil.call(new PosterRequest(BaseUserInfo.getInstance().getUid()), new CirclesHttpCallBack<PosterBean>() {
            @Override
            public void onSuccess(PosterBean posterBean, String msg) {
                tv_poster_rule.setText(posterBean.getDesc());
                mDatas.addAll(posterBean.getList());

                // Keeps as many pages on each side as there are posters, so with 5 posters up to 5
                // neighbours stay attached.
                vp.setOffscreenPageLimit(mDatas.size());
                // Two thirds of the screen width, for example 720 px on a 1080 px wide screen.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 3 / 4.5f);
                ViewGroup.LayoutParams layoutParams = vp.getLayoutParams();
                if (layoutParams == null) {
                    layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    layoutParams.width = width;
                }
                vp.setLayoutParams(layoutParams);

                vp.setPageTransformer(true, new GallyPageTransformer());
                vp.setAdapter(new PosterViewPageAdapter(mDatas, PosterShareActivity.this));
                // A multiple of the count, so the first poster is selected; with no posters this
                // is item 0.
                vp.setCurrentItem(mDatas.size() * 300);
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    /**
     * Both ids are routed here by PosterShareActivity_ViewBinding, which wraps the calls in
     * debouncing listeners.
     */
    @OnClick({R.id.tv_share_poster, R.id.tv_share_poster_copy})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_poster_copy:
                final ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText("邀请您加入米花，自动搜索淘宝天猫优惠券，先领券再购物更划算，省钱的同时还能生钱、赚钱哦~\n" +
                        "-----------------\n" +
                        "下载链接：" + UserManager.getManager().getLaunchResponse().getShort_downUrl() +
                        "\n-----------------\n" +
                        "打开米花，注册领券大额优惠券，邀请码：" + BaseUserInfo.getInstance().getInvitecode());
                showToast("复制成功");
                break;
            case R.id.tv_share_poster:
                // The share panel opens only when checkLogin returns true; otherwise this branch
                // does nothing.
                if (ActivityGoto.getInstance().checkLogin(this, false)) {
                    // Also guards against modulo by zero when no posters have loaded yet.
                    if (mDatas.size() <= 0) {
                        return;
                    }
                    UMImage image = new UMImage(this, mDatas.get(position % mDatas.size()).getUrl());
                    ShareAction shareAction = new ShareAction(this).withMedia(image);
                    shareAction
                            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                                    SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setCallback(new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) {
                                }

                                // A successful share both notifies the user and reports it to the
                                // server through getshare_poster_back.
                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    showToast("分享成功");
                                    getshare_poster_back();
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                }
                            })
                            .open();
                }
                break;
        }
    }

    /**
     * Posts through runOnUiThread so that share callbacks on any thread can show the toast; on the
     * UI thread it runs right away.
     */
    public void showToast(final String txt) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToast.showToast(PosterShareActivity.this, txt);
            }
        });
    }

    /**
     * Shares straight to one given platform with share(), rather than opening the selection panel.
     * It needs mDatas to be non-empty, or the modulo throws ArithmeticException.
     */
    private void share(SHARE_MEDIA media) {
        L.e("" + String.valueOf(mDatas.get(position % mDatas.size())));
        UMImage image = new UMImage(this, mDatas.get(position % mDatas.size()).getUrl());
        new ShareAction(this).withMedia(image).setPlatform(media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        showToast("分享成功");
                        getshare_poster_back();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .share();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stores the selected page index for the next share.
        this.position = position;
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    //分享成功回调
    private void getshare_poster_back() {
        // Sends uid, token and the fixed value "2"; both callbacks are empty, so the outcome is
        // not shown to the user.
        HttpUtil.call(new SharePosterBackRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "2"), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object o, String msg) {
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
    }
}
