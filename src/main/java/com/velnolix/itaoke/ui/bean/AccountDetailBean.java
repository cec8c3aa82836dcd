/*
 * Carries one account detail entry as six text fields with plain getters and setters; nothing is
 * parsed, validated or computed, so each value reads back exactly as it was set, or null if never
 * set.
 */
package com.velnolix.itaoke.ui.bean;

public class AccountDetailBean {

    private String fanli_type;
    /**
     * Kept as a String, so any arithmetic or formatting of the amount has to parse it first, and a
     * non-numeric value is not caught here.
     */
    private String fanli_amount;
    private String orderid;
    private String create_time;
    private String fan;
    private String title;


    public String getFanli_type() {
        return fanli_type;
    }

    public void setFanli_type(String fanli_type) {
        this.fanli_type = fanli_type;
    }

    public String getFanli_amount() {
        return fanli_amount;
    }

    public void setFanli_amount(String fanli_amount) {
        this.fanli_amount = fanli_amount;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFan() {
        return fan;
    }

    public void setFan(String fan) {
        this.fan = fan;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
