/*
 * Holds an oauth_status and oauth_msg pair plus a token and a user, whose types are nested in
 * UserInfoBean; the accessors store and return these unchanged.
 */
package com.velnolix.itaoke.user.response;

import com.velnolix.itaoke.user.bean.UserInfoBean;

public class LoginOauthResponse {

    /**
     * All four fields are package-private, so code in this package can set them without the
     * setters, and each stays null until assigned.
     */
    String oauth_status;
    String oauth_msg;
    UserInfoBean.userToken user_token;
    UserInfoBean.User user;

    public String getOauth_status() {
        return oauth_status;
    }

    public void setOauth_status(String oauth_status) {
        this.oauth_status = oauth_status;
    }

    public String getOauth_msg() {
        return oauth_msg;
    }

    public void setOauth_msg(String oauth_msg) {
        this.oauth_msg = oauth_msg;
    }

    public UserInfoBean.userToken getUser_token() {
        return user_token;
    }

    public void setUser_token(UserInfoBean.userToken user_token) {
        this.user_token = user_token;
    }

    public UserInfoBean.User getUser() {
        return user;
    }

    public void setUser(UserInfoBean.User user) {
        this.user = user;
    }
}
