/*
 * Shows the stored mobile number under a fixed title and offers two exits, password change and
 * identity-card verification. Each exit starts the next screen and finishes this one, so going
 * back from there skips this screen.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.user.ChangePasswordActivity;
import com.velnolix.itaoke.utils.SpUtils;

public class EditInfoActivity extends Activity {

    /**
     * Bound to the shared title bar's left_img ID rather than an ID of its own.
     */
    @BindView(R.id.left_img)
    ImageView iv_back;
    @BindView(R.id.layout_change_phone)
    LinearLayout layout_change_phone;
    @BindView(R.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R.id.tv_change_password)
    TextView tv_change_password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_info);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.center_text)).setText("个人信息");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The number is read from the "mobile" key once in onCreate.
        tv_phone_num.setText(SpUtils.getString(App.getApp(), "mobile"));
        tv_change_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditInfoActivity.this, ChangePasswordActivity.class);
                startActivity(intent);
                // Finishing right after startActivity removes this screen from the back stack; the
                // phone row below behaves the same way.
                finish();
            }
        });
        // Tapping the phone row opens IdCardVerActivity.
        layout_change_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditInfoActivity.this, IdCardVerActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
