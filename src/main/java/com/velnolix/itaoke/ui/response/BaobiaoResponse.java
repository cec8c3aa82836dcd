/*
 * Holds one snapshot of report figures as seventeen private String fields, each reached only
 * through a matching getter and setter. Money amounts and counts are all kept as text, so nothing
 * here does arithmetic, rounding or format checks. A caller that sums or compares them must parse
 * them first and decide what to do with null or non-numeric text. Every field is null until its
 * setter runs.
 */
package com.velnolix.itaoke.ui.response;

public class BaobiaoResponse {

    private String today_pay_money;// 今日销售额
    private String yesterday_pay_money;// 昨日销售额
    private String user_money;// 用户余额
    private String user_income;// 今日预计收入
    private String last_month_yamout;// 上月支出
    private String last_month_amout;// 上月收入
    private String this_month_yamout;// 这月预计支出
    /**
     * today_payment_count, today_fans_count and today_ycount have yesterday_ counterparts with the
     * same suffixes just below, so code comparing the two days can read matching names from each
     * group.
     */
    private String today_payment_count;// 今日支付订单数
    private String today_fans_count;// 今日粉丝数
    private String today_ycount;// 今日预估佣金
    private String yesterday_payment_count;// 昨日支付订单数
    private String yesterday_fans_count;// 昨日粉丝数
    private String yesterday_ycount;// 昨日预估佣金
    /**
     * The self_ and fans_ fields also come in pairs, each a payment count plus a yamout value.
     */
    private String self_payment_count;// 自购支付订单数
    private String self_yamout;// 自购预估佣金
    private String fans_payment_count;// 粉丝支付订单数
    private String fans_yamout;// 粉丝预估佣金

    /**
     * Getters return the stored reference as it is, and setters overwrite it without validation,
     * so passing null clears a figure.
     */
    public String getToday_pay_money() {
        return today_pay_money;
    }

    public void setToday_pay_money(String today_pay_money) {
        this.today_pay_money = today_pay_money;
    }

    public String getYesterday_pay_money() {
        return yesterday_pay_money;
    }

    public void setYesterday_pay_money(String yesterday_pay_money) {
        this.yesterday_pay_money = yesterday_pay_money;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getUser_income() {
        return user_income;
    }

    public void setUser_income(String user_income) {
        this.user_income = user_income;
    }

    /**
     * The month fields are spelled last_month_yamout, last_month_amout and this_month_yamout, and
     * their accessor names repeat those spellings exactly.
     */
    public String getLast_month_yamout() {
        return last_month_yamout;
    }

    public void setLast_month_yamout(String last_month_yamout) {
        this.last_month_yamout = last_month_yamout;
    }

    public String getLast_month_amout() {
        return last_month_amout;
    }

    public void setLast_month_amout(String last_month_amout) {
        this.last_month_amout = last_month_amout;
    }

    public String getThis_month_yamout() {
        return this_month_yamout;
    }

    public void setThis_month_yamout(String this_month_yamout) {
        this.this_month_yamout = this_month_yamout;
    }

    public String getToday_payment_count() {
        return today_payment_count;
    }

    public void setToday_payment_count(String today_payment_count) {
        this.today_payment_count = today_payment_count;
    }

    public String getToday_fans_count() {
        return today_fans_count;
    }

    public void setToday_fans_count(String today_fans_count) {
        this.today_fans_count = today_fans_count;
    }

    public String getToday_ycount() {
        return today_ycount;
    }

    public void setToday_ycount(String today_ycount) {
        this.today_ycount = today_ycount;
    }

    public String getYesterday_payment_count() {
        return yesterday_payment_count;
    }

    public void setYesterday_payment_count(String yesterday_payment_count) {
        this.yesterday_payment_count = yesterday_payment_count;
    }

    public String getYesterday_fans_count() {
        return yesterday_fans_count;
    }

    public void setYesterday_fans_count(String yesterday_fans_count) {
        this.yesterday_fans_count = yesterday_fans_count;
    }

    public String getYesterday_ycount() {
        return yesterday_ycount;
    }

    public void setYesterday_ycount(String yesterday_ycount) {
        this.yesterday_ycount = yesterday_ycount;
    }

    public String getSelf_payment_count() {
        return self_payment_count;
    }

    public void setSelf_payment_count(String self_payment_count) {
        this.self_payment_count = self_payment_count;
    }

    public String getSelf_yamout() {
        return self_yamout;
    }

    public void setSelf_yamout(String self_yamout) {
        this.self_yamout = self_yamout;
    }

    public String getFans_payment_count() {
        return fans_payment_count;
    }

    public void setFans_payment_count(String fans_payment_count) {
        this.fans_payment_count = fans_payment_count;
    }

    /**
     * fans_yamout is the last field, and its accessors close the class. There is no equals,
     * hashCode or toString, so two instances holding the same figures still compare by identity.
     */
    public String getFans_yamout() {
        return fans_yamout;
    }

    public void setFans_yamout(String fans_yamout) {
        this.fans_yamout = fans_yamout;
    }
}
