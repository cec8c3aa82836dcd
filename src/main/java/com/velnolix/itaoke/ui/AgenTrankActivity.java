package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.RankBean;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.request.RankListRequest;
import com.velnolix.itaoke.utils.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营中心的排行榜：itaoke.app.agent.rank 的全部名次，前十名带名次图标。
 */
public class AgenTrankActivity extends Activity {
    private int[] rankpic = {R.drawable.ic_rank_1, R.drawable.ic_rank_2, R.drawable.ic_rank_3, R.drawable.ic_rank_4, R.drawable.ic_rank_5, R.drawable.ic_rank_6, R.drawable.ic_rank_7, R.drawable.ic_rank_8, R.drawable.ic_rank_9, R.drawable.ic_rank_10};
    private ArrayList<RankBean> mDatas = new ArrayList<>();
    private SimpleAdapter<RankBean> mAdapter;
    private TextView tv_empty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agen_trank);
        ((TextView) findViewById(R.id.center_text)).setText("排行榜");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_empty = (TextView) findViewById(R.id.tv_rank_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new SimpleAdapter<RankBean>(this, mDatas, R.layout.item_rank_list) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, RankBean data, int position) {
                holder.setInVisible(R.id.iv_rank, position < rankpic.length);
                if (position < rankpic.length) {
                    holder.setImageResource(R.id.iv_rank, rankpic[position]);
                }
                Glide.with(AgenTrankActivity.this).load(data.getAvatar()).error(R.drawable.head_icon)
                        .transform(new GlideCircleTransform(AgenTrankActivity.this))
                        .into((ImageView) holder.getView(R.id.iv_rank_head));
                holder.setText(R.id.tv_item_rank_name, data.getNickname());
                holder.setText(R.id.tv_item_rank_price, String.format(getResources().getString(R.string.money_yuan), data.getMoney()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        HttpUtil.call(new RankListRequest("0", BaseUserInfo.getInstance().getUid(), BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack<List<RankBean>>() {
            @Override
            public void onSuccess(List<RankBean> data, String json) {
                mDatas.clear();
                mDatas.addAll(data);
                mAdapter.notifyDataSetChanged();
                tv_empty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String code, String msg) {
                tv_empty.setVisibility(View.VISIBLE);
            }
        });
    }
}
