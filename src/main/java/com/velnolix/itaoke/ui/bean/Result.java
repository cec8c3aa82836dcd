package com.velnolix.itaoke.ui.bean;

public class Result {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
