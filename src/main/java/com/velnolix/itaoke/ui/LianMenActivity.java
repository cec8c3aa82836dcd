/*
 * Shows an agent center screen. On creation it reads the saved uid and token, takes the launch
 * config from UserManager, fills the header with the cached avatar and nickname, and attaches
 * click handlers that open the related screens. Each time the screen resumes, it asks
 * ShareManager.agentIndex for current statistics and writes the fan count, order counts, group
 * label and upgrade button visibility into the views. Views come from two sources:
 * layout_tg_spread through ButterKnife.bind and the rest through bindViews. Both must be filled
 * before init and initView touch them, which is why onCreate calls them in that order.
 */
package com.velnolix.itaoke.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.response.AgenIndexResponse;
import com.velnolix.itaoke.user.PaymentActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

public class LianMenActivity extends AppCompatActivity {
    private TextView txt_one_key_up;
    private ImageView img_back;
    private ImageView mImg_user_icon;
    private TextView mTxt_user_name;
    private ImageView mImg_pai;
    private TextView mTxt_pai;
    private LinearLayout mLayout_shouyibb;
    private LinearLayout mLayout_myfans;
    private TextView mTxt_fans;
    private LinearLayout mLayout_promote;
    private LinearLayout mLayout_myorders;
    private TextView mTxt_myorders;
    private LinearLayout mLayout_fansorders;
    private TextView mTxt_fansorders;
    private TextView mTxt_tg_orders;
    private LinearLayout mLayout_member_sign1_r;
    private LinearLayout mLayout_help;
    /**
     * Read once in onCreate; the upgrade button handler checks its two payment switches on every
     * tap.
     */
    private LaunchResponse launchResponse;
    /**
     * Read from preferences in onCreate and sent with every agentIndex request made in onResume.
     */
    private String uid;
    private String token;
    private AgenIndexResponse agenIndexResponse = new AgenIndexResponse();
    /**
     * The only view bound by ButterKnife here; initView relies on it being set by the bind call in
     * onCreate.
     */
    @BindView(R.id.layout_tg_spread)
    LinearLayout layout_tg_spread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lian_men);
        // Must follow setContentView, because binding looks the view up in the inflated layout.
        ButterKnife.bind(this);
        uid = SpUtils.getString(LianMenActivity.this, "uid");
        token = SpUtils.getString(LianMenActivity.this, "token");
        launchResponse = new UserManager().getLaunchResponse();
        // bindViews fills the fields that init dereferences, so swapping these calls would fail on
        // the first setText or setOnClickListener.
        bindViews();
        init();
        initView();
    }


    private void bindViews() {
        txt_one_key_up = (TextView) findViewById(R.id.txt_one_key_up);
        img_back = (ImageView) findViewById(R.id.left_img);
        mImg_user_icon = (ImageView) findViewById(R.id.img_user_icon);
        mTxt_user_name = (TextView) findViewById(R.id.txt_user_name);
        mImg_pai = (ImageView) findViewById(R.id.img_pai);
        mTxt_pai = (TextView) findViewById(R.id.txt_pai);
        mLayout_shouyibb = (LinearLayout) findViewById(R.id.layout_shouyibb);
        mLayout_myfans = (LinearLayout) findViewById(R.id.layout_myfans);
        mTxt_fans = (TextView) findViewById(R.id.txt_fans);
        mLayout_promote = (LinearLayout) findViewById(R.id.layout_promote);
        mLayout_myorders = (LinearLayout) findViewById(R.id.layout_myorders);
        mTxt_myorders = (TextView) findViewById(R.id.txt_myorders);
        mLayout_fansorders = (LinearLayout) findViewById(R.id.layout_fansorders);
        mTxt_fansorders = (TextView) findViewById(R.id.txt_fansorders);
        mTxt_tg_orders = (TextView) findViewById(R.id.txt_tg_orders);
        mLayout_member_sign1_r = (LinearLayout) findViewById(R.id.layout_member_sign1_r);
        mLayout_help = (LinearLayout) findViewById(R.id.layout_help);

    }

    private void init() {

        // Avatar and nickname come from app-wide preferences, not from the network response; Glide
        // shows head_icon when the avatar cannot be loaded.
        String avatar = SpUtils.getString(App.getApp(), "avatar");
        TextView title  = (TextView) findViewById(R.id.center_text);
        title.setText("星橙运营中心");
        String nickname = SpUtils.getString(App.getApp(), "nickname");
        Glide.with(this).load(avatar)
                .asBitmap().error(R.drawable.head_icon)
                .into(mImg_user_icon);
        mTxt_user_name.setText(nickname);
        txt_one_key_up.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                // 微信和支付宝支付都关闭时提示联系客服升级
                if (launchResponse.getWxpay_open().equals("0") && launchResponse.getAlipay_open().equals("0")) {
                    ToastUtils.showLong(LianMenActivity.this, "请点击帮助中心,联系客服进行升级");
                }else{
                    Intent intent = new Intent(LianMenActivity.this,PaymentActivity.class);
                    startActivity(intent);
                }
            }
        });
        mLayout_shouyibb.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent  = new Intent(LianMenActivity.this,BaobiaoActivity.class);
                startActivity(intent);
            }
        });
        mLayout_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(LianMenActivity.this, FaqActivity.class);
                startActivity(intent);
            }
        });
        // Own orders and fan orders open the same MyOrderActivity with num 0; the fan variant
        // differs only by the extra isFans flag set to true.
        mLayout_myorders.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent  = new Intent(LianMenActivity.this,MyOrderActivity.class);
                intent.putExtra("num",0);
                startActivity(intent);
            }
        });
        mLayout_fansorders.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent  = new Intent(LianMenActivity.this,MyOrderActivity.class);
                intent.putExtra("num",0);
                intent.putExtra("isFans",true);
                startActivity(intent);
            }
        });
        mLayout_myfans.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(LianMenActivity.this, FansiActivity.class);
                startActivity(intent);
            }
        });
        mLayout_promote.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(LianMenActivity.this, PosterActivity.class);
                startActivity(intent);
            }
        });
        mLayout_member_sign1_r.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(LianMenActivity.this,AgenTrankActivity.class);
                startActivity(intent);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Fetching here rather than in onCreate reloads the statistics every time the screen comes
     * back to the foreground, for example after returning from the payment screen opened above.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ShareManager.getManager().agentIndex(uid, token, new CirclesHttpCallBack<AgenIndexResponse>() {
            @Override
            public void onSuccess(AgenIndexResponse res, String e) {
                if (res != null) {

                    try {
                        // Counts get a unit suffix, so a fensi_count of 12 shows as "12人". Any
                        // exception while filling the views is caught and logged, and views not
                        // yet reached keep their old text.
                        mTxt_fans.setText(res.getFensi_count()+"人");
                        mTxt_myorders.setText(res.getSelf_order()+"个");
                        mTxt_fansorders.setText(res.getFans_order()+"个");
                        mTxt_pai.setText(res.getAgent_group());
                        // Level "3" hides the upgrade button, and any other level, including null,
                        // shows it; calling equals on the literal keeps a null level from
                        // throwing.
                        if ("3".equals(res.getLevel())){
                            txt_one_key_up.setVisibility(View.GONE);
                        }else {
                            txt_one_key_up.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }


                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {

            }
        });
    }
    /**
     * Uses the ButterKnife-bound field, so it is only valid after ButterKnife.bind in onCreate.
     */
    public void initView(){
        layout_tg_spread.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent().setClass(LianMenActivity.this, GoodsShareActivity.class));
            }
        });
    }
}
