/*
 * Hosts a ShowOrderFragment in its frame container and does nothing else.
 */
package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.fragment.ShowOrderFragment;

public class ShowOrderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_order);
        // replace swaps out whatever the container currently holds; the fragment is built with
        // true as its only argument.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, new ShowOrderFragment(true)).commit();
    }
}
