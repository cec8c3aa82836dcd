/*
 * Shows a share screen with a title bar and two image buttons. One button always opens
 * ShareYohuiActivity; the other opens PosterActivity only when ActivityGoto's login check passes.
 * The generated binding fills the view fields during onCreate, so any method that touches them
 * must run after ButterKnife.bind.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.ActivityGoto;

public class ShareAPPActivity extends Activity {
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.title_bar_root)
    TextView titleTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_app);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout, and before beforeInitView, which writes to titleTv.
        ButterKnife.bind(this);
        beforeInitView();
        initView();
    }


    public void beforeInitView() {
        titleTv.setText("分享应用");
        titleTv.setTextColor(getResources().getColor(R.color.black));
    }

    @OnClick({R.id.iv_share_yohui, R.id.iv_share_poster})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share_yohui:
                startActivity(new Intent().setClass(this, ShareYohuiActivity.class));
                break;
            case R.id.iv_share_poster:
                // When checkLogin returns false, this click starts nothing.
                if (ActivityGoto.getInstance().checkLogin(this, false))
                    startActivity(new Intent().setClass(this, PosterActivity.class));
                break;
        }
    }

    public void initView() {

    }


}
