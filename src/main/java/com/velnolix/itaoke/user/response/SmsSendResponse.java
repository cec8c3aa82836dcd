package com.velnolix.itaoke.user.response;

public class SmsSendResponse {
    private String msg;
    private String send_code;

    public String getMsg() {
        return msg;
    }

    public String getSend_code() {
        return send_code;
    }
}
