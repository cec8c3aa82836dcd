package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.fragment.SignFragment;

/**
 * 每日签到页面：承载带返回键的 SignFragment（签到逻辑都在那里）。
 */
public class SignActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_sign, SignFragment.newInstance(true)).commit();
        }
    }
}
