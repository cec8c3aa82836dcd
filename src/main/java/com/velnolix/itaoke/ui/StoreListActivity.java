package com.velnolix.itaoke.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.itaoke.model.widgets.androidkun.PullToRefreshRecyclerView;
import com.velnolix.itaoke.R;

/**
 * One category's goods as a screen, with extras "title" and "catId". Its layout holds the
 * StoreListFragment, which loads and sorts the list; this activity binds the same views and adds
 * the back arrow.
 */
public class StoreListActivity extends AppCompatActivity {
    @BindView(R.id.rcv) PullToRefreshRecyclerView recyclerView;
    @BindView(R.id.iv_back) ImageView iv_back;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_store_volume) TextView tv_store_volume;
    @BindView(R.id.tv_store_news) TextView tv_store_news;
    @BindView(R.id.tv_store_volume_line) View tv_store_volume_line;
    @BindView(R.id.tv_store_news_line) View tv_store_news_line;
    @BindView(R.id.tv_store_recommend) TextView tv_store_recommend;
    @BindView(R.id.tv_store_recommend_line) View tv_store_recommend_line;
    @BindView(R.id.tv_store_after) TextView tv_store_after;
    @BindView(R.id.tv_store_after_line) View tv_store_after_line;
    @BindView(R.id.ll_store_after) LinearLayout ll_store_after;
    @BindView(R.id.iv_store_list_up) ImageView iv_store_list_up;
    @BindView(R.id.iv_store_list_down) ImageView iv_store_list_down;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout's <fragment> creates the list views here, so they can be bound.
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
