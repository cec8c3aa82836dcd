/*
 * Login screen offering three ways in: username and password, WEIXIN or QQ authorization through
 * UMShareAPI, and a taobao account through AlibcLogin. Each path ends in UserManager. A success
 * stores the user and token with SaveLoginInfo, opens MainActivity and finishes this screen. An
 * OAuth account without a phone number is sent to AddPhoneActivity, and its OK result also closes
 * this screen. onResume checks any stored uid and token, and closes the screen once they still
 * give a user. Otherwise it clears them. launchResponse is read once in onCreate and decides which
 * OAuth buttons may proceed.
 */
package com.velnolix.itaoke.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.HttpActivity;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.user.response.LoginOauthResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.net.utils.Base64;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class LoginActivity extends Activity {

    /**
     * Cached once in onCreate. isNull and loginOauth read this copy, while the agreement click
     * fetches a fresh one from UserManager.
     */
    private LaunchResponse launchResponse;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.et_loginUser)
    EditText et_loginUser;
    @BindView(R.id.et_loginPwd)
    EditText et_loginPwd;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.free_register)
    ImageView free_register;
    @BindView(R.id.tv_forget_password)
    TextView tv_forget_password;
    @BindView(R.id.tv_login_fast)
    TextView tv_login_fast;
    @BindView(R.id.wechat_login)
    LinearLayout wechat_login;

    @BindView(R.id.iv_qq)
    ImageView iv_qq;
    @BindView(R.id.iv_taobao)
    ImageView iv_taobao;
    @BindView(R.id.iv_weibo)
    ImageView iv_weibo;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Each time the screen is created, the stored auth_url is reset to an empty string and
        // auth_status to -1.
        SpUtils.putString(LoginActivity.this, "auth_url", ""); //授权地址
        SpUtils.putInt(LoginActivity.this, "auth_status", -1); //授权状态

        launchResponse = UserManager.getManager().getLaunchResponse();

        // Pre-fills the last username saved by the login button, if one is stored.
        String username = SpUtils.getString(this, "username");
        if (username != null) {
            et_loginUser.setText(username);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_login_fast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, FastLoginActivity.class);
                startActivity(intent);
            }
        });

        tv_forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, FindPasswordActivity.class);
                startActivity(intent);
            }
        });
        free_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String username = et_loginUser.getText().toString().trim();
                // The trimmed username is saved before the request is sent. It is therefore
                // pre-filled next time even if this login fails.
                SpUtils.putString(LoginActivity.this, "username", username);
                String password = et_loginPwd.getText().toString().trim();
                // The three remaining arguments are always passed as empty strings from this
                // screen.
                UserManager.getManager().login(username, password, "", "", "", new CirclesHttpCallBack<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean, String msg) {
                        SaveLoginInfo.save(LoginActivity.this, bean.getUser());
                        SaveLoginInfo.saveToken(LoginActivity.this, bean.getUser_token());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the login screen, so back from MainActivity does not
                        // return here.
                        finish();
                    }
                    @Override
                    public void onFail(String code, String msg) {
                        // A failed password login only sets flag_1 to false. No message is shown
                        // from this callback.
                        SpUtils.putBoolean(LoginActivity.this,"flag_1",false);
                    }
                });
            }
        });
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
                // With no launch data the tap does nothing. Otherwise HttpActivity opens the user
                // protocol URL with a fixed title.
                if (launchResponse == null) {
                    return;
                }
                startActivity(new Intent().putExtra("title", "用户协议").putExtra("url", launchResponse.getUser_protocol()).setClass(LoginActivity.this, HttpActivity.class));
            }
        });
        wechat_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isNull returning true means WEIXIN has no auth settings, so only a toast is
                // shown and no authorization starts.
                if (isNull(SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showLong(App.getApp(), "亲，暂时不支持微信登录哦～");
                } else {
                    loginOauth(SHARE_MEDIA.WEIXIN);
                }


            }
        });
        iv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNull(SHARE_MEDIA.QQ)) {
                    ToastUtils.showLong(App.getApp(), "亲，暂时不支持QQ登录哦～");
                } else {
                    loginOauth(SHARE_MEDIA.QQ);
                }
            }
        });
        iv_taobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The taobao button skips the isNull check that guards WEIXIN and QQ.
                loginTaobao();
            }
        });
    }
    /**
     * 登录授权
     */
    private void loginTaobao() {
        // init is given callbacks that do nothing. The flow is driven only by the showLogin
        // callback below.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.init(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userId) {


            }
            @Override
            public void onFailure(int code, String msg) {
            }
        });


        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userId) {
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                // 获取淘宝用户信息
                Session session = AlibcLogin.getInstance().getSession();
                Log.i("AAA", "获取淘宝用户信息");
                try {
                    // The avatar URL is sent as Base64 of its UTF-8 bytes. If the encoding fails,
                    // the stack trace is printed and login is not called.
                    String headUrl = Base64.encodeBase64String(session.avatarUrl.getBytes("UTF-8"));
                    // Passes the session's openId as openid and userid as uid, matching the order
                    // of login's parameters.
                    login("taobao", session.nick, headUrl, session.openId, session.userid);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.d("AAA", code  + "   "  + msg);
                Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Returns true when the medium cannot be used. With no launch data it is always true. For QQ
     * only the first clause can be false: a QQ request with a present qq_auth gives false && true,
     * which is false, so authorization proceeds. Any medium other than QQ or WEIXIN gives true &&
     * true, which is true.
     */
    public boolean isNull(SHARE_MEDIA share_media) {
        if (launchResponse != null) {
            return (!share_media.equals(SHARE_MEDIA.QQ) || launchResponse.getQq_auth() == null)
                    && (!share_media.equals(SHARE_MEDIA.WEIXIN) || launchResponse.getWeixin_auth() == null);
        }
        return true;
    }

    private void loginOauth(SHARE_MEDIA share_media) {
        UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                // onStart only shows a toast when the app key is empty. It does not stop the
                // authorization request.
                if (platform.equals(SHARE_MEDIA.WEIXIN) && launchResponse.getWeixin_auth().getApp_key().isEmpty()) {
                    ToastUtils.showLong(App.getApp(), "亲，暂时不支持微信登录哦～");
                }
                if (platform.equals(SHARE_MEDIA.QQ) && launchResponse.getQq_auth().getApp_key().isEmpty()) {
                    ToastUtils.showLong(App.getApp(), "亲，暂时不支持QQ登录哦～");
                }
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                try {
                    String name = data.get("name");
                    String headUrl = Base64.encodeBase64String(data.get("iconurl").getBytes("UTF-8"));
                    String uid = data.get("uid");
                    String openid = data.get("openid");
                    // The type comes from the captured share_media, not from platform. Any medium
                    // other than WEIXIN or QQ is labelled "taobao".
                    String typeName = SHARE_MEDIA.WEIXIN.equals(share_media) ? "weixin" : SHARE_MEDIA.QQ.equals(share_media) ? "qq" : "taobao";
                    login(typeName, name, headUrl, openid, uid);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Toast.makeText(getApplicationContext(), "亲，授权好像有点问题哦～", Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Toast.makeText(getApplicationContext(), "授权取消", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Sends an OAuth identity to UserManager and acts on oauth_status: "0" logs in, "1" asks for a
     * phone number, and any other value shows the server's oauth_msg.
     */
    private void login(final String typeName, final String name, final String headUrl, String openid, String uid) {
        UserManager.getManager().loginOauth(typeName, name, headUrl, "", openid, uid, "", new CirclesHttpCallBack<LoginOauthResponse>() {
            @Override
            public void onSuccess(LoginOauthResponse data, String msg) {
                if ("0".equals(data.getOauth_status())) {//登陆成功
                    SaveLoginInfo.save(LoginActivity.this, data.getUser());
                    SaveLoginInfo.saveToken(LoginActivity.this, data.getUser_token());
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else if ("1".equals(data.getOauth_status())) {//未绑定手机号
                    Intent intent = new Intent(LoginActivity.this, AddPhoneActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("typeName", typeName);
                    intent.putExtra("iconUrl", headUrl);
                    intent.putExtra("uid", uid);
                    intent.putExtra("openid", openid);
                    // Request code 20 is the value onActivityResult matches to close this screen
                    // after a phone number is bound.
                    startActivityForResult(intent, 20);
                } else {
                    ToastUtils.showShort(LoginActivity.this, data.getOauth_msg());
                }
            }

            @Override
            public void onFail(String code, String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI so a pending getPlatformInfo request can deliver
        // its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Only request 20 with RESULT_OK passes RESULT_OK back to the caller and finishes this
        // screen. Other results leave it open.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        String uid = SpUtils.getString(App.getApp(), "uid");
        String token = SpUtils.getString(App.getApp(), "token");
        // Runs on every resume. When both a stored uid and token are non-empty, the server is
        // asked for that user. On success the user is saved and this screen closes without a new
        // login.
        if (!uid.isEmpty() && !token.isEmpty()) {
            UserManager.getManager().getUserInfo(uid, token, new CirclesHttpCallBack<UserInfoBean.User>() {
                @Override
                public void onSuccess(UserInfoBean.User userInfoBean, String msg) {
                    SaveLoginInfo.save(LoginActivity.this, userInfoBean);
                    finish();
                }

                @Override
                public void onFail(String code, String msg) {
                    // A failed check sets flag_1 to false and empties the stored token and uid.
                    // The next resume then skips this request.
                    SpUtils.putBoolean(LoginActivity.this,"flag_1",false);
                    SpUtils.putString(App.getApp(), "token", "");
                    SpUtils.putString(App.getApp(), "uid", "");
                }
            });
        }
    }
}
