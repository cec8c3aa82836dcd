package com.velnolix.itaoke.ui.bean;

public class MyOrderBean {
    private String orderid;
    private String num_iid;
    private String title;
    private String pic_url;
    private String pay_price;
    private String fanli;
    private String status;
    private String status_str;
    private String create_time;

    public String getOrderid() {
        return orderid;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getFanli() {
        return fanli;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getCreate_time() {
        return create_time;
    }
}
