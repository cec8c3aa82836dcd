package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.bean.FaqBean;
import com.velnolix.itaoke.ui.request.IndexRequest;
import com.velnolix.itaoke.utils.SpUtils;

/**
 * 帮助中心：反馈、全部问题，以及按服务器帮助分类排列的六个问题入口。
 */
public class HelpCenterActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_feedback)
    TextView tv_feedback;
    @BindView(R.id.tv_all_question)
    TextView tv_all_question;
    @BindView(R.id.tv_account_pro)
    TextView tv_account_pro;
    @BindView(R.id.tv_order_pro)
    TextView tv_order_pro;
    @BindView(R.id.tv_red_pro)
    TextView tv_red_pro;
    @BindView(R.id.tv_invitate_pro)
    TextView tv_invitate_pro;
    @BindView(R.id.tv_integral_pro)
    TextView tv_integral_pro;
    @BindView(R.id.tv_super_pro)
    TextView tv_super_pro;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        iv_back.setOnClickListener(this);
        tv_feedback.setOnClickListener(this);
        tv_all_question.setOnClickListener(this);
        final TextView[] cates = {tv_account_pro, tv_order_pro, tv_red_pro, tv_invitate_pro, tv_integral_pro, tv_super_pro};
        for (TextView tv : cates) {
            tv.setVisibility(View.GONE);
            tv.setOnClickListener(this);
        }
        // The category entries take the help.index categories in order; each carries its id as tag.
        HttpUtil.call(new IndexRequest(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token")), new CirclesHttpCallBack<FaqBean>() {
            @Override
            public void onSuccess(FaqBean faqBean, String json) {
                for (int i = 0; i < cates.length && i < faqBean.getList().size(); i++) {
                    FaqBean.ListBean cate = faqBean.getList().get(i);
                    cates[i].setText(cate.getName());
                    cates[i].setTag(cate.getId());
                    cates[i].setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, WeixinPublicActivity.class));
                break;
            case R.id.tv_all_question:
                startActivity(new Intent().putExtra("id", "").setClass(this, FaqDetailActivity.class));
                break;
            default:
                startActivity(new Intent().putExtra("id", (String) v.getTag()).setClass(this, FaqDetailActivity.class));
                break;
        }
    }
}
