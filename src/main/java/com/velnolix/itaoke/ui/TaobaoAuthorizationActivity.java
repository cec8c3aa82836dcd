/*
 * Waits for a Taobao authorization to finish on the server and shows the outcome. onCreate binds
 * the views, starts three circle animations and then begins polling. initData arms a one-shot
 * 8-second timer that flips isTimeOut, builds the request from the current user's uid and sends
 * the first query. Each reply either sends the next query or stops polling and shows success,
 * timeout or error, ending the animations. authStatus records the outcome shown, and either button
 * returns it to the caller through setResult and closes the screen.
 */
package com.velnolix.itaoke.ui;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.ui.bean.TboauthCheckBean;
import com.velnolix.itaoke.ui.request.TaobaoAuthorizationRequest;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.utils.JsonUtil;

import java.util.Timer;
import java.util.TimerTask;

public class TaobaoAuthorizationActivity extends AppCompatActivity {
    @BindView(R.id.web_view_back)
    ImageView webViewBack;
    @BindView(R.id.title_bar_root)
    TextView titleBarRoot;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;
    @BindView(R.id.iv_authorization)
    ImageView ivAuthorization;
    @BindView(R.id.taobao_logo)
    ImageView taobaoLogo;
    @BindView(R.id.first_circle)
    ImageView firstCircle;
    @BindView(R.id.second_circle)
    ImageView secondCircle;
    @BindView(R.id.third_circle)
    ImageView thirdCircle;
    @BindView(R.id.rl_authorizing)
    RelativeLayout rlAuthorizing;
    @BindView(R.id.tv_authorization)
    TextView tvAuthorization;
    @BindView(R.id.tv_authorization_fail)
    TextView tvAuthorizationFail;
    @BindView(R.id.btn_operation)
    TextView btnOperation;

    /**
     * Held so endAnim can stop the sets that initView started.
     */
    private AnimatorSet firstAnimSet;
    private AnimatorSet secondAnimSet;
    private AnimatorSet thirdAnimSet;

    private TaobaoAuthorizationRequest taobaoAuthorizationRequest;
    private TboauthCheckBean tboauthCheckBean;
    private String uid;
    /**
     * Starts at 0, so closing the screen before any outcome is shown reports 0 to the caller;
     * onFail and the final status branches are the only places that change it.
     */
    private int authStatus=0;//授权状态0:超时 1：成功 2:异常

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taobao_authorization);
        // Binding must come first, because initView sets the injected circle views as animation
        // targets.
        ButterKnife.bind(this);
        // initView runs before initData so the circles are already animating while the first
        // request is in flight.
        initView();
        initData();
    }

    /**
     * Written on the Timer's background thread and read in the reply callback; it only ever
     * changes from false to true.
     */
    private boolean isTimeOut=false;
    private void initData() {
        Timer timer = new Timer();       //设置定时器
        // The task runs once, 8000 ms after initData, on the Timer's own thread, and does nothing
        // but set the flag.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                isTimeOut=true;
            }
        }, 8000);            //在8秒后改变isTimeOut值

        // uid is read once, so every poll from this screen asks about the same user.
        uid=BaseUserInfo.getInstance().getUid();
        taobaoAuthorizationRequest=new TaobaoAuthorizationRequest(uid);
        queryData();
    }

    /**
     * Polling loop. Status 1 ends it at once as success. Before the 8-second mark, any other
     * status sends a new request. After that mark, 0 shows timeout and 2 shows error with the
     * server message. Any other status stops polling with the screen unchanged. A failed request
     * stops polling and shows the error with its message.
     */
    private void queryData() {
        HttpUtil.call(taobaoAuthorizationRequest, new CirclesHttpCallBack<TboauthCheckBean>() {
            @Override
            public void onFail(String errCode, String msg) {
                // A failed request goes both to the log and to tvAuthorizationFail, and authStatus
                // becomes 2, the same value as a server-reported error.
                Log.e("TaobFail",errCode+"||"+msg);
                rlAuthorizing.setVisibility(View.INVISIBLE);
                ivAuthorization.setVisibility(View.VISIBLE);
                ivAuthorization.setImageResource(R.mipmap.ic_sq_fail);
                tvAuthorizationFail.setVisibility(View.VISIBLE);
                tvAuthorizationFail.setText(msg);
                tvAuthorization.setText("授权异常");
                authStatus=2;
                endAnim();
            }
            @Override
            public void onSuccess(TboauthCheckBean data, String jsonString) {
                // The reply is parsed again from jsonString into a new bean; the already typed
                // data argument is not used.
                tboauthCheckBean=JsonUtil.json2Entity(jsonString,TboauthCheckBean.class);
                Log.e("TaoSuccess",tboauthCheckBean.getO_status()+"||"+tboauthCheckBean.getMsg());
                // Example: a reply with o_status 0 at 3 seconds finds isTimeOut false and sends
                // another query; the same reply at 9 seconds reaches the timeout branch instead.
                if(tboauthCheckBean.getO_status()==1){
                    rlAuthorizing.setVisibility(View.INVISIBLE);
                    ivAuthorization.setVisibility(View.VISIBLE);
                    ivAuthorization.setImageResource(R.mipmap.ic_sq_success);
                    tvAuthorizationFail.setVisibility(View.INVISIBLE);
                    tvAuthorization.setText("授权成功");
                    authStatus=1;
                    endAnim();
                }else if(isTimeOut){
                    if(tboauthCheckBean.getO_status()==0){
                        rlAuthorizing.setVisibility(View.INVISIBLE);
                        ivAuthorization.setVisibility(View.VISIBLE);
                        ivAuthorization.setImageResource(R.mipmap.ic_sq_timeout);
                        tvAuthorizationFail.setVisibility(View.INVISIBLE);
                        tvAuthorization.setText("授权超时");
                        authStatus=0;
                        endAnim();
                    }else if(tboauthCheckBean.getO_status()==2){

                        rlAuthorizing.setVisibility(View.INVISIBLE);
                        ivAuthorization.setVisibility(View.VISIBLE);
                        ivAuthorization.setImageResource(R.mipmap.ic_sq_fail);
                        tvAuthorizationFail.setVisibility(View.VISIBLE);
                        tvAuthorizationFail.setText(tboauthCheckBean.getMsg());
                        tvAuthorization.setText("授权异常");
                        authStatus=2;
                        endAnim();
                    }
                }else{
                    // The next request goes out straight from this reply with no delay, so the
                    // polling rate follows the server's response time.
                    queryData();
                }
            }
        });
    }

    private void initView() {
        // The cast holds only if the animator resource's root element is a set; otherwise a
        // ClassCastException is thrown here.
        firstAnimSet = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.first_animation); //获取动画集合的XML文件
        firstAnimSet.setTarget(firstCircle);//设置动画目标
        firstAnimSet.start();
        secondAnimSet = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.second_animation); //获取动画集合的XML文件
        secondAnimSet.setTarget(secondCircle);//设置动画目标
        secondAnimSet.start();
        thirdAnimSet = (AnimatorSet) AnimatorInflater.loadAnimator(this,R.animator.third_animation); //获取动画集合的XML文件
        thirdAnimSet.setTarget(thirdCircle);//设置动画目标
        thirdAnimSet.start();
    }

    /**
     * end() jumps each set to its final values; the alpha calls that follow then override those,
     * leaving the first circle opaque and the other two at 0.1.
     */
    private void endAnim(){
        firstAnimSet.end();
        secondAnimSet.end();
        thirdAnimSet.end();
        firstCircle.setAlpha(1f);
        secondCircle.setAlpha(0.1f);
        thirdCircle.setAlpha(0.1f);
    }

    /**
     * Both buttons do the same thing: they put authStatus under the key "authStatus", set
     * RESULT_OK and finish. Timeout and error also return RESULT_OK, so the caller must read
     * authStatus to tell the outcomes apart.
     */
    @OnClick({R.id.web_view_back, R.id.btn_operation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.web_view_back:
                //关闭当前页面
                Intent intent=new Intent();
                intent.putExtra("authStatus",authStatus);
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.btn_operation:
                Intent intent2=new Intent();
                intent2.putExtra("authStatus",authStatus);
                setResult(RESULT_OK,intent2);
                finish();
                break;
        }
    }
}
