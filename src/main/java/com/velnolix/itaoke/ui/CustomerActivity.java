/*
 * Shows a customer-service contact string and lets the user copy it to the clipboard. The value is
 * read once, when the activity object is built, so the text view and the copy button always use
 * the same string.
 */
package com.velnolix.itaoke.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.SpUtils;

public class CustomerActivity extends AppCompatActivity {

    @BindView(R.id.tv_weixin_num)
    TextView tv_weixin_num;
    @BindView(R.id.iv_weixin_num_copy)
    ImageView iv_weixin_num_copy;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * This initializer runs while the activity is being constructed, before onCreate, and reads
     * through the application-wide context from App rather than this activity. It keeps that value
     * for the activity's lifetime.
     */
    String kefu = SpUtils.getString(App.getApp(), "user_kefu");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer);
        // Binding has to follow setContentView so that the IDs resolve, and it has to precede
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_weixin_num.setText(kefu);
        iv_weixin_num_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same kefu string shown in tv_weixin_num is placed on the clipboard,
                // replacing the current clip, and a short confirmation toast follows.
                ClipboardManager cmb = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(kefu);
                Toast.makeText(CustomerActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
