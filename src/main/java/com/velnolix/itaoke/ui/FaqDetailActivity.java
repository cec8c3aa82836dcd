package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.MultiTypeAdapter;
import com.velnolix.itaoke.ui.adapter.SimpleAdapter;
import com.velnolix.itaoke.ui.adapter.ViewHolder1;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Questions of one help category (extra "id"; "" lists all). A tap opens or closes the answer.
 */
public class FaqDetailActivity extends Activity {
    private ArrayList<Question> mDatas = new ArrayList<>();
    private SimpleAdapter<Question> mAdapter;
    private TextView tv_empty;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_detail);
        String id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.center_text)).setText(id == null || id.isEmpty() ? "全部问题" : "常见问题");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_empty = (TextView) findViewById(R.id.tv_faq_detail_empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mAdapter = new SimpleAdapter<Question>(this, mDatas, R.layout.item_faq_detail) {
            @Override
            protected void onBindViewHolder(ViewHolder1 holder, Question item, int position) {
                holder.setText(R.id.tv_faq_detail_title, item.title);
                holder.setText(R.id.tv_faq_detail_content, item.content);
                holder.setVisible(R.id.tv_faq_detail_content, item.open);
            }
        };
        mAdapter.setItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mDatas.get(position).open = !mDatas.get(position).open;
                mAdapter.notifyItemChanged(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        HttpUtil.call(new CateproRequest(id == null ? "" : id), new CirclesHttpCallBack<List<Question>>() {
            @Override
            public void onSuccess(List<Question> list, String json) {
                mDatas.clear();
                mDatas.addAll(list);
                mAdapter.notifyDataSetChanged();
                tv_empty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String code, String msg) {
                tv_empty.setVisibility(View.VISIBLE);
            }
        });
    }

    /** One question of itaoke.app.help.catepro. */
    public static class Question {
        String title;
        String content;
        transient boolean open;
    }

    static class CateproRequest extends BaseRequest {
        String id;

        CateproRequest(String id) {
            this.id = id;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<String, String>();
            params.put("id", id);
            return CountSign.getTempUrl(Constant1.CATEPRO, params, App.getApp());
        }
    }
}
