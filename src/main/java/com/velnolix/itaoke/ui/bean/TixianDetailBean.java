package com.velnolix.itaoke.ui.bean;

public class TixianDetailBean {
    private String status_str;
    private String create_time;
    private String true_money;

    public String getStatus_str() {
        return status_str;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTrue_money() {
        return true_money;
    }
}
