/*
 * Displays rule text handed in by the caller: the intent's "rule" extra goes into the body text
 * view under the title "规则说明" (rule description), and the back icon closes the screen.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;

public class RedRuleActivity extends Activity{
    @BindView(R.id.tv_shake_rule)
    TextView tv_shake_rule;

    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_rule);
        ButterKnife.bind(this);

        initView();
    }

    public void initView(){
        titleTv.setText("规则说明");
        // A missing extra yields null, which a TextView shows as empty text.
        tv_shake_rule.setText(getIntent().getStringExtra("rule"));

        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
