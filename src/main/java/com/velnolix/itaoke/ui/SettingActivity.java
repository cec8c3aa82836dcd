/*
 * Builds the settings screen: after binding the layout's views it shows the cache directory size,
 * the app version name and the push channel state, and wires click handlers for sharing, cache
 * clearing, logout, help, going back and the push toggle. The share and help entries open their
 * screens only after ActivityGoto.checkLogin approves. Push state arrives asynchronously from
 * CloudPushService into the shared isOpen flag, and the toggle handler reads that flag to pick
 * between turning the channel off or on. Logout blanks the stored token and uid in SpUtils, calls
 * UserManager.logout and closes the screen.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.DialogTilt;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.file.FileUtils;
import com.nostra13.universalimageloader.utils.L;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

public class SettingActivity extends Activity {
    @BindView(R.id.left_img)
    ImageView iv_set_back;//返回图标
    @BindView(R.id.iv_open_close)
    ImageView iv_open_close;//打开关闭推送
    @BindView(R.id.tv_quit_login)
    TextView tv_quit_login;//退出登录
    @BindView(R.id.tv_app_version)
    TextView tv_app_version;//版本号
    @BindView(R.id.tv_clean_flush)
    TextView tv_clean_flush;//清理缓存
    @BindView(R.id.tv_share_app)
    TextView tv_share_app;//分享应用
    @BindView(R.id.tv_help_center)
    TextView tv_help_center;//帮助中心
    @BindView(R.id.tv_pull_set)
    TextView tv_pull_set;//消息推送
    @BindView(R.id.layout_clean_flush)
    LinearLayout layout_clean_flush;
    private String one_url;//分享的链接
    /**
     * Last known push channel state. It stays false until the status callback reports "on", so a
     * tap on the toggle before that callback arrives asks to turn push on.
     */
    private boolean isOpen;//是否打开了推送

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run after setContentView so the @BindView fields resolve against the inflated
        // layout. Any use of those fields before this line sees null.
        ButterKnife.bind(this);
        TextView tv = (TextView) findViewById(R.id.center_text);
        tv.setText("设置");

        //清理缓存信息
        final String dirSize = FileUtils.getDirSize(getCacheDir());
        tv_clean_flush.setText(dirSize);

        /***************分享*********************/
        UMImage image = new UMImage(SettingActivity.this, R.drawable.app_icon);
        UserInfoBean userInfoBean = UserManager.getManager().getCurrentUser();
        // Stays empty when no user is logged in or the user has no token, so the link is the bare
        // one_url.
        String user_id = "";
        if (userInfoBean != null && userInfoBean.getUser_token() != null) {
            // For a token uid of 123 the suffix becomes "&pid=123", which is appended to the
            // launch response's one_url below.
            user_id = "&pid=" + userInfoBean.getUser_token().getUid();
        }
        UMWeb web = new UMWeb(UserManager.getManager().getLaunchResponse().getOne_url() + user_id);
        web.setThumb(image);
        LaunchResponse one = UserManager.getManager().getLaunchResponse();
        web.setDescription(one.getInvite_share().getDesc());//描述
        web.setTitle(one.getInvite_share().getTitle());
        final ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonText("取消");
        config.setTitleVisibility(false);
        tv_share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // PosterActivity is started only when checkLogin returns true. Otherwise nothing
                // happens here.
                if (ActivityGoto.getInstance().checkLogin(SettingActivity.this, false)) {
                    Intent intent = new Intent(SettingActivity.this, PosterActivity.class);
                    startActivity(intent);
                }
            }
        });

        /***************清理缓存*********************/
        layout_clean_flush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(SettingActivity.this).setTitle("确定要清理缓存").setMessage("缓存大小：" + dirSize)
                        .setPositiveButton("清理", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Deletes the cache directory's contents, then writes a fixed zero
                                // label instead of measuring the directory again.
                                FileUtils.deleteDir(getCacheDir());
                                tv_clean_flush.setText("0.000B");
                                ToastUtils.showShort(App.getApp(), "清理成功");
                            }
                        })
                        .setNegativeButton("取消", null).show();
            }
        });
        AlibcTradeSDK alibcTradeSDK = new AlibcTradeSDK();

        /***************退出登录*********************/
        tv_quit_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close listener gets a confirm flag. The dialog is dismissed in both cases,
                // and the logout steps run only when confirm is true.
                new DialogTilt(SettingActivity.this).config(R.layout.dialog_loginout, Gravity.CENTER
                                , DialogTilt.AnimInType.CENTER, 270, false, new DialogTilt.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                dialog.dismiss();
                                if (confirm) {
                                    // The persisted flag, token and uid are reset before
                                    // UserManager.logout runs, and the activity finishes last.
                                    SpUtils.putBoolean(App.getApp(), "flag_1", false);
                                    SpUtils.putString(App.getApp(), "token", "");//token
                                    SpUtils.putString(App.getApp(), "uid", "");
                                    UserManager.getManager().logout(false, true);
                                    SettingActivity.this.finish();
                                }
                            }
                        }
                ).show();
            }
        });

        /***************返回*********************/
        iv_set_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.this.finish();
            }
        });

        /***************版本号*********************/
        String versionName = "";
        // If the package lookup throws NameNotFoundException, versionName keeps its empty default,
        // so the label shows blank.
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tv_app_version.setText(versionName);

        /********************帮助中心**********************/
        tv_help_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityGoto.getInstance().checkLogin(SettingActivity.this, false)) {
                    Intent intent = new Intent(SettingActivity.this, FaqActivity.class);
                    startActivity(intent);
                }
            }
        });

        /********************消息推送**********************/
        CloudPushService pushService = PushServiceFactory.getCloudPushService();
        // Asynchronous status query. isOpen becomes true only for the exact string "on". onFailed
        // does nothing, so on failure isOpen stays false and the icon keeps its layout default.
        pushService.checkPushChannelStatus(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                L.e("------------" + s);
                if (s.equals("on")) {
                    isOpen = true;
                    iv_open_close.setImageResource(R.drawable.icon_set_open);
                } else {
                    isOpen = false;
                    iv_open_close.setImageResource(R.drawable.icon_set_close);
                }
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        /***************设置图标点击打开和关闭*********************/
        iv_open_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isOpen and the icon change only inside each onSuccess. A failed call leaves both
                // unchanged and shows no toast.
                if (isOpen) {
                    CloudPushService pushService = PushServiceFactory.getCloudPushService();
                    pushService.turnOffPushChannel(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            isOpen = false;
                            iv_open_close.setImageResource(R.drawable.icon_set_close);
                            ToastUtils.showLong(App.getApp(), "推送关闭");
                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                } else {
                    CloudPushService pushService = PushServiceFactory.getCloudPushService();
                    pushService.turnOnPushChannel(new CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            isOpen = true;
                            iv_open_close.setImageResource(R.drawable.icon_set_open);
                            ToastUtils.showLong(App.getApp(), "推送打开");
                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                }

            }
        });
    }

    /**
     * Maps the finished share's platform to a toast by comparing the enum's toString with "QQ" and
     * "WEIXIN"; any other platform gets the generic success text.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat", "platform" + platform);
            if (platform.toString().equals("QQ")) {
                ToastUtils.showLong(App.getApp(), "手机QQ分享成功");
            } else if (platform.toString().equals("WEIXIN")) {
                ToastUtils.showLong(App.getApp(), "微信好友分享成功");
            } else {
                ToastUtils.showLong(App.getApp(), "分享成功");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showLong(App.getApp(), "分享失败");
            // The throwable is logged only when it is present. The failure toast is shown either
            // way.
            if (t != null) {
                Log.e("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showLong(App.getApp(), "分享取消");
        }
    };
}
