package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class MODITY_USER_request extends BaseRequest {
    String uid;
    String token;
    String nickname;
    String mobile;
    String code;
    String avatar;
    String realname;
    String alipay_account;
    String type;

    public MODITY_USER_request(String uid, String token, String nickname, String mobile, String code, String avatar, String realname, String alipay_account, String type) {
        this.uid = uid;
        this.token = token;
        this.nickname = nickname;
        this.mobile = mobile;
        this.code = code;
        this.avatar = avatar;
        this.realname = realname;
        this.alipay_account = alipay_account;
        this.type = type;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("token", token);
        params.put("nickname", nickname);
        params.put("mobile", mobile);
        params.put("code", code);
        params.put("avatar", avatar);
        params.put("realname", realname);
        params.put("alipay_account", alipay_account);
        params.put("type", type);
        return CountSign.getTempUrl(Constant1.MODITY_USER, params, App.getApp());
    }
}
