package com.velnolix.itaoke.user.response;

public class ResetResponse {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
