/*
 * Shows a guide screen with a title bar: it inflates activity_voucher_guide, binds the title text
 * and back icon with ButterKnife, sets the title, and finishes when the back icon is tapped.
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

public class VoucherGuideActivity extends AppCompatActivity{

    /**
     * Bound to the id title_bar_root, whose name differs from the field's name.
     */
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_guide);
        // Must follow setContentView so the title-bar views exist when they are looked up.
        ButterKnife.bind(this);
        titleTv.setText("领券指南");
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
