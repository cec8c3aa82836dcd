/*
 * Shows a leaderboard of at most ten ranked users and lets a logged-in user share an invite link
 * to a platform picked in a dialog. onCreate binds the views, then runs beforeInitView, initView
 * and afterInitView in that order, so the adapter exists before afterInitView's request can fill
 * mDatasRank. The rank callback refills mDatasRank in place, and the adapter reads that same list.
 * The share button opens a dialog whose tag selects a platform for share. A successful share shows
 * a toast and reports back to the server through getshare_poster_back.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.RankBean;
import com.velnolix.itaoke.ui.toast.CustomToast;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.request.RankListRequest;
import com.velnolix.itaoke.user.request.SharePosterBackRequest;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.GlideCircleTransform;
import com.velnolix.itaoke.utils.widgets.BaseDialog;
import com.velnolix.itaoke.utils.widgets.SpaceItemDecoration;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareYohuiActivity extends Activity {
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SimpleAdapter<RankBean> mAdapter;
    /**
     * Badge drawables indexed by list position, with ten entries; getRankList caps the list at
     * ten, so positions 0 to 9 always have a badge.
     */
    private int[] rankpic = {R.drawable.ic_rank_1, R.drawable.ic_rank_2, R.drawable.ic_rank_3, R.drawable.ic_rank_4, R.drawable.ic_rank_5, R.drawable.ic_rank_6, R.drawable.ic_rank_7, R.drawable.ic_rank_8, R.drawable.ic_rank_9, R.drawable.ic_rank_10};
    /**
     * This list is handed to mAdapter once and later cleared and refilled in place. Assigning a
     * new list to this field would leave the adapter showing the old one.
     */
    private ArrayList<RankBean> mDatasRank = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_yohui);
        // Must run after setContentView and before the init steps, because those steps dereference
        // the bound views.
        ButterKnife.bind(this);
        beforeInitView();
        initView();
        afterInitView();
    }
    public void beforeInitView(){
        titleTv.setText("分享米花");

    }
    public void initView(){
        mAdapter = new SimpleAdapter<RankBean>(this, mDatasRank, R.layout.item_rank_list) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, RankBean data, int position) {
                // Position picks the badge directly, so row 0 gets ic_rank_1. This stays in bounds
                // only because at most ten items are ever added.
                holder.setImageResource(R.id.iv_rank, rankpic[position]);

                // Loads the avatar cropped to a circle, and falls back to the default head image
                // if the load fails.
                Glide.with(ShareYohuiActivity.this).load(data.getAvatar()).error(R.mipmap.img_head_def).
                        transform(new BitmapTransformation[]{new GlideCircleTransform(ShareYohuiActivity.this)}).
                        into((ImageView) holder.getView(R.id.iv_rank_head));
                holder.setText(R.id.tv_item_rank_name, data.getNickname());
                holder.setText(R.id.tv_item_rank_price, String.format(getResources().getString(R.string.money_yuan), data.getMoney()));
            }
        };
        // Nested scrolling is turned off, so the list scrolls together with its enclosing layout
        // rather than on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceItemDecoration(0, 15, 0, 0));
        recyclerView.setAdapter(mAdapter);


        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void afterInitView(){
        getRankList();
    }

    /**
     * 获取排行榜，最多显示前十名
     */
    private void getRankList() {
        // Requests the ranking with the logged-in user's uid and token from BaseUserInfo. On
        // failure nothing happens, and the list keeps whatever rows it already had.
        HttpUtil.call(new RankListRequest("0",BaseUserInfo.getInstance().getUid(),BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack<List<RankBean>>() {
            @Override
            public void onSuccess(List<RankBean> data, String msg) {
                // Clearing first makes a repeated call replace the rows instead of appending.
                // Copying stops at ten items or at the end of the reply, whichever comes first, so
                // a reply of 3 shows 3 rows and a reply of 25 shows 10.
                mDatasRank.clear();
                for (int i = 0; i < 10 && i < data.size(); i++) {
                    mDatasRank.add(data.get(i));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the activity result to the Umeng share API, so the SDK can process results that
        // come back from the platform apps it launched.
        UMShareAPI.get(ShareYohuiActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_share_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share_btn:
                //未登录则不分享
                if (!ActivityGoto.getInstance().checkLogin(this,false)) return;

                BaseDialog baseDialog = new BaseDialog(ShareYohuiActivity.this);
                // The listener receives the tag of the option tapped in the dialog. Each known tag
                // starts one share, an unknown tag starts nothing, and the dialog is dismissed in
                // every case.
                baseDialog.configYohui(R.layout.dialog_goods_yohui_share, false, new BaseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, String tag) {

                        switch (tag) {
                            case "QQ":
                                //启动qq的分享
                                share(SHARE_MEDIA.QQ);
                                break;
                            case "QZONE":
                                //启动qzone的分享
                                share(SHARE_MEDIA.QZONE);
                                break;
                            case "SINA":
                                //启动sina的分享
                                share(SHARE_MEDIA.SINA);
                                break;
                            case "WEIXIN":
                                //启动weixin的分享
                                share(SHARE_MEDIA.WEIXIN);
                                break;
                            case "CIRCLE":
                                //启动circle
                                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                                break;
                            case "TAOBAO":
                                //启动favorite
                                share(SHARE_MEDIA.WEIXIN_FAVORITE);
                                break;
                            default:
                                break;
                        }
                        dialog.dismiss();
                    }
                });


                baseDialog.show();

                break;
        }
    }
    public void showToast(final String txt){
        // Posts the toast to the UI thread, so showToast works no matter which thread the share
        // callbacks call it from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CustomToast.showToast(ShareYohuiActivity.this,txt);
            }
        });

    }
    /**
     * 分享邀请链接
     */
    private void share(SHARE_MEDIA share_media) {
        // Appends "&pid=" and the user's uid to the invite URL from the launch response, which
        // relies on that URL already having a query string. For example, a base ending in "?a=1"
        // with uid 42 gives "?a=1&pid=42".
        UMWeb web = new UMWeb(UserManager.getManager().getLaunchResponse().getInvite_user_url()+"&pid="+ BaseUserInfo.getInstance().getUid());
        UMImage umImage = new UMImage(this, R.drawable.app_icon);
        web.setTitle(UserManager.getManager().getLaunchResponse().getInvite_share().getTitle());//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(UserManager.getManager().getLaunchResponse().getInvite_share().getDesc());//描述
        // Starts the share on the chosen platform. Only onResult triggers the server report; error
        // and cancel just show toasts.
        new ShareAction(this).setPlatform(share_media)
                .withMedia(web)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        showToast("分享成功");
                        getshare_poster_back();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        showToast("分享失败");

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        showToast("分享取消");
                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }
                }).share();

    }

    /**
     * 分享回调
     */
    private void getshare_poster_back() {
        // Reports a completed share with uid, token and "1". Both success and failure are ignored,
        // so nothing in the UI depends on this call.
        HttpUtil.call(new SharePosterBackRequest(BaseUserInfo.getInstance().getUid(),BaseUserInfo.getInstance().getToken(),"1"), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String msg) {

            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }





}
