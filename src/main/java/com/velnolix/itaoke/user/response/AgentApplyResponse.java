/*
 * Holds two status and message pairs, one for allow and one for apply, as plain strings with a
 * getter and setter each. Nothing sets defaults, so a field that was never assigned stays null and
 * callers must check before comparing.
 */
package com.velnolix.itaoke.user.response;

public class AgentApplyResponse {

    private String allow_status;
    private String allow_msg;
    private String apply_status;
    private String apply_msg;

    public String getAllow_status() {
        return allow_status;
    }

    public void setAllow_status(String allow_status) {
        this.allow_status = allow_status;
    }

    public String getAllow_msg() {
        return allow_msg;
    }

    public void setAllow_msg(String allow_msg) {
        this.allow_msg = allow_msg;
    }

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    public String getApply_msg() {
        return apply_msg;
    }

    public void setApply_msg(String apply_msg) {
        this.apply_msg = apply_msg;
    }

}
