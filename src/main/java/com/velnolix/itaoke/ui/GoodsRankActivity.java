package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.velnolix.itaoke.ui.fragment.GoodsRankFragment;

/**
 * Goods ranking as a screen (ActivityGoto type 22, web pages): hosts GoodsRankFragment with its
 * back arrow.
 */
public class GoodsRankActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, GoodsRankFragment.newInstance(true)).commit();
        }
    }
}
