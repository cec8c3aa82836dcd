package com.velnolix.itaoke;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.auth.third.core.util.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.velnolix.itaoke.base.GoodsInfo;
import com.velnolix.itaoke.db.DBManager;
import com.velnolix.itaoke.db.bean.SearchItem;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.AdvertActivity;
import com.velnolix.itaoke.ui.SearchListActivity;
import com.velnolix.itaoke.ui.fragment.AgentApplyFragment;
import com.velnolix.itaoke.ui.fragment.AssortFragment;
import com.velnolix.itaoke.ui.fragment.CircleFragment;
import com.velnolix.itaoke.ui.fragment.DistributionFragment;
import com.velnolix.itaoke.ui.fragment.DoubleElevenFragment;
import com.velnolix.itaoke.ui.fragment.ExchangeCreditFragment;
import com.velnolix.itaoke.ui.fragment.FirstPageFragment;
import com.velnolix.itaoke.ui.fragment.FivePageFragment;
import com.velnolix.itaoke.ui.fragment.FourPageFragment;
import com.velnolix.itaoke.ui.fragment.GoodsRankFragment;
import com.velnolix.itaoke.ui.fragment.GoodsRecommendFragment;
import com.velnolix.itaoke.ui.fragment.GoodsShareFragment;
import com.velnolix.itaoke.ui.fragment.LianMenFragment;
import com.velnolix.itaoke.ui.fragment.MakeMoneyFragment;
import com.velnolix.itaoke.ui.fragment.MyFragment;
import com.velnolix.itaoke.ui.fragment.RebateFragment;
import com.velnolix.itaoke.ui.fragment.RedPacketFragment;
import com.velnolix.itaoke.ui.fragment.SecondPageFragment;
import com.velnolix.itaoke.ui.fragment.SelectFragment;
import com.velnolix.itaoke.ui.fragment.ShowOrderFragment;
import com.velnolix.itaoke.ui.fragment.SignFragment;
import com.velnolix.itaoke.ui.fragment.StoreListFragment;
import com.velnolix.itaoke.ui.fragment.ThirdPageFragment;
import com.velnolix.itaoke.updatedialog.CommomDialog;
import com.velnolix.itaoke.updatedialog.bean.CouponSearchBean;
import com.velnolix.itaoke.updatedialog.request.CouponSearchRequest;
import com.velnolix.itaoke.updatedialog.request.QueueCallRequest;
import com.velnolix.itaoke.updatedialog.utils.DialogSearch;
import com.velnolix.itaoke.user.CheckPermissionsActivity;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.DateUtils;
import com.velnolix.itaoke.utils.DownloadService;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.SelectorUtil;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.StatusBarUtil;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.NumberProgressBar;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.net.utils.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends CheckPermissionsActivity {

    private FrameLayout framelayout_network;
    private ConnectivityManager connectivityManager;
    private BottomBar bottomBar;
    private FragmentManager manager;
    private Fragment currentFragment;

    private List<Fragment> fragmentList = new ArrayList<>();

    private FirstPageFragment firstPageFragment;
    private SecondPageFragment secondPageFragment;
    private ThirdPageFragment thirdPageFragment;
    private FourPageFragment fourPageFragment;
    private FivePageFragment fivePageFragment;
    private SelectFragment selectFragment;
    private RebateFragment rebateFragment;
    private ShowOrderFragment showOrderFragment;
    private MyFragment myFragment;
    private FragmentTransaction transaction;

    public BottomBar getBottomBar() {
        return bottomBar;
    }

    public void setBottomBar(BottomBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    private String uid = "", token = "";
    private List<LaunchResponse.Bottom_icon> icons;

    /**
     * A "goMy" direction selects the last tab, at index icons.size() - 1, so icons must be
     * non-null and non-empty. Any other direction, or no extra at all, marks the first page for
     * refresh in onResume.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String direction = intent.getStringExtra("direction");
        if ("goMy".equals(direction)) {
            bottomBar.selectTabAtPosition(icons.size() - 1);
        }else {
            isRefresh = true;
        }
    }

    private MakeMoneyFragment makeMoneyFragment;
    private AssortFragment assortFragment;
    private DoubleElevenFragment doubleElevenFragment;
    private LianMenFragment lianMenFragment;
    private RedPacketFragment redPacketFragment;
    private SignFragment signFragment;
    private ExchangeCreditFragment exchangeCreditFragment;
    private AgentApplyFragment agentApplyFragment;
    private GoodsRecommendFragment goodsRecommendFragment;
    private DistributionFragment distributionFragment;
    private GoodsShareFragment goodsShareFragment;
    private GoodsRankFragment goodsRankFragment;
    private CircleFragment circleFragment;
    private StoreListFragment storeListFragment;
    private LaunchResponse launchResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Every launch resets the stored auth values to an empty url and status -1.
        SpUtils.putString(MainActivity.this, "auth_url", "");
        SpUtils.putInt(MainActivity.this, "auth_status", -1);
        bottomBar = findViewById(R.id.bottomBar);
        framelayout_network = findViewById(R.id.framelayout_network);

        isNeedCheck = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.immersive(this);
        }

        manager = getSupportFragmentManager();
        uid = SpUtils.getString(App.getApp(), "uid");
        token = SpUtils.getString(App.getApp(), "token");

        // After recreation, the FragmentManager has already re-added the earlier fragments.
        // Looking them up by tag keeps the fields pointing at those instances, so the show methods
        // reuse them and add no duplicates. Each tag must match the one passed to transaction.add
        // below.
        if (savedInstanceState != null) {
            firstPageFragment = (FirstPageFragment) manager.findFragmentByTag("firstPage");
            selectFragment = (SelectFragment) manager.findFragmentByTag("selectPage");
            rebateFragment = (RebateFragment) manager.findFragmentByTag("rebatePage");
            showOrderFragment = (ShowOrderFragment) manager.findFragmentByTag("showOrderPage");
            myFragment = (MyFragment) manager.findFragmentByTag("myPage");

            makeMoneyFragment = (MakeMoneyFragment) manager.findFragmentByTag("makeMoney");
            assortFragment = (AssortFragment) manager.findFragmentByTag("assort");
            doubleElevenFragment = (DoubleElevenFragment) manager.findFragmentByTag("doubleEleven");
            lianMenFragment = (LianMenFragment) manager.findFragmentByTag("lianm");
            redPacketFragment = (RedPacketFragment) manager.findFragmentByTag("red");
            signFragment = (SignFragment) manager.findFragmentByTag("sign");
            exchangeCreditFragment = (ExchangeCreditFragment) manager.findFragmentByTag("exch");
            agentApplyFragment = (AgentApplyFragment) manager.findFragmentByTag("agent");

            goodsRecommendFragment = (GoodsRecommendFragment) manager.findFragmentByTag("second");
            thirdPageFragment = (ThirdPageFragment) manager.findFragmentByTag("third");
            fourPageFragment = (FourPageFragment) manager.findFragmentByTag("four");
            fivePageFragment = (FivePageFragment) manager.findFragmentByTag("five");

            distributionFragment = (DistributionFragment) manager.findFragmentByTag("distribution");
            goodsShareFragment = (GoodsShareFragment) manager.findFragmentByTag("goodsshare");

            storeListFragment = (StoreListFragment) manager.findFragmentByTag("storelist");
            goodsRankFragment = (GoodsRankFragment) manager.findFragmentByTag("goodsRankFragment");
            circleFragment = (CircleFragment) manager.findFragmentByTag("circleFragment");
        }

        // The launch response is dereferenced right away, so UserManager must already hold one
        // when this activity is created.
        launchResponse = UserManager.getManager().getLaunchResponse();

        SpUtils.putString(MainActivity.this, "share_text", launchResponse.getShare_text());

        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            UserManager.getManager().getUserInfo(uid, token, new CirclesHttpCallBack<UserInfoBean.User>() {
                @Override
                public void onSuccess(UserInfoBean.User u, String content) {
                    //保存数据
                    SaveLoginInfo.save(App.getApp(), u);
                }

                @Override
                public void onFail(String errorNo, String strMsg) {

                }
            });
        }

        // A null icon list falls back to type "16". An empty list shows nothing until a tab is
        // tapped.
        icons = launchResponse.getBottom_icon();
        if (icons != null) {
            if (icons.size() > 0) {
                showFirstPageFragment(icons.get(0).getType(), icons.get(0));
            }
        } else {
            icons = null;
            showFirstPageFragment("16", null);
        }

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                // Tab ids map to icon positions 0 to 4. The fixed type strings are used when that
                // position has no icon entry.
                switch (tabId) {
                    case R.id.tab_first_page:
                        if (icons != null) {
                            if (icons.size() > 0)
                                showFirstPageFragment(icons.get(0).getType(), icons.get(0));
                            else {
                                showFirstPageFragment("16", null);
                            }
                        } else {
                            showFirstPageFragment("16", null);
                        }

                        break;
                    case R.id.tab_select:
                        if (icons != null) {
                            if (icons.size() > 1) {
                                showSecondPageFragment(icons.get(1).getType(), icons.get(1));
                            } else {
                                showSecondPageFragment("1", null);
                            }
                        } else {
                            showSecondPageFragment("1", null);
                        }
                        break;
                    case R.id.tab_rebate:
                        if (icons != null) {
                            if (icons.size() > 2) {
                                showThirdPageFragment(icons.get(2).getType(), icons.get(2));
                            } else {
                                showThirdPageFragment("11", null);
                            }
                        } else {
                            showThirdPageFragment("11", null);
                        }
                        break;
                    case R.id.tab_show_order:
                        if (icons != null) {
                            if (icons.size() > 3) {
                                showFourPageFragment(icons.get(3).getType(), icons.get(3));
                            } else {
                                showFourPageFragment("12", null);
                            }
                        } else {
                            showFourPageFragment("12", null);
                        }
                        break;
                    case R.id.tab_my:
                        if (icons != null) {
                            if (icons.size() > 4)
                                showFivePageFragment(icons.get(4).getType(), icons.get(4));
                            else
                                showFivePageFragment("17", null);
                        } else {
                            showFivePageFragment("17", null);
                        }
                        break;
                }
            }
        });

        // The tab XML is chosen by icon count. A count of 0 uses tab_five, and 1 or more than 4
        // uses tab. The loop below then renames and re-icons as many tabs as exist.
        if (icons != null) {
            // The Xml resource, full of tabs.
            if (icons.size() == 2) {
                bottomBar.setItems(R.xml.tab_tow);
            } else if (icons.size() == 3) {
                bottomBar.setItems(R.xml.tab_th);
            } else if (icons.size() == 4) {
                bottomBar.setItems(R.xml.tab_four);
            } else if (icons.size() == 0) {
                bottomBar.setItems(R.xml.tab_five);
            } else {
                bottomBar.setItems(R.xml.tab);
            }
        } else {
            bottomBar.setItems(R.xml.tab);
        }
        // Tab icons are set to 25 dp converted to pixels. At density 3.0 that is 75 px.
        final float desity = getResources().getDisplayMetrics().density;
        if (icons != null) {
            new Thread().start();

            // Each tab is handled in its own try block. A tab with no matching icon entry throws,
            // is skipped, and the later tabs are still processed.
            for (int i = 0; i < bottomBar.getTabCount(); i++) {
                int width = (int) (25 * desity);
                try {
                    AppCompatImageView appCompatImageView = (AppCompatImageView) bottomBar.getTabAtPosition(i).findViewById(R.id.bb_bottom_bar_icon);
                    ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
                    layoutParams.height = width;
                    layoutParams.width = width;

                    bottomBar.getTabAtPosition(i).setGravity(Gravity.CENTER);//中间显示
                    appCompatImageView.setLayoutParams(layoutParams);
                    SelectorUtil.addSeletorFromNet(MainActivity.class, icons.get(i).getIcon_url(), icons.get(i).getIcon_surl(), appCompatImageView);
                    bottomBar.getTabAtPosition(i).setTitle(icons.get(i).getName());
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        //升级
        initApp();
        String version = "1.00";

        try {
            version = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        final LaunchResponse response = UserManager.getManager().getLaunchResponse();

        String android_version = response.getAndroid_version();
        String android_force_update = response.getAndroid_force_update();
        String android_versioninfo = response.getAndroid_versioninfo();//版本更新内容

        if (TextUtils.isEmpty(android_version)) {
            android_version = "0";
        }
        // String.compareTo compares character by character, not as numbers. For example, "1.10"
        // compared with "1.9" is negative because '1' < '9', so "1.10" counts as older here.
        // onResume uses the same comparison, so the ad and the update prompt never both run for
        // one pair of versions.
        if (version.compareTo(android_version) < 0) {//需要升级
            final boolean isForceDown = android_force_update.equals("1");
            View dialogView = View.inflate(this, R.layout.dialog_layout, null);//自定义dialog布局
            // The custom view is set after show(). The alert dialog installs its own layout when
            // it is first shown, and that layout would replace a view set earlier.
            final Dialog dialog = new android.support.v7.app.AlertDialog.Builder(this, R.style.dialog_custom).create();
            dialog.show();
            dialog.setContentView(dialogView);
            dialog.setCancelable(false);//点击空白处不能取消dialog
            //获取dialog中的id
            TextView dialog_title = dialogView.findViewById(R.id.dialog_title);
            TextView dialog_text = dialogView.findViewById(R.id.dialog_text);
            dialog_title.setText("V" + android_version + "版本更新啦");
            dialog_text.setText("" + android_versioninfo);
            TextView dialog_cancle = dialogView.findViewById(R.id.dialog_cancel);
            View view_fenge = dialogView.findViewById(R.id.view_fenge);
            // A forced update hides the cancel button. Since the dialog is also not cancelable,
            // downloading is the only way out.
            dialog_cancle.setVisibility(isForceDown ? View.GONE : View.VISIBLE);
            view_fenge.setVisibility(View.GONE);
            TextView dialog_sure = dialogView.findViewById(R.id.dialog_sure);
            dialog_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();
                }
            });
            dialog_sure.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Without storage permission, the permission is requested with code 102 and
                    // this tap ends. The download starts only on a later tap, once the permission
                    // is granted.
                    if (Build.VERSION.SDK_INT >= 23) {
                        int checkReadPhoneState = checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (checkReadPhoneState != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{
                                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    102);
                            return;
                        }
                    }
                    final Intent intent = new Intent(MainActivity.this, DownloadService.class);
                    // The download url and target version are stored before the service starts.
                    SpUtils.putString(App.getApp(), "az_url", response.getAz_url());
                    SpUtils.putString(App.getApp(), "android_version", response.getAndroid_version());
                    //判断是否为8.0或以上系统
                    if (Build.VERSION.SDK_INT >= 26) {
                        //判断是否有安装未知应用权限
                        boolean isInstall = getPackageManager().canRequestPackageInstalls();
                        if (!isInstall) {//没有安装权限
                            //请求安装未知应用来源权限
                            startInstallPermissionSettingActivity(MainActivity.this);
                        } else {
                            // The service is both started and bound. Binding delivers the binder
                            // that conn uses to follow progress.
                            startService(intent);
                            isBindService = bindService(intent, conn, BIND_AUTO_CREATE);
                            dialog.dismiss();
                            View dialogView1 = View.inflate(MainActivity.this, R.layout.dialog_update, null);//自定义dialog布局
                            updateDialog = new android.support.v7.app.AlertDialog.Builder(MainActivity.this, R.style.dialog_custom).create();
                            numberProgressBar = dialogView1.findViewById(R.id.number_bar);
                            updateDialog.show();
                            updateDialog.setContentView(dialogView1);
                            updateDialog.setCancelable(false);//点击空白处不能取消dialog
                        }
                    } else {
                        startService(intent);
                        isBindService = bindService(intent, conn, BIND_AUTO_CREATE);
                        dialog.dismiss();
                        View dialogView1 = View.inflate(MainActivity.this, R.layout.dialog_update, null);//自定义dialog布局
                        updateDialog = new android.support.v7.app.AlertDialog.Builder(MainActivity.this, R.style.dialog_custom).create();
                        numberProgressBar = dialogView1.findViewById(R.id.number_bar);
                        updateDialog.show();
                        updateDialog.setContentView(dialogView1);
                        updateDialog.setCancelable(false);//点击空白处不能取消dialog
                    }
                }
            });
        } else {
            // The advert is shown here only when no update is pending.
            AdvertActivity.showAdvert(MainActivity.this);
        }
        framelayout_network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNetworkState();
            }
        });

        callQueue();
    }

    /**
     * A null context does nothing. The data Uri points the settings screen at this app. Below API
     * 26, the general security settings open instead.
     */
    public static void startInstallPermissionSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        } else {
            intent.setAction(Settings.ACTION_SECURITY_SETTINGS);
        }
        context.startActivity(intent);
        ToastUtils.showLong(context, "请开启未知应用安装权限");
    }

    private void callQueue() {
        if (launchResponse != null) {
            new Thread(new MyThread()).start();
        }
    }

    /**
     * Built with the no-argument constructor on the main thread, so it binds to the main Looper
     * and handleMessage runs there. It ignores msg.what. uid and token are read fresh on each
     * tick, so a login after startup takes effect, and ticks with an empty uid send nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!SpUtils.getString(App.getApp(), "uid").equals("")) {
                HttpUtil.call(new QueueCallRequest(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token")), new CirclesHttpCallBack() {
                    @Override
                    public void onFail(String errorNo, String strMsg) {
                    }

                    @Override
                    public void onSuccess(Object o, String content) {
                    }
                }, false);
            }
        }
    };

    public class MyThread implements Runnable {
        public void run() {
            // The loop has no exit, and an interrupt is only logged. Nothing here stops the
            // thread, and each onCreate starts another one.
            while (true) {
                try {
                    // The server gives the interval in minutes, and it is converted to
                    // milliseconds. use_time 5 gives 300 s, or 300,000 ms. Zero or negative falls
                    // back to 30 minutes, or 1,800,000 ms. time * 1000 is int arithmetic, so it
                    // stays in range only for use_time up to 35791.
                    int time = launchResponse.getUse_time() > 0 ? launchResponse.getUse_time() * 60 : 30 * 60;
                    Thread.sleep(time * 1000);
                    Message msg = new Message();
                    msg.what = 1;
                    handler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns whether the active network is available. When it is not, the banner is shown and the
     * settings dialog opens. Because this also runs in onResume, the dialog reappears on each
     * resume while offline.
     */
    private boolean checkNetworkState() {
        boolean flag = false;
        //得到网络连接信息
        connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        //去进行判断网络是否连接
        if (connectivityManager.getActiveNetworkInfo() != null) {
            flag = connectivityManager.getActiveNetworkInfo().isAvailable();
        }
        if (!flag) {
            framelayout_network.setVisibility(View.VISIBLE);
            setNetwork();
        } else {
            framelayout_network.setVisibility(View.GONE);
            CommonUtils.isNetworkAvailable();
        }
        return flag;
    }

    private void setNetwork() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setIcon(R.drawable.app_icon);
        builder.setTitle("网络提示信息");
        builder.setMessage("网络不可用，如果继续，请先设置网络！");
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                //判断手机系统的版本！如果API大于10 就是3.0+
                if (android.os.Build.VERSION.SDK_INT > 10) {
                    intent = new Intent(
                            android.provider.Settings.ACTION_WIFI_SETTINGS);
                } else {
                    intent = new Intent();
                    ComponentName component = new ComponentName(
                            "com.android.settings",
                            "com.android.settings.WirelessSettings");
                    intent.setComponent(component);
                    intent.setAction("android.intent.action.VIEW");
                }
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.create();
        builder.show();
    }

    /**
     * The ad is considered only when the installed version is not older than the server version,
     * which keeps it away from the update prompt. isRefresh is consumed once, and the first tab is
     * selected only if the first page exists.
     */
    protected void onResume() {
        super.onResume();
        checkNetworkState();

        String version = "1.00";
        try {
            version = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LaunchResponse response = UserManager.getManager().getLaunchResponse();
        if (response != null) {
            String android_version = response.getAndroid_version();
            if (TextUtils.isEmpty(android_version)) {
                android_version = "0";
            }
            if (version.compareTo(android_version) >= 0) {
                launchAd(response);
            }
        }
        if (isRefresh) {
            if (firstPageFragment != null) {
                firstPageFragment.refresh();
                bottomBar.selectTabAtPosition(0);
            }
            isRefresh = false;
        }
    }

    private AlertDialog updateDialog;
    private boolean isBindService;
    private NumberProgressBar numberProgressBar;
    private ServiceConnection conn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }

        @Override
        public void onServiceConnected(ComponentName name, final IBinder service) {
            DownloadService.DownloadBinder binder = (DownloadService.DownloadBinder) service;
            DownloadService downloadService = binder.getService();
            downloadService.setOnProgressListener(new DownloadService.OnProgressListener() {

                @Override
                public void onProgress(final float fraction) {
                    Log.e("123", "下载进度：" + fraction);
                    // The fraction is scaled to 0 to 100 and truncated, so 0.456 becomes 45.
                    numberProgressBar.setProgress((int) (fraction * 100));
                    // Only a reported value of exactly 1.0f unbinds the service and closes the
                    // progress dialog. The isBindService check keeps a repeated 1.0f from
                    // unbinding twice.
                    if (fraction == 1.0f) {//下载完成解除绑定
                        if (isBindService) {
                            unbindService(conn);
                            isBindService = false;
                            updateDialog.dismiss();
                        }
                    }
                }
            });
        }
    };
    private Dialog dialogAd = null;//广告

    /**
     * Decides whether to show the layer ad, and falls through to the clipboard coupon search when
     * it does not. A dialogAd that is still null at the check below means no ad this time. With
     * days == 0 the ad is offered on every resume, reusing one dialog. With days > 0, "date"
     * stores the next day it is due, which is today plus days.
     */
    private void launchAd(final LaunchResponse response) {

        if (response.getLayer_ad_new() != null && response.getLayer_ad_new().size() > 0) {
            if (response.getLayer_ad_new().get(0).getDays() == 0) {
                if (dialogAd != null) {
                    if (dialogAd.isShowing()) {
                        dialogAd.dismiss();
                    }
                } else {
                    dialogAd = new Dialog(this, R.style.dialog);
                }
            } else {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                // An empty "date" means the ad has never been scheduled. It is shown now and the
                // next due date is stored.
                if (SpUtils.get("date", "", MainActivity.this).equals("")) {
                    dialogAd = new Dialog(this, R.style.dialog);
                    String str = getDateStr(year + "-" + month + "-" + day, response.getLayer_ad_new().get(0).getDays());
                    SpUtils.put("date", str, MainActivity.this);
                } else {
                    // The ad shows again, and a new due date is stored, only when
                    // DateUtils.isDateOneBigger(stored date, today) returns false.
                    if (!DateUtils.isDateOneBigger(SpUtils.get("date", "", MainActivity.this), year + "-" + month + "-" + day)) {
                        dialogAd = new Dialog(this, R.style.dialog);
                        String str = getDateStr(year + "-" + month + "-" + day, response.getLayer_ad_new().get(0).getDays());
                        SpUtils.put("date", str, MainActivity.this);
                    }
                }
            }
            if (dialogAd != null) {
                // When getLayer_ad() is null, nothing is shown and SerachCoupon is not reached
                // either.
                if (response.getLayer_ad() != null) {
                    LayoutInflater inflater1 = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View localView1 = inflater1.inflate(R.layout.dialog_agent1, null);
                    dialogAd.addContentView(localView1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    final ImageView iv_agent_close = dialogAd.findViewById(R.id.iv_agent_close);
                    iv_agent_close.setImageResource(R.drawable.ic_super_close);
                    final ImageView iv_close = dialogAd.findViewById(R.id.imageView);
                    // The dialog appears only once the image has loaded. If the load fails, the
                    // dialog never shows and its close handlers never run.
                    Glide.with(this).load(response.getLayer_ad_new().get(0).getImg_url()).crossFade().into(new GlideDrawableImageViewTarget(iv_close) {
                        @Override
                        public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> anim) {
                            super.onResourceReady(drawable, anim);
                            dialogAd.show();
                        }
                    });
                    // The close icon leads on to the coupon search. Tapping the image opens the
                    // banner target instead and skips the search.
                    iv_agent_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialogAd.dismiss();
                            SerachCoupon();
                        }
                    });
                    iv_close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityGoto.getInstance().gotoBannerActivity(MainActivity.this, response.getLayer_ad_new().get(0));
                            dialogAd.dismiss();
                        }
                    });
                    dialogAd.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Clearing the list inside the shared launch response is what limits
                            // this ad to once per response. After any dismissal, the size check at
                            // the top of launchAd fails, so each later onResume goes straight to
                            // SerachCoupon.
                            response.getLayer_ad_new().clear();
                        }
                    });
                }
            } else {
                SerachCoupon();
            }

        } else {
            SerachCoupon();
        }
    }

    /**
     * Adds whole days to a "yyyy-MM-dd" date. Unpadded input such as year-M-d also parses, because
     * numeric fields accept fewer digits. day is a long, so the product stays in long: 7 days is
     * 604,800,000 ms. Unparseable input leaves date null, and the next line throws.
     */
    public static String getDateStr(String s, long day) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date2 = new Date(date.getTime() + (day * 24 * 60 * 60 * 1000));
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        return format1.format(date2);
    }

    /**
     * Posted to the decor view so it runs on the main thread after the pending layout pass. It
     * first reapplies the server tab icons, as onCreate does. When auto_search is "1", it sends
     * the first clipboard item, Base64-encoded together with uid, to the coupon search.
     */
    private void SerachCoupon() {

        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                final float desity = getResources().getDisplayMetrics().density;
                if (icons != null) {
                    new Thread().start();

                    for (int i = 0; i < bottomBar.getTabCount(); i++) {
                        int width = (int) (25 * desity);
                        try {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) bottomBar.getTabAtPosition(i).findViewById(R.id.bb_bottom_bar_icon);
                            ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
                            layoutParams.height = width;
                            layoutParams.width = width;

                            bottomBar.getTabAtPosition(i).setGravity(Gravity.CENTER);//中间显示
                            appCompatImageView.setLayoutParams(layoutParams);
                            SelectorUtil.addSeletorFromNet(MainActivity.class, icons.get(i).getIcon_url(), icons.get(i).getIcon_surl(), appCompatImageView);
                            bottomBar.getTabAtPosition(i).setTitle(icons.get(i).getName());
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                }

                // This needs launchResponse to be non-null.
                if ("1".equals(launchResponse.getAuto_search())) {//自动查券
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = cm.getPrimaryClip();
                    try {
                        // When the clipboard is empty, getPrimaryClip returns null. The resulting
                        // exception is caught at the end, so nothing is searched.
                        if (clipData.getItemCount() > 0) {
                            ClipData.Item item = clipData.getItemAt(0);
                            CharSequence tt = item.getText();

                            if (clipData != null) {
                                int count = clipData.getItemCount();
                                if (count > 0) {
                                    // getBytes uses the platform default charset, which is UTF-8
                                    // on Android.
                                    HttpUtil.call(new CouponSearchRequest(uid, Base64.encodeBase64String(clipData.getItemAt(0).getText().toString().getBytes())), new CirclesHttpCallBack<CouponSearchBean>() {
                                        @Override
                                        public void onSuccess(final CouponSearchBean bean, String content) {
                                            // An empty title ends here, before the clipboard is
                                            // cleared, so the same text is sent again on the next
                                            // resume.
                                            if (TextUtils.isEmpty(bean.getTitle())) {
                                                return;
                                            }
                                            if (bean.getShow_type() == 1) {
                                                // Only one search dialog is kept open at a time; any
                                                // earlier one is dismissed first.
                                                if (dialogSearch != null) {
                                                    dialogSearch.dismiss();
                                                    dialogSearch = null;
                                                }
                                                String search_data = "";
                                                try {
                                                    // The goods list is read from the raw JSON, not from
                                                    // bean. A parse failure leaves "", and the null and
                                                    // empty checks below then route to the search list.
                                                    JSONObject jsonObject = new JSONObject(content);
                                                    search_data = jsonObject.get("searchData").toString();
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                final List<GoodsInfo> searchData = JsonUtil.fromJsonList(search_data, GoodsInfo.class);

                                                dialogSearch = new DialogSearch(MainActivity.this, R.style.dialog, bean.getItem_ifno().getTitle(), bean.getItem_ifno().getPrice(), bean.getItem_ifno().getPic_url(), new DialogSearch.OnCloseListener() {
                                                    @Override
                                                    public void onClick(Dialog dialog, boolean confirm) {
                                                        // The title enters search history only if it is not
                                                        // already stored.
                                                        List<SearchItem> list = DBManager.getManager().getSearchItemDao().queryRaw("where item=?", bean.getItem_ifno().getTitle());

                                                        if (list.isEmpty())
                                                            DBManager.getManager().getSearchItemDao().insert(new SearchItem(null, bean.getItem_ifno().getTitle()));
                                                        // With at least one parsed item, the first item's
                                                        // detail page opens. With none, the search list for
                                                        // the title opens.
                                                        if (searchData != null) {
                                                            if (searchData.size() > 0) {
                                                                ActivityGoto.getInstance().gotoGoodsDetailsActivity(MainActivity.this, searchData.get(0), false);
                                                            } else {
                                                                Intent intent = new Intent(MainActivity.this, SearchListActivity.class);
                                                                intent.putExtra("content", bean.getItem_ifno().getTitle());
                                                                startActivity(intent);
                                                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                                                dialog.dismiss();
                                                            }
                                                        } else {
                                                            Intent intent = new Intent(MainActivity.this, SearchListActivity.class);
                                                            intent.putExtra("content", bean.getItem_ifno().getTitle());
                                                            startActivity(intent);
                                                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                                            dialog.dismiss();
                                                        }
                                                        dialog.dismiss();
                                                    }
                                                });
                                                dialogSearch.show();
                                            } else {
                                                if (commomDialog != null) {
                                                    commomDialog.dismiss();
                                                    commomDialog = null;
                                                }
                                                // For any show_type other than 1, a plain confirm
                                                // dialog appears. Confirming records the title and
                                                // opens the search list. Either button clears the
                                                // clipboard.
                                                commomDialog = new CommomDialog(MainActivity.this, R.style.dialog, bean.getTitle(), new CommomDialog.OnCloseListener() {
                                                    @Override
                                                    public void onClick(Dialog dialog, boolean confirm) {

                                                        cm.setPrimaryClip(ClipData.newPlainText(null, ""));
                                                        boolean hasPrimaryClip = cm.hasPrimaryClip();

                                                        if (hasPrimaryClip) {
                                                            ClipData clipData = cm.getPrimaryClip();
                                                            ClipData.Item item = clipData.getItemAt(0);
                                                            CharSequence tt = item.getText();
                                                        }

                                                        if (confirm) {
                                                            List<SearchItem> list = DBManager.getManager().getSearchItemDao().queryRaw("where item=?", bean.getTitle());
                                                            if (list.isEmpty())
                                                                DBManager.getManager().getSearchItemDao().insert(new SearchItem(null, bean.getTitle()));
                                                            Intent intent = new Intent(MainActivity.this, SearchListActivity.class);
                                                            intent.putExtra("content", bean.getTitle());
                                                            startActivity(intent);
                                                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                                            dialog.dismiss();
                                                        }

                                                    }
                                                }).setTitle("是否搜索此宝贝?");
                                                commomDialog.show();
                                            }

                                            // The clipboard is overwritten with empty text once a
                                            // dialog is up. Without this, every onResume, through
                                            // launchAd and SerachCoupon, would send the same
                                            // copied text to the server again. An empty title
                                            // returns earlier and leaves the clipboard as it was.
                                            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
                                            boolean hasPrimaryClip = cm.hasPrimaryClip();

                                            if (hasPrimaryClip) {
                                                ClipData clipData = cm.getPrimaryClip();
                                                ClipData.Item item = clipData.getItemAt(0);
                                                CharSequence tt = item.getText();
                                            }


                                        }

                                        @Override
                                        public void onFail(String errorNo, String strMsg) {
                                        }
                                    }, false);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });
    }

    private ClipboardManager cm;

    /**
     * Back finishes the activity directly. Tab switches use show and hide without a back stack.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Set by onNewIntent and cleared by onResume.
     */
    boolean isRefresh = false;

    /**
     * This is the same user-info refresh that onCreate issues, so a logged-in launch sends the
     * request twice.
     */
    private void initApp() {
        String uid = SpUtils.getString(App.getApp(), "uid");
        String token = SpUtils.getString(App.getApp(), "token");
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            UserManager.getManager().getUserInfo(uid, token, new CirclesHttpCallBack<UserInfoBean.User>() {
                @Override
                public void onSuccess(UserInfoBean.User u, String content) {
                    SaveLoginInfo.save(MainActivity.this, u);
                }

                @Override
                public void onFail(String errorNo, String strMsg) {

                }
            });
        }
    }


    /**
     * Only types known to isActivityFragment are handled. For any other type, the transaction is
     * never committed and the visible content stays unchanged.
     */
    private void showFirstPageFragment(String type, LaunchResponse.Bottom_icon bottom_icon) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (isActivityFragment(type, transaction, bottom_icon)) return;

    }

    /**
     * Shared map from a bottom-icon type string to a fragment, used by every tab. Each fragment is
     * created once and added under the same tag that onCreate looks up after recreation. Returns
     * true when the type is handled here. Returns false, with nothing added and nothing committed,
     * when the caller must build its own fragment. For types "12", "11", "86", "99", "18", "21"
     * and "0", bottom_icon must be non-null while that fragment is still unbuilt, because its name
     * or catid is read.
     */
    private boolean isActivityFragment(String type, FragmentTransaction transaction, LaunchResponse.Bottom_icon bottom_icon) {
        if ("12".equals(type)) {
            if (showOrderFragment == null) {
                showOrderFragment = new ShowOrderFragment(bottom_icon.getName());
                transaction.add(R.id.frame_container, showOrderFragment, "showOrderPage");
            }
            showFragment(showOrderFragment, transaction);
        } else if ("16".equals(type)) {
            if (firstPageFragment == null) {
                firstPageFragment = new FirstPageFragment();
                transaction.add(R.id.frame_container, firstPageFragment, "firstPage");
            }
            showFragment(firstPageFragment, transaction);
        } else if ("11".equals(type)) {
            if (rebateFragment == null) {
                rebateFragment = new RebateFragment(bottom_icon.getName());
                transaction.add(R.id.frame_container, rebateFragment, "rebatePage");
            }
            showFragment(rebateFragment, transaction);
        } else if ("10".equals(type)) {
            // Type "10" ends with true on every path. If flag_1 is false, it opens LoginActivity
            // and leaves the transaction uncommitted. Any exception while reading the current
            // user's agent status is swallowed, which also leaves the transaction uncommitted and
            // the visible tab unchanged.
            if (SpUtils.getBoolean(App.getApp(), "flag_1")) {
                try {
                    if ("1".equals(UserManager.getManager().getCurrentUser().getUser().getIs_agent())) {
                        if (lianMenFragment == null) {
                            lianMenFragment = new LianMenFragment();
                            transaction.add(R.id.frame_container, lianMenFragment, "lianm");
                        }
                        showFragment(lianMenFragment, transaction);
                    } else {
                        if (agentApplyFragment == null) {
                            agentApplyFragment = new AgentApplyFragment();
                            transaction.add(R.id.frame_container, agentApplyFragment, "agent");
                        }
                        showFragment(agentApplyFragment, transaction);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                startActivity(new Intent(MainActivity.this, LoginActivity.class));
            }
        } else if ("13".equals(type)) {
            if (redPacketFragment == null) {
                redPacketFragment = new RedPacketFragment();
                transaction.add(R.id.frame_container, redPacketFragment, "red");
            }
            showFragment(redPacketFragment, transaction);
        } else if ("14".equals(type)) {
            if (signFragment == null) {
                signFragment = new SignFragment();
                transaction.add(R.id.frame_container, signFragment, "sign");
            }
            showFragment(signFragment, transaction);
        } else if ("15".equals(type)) {
            if (exchangeCreditFragment == null) {
                exchangeCreditFragment = new ExchangeCreditFragment();
                transaction.add(R.id.frame_container, exchangeCreditFragment, "exch");
            }
            showFragment(exchangeCreditFragment, transaction);
        } else if ("17".equals(type)) {
            if (myFragment == null) {
                myFragment = new MyFragment();
                transaction.add(R.id.frame_container, myFragment, "myPage");
            }
            showFragment(myFragment, transaction);
        } else if ("86".equals(type)) {
            if (doubleElevenFragment == null) {
                doubleElevenFragment = new DoubleElevenFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", bottom_icon.getName());
                doubleElevenFragment.setArguments(bundle);
                transaction.add(R.id.frame_container, doubleElevenFragment, "doubleEleven");
            }

            showFragment(doubleElevenFragment, transaction);
        } else if ("99".equals(type)) {
            if (makeMoneyFragment == null) {
                makeMoneyFragment = new MakeMoneyFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", bottom_icon.getName());
                makeMoneyFragment.setArguments(bundle);
                transaction.add(R.id.frame_container, makeMoneyFragment, "makeMoney");
            }
            showFragment(makeMoneyFragment, transaction);
        } else if ("18".equals(type)) {
            if (distributionFragment == null) {
                distributionFragment = new DistributionFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", bottom_icon.getName());
                distributionFragment.setArguments(bundle);
                transaction.add(R.id.frame_container, distributionFragment, "distribution");
            }
            showFragment(distributionFragment, transaction);
        } else if ("19".equals(type)) {
            if (goodsShareFragment == null) {
                goodsShareFragment = new GoodsShareFragment();
                transaction.add(R.id.frame_container, goodsShareFragment, "goodsshare");
            }
            showFragment(goodsShareFragment, transaction);
        } else if ("21".equals(type)) {
            if (circleFragment == null) {
                circleFragment = new CircleFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", bottom_icon.getName());
                circleFragment.setArguments(bundle);
                transaction.add(R.id.frame_container, circleFragment, "circleFragment");
            }
            showFragment(circleFragment, transaction);
        } else if ("22".equals(type)) {
            if (goodsRankFragment == null) {
                goodsRankFragment = new GoodsRankFragment();
                transaction.add(R.id.frame_container, goodsRankFragment, "goodsRankFragment");
            }
            showFragment(goodsRankFragment, transaction);
        } else if ("1000".equals(type)) {
            if (assortFragment == null) {
                assortFragment = new AssortFragment();
                transaction.add(R.id.frame_container, assortFragment, "assort");
            }
            showFragment(assortFragment, transaction);
        } else if ("0".equals(type)) {
            // Type "0" with catid "0" is not a store list. Returning false lets the calling
            // show*PageFragment method build a web page from bottom_icon's url instead.
            if (bottom_icon.getCatid().equals("0")) {
                return false;
            }
            if (storeListFragment == null) {
                storeListFragment = new StoreListFragment(bottom_icon.getName(), bottom_icon.getCatid());
                transaction.add(R.id.frame_container, storeListFragment, "storelist");
            }
            showFragment(storeListFragment, transaction);
        } else return false;
        return true;
    }

    /**
     * Any type not handled by isActivityFragment falls back to GoodsRecommendFragment, titled by
     * bottom_icon when there is one.
     */
    private void showSecondPageFragment(String type, LaunchResponse.Bottom_icon bottom_icon) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (isActivityFragment(type, transaction, bottom_icon)) return;

        if (goodsRecommendFragment == null) {
            goodsRecommendFragment = new GoodsRecommendFragment();
            Bundle bundle = new Bundle();
            bundle.putString("title", bottom_icon == null ? null : bottom_icon.getName());
            goodsRecommendFragment.setArguments(bundle);
            transaction.add(R.id.frame_container, goodsRecommendFragment, "second");
        }

        showFragment(goodsRecommendFragment, transaction);
    }

    private void showThirdPageFragment(String type, LaunchResponse.Bottom_icon bottom_icon) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (isActivityFragment(type, transaction, bottom_icon)) return;

        if (thirdPageFragment == null) {
            // The fragment for this position is built only once per activity. If the position
            // later gets a different type, the fragment built first is reused.
            switch (type) {
                case "9":
                    thirdPageFragment = new ThirdPageFragment("inviteFriends.html", "邀请好友");
                    break;
                case "8":
                    LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
                    thirdPageFragment = new ThirdPageFragment(launchResponse.getTmall_url(), "天猫超市");
                    break;
                case "0":
                    thirdPageFragment = new ThirdPageFragment(bottom_icon.getUrl(), bottom_icon.getName());
                    break;
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                    thirdPageFragment = new ThirdPageFragment("frame1.html?type=" + bottom_icon.getType() + "&title=" + bottom_icon.getName(), bottom_icon.getName());
                    break;
                case "16":
                    thirdPageFragment = new ThirdPageFragment("frame0.html", "");
                    break;
                case "99":
                    thirdPageFragment = new ThirdPageFragment("inviteFriends.html", "邀请好友");
                    break;
            }
            transaction.add(R.id.frame_container, thirdPageFragment, "third");
        }

        showFragment(thirdPageFragment, transaction);
    }

    private void showFourPageFragment(final String type, LaunchResponse.Bottom_icon bottom_icon) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (isActivityFragment(type, transaction, bottom_icon)) return;

        if (fourPageFragment == null) {
            switch (type) {
                case "9":
                    fourPageFragment = new FourPageFragment("inviteFriends.html", "邀请好友");
                    break;
                case "8":
                    LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
                    fourPageFragment = new FourPageFragment(launchResponse.getTmall_url(), "天猫超市");
                    break;
                case "0":
                    fourPageFragment = new FourPageFragment(bottom_icon.getUrl(), bottom_icon.getName());
                    break;
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                    fourPageFragment = new FourPageFragment("frame1.html?type=" + bottom_icon.getType() + "&title=" + bottom_icon.getName(), bottom_icon.getName());
                    break;
                case "16":
                    fourPageFragment = new FourPageFragment("frame0.html", "");
                    break;
            }
            transaction.add(R.id.frame_container, fourPageFragment, "four");
        }

        showFragment(fourPageFragment, transaction);
    }

    private void showFivePageFragment(String type, LaunchResponse.Bottom_icon bottom_icon) {
        FragmentTransaction transaction = manager.beginTransaction();
        if (isActivityFragment(type, transaction, bottom_icon)) return;
        if (fivePageFragment == null) {
            switch (type) {
                case "9":
                    fivePageFragment = new FivePageFragment("inviteFriends.html", "邀请好友");
                    break;
                case "8":
                    LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
                    fivePageFragment = new FivePageFragment(launchResponse.getTmall_url(), "天猫超市");
                    break;
                case "0":
                    fivePageFragment = new FivePageFragment(bottom_icon.getUrl(), bottom_icon.getName());
                    break;
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "7":
                    fivePageFragment = new FivePageFragment("frame1.html?type=" + bottom_icon.getType() + "&title=" + bottom_icon.getName(), bottom_icon.getName());
                    break;
                case "16":
                    fivePageFragment = new FivePageFragment("frame0.html", "");
                    break;
            }

            transaction.add(R.id.frame_container, fivePageFragment, "five");
        }

        showFragment(fivePageFragment, transaction);
    }


    /**
     * Hides the visible fragment, shows the next one and commits. The commit runs even when
     * nextFragment is already current, so a transaction that only added is still applied.
     * currentFragment is the only record of which fragment is visible.
     */
    private void showFragment(Fragment nextFragment, FragmentTransaction transaction) {
        if (currentFragment != nextFragment) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.show(nextFragment);
            currentFragment = nextFragment;
        }
        transaction.commit();
    }

    /**
     * StateListDrawable uses the first state set that matches. The empty set matches every state,
     * so it must be added last or the selected drawable would never show.
     */
    public static Drawable generatePressedSelector(Drawable pressedDrawable, Drawable defaultcolor) {
        StateListDrawable sld = new StateListDrawable();
        sld.addState(new int[]{android.R.attr.state_selected}, pressedDrawable);
        sld.addState(new int[]{}, defaultcolor);
        return sld;
    }

    /**
     * Results go to UMShareAPI first. Request 110 selects the first tab from a main-looper post 10
     * ms later, after this callback has returned.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    bottomBar.selectTabAtPosition(0);
                }
            }, 10);
        }
    }

    private DialogSearch dialogSearch = null;
    private CommomDialog commomDialog = null;

}
