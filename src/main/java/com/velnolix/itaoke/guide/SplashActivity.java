/*
 * Splash screen that shows a cached launch picture, asks the server for fresh launch data, then
 * routes the user. Before the agreement has been confirmed, a successful response opens an
 * agreement dialog that leads to WelcomeGuideActivity, or closes the app on cancel. Otherwise, and
 * whenever the launch request fails, it waits two seconds and opens AdLaunchActivity or
 * MainActivity. A separate index request stores its message on App.
 */
package com.velnolix.itaoke.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.global.AppConstants;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.AdLaunchActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.request.IndexGetRequest;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.AgreementDialog;
import com.velnolix.itaoke.utils.SpUtils;

public class SplashActivity extends Activity {

    @BindView(R.id.iv_splash)
    ImageView iv_splash;

    String imgUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // FIRST_OPEN is only written true when the agreement is confirmed, so a true value here
        // means the user has already accepted it.
        boolean isFirstOpen = SpUtils.getBoolean(this, AppConstants.FIRST_OPEN);

        if (!isFirstOpen) {//第一次进入判断
            SpUtils.putString(App.getApp(), "launchInfo", "");//清空启动信息
        }

        LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
        // The cached picture is shown at once while the request runs, and its URL is kept in
        // imgUrl so onSuccess can skip reloading the same picture.
        if (launchResponse != null && !TextUtils.isEmpty(launchResponse.getPic_url())) {
            imgUrl = launchResponse.getPic_url();
            Glide.with(App.getApp()).load(launchResponse.getPic_url()).into(iv_splash);
        }

        UserManager.getManager().launch(new CirclesHttpCallBack<LaunchResponse>() {
            @Override
            public void onSuccess(LaunchResponse response, String message) {

                // The comparison ignores case; a different URL is loaded with pic_startpage as its
                // error image, which the cached load above does not set.
                if (imgUrl == null || !imgUrl.equalsIgnoreCase(response.getPic_url())) {
                    Glide.with(App.getApp()).load(response.getPic_url()).error(R.mipmap.pic_startpage).into(iv_splash);
                }

                // Routing waits for the launch response: on failure onFail still goes home, but
                // the agreement dialog only appears after a successful response.
                if (isFirstOpen) {
                    enterHomeActivity();//已经进入过应用

                } else {
                    //第一次进入应用
                    AgreementDialog dialog = new AgreementDialog(SplashActivity.this, new AgreementDialog.AgreementDialogListener() {
                        @Override
                        public void confirm() {
                            // FIRST_OPEN is written only on confirm, so a cancelled dialog leaves
                            // it unset and the dialog shows again on the next launch.
                            SpUtils.putBoolean(SplashActivity.this, AppConstants.FIRST_OPEN, true);
                            Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void cancel() {
                            App.getApp().finish();
                        }
                    });
                    dialog.showDialog();

                }
            }

            @Override
            public void onFail(String errCode, String errMsg) {
                enterHomeActivity();
            }
        });

        // Runs alongside the launch request and does not affect navigation; "uid" is the value
        // saveToken writes, and failures are ignored.
        IndexGetRequest request = new IndexGetRequest(SpUtils.getString(App.getApp(), "uid"), "1");
        HttpUtil.call(request, new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object response, String message) {
                App.getApp().setIndexmsg(message);
            }

            @Override
            public void onFail(String errCode, String errMsg) {

            }
        }, false);
    }


    /**
     * 启动完成后进入
     */
    private void enterHomeActivity() {

        android.os.Handler handler = new android.os.Handler();

        handler.postDelayed(new Runnable() {
            public void run() {
                Intent intent;
                LaunchResponse rsp = UserManager.getManager().getLaunchResponse();
                // The ad screen is chosen only when launch data exists, ad_open is "1" and the ad
                // has a non-empty picture URL, so ad_open "0" goes straight to MainActivity. The
                // response is read after the two-second delay.
                if(rsp!=null&&"1".equals(rsp.getAd_open())&&rsp.getApp_ad()!=null&&!TextUtils.isEmpty(rsp.getApp_ad().getPic_url())){
                    intent = new Intent(SplashActivity.this, AdLaunchActivity.class);
                    startActivity(intent);
                    SplashActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                else{
                    intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    SplashActivity.this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
                finish();

            }
        }, 2000);//两秒之后进入
    }
}
