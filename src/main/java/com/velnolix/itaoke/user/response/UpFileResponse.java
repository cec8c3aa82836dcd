/*
 * Holds an upload result as three Strings (up_status, up_msg and avatar_url), with plain accessors
 * that store and return them unchanged; each is null until set.
 */
package com.velnolix.itaoke.user.response;

public class UpFileResponse {
    String up_status;
    String up_msg;
    String avatar_url;

    public String getUp_status() {
        return up_status;
    }

    public void setUp_status(String up_status) {
        this.up_status = up_status;
    }

    public String getUp_msg() {
        return up_msg;
    }

    public void setUp_msg(String up_msg) {
        this.up_msg = up_msg;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }
}
