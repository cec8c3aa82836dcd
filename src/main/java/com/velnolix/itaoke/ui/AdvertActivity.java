package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.bean.IndexDataBean;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;

/**
 * The launch layer advert (LaunchResponse.layer_ad, shown when layer_open is "1"): its image with
 * a close button. A tap routes by the ad's app_adtype the way home banners do.
 */
public class AdvertActivity extends Activity {

    /**
     * Opens the advert over the caller when the launch response switches it on; otherwise does
     * nothing.
     */
    public static void showAdvert(Activity activity) {
        LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
        if (launchResponse != null && "1".equals(launchResponse.getLayer_open())
                && launchResponse.getLayer_ad() != null && !TextUtils.isEmpty(launchResponse.getLayer_ad().getImg_url())) {
            activity.startActivity(new Intent(activity, AdvertActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advert);
        final LaunchResponse.LayerAd ad = UserManager.getManager().getLaunchResponse().getLayer_ad();
        if (ad == null) {
            finish();
            return;
        }
        ImageView iv_advert = (ImageView) findViewById(R.id.iv_advert);
        Glide.with(this).load(ad.getImg_url()).into(iv_advert);
        iv_advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The layer ad carries the banner fields; days (a display frequency) is not needed
                // for routing and may not be numeric.
                Gson gson = new Gson();
                JsonObject json = gson.toJsonTree(ad).getAsJsonObject();
                json.remove("days");
                ActivityGoto.getInstance().gotoBannerActivity(AdvertActivity.this, gson.fromJson(json, IndexDataBean.SlideBean.class));
                finish();
            }
        });
        findViewById(R.id.iv_advert_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
