/*
 * Shows a promotional poster page. On creation it fetches an activity record, then fills in a
 * title, background, caption, remark and an eight-digit counter, and lays out a carousel of poster
 * images. After the fetch succeeds, a Handler repeatedly raises the counter by a random amount and
 * redraws its digits until onDestroyView removes the callback. onPageSelected tracks the page
 * chosen in the carousel, and the click handlers use it with the fetched record to copy the
 * caption, open the record's link, or share the selected poster to a social platform and report
 * the share back to the server. The click and share paths read posterBean and mDatas, so they
 * depend on the fetch having succeeded.
 */
package com.velnolix.itaoke.ui.fragment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.bean.ActivityIndexBean;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.TaobaoUtil;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.BaseDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhy.http.okhttp.utils.L;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the page-change listener only so that the selected carousel page is known when
 * sharing.
 */
public class DoubleElevenFragment extends Fragment implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.ic_receive_btn)
    ImageView ic_receive_btn;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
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

    @BindView(R.id.tv_copy_text)
    TextView tv_copy_text;
    @BindView(R.id.tv_copy_writing)
    TextView tv_copy_writing;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    private Unbinder unbinder;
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
    /**
     * Index of the selected carousel page, reduced modulo mDatas.size() whenever a poster is
     * picked; for example page 2001 with 3 posters gives 2001 % 3 = 0, the first poster.
     */
    private int position=1;

    /**
     * The last successfully fetched record; the click handlers and share methods read its caption,
     * link and other fields.
     */
    private ActivityIndexBean posterBean;


    /**
     * Poster strings from the fetched record; each one feeds a carousel page and is used as the
     * image or web address when sharing.
     */
    private List<String> mDatas=new ArrayList<>();
    /**
     * The value shown across the eight digit views, seeded from the server and then raised by each
     * tick.
     */
    long count;

    /**
     * The runnable is posted here and removed in onDestroyView, so ticks stop once the view is
     * gone.
     */
    private Handler handler = new Handler();
    /**
     * Reposts itself after every tick, so the counter keeps rising until removeCallbacks is
     * called.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updateRedPackage();
            handler.postDelayed(this, 500);//500毫秒后自动执行此runnable
        }
    };

    // 随机增加计数并按位显示前8位数字
    private void updateRedPackage() {
        // Math.random is in [0, 1), so n is 0 to 99; for example 0.374 gives n = 37 and raises
        // count by 37.
        double random = Math.random();
        int n = (int) (random * 100);
        count += n;
        // For example a count of 12345 becomes "00012345", so each view below gets one character.
        String valueOf = String.format(Locale.US, "%08d", count);

        // A count under 8 digits is padded with leading zeros. Any digits past the eighth are not
        // shown.
        tv_num_0.setText(valueOf.substring(0, 1));
        tv_num_1.setText(valueOf.substring(1, 2));
        tv_num_2.setText(valueOf.substring(2, 3));
        tv_num_3.setText(valueOf.substring(3, 4));
        tv_num_4.setText(valueOf.substring(4, 5));
        tv_num_5.setText(valueOf.substring(5, 6));
        tv_num_6.setText(valueOf.substring(6, 7));
        tv_num_7.setText(valueOf.substring(7, 8));
    }

    /**
     * Removing the pending tick before unbinding matters: unbind nulls the digit views, and a tick
     * that ran afterwards would call setText on null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(runnable);
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is bound to the annotated fields before being returned, so every bound
        // field is usable from onActivityCreated on.
        View inflate = inflater.inflate(R.layout.fragment_double_eleven, null);
        ButterKnife.bind(this, inflate);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment so onPageSelected keeps position in step with the carousel.
        vp.setOnPageChangeListener(this);
        ((Animatable)ic_receive_btn.getDrawable()).start();
        // Fetches the activity record for the current user's uid and token; the counter, carousel
        // and texts are filled in only from the result.
        HttpUtil.call(new ActivityIndexRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack<ActivityIndexBean>() {
            @Override
            public void onFail(String msg, String code) {
                // On failure the whole page is hidden, so nothing is shown without data.
                root.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(final ActivityIndexBean bean, String msg) {
                // The response can arrive after the view is destroyed; returning here avoids
                // touching bound fields that unbind has set to null.
                if (getView() == null) {
                    return;
                }
                root.setVisibility(View.VISIBLE);
                posterBean = bean;
                // Long.valueOf throws NumberFormatException if the count is not a plain number.
                // The digit split below pads it to at least 8 characters.
                count=Long.valueOf(bean.getCount());
                // For example a count of 987 becomes "00000987", so all eight digit views get one
                // character.
                String digits = String.format(Locale.US, "%08d", count);
                tv_num_0.setText(digits.substring(0, 1));
                tv_num_1.setText(digits.substring(1, 2));
                tv_num_2.setText(digits.substring(2, 3));
                tv_num_3.setText(digits.substring(3, 4));
                tv_num_4.setText(digits.substring(4, 5));
                tv_num_5.setText(digits.substring(5, 6));
                tv_num_6.setText(digits.substring(6, 7));
                tv_num_7.setText(digits.substring(7, 8));

                // Ticking starts only after the counter has been seeded from the server.
                handler.postDelayed(runnable, 500);//500毫秒后自动执行此runnable
                // Clearing first makes the list hold exactly the posters of this response.
                mDatas.clear();
                mDatas.addAll(bean.getPoster());

                // Setting the limit to the poster count keeps every poster page alive instead of
                // recreating pages while swiping.
                vp.setOffscreenPageLimit(mDatas.size());

                //拿到屏幕的宽度,根据所需的宽度进行设置ViewPager宽度

                int windowWidth = getResources().getDisplayMetrics().widthPixels;

                // The carousel gets two thirds of the screen width (3 / 4.5); for example 1080 px
                // gives 720 px.
                int windowWidth1 = (int) (windowWidth*3f/4.5f);
                ViewGroup.LayoutParams layoutParams = vp.getLayoutParams();
                // When the carousel has no layout params yet, new ones are made with the computed
                // width and full parent height; otherwise only the width is changed.
                if(layoutParams==null){
                    layoutParams = new ViewGroup.LayoutParams(windowWidth1,ViewGroup.LayoutParams.MATCH_PARENT);
                }else{
                    layoutParams.width = windowWidth1;
                }
                vp.setLayoutParams(layoutParams);
                vp.setPageTransformer(true,new GallyPageTransformer());
                vp.setAdapter(new DoubleElevenViewPageAdapter(mDatas,getContext()));
                // Starts on page 2000; because poster picks use position modulo mDatas.size(),
                // such a large index still maps to a poster, for example 2000 with 3 posters gives
                // index 2.
                vp.setCurrentItem(2000);
                titleTv.setText(bean.getName());
                // The background is loaded as a Bitmap so it can be wrapped in a drawable and set
                // as the top area's background.
                Glide.with(getContext()).load(bean.getBackground_bigpic()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                        // setBackground needs API 16 (JELLY_BEAN); on older versions the top area
                        // gets no background.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            rl_top.setBackground(bitmapDrawable);
                        }
                    }
                });
              Glide.with(getContext()).load(bean.getPoster_titlepic()).into(iv_poster_title);
              tv_copy_writing.setText(bean.getCopy_writing());
              tv_remark.setText(bean.getRemark());

            }
        });
    }
    /**
     * Handles the receive button, the four share buttons and the copy text, dispatching on the
     * clicked view's id.
     */
    @OnClick({R.id.ic_receive_btn,R.id.bt_weixin,R.id.bt_weixin_circle,R.id.bt_qq,R.id.bt_qzone,R.id.tv_copy_text})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_copy_text:
                // Copies only when the fetched caption is non-empty; otherwise nothing is copied
                // and no toast is shown.
                if(!TextUtils.isEmpty(posterBean.getCopy_writing())) {
                    ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(posterBean.getCopy_writing());
                    ToastUtils.showShort(getContext(),"复制成功");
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
            case R.id.ic_receive_btn:
                //跳转淘宝
                TaobaoUtil.onAliShop(getActivity(),posterBean.getDouble_url(),OpenType.Native);
                break;
            case R.id.tv_share_poster:
                // The share dialog opens only when checkLogin returns true.
                if(ActivityGoto.getInstance().checkLogin(getContext(),false)) {
                    new BaseDialog(getContext())
                            .configYohui(R.layout.dialog_goods_yohui_share, false, new BaseDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, String tag) {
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
                                            ToastUtils.showShort(getContext(), "暂不支持");
                                            break;
                                        case "TAOBAO":
                                            share(SHARE_MEDIA.WEIXIN_FAVORITE);
                                            break;
                                        case "CIRCLE":
                                            share(SHARE_MEDIA.WEIXIN_CIRCLE);
                                            break;
                                    }
                                    dialog.dismiss();
                                }
                            }).show();

                }
            default:break;
        }
    }
    // 微信分享
    private void shareWeixin(){
        L.e(""+mDatas.get(position % mDatas.size()));
        UMWeb web = new UMWeb(mDatas.get(position % mDatas.size()));
        web.setThumb(new UMImage(getContext(),mDatas.get(position % mDatas.size())));  //缩略图
        web.setTitle(posterBean.getCopy_writing());//title
        new ShareAction(getActivity()).withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort(getContext(), "分享成功");
                        // After a successful share the server is told with the user's uid, token
                        // and the type "2"; the reply is not used.
                        HttpUtil.call(new SharePosterBackRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "2"), new CirclesHttpCallBack() {
                            @Override
                            public void onFail(String msg, String code) {

                            }

                            @Override
                            public void onSuccess(Object o, String msg) {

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
     * Shares the selected poster image, titled with the fetched caption, to the given platform.
     * The modulo needs a non-empty mDatas, since a size of 0 makes position % 0 throw
     * ArithmeticException.
     */
    private void share(SHARE_MEDIA share_media) {
        L.e(""+mDatas.get(position % mDatas.size()));
        UMImage umImage = new UMImage(getContext(),mDatas.get(position % mDatas.size()));
        umImage.setTitle(posterBean.getCopy_writing());
        new ShareAction(getActivity()).withMedia(umImage)
                .setPlatform(share_media)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        System.out.println("share_media");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtils.showShort(getContext(), "分享成功");
                        // Same report as in shareWeixin: uid, token and type "2", with the reply
                        // not used.
                        HttpUtil.call(new SharePosterBackRequest(BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken(), "2"), new CirclesHttpCallBack() {
                            @Override
                            public void onFail(String msg, String code) {

                            }

                            @Override
                            public void onSuccess(Object o, String msg) {

                            }
                        });
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        System.out.println("share_media");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        System.out.println("share_media");
                    }
                }).share();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the index is stored; share reads it when a share button is pressed.
        this.position=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
