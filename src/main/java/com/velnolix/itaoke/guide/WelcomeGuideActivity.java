package com.velnolix.itaoke.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Welcome pages shown once, after the agreement is accepted: one page per launch app_slide image.
 * The last page's button, or having no slides, opens MainActivity.
 */
public class WelcomeGuideActivity extends Activity {

    private final List<ImageView> pages = new ArrayList<>();
    private TextView tv_guide_enter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        ViewPager vp_guide = (ViewPager) findViewById(R.id.vp_guide);
        tv_guide_enter = (TextView) findViewById(R.id.tv_guide_enter);

        LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
        String[] slides = launchResponse == null ? null : launchResponse.getApp_slide();
        if (slides == null || slides.length == 0) {
            enterMain();
            return;
        }
        for (String url : slides) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(url).error(R.mipmap.pic_startpage).into(imageView);
            pages.add(imageView);
        }
        vp_guide.setAdapter(new GuideViewPagerAdapter(this, pages));
        vp_guide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showEnter(position);
            }
        });
        showEnter(0);
        tv_guide_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enterMain();
            }
        });
    }

    private void showEnter(int position) {
        tv_guide_enter.setVisibility(position == pages.size() - 1 ? View.VISIBLE : View.GONE);
    }

    private void enterMain() {
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }
}
