/*
 * Shows a promotion page with a poster gallery, a ticking eight-digit counter and share buttons.
 * onCreate binds the views, takes the title from the intent, starts the receive-button animation
 * and requests the activity data. All data-driven setup happens in the success callback: it seeds
 * the counter, starts a 500 ms tick, fills the ViewPager with poster URLs and loads the background
 * and title images. The page index tracked by onPageSelected, taken modulo the poster count, picks
 * the poster each share uses, while posterBean supplies the links and copy text for the other
 * buttons.
 */
package com.velnolix.itaoke.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.baichuan.android.trade.model.OpenType;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.DoubleElevenViewPageAdapter;
import com.velnolix.itaoke.ui.adapter.GallyPageTransformer;
import com.velnolix.itaoke.ui.request.ActivityIndexRequest;
import com.velnolix.itaoke.user.request.SharePosterBackRequest;
import com.velnolix.itaoke.user.bean.ActivityIndexBean;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.TaobaoUtil;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DoubleElevenActivity extends Activity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Found with findViewById in initView rather than bound, so it is null until initView runs.
     */
    private ViewPager vp;
    @BindView(R.id.tv_num_0)
    TextView tv_num_0;
    @BindView(R.id.tv_num_1)
    TextView tv_num_1;
    @BindView(R.id.tv_num_2)
    TextView tv_num_2;
    @BindView(R.id.tv_num_3)
    TextView tv_num_3;
    @BindView(R.id.tv_num_4)
    TextView tv_num_4;
    @BindView(R.id.tv_num_5)
    TextView tv_num_5;
    @BindView(R.id.tv_num_6)
    TextView tv_num_6;
    @BindView(R.id.tv_num_7)
    TextView tv_num_7;
    @BindView(R.id.ic_receive_btn)
    ImageView ic_receive_btn;
    /**
     * Taken from the receive button after its image is set to the animation list, and stopped in
     * onDestroy, so initView must run before the activity is destroyed.
     */
    private AnimationDrawable animationDrawable;

    @BindView(R.id.tv_copy_text)
    TextView tv_copy_text;
    @BindView(R.id.iv_poster_title)
    ImageView iv_poster_title;
    @BindView(R.id.bt_weixin)
    TextView mBt_weixin;
    @BindView(R.id.bt_weixin_circle)
    TextView mBt_weixin_circle;
    @BindView(R.id.bt_qq)
    TextView mBt_qq;
    @BindView(R.id.bt_qzone)
    TextView mBt_qzone;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_copy_writing)
    TextView tv_copy_writing;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    /**
     * Current ViewPager page. It starts at 1 and is only read modulo mDatas.size(), so indices
     * larger than the list are expected.
     */
    private int position = 1;
    /**
     * Poster image URLs from the server, added once in afterInitView and handed to the adapter.
     */
    private List<String> mDatas = new ArrayList<>();
    /**
     * Set only when the activity data request succeeds; the click handlers read its link and copy
     * text.
     */
    private ActivityIndexBean posterBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_double_eleven);
        // Binding must come before the three init steps because all of them use the bound views.
        ButterKnife.bind(this);
        beforeInitView();
        initView();
        afterInitView();
    }


    public void beforeInitView() {
        // A title from the intent takes priority; if there is none, afterInitView later fills in
        // the server's name.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            titleTv.setText(getIntent().getStringExtra("title"));
        }
    }


    private Handler handler = new Handler();
    /**
     * Running counter value, seeded from the server and then raised by the runnable.
     */
    long count;

    /**
     * Re-posts itself 500 ms after each update, so it keeps running until onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updateRedPackage();
            handler.postDelayed(this, 500);
        }
    };

    /**
     * Adds a random 0 to 99 to count and spreads the zero-padded number over the eight digit
     * views. For example, count 1234 plus 56 gives 1290, formatted as 00001290, so tv_num_0 to
     * tv_num_3 show 0 and the last four show 1, 2, 9, 0. A value with nine or more digits formats
     * longer than eight characters, and only the first eight are shown.
     */
    private void updateRedPackage() {
        //数字增长
        int add = (int) (Math.random() * 100);
        count += add;
        String numStr = String.format(Locale.US, "%08d", count);
        tv_num_0.setText(numStr.substring(0, 1));
        tv_num_1.setText(numStr.substring(1, 2));
        tv_num_2.setText(numStr.substring(2, 3));
        tv_num_3.setText(numStr.substring(3, 4));
        tv_num_4.setText(numStr.substring(4, 5));
        tv_num_5.setText(numStr.substring(5, 6));
        tv_num_6.setText(numStr.substring(6, 7));
        tv_num_7.setText(numStr.substring(7, 8));
    }

    public void initView() {
        vp = (ViewPager) findViewById(R.id.vp);
        // The activity listens to its own page changes so that onPageSelected keeps position in
        // step with the visible poster.
        vp.setOnPageChangeListener(this);
        ic_receive_btn.setImageResource(R.drawable.i_want_receive_animlist);
        // The resource set just above is an animation list, so the cast gets the drawable whose
        // start() plays its frames.
        animationDrawable = (AnimationDrawable) ic_receive_btn.getDrawable();
        animationDrawable.start();

        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable ends the self-re-posting loop; without this the handler would keep
        // updating the digit views after destruction.
        handler.removeCallbacks(runnable);
        animationDrawable.stop();
    }

    public void afterInitView() {

        // Sends the current user's uid and token. On failure the activity simply finishes.
        HttpUtil.call(new ActivityIndexRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack<ActivityIndexBean>() {
            @Override
            public void onSuccess(ActivityIndexBean bean, String msg) {
                // The root layout is made visible only once the data has arrived.
                root.setVisibility(View.VISIBLE);
                posterBean = bean;
                // Long.valueOf parses the server's count, and the same eight-digit split used in
                // updateRedPackage shows it at once, before the first tick 500 ms later.
                count = Long.valueOf(bean.getCount());
                String digits = String.format(Locale.US, "%08d", count);
                tv_num_0.setText(digits.substring(0, 1));
                tv_num_1.setText(digits.substring(1, 2));
                tv_num_2.setText(digits.substring(2, 3));
                tv_num_3.setText(digits.substring(3, 4));
                tv_num_4.setText(digits.substring(4, 5));
                tv_num_5.setText(digits.substring(5, 6));
                tv_num_6.setText(digits.substring(6, 7));
                tv_num_7.setText(digits.substring(7, 8));
                handler.postDelayed(runnable, 500);

                mDatas.addAll(bean.getPoster());
                // Keeps every poster page alive offscreen, so switching pages does not rebuild
                // them.
                vp.setOffscreenPageLimit(mDatas.size());

                // Multiplying by 3 / 4.5 makes each page two thirds of the screen width, so 1080
                // px gives 720 px, which leaves room beside it for neighbouring pages.
                int pagerWidth = (int) (getResources().getDisplayMetrics().widthPixels * 3.0f / 4.5f);//动态设置viewpager的展示宽度和间隔
                ViewGroup.LayoutParams params = vp.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(pagerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
                } else {
                    params.width = pagerWidth;
                }
                vp.setLayoutParams(params);

                // Passing true asks the ViewPager to draw pages in reverse order while the
                // transformer is applied.
                vp.setPageTransformer(true, new GallyPageTransformer());//使用画廊模式

                vp.setAdapter(new DoubleElevenViewPageAdapter(mDatas, DoubleElevenActivity.this));
                // Starts far from index 0, and share maps the page index back to a poster with
                // position % mDatas.size(); for example, page 2000 with three posters is poster 2.
                vp.setCurrentItem(2000);
                // The server name is used only when no title came from the intent.
                if (TextUtils.isEmpty(titleTv.getText().toString())) {
                    titleTv.setText(bean.getName());
                }
                // Loaded as a Bitmap so it can be wrapped in a BitmapDrawable and used as the
                // layout background. setBackground exists only from API 16, so on older versions
                // the background stays unchanged.
                Glide.with(DoubleElevenActivity.this).load(bean.getBackground_bigpic()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        BitmapDrawable drawable = new BitmapDrawable(resource);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            rl_top.setBackground(drawable);
                        }
                    }
                });
                Glide.with(DoubleElevenActivity.this).load(bean.getPoster_titlepic()).into(iv_poster_title);
                tv_copy_writing.setText(bean.getCopy_writing());
                tv_remark.setText(bean.getRemark());
            }

            @Override
            public void onFail(String code, String msg) {
                finish();
            }
        });
    }


    /**
     * A single handler for all bound buttons, dispatched by view id. The receive and copy buttons
     * read posterBean, which is set when the data request succeeds.
     */
    @OnClick({R.id.tv_copy_text, R.id.bt_weixin, R.id.bt_weixin_circle, R.id.bt_qq, R.id.bt_qzone, R.id.ic_receive_btn, R.id.tv_share_poster})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_receive_btn:
                // Opens the double_url link through TaobaoUtil with OpenType.Native.
                TaobaoUtil.onAliShop(this, posterBean.getDouble_url(), OpenType.Native);
                break;
            case R.id.tv_copy_text:
                // Copies only non-empty copy text: setText on the ClipboardManager puts it on the
                // clipboard, and a toast confirms it.
                if (!TextUtils.isEmpty(posterBean.getCopy_writing())) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(posterBean.getCopy_writing());
                    ToastUtils.showShort(this, "复制成功");
                }
                break;
            case R.id.bt_weixin:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.bt_weixin_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.bt_qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.bt_qzone:
                share(SHARE_MEDIA.QZONE);
                break;
            // The poster share dialog opens only when checkLogin passes.
            case R.id.tv_share_poster:

                if (ActivityGoto.getInstance().checkLogin(this, false)) {
                    new BaseDialog(this).configYohui(R.layout.dialog_goods_yohui_share, false, new BaseDialog.OnCloseListener() {

                                @Override
                                public void onClick(Dialog dialog, String tag) {
                                    // Maps each tag from the dialog to a share platform, where
                                    // "TAOBAO" maps to WEIXIN_FAVORITE and any other unknown tag
                                    // shares nothing. The dialog is dismissed in every case.
                                    switch (tag) {
                                        case "QQ":
                                            share(SHARE_MEDIA.QQ);
                                            break;
                                        case "QZONE":
                                            share(SHARE_MEDIA.QZONE);
                                            break;
                                        case "WEIXIN":
                                            share(SHARE_MEDIA.WEIXIN);
                                            break;
                                        case "SINA":
                                            share(SHARE_MEDIA.SINA);
                                            break;
                                        case "TAOBAO":
                                            share(SHARE_MEDIA.WEIXIN_FAVORITE);
                                            break;
                                        case "CIRCLE":
                                            share(SHARE_MEDIA.WEIXIN_CIRCLE);
                                            break;
                                        default:
                                            break;
                                    }
                                    dialog.dismiss();
                                }
                            }
                    ).show();
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which needs it to complete shares that return
        // through another app's activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onPageSelected(int position) {
        // Stores the raw page index; share reduces it modulo the poster count.
        this.position = position;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    private void shareWeixin() {
        L.e(new StringBuilder().append("").append(mDatas.get(position % mDatas.size())).toString());
        UMWeb web = new UMWeb(mDatas.get(position % mDatas.size()));
        web.setThumb(new UMImage(this, mDatas.get(position % mDatas.size())));  //缩略图
        web.setTitle(posterBean.getCopy_writing());
        new ShareAction(this).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort(DoubleElevenActivity.this, "分享成功");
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
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }

    /**
     * Shares the poster at the current page, position modulo the list size, as an image to the
     * given platform. On a reported success it shows a toast and reports the share to the server
     * with SharePosterBackRequest, passing the user's uid, token and "2". Errors and cancels are
     * ignored.
     */
    private void share(SHARE_MEDIA platform) {
        L.e(new StringBuilder().append("").append(mDatas.get(position % mDatas.size())).toString());
        UMImage image = new UMImage(this, mDatas.get(position % mDatas.size()));
        new ShareAction(this).withMedia(image).setPlatform(platform)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort(DoubleElevenActivity.this, "分享成功");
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
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                }).share();
    }


}
