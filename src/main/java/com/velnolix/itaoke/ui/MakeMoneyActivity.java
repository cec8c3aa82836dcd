/*
 * Shows a fixed earnings layout and, on API 23 and above, switches the status bar to immersive
 * mode through StatusBarUtil; it keeps no other state.
 */
package com.velnolix.itaoke.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.StatusBarUtil;

public class MakeMoneyActivity extends AppCompatActivity  {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_money);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.immersive(this);
        }


    }


}
