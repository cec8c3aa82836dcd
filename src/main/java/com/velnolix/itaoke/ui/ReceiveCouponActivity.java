/*
 * Shows a static coupon guide page: it binds the title and back views, sets the title to "领券指南"
 * (coupon guide) and closes when the back icon is tapped.
 */
package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;

public class ReceiveCouponActivity extends AppCompatActivity {

    @BindView(R.id.left_img)
    ImageView left_img;
    @BindView(R.id.center_text)
    TextView center_text;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recevie_coupon);

        // Binding must come after setContentView, since views are looked up in the content just
        // set, and before initView, which uses the bound fields.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        center_text.setText("领券指南");
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
