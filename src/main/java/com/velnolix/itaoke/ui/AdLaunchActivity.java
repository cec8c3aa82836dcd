package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;

/**
 * Launch advert from LaunchResponse.app_ad: its picture with a skip button that counts down
 * ad_time seconds, then MainActivity. A tap on the picture opens MainActivity with the ad's
 * click_url page on top of it.
 */
public class AdLaunchActivity extends Activity {

    private final Handler handler = new Handler();
    private TextView tv_ad_skip;
    private int seconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (seconds <= 0) {
                enterMain();
                return;
            }
            tv_ad_skip.setText(getString(R.string.s1_ad_skip, seconds));
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_launch);
        ImageView iv_ad_launch = (ImageView) findViewById(R.id.iv_ad_launch);
        tv_ad_skip = (TextView) findViewById(R.id.tv_ad_skip);

        final LaunchResponse.App_ad ad = UserManager.getManager().getLaunchResponse().getApp_ad();
        Glide.with(this).load(ad.getPic_url()).into(iv_ad_launch);
        try {
            seconds = Integer.parseInt(ad.getAd_time().trim());
        } catch (Exception e) {
            seconds = 0;
        }
        tv_ad_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterMain();
            }
        });
        iv_ad_launch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(ad.getClick_url()) || isFinishing()) {
                    return;
                }
                enterMain();
                ActivityGoto.getInstance().gotoActivityPublic(AdLaunchActivity.this, 0, "", "", ad.getClick_url(), null);
            }
        });
        handler.post(tick);
    }

    private void enterMain() {
        if (isFinishing()) {
            return;
        }
        handler.removeCallbacks(tick);
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
