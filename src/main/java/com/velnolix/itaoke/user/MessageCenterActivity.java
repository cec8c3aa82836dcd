/*
 * Message center screen with a back button and two message entries. Back finishes the activity.
 * Either entry only shows the same long toast, and no message screen is opened. Views are bound by
 * ButterKnife in onCreate before any listener is set.
 */
package com.velnolix.itaoke.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.ToastUtils;

public class MessageCenterActivity extends Activity {
    @BindView(R.id.iv_set_back)
    ImageView iv_back;
    @BindView(R.id.layout_my_message)
    LinearLayout layout_my_message;
    @BindView(R.id.layout_system_message)
    LinearLayout layout_system_message;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        // Binding must come before the listeners below, because the fields are null until it runs.
        ButterKnife.bind(this);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both entries behave the same: a long toast shown on the application context, with no
        // navigation.
        layout_my_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong(App.getApp(),"暂无消息！");
            }
        });
        layout_system_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showLong(App.getApp(),"暂无消息！");
            }
        });
    }
}
