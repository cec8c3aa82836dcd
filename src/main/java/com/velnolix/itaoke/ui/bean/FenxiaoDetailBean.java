package com.velnolix.itaoke.ui.bean;

public class FenxiaoDetailBean {
    private String money;
    private String create_time;
    private String orderid;
    private String title;

    public String getMoney() {
        return money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getTitle() {
        return title;
    }
}
