package com.velnolix.itaoke.ui.bean;

public class CreditDetailBean {
    private String type;
    private String add_time;
    private String score;

    public String getType() {
        return type;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getScore() {
        return score;
    }
}
