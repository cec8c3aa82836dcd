package com.velnolix.itaoke.ui.response;

public class OrderItemSelectResponse {
    private String orderid;
    private String title;
    private String num_iid;
    private String pic_url;

    public String getOrderid() {
        return orderid;
    }

    public String getTitle() {
        return title;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getPic_url() {
        return pic_url;
    }
}
