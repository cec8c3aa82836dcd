package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.adapter.IntegralGirdAdapter;
import com.velnolix.itaoke.ui.bean.ScoreBean;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.SpUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 积分商城：我的积分、进入 AllScoreActivity 的三个分类，以及 itaoke.app.score.pro 的各分区商品。
 */
public class IntegralMallActivity extends Activity implements View.OnClickListener {
    private TextView tv_mall_score;
    private LinearLayout ll_mall_sections;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_mall);
        ((TextView) findViewById(R.id.center_text)).setText("积分商城");
        findViewById(R.id.left_img).setOnClickListener(this);
        tv_mall_score = (TextView) findViewById(R.id.tv_mall_score);
        ll_mall_sections = (LinearLayout) findViewById(R.id.ll_mall_sections);
        findViewById(R.id.tv_mall_all).setOnClickListener(this);
        findViewById(R.id.tv_mall_virtual).setOnClickListener(this);
        findViewById(R.id.tv_mall_real).setOnClickListener(this);
        HttpUtil.call(new ScoreMallRequest(SpUtils.getString(App.getApp(), "uid")), new CirclesHttpCallBack<ScoreBean>() {
            @Override
            public void onSuccess(ScoreBean bean, String json) {
                showSections(bean.getList(), json);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        tv_mall_score.setText(SpUtils.getString(App.getApp(), "score"));
        // Points change after a redeem or sign-in, so they are read from the server each time.
        UserManager.getManager().getUserInfo(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token"), new CirclesHttpCallBack<UserInfoBean.User>() {
            @Override
            public void onSuccess(UserInfoBean.User user, String json) {
                SaveLoginInfo.save(App.getApp(), user);
                tv_mall_score.setText(user.getScore());
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    /** One block per section; its name and isvirtual are read from the raw reply. */
    private void showSections(List<ScoreBean.ListBean> sections, String json) {
        JSONArray raw = null;
        try {
            raw = new JSONObject(json).optJSONArray("list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        ll_mall_sections.removeAllViews();
        for (int i = 0; i < sections.size(); i++) {
            JSONObject meta = raw == null ? null : raw.optJSONObject(i);
            final String isvirtual = meta == null ? "" : meta.optString("isvirtual");
            final List<ScoreBean.ListBean.ProBean> pros = sections.get(i).getPro();
            View section = LayoutInflater.from(this).inflate(R.layout.item_integral_section, ll_mall_sections, false);
            ((TextView) section.findViewById(R.id.tv_section_name)).setText(meta == null ? "" : meta.optString("name"));
            section.findViewById(R.id.tv_section_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAll(isvirtual);
                }
            });
            RecyclerView rv = (RecyclerView) section.findViewById(R.id.rv_section);
            rv.setNestedScrollingEnabled(false);
            rv.setLayoutManager(new GridLayoutManager(this, 2));
            IntegralGirdAdapter adapter = new IntegralGirdAdapter(this, pros, isvirtual);
            adapter.setItemClickListener(new IntegralGirdAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    startActivity(new Intent(IntegralMallActivity.this, ScoreDetailsActivity.class)
                            .putExtra("scoreId", pros.get(position).getId()).putExtra("isvirtual", isvirtual));
                }
            });
            rv.setAdapter(adapter);
            ll_mall_sections.addView(section);
        }
    }

    private void openAll(String cate_id) {
        startActivity(new Intent(this, AllScoreActivity.class).putExtra("cate_id", cate_id));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.tv_mall_all:
                openAll("");
                break;
            case R.id.tv_mall_virtual:
                openAll("1");
                break;
            case R.id.tv_mall_real:
                openAll("0");
                break;
        }
    }

    static class ScoreMallRequest extends BaseRequest {
        String uid;

        ScoreMallRequest(String uid) {
            this.uid = uid;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("uid", uid);
            return CountSign.getTempUrl(BaseRequest.SCORE_MALL, params, App.getApp());
        }
    }
}
