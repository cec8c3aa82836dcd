/*
 * Shows withdrawal figures in two modes, money and jifenbao, switched by two tab views, and opens
 * the withdrawal screen or the account detail screen. onCreate binds the views, and initView
 * selects money mode and requests draw info with the uid and token read from SpUtils. The reply
 * replaces drawInfo and fills the numbers for whichever mode is selected when it arrives. isCredit
 * and drawInfo are the shared state: the tab handlers, the draw button and the network callback
 * all read them. Until a reply arrives, a tab switch shows whatever an empty DrawInfoResponse
 * returns.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.user.UserDrawActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.DrawInfoResponse;
import com.velnolix.itaoke.utils.SpUtils;

public class AvaiableRebateActivity extends Activity {
    @BindView(R.id.tv_credit)
    TextView tv_credit;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_credit_des)//集分宝
            TextView tv_credit_des;
    @BindView(R.id.tv_num)
    TextView tv_num;//个数
    @BindView(R.id.tv_credit_draw)//集分宝提现中
            TextView tv_credit_draw;
    @BindView(R.id.tv_credit_draw_num)
    TextView tv_credit_draw_num;
    @BindView(R.id.tv_credit_can_draw)//集分宝可提现
            TextView tv_credit_can_draw;
    @BindView(R.id.tv_credit_can_draw_num)
    TextView tv_credit_can_draw_num;
    @BindView(R.id.tv_credit_wait)//集分宝待提现
            TextView tv_credit_wait;
    @BindView(R.id.tv_credit_wait_num)
    TextView tv_credit_wait_num;
    @BindView(R.id.tv_draw)//立即提现
            TextView tv_draw;
    @BindView(R.id.tv_account_detail)//账户明细
            TextView tv_account_detail;
    @BindView(R.id.tv_notes)//注意
            TextView tv_notes;
    @BindView(R.id.tv_notes_num)
    TextView tv_notes_num;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.layout_time)
    LinearLayout layout_time;

    /**
     * True in jifenbao mode and false in money mode; showCredit and showMoney set it, and the draw
     * button and the data callback read it.
     */
    private boolean isCredit;//是否是集分宝
    /**
     * Starts as an empty response so the click handlers always have an object, and is replaced by
     * the server reply.
     */
    private DrawInfoResponse drawInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avaiable_rebate);
        ButterKnife.bind(this);

        // initView calls showMoney next, which resets this to false, so the screen opens in money
        // mode.
        isCredit = true;
        drawInfo = new DrawInfoResponse();
        initView();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tv_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCredit = true;
                showCredit();
                // Redraws from the last fetched data; switching tabs does not send a new request.
                showCreditNum(drawInfo);
            }
        });

        tv_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCredit = false;
                showMoney();
                showMoneyNum(drawInfo);
            }
        });

        tv_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AvaiableRebateActivity.this, UserDrawActivity.class);
                // "type" is "0" for money and "1" for jifenbao, and "hint" adds a unit suffix; for
                // example, a money amount of 12.5 gives "12.5元。".
                if (!isCredit) {//点击的是钱
                    intent.putExtra("type", "0");
                    intent.putExtra("hint", drawInfo.getMoney()+"元。");
                }else {//点击的是集分宝
                    intent.putExtra("type", "1");
                    intent.putExtra("hint", drawInfo.getJifenbao()+"集分宝。");
                }
                startActivity(intent);
            }
        });
        tv_account_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AvaiableRebateActivity.this,AccountDetailActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * showMoney runs before the request so that isCredit is already false when the callback picks
     * which numbers to show.
     */
    public void initView() {
        showMoney();
        initData();
    }

    /**
     * 切换到集分宝
     */
    public void showCredit() {
        isCredit = true;
        tv_credit.setTextColor(Color.WHITE);
        tv_credit.setBackgroundResource(R.drawable.bg_button_red_right);
        tv_money.setTextColor(Color.RED);
        tv_money.setBackgroundColor(Color.TRANSPARENT);

        tv_credit_des.setText(R.string.credit);
        tv_credit_draw.setText(R.string.credit_draw);
        tv_credit_can_draw.setText(R.string.credit_can_draw);
        tv_credit_wait.setText(R.string.credit_wait);
    }

    /**
     * 集分宝提现中、可提现、待提现个数
     */
    public void showCreditNum(DrawInfoResponse drawInfo) {
        if (drawInfo != null) {
            // Only this method stores the object it is given; showMoneyNum does not.
            this.drawInfo = drawInfo;
            tv_num.setText(drawInfo.getJifenbao());
            tv_credit_draw_num.setText(drawInfo.getIng_jifenbao());
            tv_credit_can_draw_num.setText(drawInfo.getJifenbao());
            tv_credit_wait_num.setText(drawInfo.getDai_jifenbao());//待提现集分宝

            // For example, a minimum of 100 becomes "100集分宝。".
            tv_notes_num.setText(drawInfo.getMin_jifenbao()+"集分宝。");//最低提现集分宝数量


            String notes;
            // The note joins a fixed prefix, the ratio from the response and the credit_notes
            // string resource.
            notes = "注意：" + drawInfo.getJifenbao_duiproportion() + getResources().getString(R.string.credit_notes);
            tv_notes.setText(notes);
        }

    }

    /**
     * Fills the same four number fields and the minimum as showCreditNum, but it does not store
     * drawInfo or touch tv_notes, which showMoney sets from a fixed string resource.
     */
    public void showMoneyNum(DrawInfoResponse drawInfo) {
        if (drawInfo != null) {
            tv_num.setText(drawInfo.getMoney());
            tv_credit_draw_num.setText(drawInfo.getIng_rmb());
            tv_credit_can_draw_num.setText(drawInfo.getMoney());
            tv_credit_wait_num.setText(drawInfo.getDai_rmb());//待提现金额
            tv_notes_num.setText(drawInfo.getMin_rmb()+"元。");//最低提现金额
        }
    }

    /**
     * 切换到金额
     */
    public void showMoney() {
        isCredit = false;
        tv_money.setTextColor(Color.WHITE);
        tv_money.setBackgroundResource(R.drawable.bg_button_red_left);
        tv_credit.setTextColor(Color.RED);
        tv_credit.setBackgroundColor(Color.TRANSPARENT);

        tv_credit_des.setText(R.string.money);
        tv_credit_draw.setText(R.string.money_draw);
        tv_credit_can_draw.setText(R.string.money_can_draw);
        tv_credit_wait.setText(R.string.money_wait);

        tv_notes.setText(R.string.money_notes);
    }

    public void initData() {
        // The uid and token saved in preferences identify the user for the draw info request.
        String uid = SpUtils.getString(App.getApp(), "uid");
        String token = SpUtils.getString(App.getApp(), "token");
        UserManager.getManager().drawInfo(uid, token, new CirclesHttpCallBack<DrawInfoResponse>() {
            @Override
            public void onSuccess(DrawInfoResponse drawInfoResponse, String msg) {
                drawInfo = drawInfoResponse;
                // The time row is made visible only when the reply has a non-empty time; a null
                // time makes this line throw.
                if (!drawInfoResponse.getTime().equals("")){
                    tv_time.setText(drawInfoResponse.getTime());
                    layout_time.setVisibility(View.VISIBLE);
                }
                // The reply is shown in whichever mode the selected tab is in.
                if (isCredit) {
                    showCreditNum(drawInfo);
                } else {
                    showMoneyNum(drawInfo);
                }
            }

            // On failure the screen does not change and drawInfo keeps its previous value.
            @Override
            public void onFail(String errCode, String errMsg) {

            }
        });
    }

}
