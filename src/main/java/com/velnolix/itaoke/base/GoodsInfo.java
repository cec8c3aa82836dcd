/*
 * Holds one product record as plain fields whose snake_case names are used as they stand, each
 * with a getter and setter that only store or return the value, with no checks or conversion.
 * Prices, counts, URLs and times are all kept as strings; has_coupon and auth_status are ints and
 * isTime is a boolean. Some string fields start as "" and others start as null, so an unset field
 * reads as empty or as null depending on which one it is. The class is Serializable so whole
 * records can be written out and read back.
 */
package com.velnolix.itaoke.base;

import java.io.Serializable;
import java.util.List;

/**
 * With no explicit serialVersionUID, Java derives one from the class's shape, so adding, removing
 * or retyping a field changes it and stops older serialized records from being read back.
 */
public class GoodsInfo implements Serializable{

    /**
     * These fields have package access, so code in the same package can read or write them without
     * the accessors; their "" defaults mean the getters return empty text, not null, until set.
     */
    String title="";
    String pic_url="";
    String num_iid="";
    String volume = "";
    String zk_final_price = "";
    /**
     * Unlike the fields above, nick has no initializer and stays null until set.
     */
    String nick;
    String item_url = "";
    String quan_url = "";
    String quan_price = "";
    String cate_id = "";

   /**
    * Returns the private quan_left declared further down, which stays null until setQuan_left is
    * called.
    */
   public String getQuan_left() {
        return quan_left;
    }

    public void setQuan_left(String quan_left) {
        this.quan_left = quan_left;
    }

    /**
     * Private, unlike most other fields, so it can only be reached through its accessors.
     */
    private String quan_left;

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    /**
     * quan_count and after_price start as null, not "".
     */
    String quan_count;
    String after_price;
    String click_url = "";
    /**
     * Starts as null, while coupon_end_time starts as "", so an emptiness check that does not also
     * handle null behaves differently for the two.
     */
    String coupon_start_time;

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    String coupon_end_time = "";
    String fanli = "";
    String seller_id;
    String shop_type;
    String ems;
    /**
     * Stays null until setImages is called; getImages returns that same list and never an empty
     * one.
     */
    List<String> images;
    String share_money="";

    /**
     * Starts null, unlike fanli, which starts as "".
     */
    String fanli_unshow;

    private String remindId;

    private String tips;

    private String create_time;

    private String sales_sataus;

    /**
     * By JavaBean naming, the accessors isTime and setTime describe a property called time, while
     * the field is called isTime, so code that maps by accessor names and code that maps by field
     * names see different keys.
     */
    private boolean isTime;

    /**
     * Both ints default to 0 until set.
     */
    private int has_coupon;
    private int auth_status;

    public int getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }

    private String auth_url;

    public String getSales_sataus() {
        return sales_sataus;
    }

    public void setSales_sataus(String sales_sataus) {
        this.sales_sataus = sales_sataus;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isTime() {
        return isTime;
    }

    public void setTime(boolean time) {
        isTime = time;
    }

    /**
     * Starts null, unlike zk_final_price, which starts as "".
     */
    String price;

    public int getHas_coupon() {
        return has_coupon;
    }

    public void setHas_coupon(int has_coupon) {
        this.has_coupon = has_coupon;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFanli_name() {
        return fanli_name;
    }

    public void setFanli_name(String fanli_name) {
        this.fanli_name = fanli_name;
    }

    public String getFanli_unshow() {
        return fanli_unshow;
    }

    public void setFanli_unshow(String fanli_unshow) {
        this.fanli_unshow = fanli_unshow;
    }

    /**
     * Declared after its accessors and starts as null.
     */
    String fanli_name;

    public String getEms() {
        return ems;
    }

    public void setEms(String ems) {
        this.ems = ems;
    }

    public String getShare_money() {
        return share_money;
    }

    public void setShare_money(String share_money) {
        this.share_money = share_money;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the list it is given without copying, so later changes to that list show up in this
     * record.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Leaves every field at its declared default: "" for some strings, null for the rest, 0 for
     * the ints and false for isTime.
     */
    public  GoodsInfo(){
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public String getQuan_url() {
        return quan_url;
    }

    public void setQuan_url(String quan_url) {
        this.quan_url = quan_url;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getQuan_count() {
        return quan_count;
    }

    public void setQuan_count(String quan_count) {
        this.quan_count = quan_count;
    }

    public String getAfter_price() {
        return after_price;
    }

    public void setAfter_price(String after_price) {
        this.after_price = after_price;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getFanli() {
        return fanli;
    }

    public void setFanli(String fanli) {
        this.fanli = fanli;
    }
}
