/*
 * Shows the activity_fast_login layout and binds its annotated views through ButterKnife; it wires
 * no listeners and keeps no state.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.velnolix.itaoke.R;

public class BindingMobileActivity extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fast_login);
        ButterKnife.bind(this);

    }
}
