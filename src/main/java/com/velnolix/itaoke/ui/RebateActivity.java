package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.fragment.RebateFragment;

/**
 * 我的返利界面
 */
public class RebateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_show_order layout, which must contain frame_container for the
        // fragment added below.
        setContentView(R.layout.activity_show_order);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The true argument goes to RebateFragment's constructor. Replacing drops the fragment
        // restored after recreation, which would lack that flag.
        RebateFragment rebateFragment = new RebateFragment(true);
        fragmentTransaction.replace(R.id.frame_container,rebateFragment);
        fragmentTransaction.commit();
    }
}
