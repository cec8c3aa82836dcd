package com.velnolix.itaoke.user;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.base.TokenRequest;
import com.velnolix.itaoke.db.DBManager;
import com.velnolix.itaoke.gen.SearchItemDao;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.user.request.InvitecodeRequest;
import com.velnolix.itaoke.user.request.LaunchRequest;
import com.velnolix.itaoke.user.request.MODITY_USER_request;
import com.velnolix.itaoke.user.request.SMS_SEND_Request;
import com.velnolix.itaoke.user.response.AgentApplyResponse;
import com.velnolix.itaoke.user.response.DrawInfoResponse;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.user.response.LoginOauthResponse;
import com.velnolix.itaoke.user.response.PaymentResponse;
import com.velnolix.itaoke.user.response.ResetResponse;
import com.velnolix.itaoke.user.response.SmsSendResponse;
import com.velnolix.itaoke.user.response.UpFileResponse;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.SpUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Account calls and the stored session. All state lives in preferences (launch reply under
 * "launchInfo", the user under the keys SaveLoginInfo writes), so every instance sees the same.
 */
public class UserManager {
    private static UserManager manager;
    private static final Gson gson = new Gson();
    private static final String[] USER_KEYS = {"money", "avatar", "score", "income", "mobile", "groupname",
            "nickname", "realname", "dai_fanli", "is_agent", "alipay_account", "invitecode", "pinvitecode",
            "parentid", "amount", "groupid", "role", "user_kefu", "last_money", "this_money"};
    private static String launchJson;
    private static LaunchResponse launchResponse;

    public static UserManager getManager() {
        if (manager == null) {
            manager = new UserManager();
        }
        return manager;
    }

    private static String sp(String key) {
        String value = SpUtils.getString(App.getApp(), key);
        return value == null ? "" : value;
    }

    public static String getPid() {
        LaunchResponse response = getManager().getLaunchResponse();
        return response == null || response.getPid() == null ? "" : response.getPid();
    }

    public static String getAdzoneid() {
        LaunchResponse response = getManager().getLaunchResponse();
        return response == null || response.getAdzoneId() == null ? "" : response.getAdzoneId();
    }

    /** The last stored launch reply, or null before the first one arrives. */
    public LaunchResponse getLaunchResponse() {
        String json = sp("launchInfo");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        synchronized (UserManager.class) {
            if (!json.equals(launchJson)) {
                try {
                    launchResponse = gson.fromJson(json, LaunchResponse.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    launchResponse = null;
                }
                launchJson = json;
            }
            return launchResponse;
        }
    }

    public void launch(final CirclesHttpCallBack<LaunchResponse> callBack) {
        HttpUtil.call(new LaunchRequest(), new CirclesHttpCallBack<LaunchResponse>() {
            @Override
            public void onSuccess(LaunchResponse data, String json) {
                SpUtils.putString(App.getApp(), "launchInfo", json);
                callBack.onSuccess(data, json);
            }

            @Override
            public void onFail(String statusCode, String message) {
                callBack.onFail(statusCode, message);
            }
        }, false);
    }

    /** The logged-in user as stored by SaveLoginInfo, or null when no uid is stored. */
    public UserInfoBean getCurrentUser() {
        if (TextUtils.isEmpty(sp("uid"))) {
            return null;
        }
        JsonObject user = new JsonObject();
        for (String key : USER_KEYS) {
            user.addProperty(key, sp(key));
        }
        JsonObject token = new JsonObject();
        token.addProperty("uid", sp("uid"));
        token.addProperty("token", sp("token"));
        JsonObject bean = new JsonObject();
        bean.add("user", user);
        bean.add("user_token", token);
        return gson.fromJson(bean, UserInfoBean.class);
    }

    public void login(String username, String password, String type, String mobile, String code,
                      final CirclesHttpCallBack<UserInfoBean> callBack) {
        HttpUtil.call(new LoginRequest(username, password, type, mobile, code), new CirclesHttpCallBack<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data, String json) {
                if (data != null && data.getUser() != null && data.getUser_token() != null) {
                    SaveLoginInfo.save(App.getApp(), data.getUser());
                    SaveLoginInfo.saveToken(App.getApp(), data.getUser_token());
                }
                callBack.onSuccess(data, json);
            }

            @Override
            public void onFail(String statusCode, String message) {
                callBack.onFail(statusCode, message);
            }
        });
    }

    public void loginOauth(String type, String nickname, String avatar, String mobile, String openid, String unionid,
                           String code, final CirclesHttpCallBack<LoginOauthResponse> callBack) {
        HttpUtil.call(new OauthRequest(type, nickname, avatar, mobile, openid, unionid, code), new CirclesHttpCallBack<LoginOauthResponse>() {
            @Override
            public void onSuccess(LoginOauthResponse data, String json) {
                if (data != null && "0".equals(data.getOauth_status()) && data.getUser() != null && data.getUser_token() != null) {
                    SaveLoginInfo.save(App.getApp(), data.getUser());
                    SaveLoginInfo.saveToken(App.getApp(), data.getUser_token());
                }
                callBack.onSuccess(data, json);
            }

            @Override
            public void onFail(String statusCode, String message) {
                callBack.onFail(statusCode, message);
            }
        });
    }

    public void logout() {
        logout(false, true);
    }

    /**
     * Clears the stored user; showTip toasts, toLogin opens the login screen.
     */
    public void logout(boolean showTip, boolean toLogin) {
        SaveLoginInfo.quit();
        for (String key : USER_KEYS) {
            SpUtils.putString(App.getApp(), key, "");
        }
        if (showTip) {
            com.velnolix.itaoke.utils.ToastUtils.showShort(App.getApp(), "已退出登录");
        }
        if (toLogin) {
            Intent intent = new Intent(App.getApp(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            App.getApp().startActivity(intent);
        }
    }

    public void getUserInfo(String uid, String token, CirclesHttpCallBack<UserInfoBean.User> callBack) {
        HttpUtil.call(new TokenRequest(BaseRequest.USER_INFO, uid, token), callBack, false);
    }

    public void editUserInfo(String uid, String token, String nickname, String realname, String alipay_account,
                             String mobile, String avatar, String type, String code, CirclesHttpCallBack callBack) {
        HttpUtil.call(new MODITY_USER_request(uid, token, nickname, mobile, code, avatar, realname, alipay_account, type), callBack);
    }

    public void upAvatar(String uid, String token, File file, CirclesHttpCallBack<UpFileResponse> callBack) {
        HttpUtil.upHeadImg(new TokenRequest(BaseRequest.AVATAR_UPLOAD, uid, token), file, callBack);
    }

    public void smsSend(String uid, String token, String mobile, String type, CirclesHttpCallBack<SmsSendResponse> callBack) {
        HttpUtil.call(new SMS_SEND_Request(uid, token, mobile, type), callBack);
    }

    public void reset(String mobile, String sms_code, String password, String password_confirm,
                      CirclesHttpCallBack<ResetResponse> callBack) {
        HttpUtil.call(new ResetRequest(mobile, sms_code, password, password_confirm), callBack);
    }

    public void Invitecode(String uid, String token, String invitecode, CirclesHttpCallBack callBack) {
        HttpUtil.call(new InvitecodeRequest(uid, token, invitecode), callBack);
    }

    public void drawInfo(String uid, String token, CirclesHttpCallBack<DrawInfoResponse> callBack) {
        HttpUtil.call(new TokenRequest(BaseRequest.DRAW_INFO, uid, token), callBack);
    }

    public void PaymentInfo(String uid, String token, CirclesHttpCallBack<PaymentResponse> callBack) {
        HttpUtil.call(new TokenRequest(BaseRequest.RECHARGE, uid, token), callBack);
    }

    public void agent_apply(String uid, String token, CirclesHttpCallBack<AgentApplyResponse> callBack) {
        HttpUtil.call(new TokenRequest(BaseRequest.AGENT_APPLY, uid, token), callBack);
    }

    public SearchItemDao getSearchItemDao() {
        return DBManager.getManager().getSearchItemDao();
    }

    static class LoginRequest extends BaseRequest {
        String username;
        String password;
        String type;
        String mobile;
        String code;

        LoginRequest(String username, String password, String type, String mobile, String code) {
            this.username = username;
            this.password = password;
            this.type = type;
            this.mobile = mobile;
            this.code = code;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("username", username);
            params.put("password", password);
            params.put("type", type);
            params.put("mobile", mobile);
            params.put("code", code);
            return CountSign.getTempUrl(BaseRequest.LOGIN_METHOD, params, App.getApp());
        }
    }

    static class OauthRequest extends BaseRequest {
        String type;
        String nickname;
        String avatar;
        String mobile;
        String openid;
        String unionid;
        String code;

        OauthRequest(String type, String nickname, String avatar, String mobile, String openid, String unionid, String code) {
            this.type = type;
            this.nickname = nickname;
            this.avatar = avatar;
            this.mobile = mobile;
            this.openid = openid;
            this.unionid = unionid;
            this.code = code;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("type", type);
            params.put("nickname", nickname);
            params.put("avatar", avatar);
            params.put("mobile", mobile);
            params.put("openid", openid);
            params.put("unionid", unionid);
            params.put("code", code);
            return CountSign.getTempUrl(BaseRequest.LOGIN_OAUTH, params, App.getApp());
        }
    }

    static class ResetRequest extends BaseRequest {
        String mobile;
        String sms_code;
        String password;
        String password_confirm;

        ResetRequest(String mobile, String sms_code, String password, String password_confirm) {
            this.mobile = mobile;
            this.sms_code = sms_code;
            this.password = password;
            this.password_confirm = password_confirm;
        }

        @Override
        public String getOther() {
            Map<String, String> params = new HashMap<>();
            params.put("mobile", mobile);
            params.put("sms_code", sms_code);
            params.put("password", password);
            params.put("password_confirm", password_confirm);
            return CountSign.getTempUrl(BaseRequest.USER_RESET, params, App.getApp());
        }
    }
}
