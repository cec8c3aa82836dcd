/*
 * Writes a user's profile fields and login token into preferences through SpUtils, and empties
 * them again on quit. save and saveToken write with the caller's Context, while quit always writes
 * through App.getApp().
 */
package com.velnolix.itaoke.global;

import android.content.Context;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.SpUtils;

/**
 * 保存登录信息
 */

public class SaveLoginInfo {

    public static void save(Context context, UserInfoBean.User user) {

        // "flag_1" is set true here and set back to false in quit.
        SpUtils.putBoolean(context,"flag_1",true);
        // quit clears only some of these keys: invitecode, pinvitecode, parentid, amount, groupid,
        // user_kefu, last_money and this_money keep their values after it runs.
        SpUtils.putString(context, "money", user.getMoney());
        SpUtils.putString(context, "avatar", user.getAvatar());
        SpUtils.putString(context, "score", user.getScore());
        SpUtils.putString(context, "income", user.getIncome());
        SpUtils.putString(context, "mobile", user.getMobile());
        SpUtils.putString(context, "groupname", user.getGroupname());
        SpUtils.putString(context, "nickname", user.getNickname());
        SpUtils.putString(context, "realname", user.getRealname());
        SpUtils.putString(context, "dai_fanli", user.getDai_fanli());
        SpUtils.putString(context, "is_agent", user.getIs_agent());
        SpUtils.putString(context, "alipay_account", user.getAlipay_account());
        SpUtils.putString(context, "invitecode", user.getInvitecode());
        SpUtils.putString(context, "pinvitecode", user.getPinvitecode());
        SpUtils.putString(context, "parentid", user.getParentid());
        SpUtils.putString(context, "amount", user.getAmount());
        SpUtils.putString(context, "groupid", user.getGroupid());
        SpUtils.putString(context, "role", user.getRole());
        SpUtils.putString(context, "user_kefu", user.getUser_kefu());
        SpUtils.putString(context, "last_money", user.getLast_money());
        SpUtils.putString(context, "this_money", user.getThis_money());

    }

    public static void saveToken(Context context, UserInfoBean.userToken token) {
        // token and uid are written only here, not by save; SplashActivity reads "uid" back for
        // its index request, and quit empties both.
        SpUtils.putString(context, "token",token.getToken());
        SpUtils.putString(context, "uid", token.getUid());
    }

    public static void quit() {
        // Keys are overwritten with the empty string rather than removed, so a later read finds ""
        // under each of them.
        SpUtils.putBoolean(App.getApp(),"flag_1",false);
        SpUtils.putString(App.getApp(), "money", "");
        SpUtils.putString(App.getApp(), "avatar", "");
        SpUtils.putString(App.getApp(), "score", "");
        SpUtils.putString(App.getApp(), "income", "");
        SpUtils.putString(App.getApp(), "groupname", "");
        SpUtils.putString(App.getApp(), "nickname", "");
        SpUtils.putString(App.getApp(), "mobile", "");
        SpUtils.putString(App.getApp(), "token","");
        SpUtils.putString(App.getApp(), "uid", "");
        SpUtils.putString(App.getApp(), "dai_fanli", "");
        SpUtils.putString(App.getApp(), "is_agent", "");
        SpUtils.putString(App.getApp(), "alipay_account", "");
        SpUtils.putString(App.getApp(), "realname", "");
        SpUtils.putString(App.getApp(), "role","");
    }

}
