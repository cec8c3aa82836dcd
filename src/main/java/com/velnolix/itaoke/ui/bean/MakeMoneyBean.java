/*
 * Holds money totals, a rate, deposit figures and a list of ad entries: three float amounts, a
 * double rate, two text fields and a List of the nested AdBean. Numeric fields default to zero and
 * the text fields and list to null, so an unset amount reads as 0 rather than missing. AdBean is a
 * static nested class, so its instances need no enclosing MakeMoneyBean.
 */
package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class MakeMoneyBean {

    /**
     * money   累计银行卡可提现金额
     * today_money  今日已赚金额
     * total_income 总收益
     * year_rate 最高年化利率
     * deposit  保证金
     * deposit_record 保证金填写记录
     * ad 活动图
     */

    private float money;
    /**
     * A float keeps about seven significant digits, so a value like 1234567.89 is stored as
     * 1234567.875; amounts in the millions lose their cents.
     */
    private float today_money;
    private double year_rate;
    /**
     * The total is text while money and today_money are floats, so combining them needs a parse
     * first.
     */
    private String total_income;
    private float deposit;
    private String deposit_record;
    private List<AdBean> ad;

    public float getToday_money() {
        return today_money;
    }

    public void setToday_money(float today_money) {
        this.today_money = today_money;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public double getYear_rate() {
        return year_rate;
    }

    public void setYear_rate(double year_rate) {
        this.year_rate = year_rate;
    }

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public float getDeposit() {
        return deposit;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public String getDeposit_record() {
        return deposit_record;
    }

    public void setDeposit_record(String deposit_record) {
        this.deposit_record = deposit_record;
    }

    public List<AdBean> getAd() {
        return ad;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made through the caller's
     * reference show up here; null is accepted and later returned by getAd.
     */
    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public static class AdBean {

        private String name;
        private String url;
        private String img_url;
        /**
         * An int, so an unset ad type reads as 0 rather than null, unlike the String fields beside
         * it.
         */
        private int app_adtype;
        private String url_type;
        private String catid;
        private String days;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public int getApp_adtype() {
            return app_adtype;
        }

        public void setApp_adtype(int app_adtype) {
            this.app_adtype = app_adtype;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getDays() {
            return days;
        }

        public void setDays(String days) {
            this.days = days;
        }
    }
}
