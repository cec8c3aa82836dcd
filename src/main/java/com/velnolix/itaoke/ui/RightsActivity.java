/*
 * Super member screen: shows the invite requirement and lets the user apply to become a super
 * member. onCreate binds views and sets the title. initView then reads the membership level from
 * BaseUserInfo, masks the stored mobile number for the greeting and fills the invite count from
 * UserManager's launch response. Pressing the VIP button, wired through ButterKnife, sends an
 * AGENT_APPLY request with the current uid and token and shows the server's apply message as a
 * toast.
 */
package com.velnolix.itaoke.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.auth.third.core.util.CommonUtils;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.AgentApplyResponse;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.JsonUtil;
import com.velnolix.itaoke.utils.SpUtils;

import java.util.HashMap;
import java.util.Map;

public class RightsActivity extends Activity {
    @BindView(R.id.tv_vip_btn)
    TextView tv_vip_btn;

    @BindView(R.id.tv_rights_username)
    TextView tv_rights_username;
    @BindView(R.id.tv_rights_number)
    TextView tv_rights_number;
    @BindView(R.id.tv_rights_title)
    TextView tv_rights_title;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    @BindView(R.id.title_bar_back)
    ImageView title_bar_back;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights);
        ButterKnife.bind(this);

        //开始初始化界面
        beforeInitView();

        //初始化界面
        initView();
    }

    //开始初始化界面
    public void beforeInitView() {
        titleTv.setText("超级会员");
    }

    //初始化界面
    public void initView(){

        //根据会员等级变更按钮

        String is_agent = BaseUserInfo.getInstance().getIs_agent();//0普通会员1超级会员
        // Any value other than "0" counts as already a member, so the button turns gray with the
        // member text; is_agent must be non-null here.
        if (!is_agent.equals("0")){
            tv_vip_btn.setText("已成为超级会员");
            tv_vip_btn.setTextColor(getResources().getColor(R.color.gray));
            tv_vip_btn.setBackgroundResource(R.drawable.bg_my_rights_grar_btn);
        }

        //权益说明
        tv_rights_username.setText("亲爱的" + SpUtils.getString(this, "mobile").substring(0, 3) + "****" + SpUtils.getString(this, "mobile").substring(7, SpUtils.getString(this, "mobile").length()));
        // The greeting above keeps the first three characters of the stored mobile and everything
        // from index 7 onward, e.g. 13812345678 becomes 138****5678, so the stored value needs at
        // least seven characters. The invite count from the launch response fills this field.
        tv_rights_number.setText(UserManager.getManager().getLaunchResponse().getUser_num());
        // The same count is placed in the first rule line, e.g. a count of 5 gives "1.邀请5名新用户…".
        tv_rights_title.setText("1.邀请" + UserManager.getManager().getLaunchResponse().getUser_num() + "名新用户注册米花APP，您可申请升级为超级会员，领券购物可获得消费佣金奖励。");

        //返回事件
        title_bar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    //页面点击事件
    @OnClick({R.id.tv_vip_btn})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_vip_btn:
                // uid and token are read from BaseUserInfo at click time, so the request carries
                // the current session values.
                String uid = BaseUserInfo.getInstance().getUid();
                String token = BaseUserInfo.getInstance().getToken();
                Map map = new HashMap<>();
                map.put("uid",uid);
                map.put("token",token);
                HttpUtil.call(new AGENT_APPLY(BaseUserInfo.getInstance().getUid(),BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack() {
                    @Override
                    public void onSuccess(Object t, String message) {

                        // The message string, not t, is parsed as AgentApplyResponse JSON, and its
                        // apply_msg is shown as a toast.
                        CommonUtils.toast(JsonUtil.json2Entity(message, AgentApplyResponse.class).getApply_msg());
                    }

                    @Override
                    public void onFail(String code, String message) {

                    }
                });
                break;
        }
    }



    //申请成为超级会员
    class AGENT_APPLY extends BaseRequest {

        /**
         * Sent as the request's uid and token; the setters allow changing them after construction.
         */
        String uid;
        String token;

        public AGENT_APPLY(String uid, String token) {
            this.uid = uid;
            this.token = token;

        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }



        /**
         * Builds the request string by passing the AGENT_APPLY constant and a uid/token map to
         * CountSign.getTempUrl together with the application context.
         */
        @Override
        public String getOther() {
            Map map = new HashMap();
            map.put("uid",uid);
            map.put("token",token);

            return CountSign.getTempUrl(Constant1.AGENT_APPLY,map, App.getApp());

        }


    }
}
