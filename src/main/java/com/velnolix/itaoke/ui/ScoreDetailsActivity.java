package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.DialogBase;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.request.ScoreSaveOrderRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 积分商品详情（extra "scoreId"、"isvirtual"）：itaoke.app.score.prodetail 的内容和兑换。
 * 兑换和 AllScoreActivity 一样先确认扣分；输入框填充值账号（虚拟）或收货信息（实物）。
 */
public class ScoreDetailsActivity extends Activity {
    private String scoreId;
    private Detail detail;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_details);
        scoreId = getIntent().getStringExtra("scoreId");
        ((TextView) findViewById(R.id.center_text)).setText("商品详情");
        findViewById(R.id.left_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        final View tv_exchange = findViewById(R.id.tv_score_details_exchange);
        tv_exchange.setEnabled(false);
        tv_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange();
            }
        });
        HttpUtil.call(new ProDetailRequest(scoreId), new CirclesHttpCallBack<Detail>() {
            @Override
            public void onSuccess(Detail data, String json) {
                detail = data;
                Glide.with(ScoreDetailsActivity.this).load(data.img).into((ImageView) findViewById(R.id.iv_score_details_pic));
                ((TextView) findViewById(R.id.tv_score_details_title)).setText(data.title);
                ((TextView) findViewById(R.id.tv_score_details_score)).setText(data.score + "积分");
                ((TextView) findViewById(R.id.tv_score_details_price)).setText("市场价：￥" + data.price + "    库存：" + data.stock);
                ((TextView) findViewById(R.id.tv_score_details_content)).setText(data.content);
                tv_exchange.setEnabled(true);
            }

            @Override
            public void onFail(String code, String msg) {
            }
        });
    }

    private void exchange() {
        final boolean virtual = "1".equals(detail.isvirtual != null ? detail.isvirtual : getIntent().getStringExtra("isvirtual"));
        DialogBase base = new DialogBase(this, R.style.dialog, "亲，兑换将扣除 <font color='#FE3F00'>" + detail.score + " 积分", new DialogBase.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm, EditText edit) {
                if (!confirm) {
                    return;
                }
                HttpUtil.call(new ScoreSaveOrderRequest(scoreId, SpUtils.getString(App.getApp(), "uid"), "1", "", SpUtils.getString(App.getApp(), "token"), edit.getText().toString()), new CirclesHttpCallBack() {
                    @Override
                    public void onSuccess(Object value, String json) {
                        DialogBase dialogBase = new DialogBase(ScoreDetailsActivity.this, R.style.dialog, "恭喜您，兑换成功！");
                        dialogBase.setCanceledOnTouchOutside(true);
                        dialogBase.show();
                        dialogBase.iv_dialog_success(false);
                    }

                    @Override
                    public void onFail(String key, String msg) {
                        if ("1023".equals(key)) {
                            DialogBase dialogBase = new DialogBase(ScoreDetailsActivity.this, R.style.dialog, msg);
                            dialogBase.show();
                            dialogBase.cancelTxt(false);
                        }
                    }
                });
            }
        });
        base.show();
        base.VISIBLE_ET(true);
        ((EditText) base.findViewById(R.id.et_dialog_input)).setHint(virtual ? "请填写充值的手机号或账号" : "请填写收货人、电话和地址");
    }

    /** itaoke.app.score.prodetail. */
    public static class Detail {
        String id, title, img, price, score, content, stock, isvirtual;
    }

    static class ProDetailRequest extends BaseRequest {
        String id;

        ProDetailRequest(String id) {
            this.id = id;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("id", id);
            return CountSign.getTempUrl(Constant1.SCORE_MALL_DETAILS, params, App.getApp());
        }
    }
}
