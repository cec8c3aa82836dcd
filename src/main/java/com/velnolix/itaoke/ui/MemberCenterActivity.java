/*
 * Displays the member center layout with its title text set, and closes itself when the bound back
 * image is tapped; it loads no data and keeps no state.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;

public class MemberCenterActivity extends Activity {
    @BindView(R.id.left_img)
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_center);
        // Binding must follow setContentView so iv_back exists before its listener is set.
        ButterKnife.bind(this);
        TextView title  = (TextView)findViewById(R.id.center_text);
        title.setText("会员中心");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
