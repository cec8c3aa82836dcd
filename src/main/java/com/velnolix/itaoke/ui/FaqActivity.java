/*
 * Shows the help center: a two-column grid of items with an icon and a name, and a list of guess
 * entries, both filled from one IndexRequest. onCreate binds the views with ButterKnife, and
 * initView sets up the grid adapter over mDatas and the back button. afterInitView then sends the
 * request; its success callback appends the items to mDatas and builds one text row for each guess
 * entry. Tapping a grid item opens FaqDetailActivity with that item's id, and two text links open
 * FaqDetailActivity with an empty id or open WeixinPublicActivity.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.MultiTypeAdapter;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.ui.bean.FaqBean;
import com.velnolix.itaoke.ui.request.IndexRequest;
import com.velnolix.itaoke.utils.SpUtils;

import java.util.ArrayList;

/**
 * 帮助中心
 */

public class FaqActivity extends Activity {
    @BindView(R.id.ll_faq_guess)
    LinearLayout ll_faq_guess;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_faq_back)
    ImageView iv_faq_back;
    private SimpleAdapter<FaqBean.ListBean> mAdapter;
    /**
     * Passed to the adapter when it is created, and also used by item clicks to map a grid
     * position back to an id.
     */
    private ArrayList<FaqBean.ListBean> mDatas = new ArrayList<>();    //请求回来的数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        ButterKnife.bind(this);
        initView();
        afterInitView();
    }

    public void initView() {
        //设置Adapter为grid形式
        mAdapter = new SimpleAdapter<FaqBean.ListBean>(this, mDatas, R.layout.item_faq_question) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, FaqBean.ListBean bean, int position) {
                Glide.with(FaqActivity.this).load(bean.getPic_url()).into((ImageView) holder.getView(R.id.iv_item_faq_icons));
                holder.setText(R.id.tv_item_faq_title, bean.getName());
            }
        };
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The clicked position indexes mDatas to read the id that is sent as the "id"
                // extra.
                startActivity(new Intent().putExtra("id",mDatas.get(position).getId()).setClass(FaqActivity.this, FaqDetailActivity.class));
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(mAdapter);
        // This listener replaces the one ButterKnife set on the same view in onCreate; both
        // listeners end the activity.
        iv_faq_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    public void afterInitView() {
        // uid and token are read from shared preferences stored under those keys.
        IndexRequest indexRequest = new IndexRequest(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token"));
        HttpUtil.call(indexRequest, new CirclesHttpCallBack<FaqBean>() {
            @Override
            public void onSuccess(FaqBean faqBean, String s) {
                // Rows are appended, not replaced; this runs once for each onCreate, so the list
                // starts empty.
                mDatas.addAll(faqBean.getList());
                mAdapter.notifyDataSetChanged();
                // One drawable, with its bounds set once, is reused as the right-hand arrow on
                // every guess row; setCompoundDrawables needs those bounds to draw it.
                Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_right_goto);
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                for (int i = 0; i < faqBean.getGuess().size(); i++) {
                    TextView textView = new TextView(FaqActivity.this);
                    textView.setText(faqBean.getGuess().get(i).getTitle());
                    textView.setTextSize(13);
                    // Padding and margins are raw pixel values, so their size on screen varies
                    // with screen density.
                    textView.setPadding(10, 30, 0, 30);
                    textView.setBackgroundResource(R.color.white);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 10, 20);
                    textView.setLayoutParams(params);
                    textView.setCompoundDrawables(null, null, rightDrawable, null);
                    textView.setTextColor(Color.parseColor("#333333"));
                    // Rows are added in the order of the guess list, below any views already in
                    // ll_faq_guess.
                    ll_faq_guess.addView(textView);
                }
            }

            @Override
            public void onFail(String s, String s1) {

            }
        });
    }

    @OnClick({R.id.iv_faq_back, R.id.tv_all_faq, R.id.tv_fankui, R.id.tv_faq_qu, R.id.ll_faq_guess, R.id.iv_faq_kefu})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_faq_back:
                finish();
                break;
            case R.id.iv_faq_kefu:
            case R.id.tv_faq_qu:

                break;
            case R.id.tv_all_faq:
                // Passes an empty id, unlike the grid items, which pass an item's id.
                startActivity(new Intent().putExtra("id","").setClass(this, FaqDetailActivity.class));
                break;
            case R.id.tv_fankui:
                startActivity(new Intent(this, WeixinPublicActivity.class));
                break;
        }
    }
}
