package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.R;

/**
 * Daily share as a screen (ActivityGoto type 18, the operations centre). Its layout holds the
 * DistributionFragment, which does all the work; this activity binds the same views and adds the
 * back arrow.
 */
public class GoodsShareActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.rv_type) RecyclerView rv_type;
    @BindView(R.id.ll_goods_type) LinearLayout ll_goods_type;
    @BindView(R.id.tv_godds_one_key_sharing) TextView tv_godds_one_key_sharing;
    @BindView(R.id.iv_goods_search) ImageView iv_goods_search;
    @BindView(R.id.et_goods_serach) EditText et_goods_serach;
    @BindView(R.id.tv_goods_spread_url) TextView tv_goods_spread_url;
    @BindView(R.id.swiperefresh) SwipeRefreshLayout swiperefresh;
    @BindView(R.id.ll_goods_screening) LinearLayout ll_goods_screening;
    @BindView(R.id.ll_goods_screening_type) LinearLayout ll_goods_screening_type;
    @BindView(R.id.et_goods_minPrice) EditText et_goods_minPrice;
    @BindView(R.id.et_goods_maxPrice) EditText et_goods_maxPrice;
    @BindView(R.id.tv_goods_screening) TextView tv_goods_screening;
    @BindView(R.id.tv_goods_shop_type_all) TextView tv_goods_shop_type_all;
    @BindView(R.id.tv_goods_shop_type_tmall) TextView tv_goods_shop_type_tmall;
    @BindView(R.id.center_text) TextView center_text;
    @BindView(R.id.tv_goods_screening_reset) TextView tv_goods_screening_reset;
    @BindView(R.id.ll_goods_cort) LinearLayout ll_goods_cort;
    @BindView(R.id.tv_goods_cort) TextView tv_goods_cort;
    @BindView(R.id.ll_goods_cort_type) LinearLayout ll_goods_cort_type;
    @BindView(R.id.tv_item_goods_cort_fb) TextView tv_item_goods_cort_fb;
    @BindView(R.id.tv_item_goods_cort_s) TextView tv_item_goods_cort_s;
    @BindView(R.id.tv_item_goods_cort_t) TextView tv_item_goods_cort_t;
    @BindView(R.id.tv_item_goods_cort_f) TextView tv_item_goods_cort_f;
    @BindView(R.id.tv_goods_number) TextView tv_goods_number;
    @BindView(R.id.tv_goods_clear) TextView tv_goods_clear;
    @BindView(R.id.left_img) ImageView left_img;
    @BindView(R.id.tv_goods_type) TextView tv_goods_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's <fragment> creates the fragment's views here, so they can be bound.
        setContentView(R.layout.activity_goods_share);
        ButterKnife.bind(this);
        left_img.setVisibility(View.VISIBLE);
        left_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
