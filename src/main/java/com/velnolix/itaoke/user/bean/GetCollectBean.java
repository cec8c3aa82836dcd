/*
 * Holds two lists of item records and has no logic of its own: list carries ListBean entries and
 * tui carries TuiBean entries, and each entry is a flat set of fields reached only through plain
 * getters and setters. Nothing is computed, checked or copied on the way in or out. Whoever fills
 * an instance decides what every field contains, and whoever reads it must handle nulls and
 * unparsed text. The two nested types share most field names but not field types, so values cannot
 * be moved from one to the other without conversion.
 */
package com.velnolix.itaoke.user.bean;

import java.util.List;

public class GetCollectBean {

    /**
     * This is null until setList is called. The getter hands back the same List object that was
     * stored, so a change made through either reference is seen by both.
     */
    private List<ListBean> list;
    /**
     * This follows the same sharing rule as list and can be null independently of it, so a reader
     * must check each list separately.
     */
    private List<TuiBean> tui;

    /**
     * There is no defensive copy and no empty-list default, so a caller that never set the field
     * gets null rather than an empty list.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * The incoming reference is stored as is, so later changes the caller makes to that list show
     * up here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<TuiBean> getTui() {
        return tui;
    }

    public void setTui(List<TuiBean> tui) {
        this.tui = tui;
    }

    /**
     * The class is static, so it can be created without a GetCollectBean instance. It has only the
     * default constructor, so every field starts null except has_coupon, which starts at 0.
     */
    public static class ListBean {

        /**
         * Every field except has_coupon is a String, so prices, counts, ids and times are kept as
         * unparsed text. Any arithmetic or comparison needs the caller to parse them and to handle
         * null or malformed values.
         */
        private String uid;
        private String collectid;
        private String num_iid;
        private String title;
        private String pic_url;
        private String item_url;
        /**
         * This field and seller_id are Strings here, but TuiBean types both as Object.
         */
        private String nick;
        private String price;
        private String create_time;
        private String quan_url;
        /**
         * This is a String here, while TuiBean declares quan_price as an int.
         */
        private String quan_price;
        private String share_money;
        private String cate_id;
        private String seller_id;
        private String quan_count;
        private String after_price;
        /**
         * This is an int rather than a boolean, so any integer can be stored. Because 0 is also
         * the value left when the setter is never called, a stored 0 and an unset field look the
         * same.
         */
        private int has_coupon;
        private String coupon_start_time;
        private String coupon_end_time;
        private String click_url;
        /**
         * This is a String here, while TuiBean declares shop_type as an int, so code reading both
         * types must convert one side.
         */
        private String shop_type;
        private String tips;
        /**
         * This is a String here and an int in TuiBean, the same kind of mismatch as shop_type and
         * quan_price.
         */
        private String ems;
        private String volume;

        /**
         * It is declared apart from the fields above but is handled the same way, as a plain
         * String with a getter and setter.
         */
        private String commission_rate;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNum_iid() {
            return num_iid;
        }

        public void setNum_iid(String num_iid) {
            this.num_iid = num_iid;
        }

        public String getCollectid() {
            return collectid;
        }

        public void setCollectid(String collectid) {
            this.collectid = collectid;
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

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public String getVolume() {
            return volume;
        }

        public void setVolume(String volume) {
            this.volume = volume;
        }

        public String getEms() {
            return ems;
        }

        public void setEms(String ems) {
            this.ems = ems;
        }

        public String getClick_url() {
            return click_url;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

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

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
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

        /**
         * This returns the raw int with no mapping: a stored 1 comes back as 1, and an unset field
         * comes back as 0.
         */
        public int getHas_coupon() {
            return has_coupon;
        }

        /**
         * The value is stored unchecked, so setHas_coupon(7) keeps 7.
         */
        public void setHas_coupon(int has_coupon) {
            this.has_coupon = has_coupon;
        }

        public String getShare_money() {
            return share_money;
        }

        public void setShare_money(String share_money) {
            this.share_money = share_money;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuan_url() {
            return quan_url;
        }

        public void setQuan_url(String quan_url) {
            this.quan_url = quan_url;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getItem_url() {
            return item_url;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }
    }

    /**
     * This is the static nested record for tui entries, also with 25 fields. Compared with
     * ListBean it lacks uid, collectid and create_time, and it adds zk_final_price, coupon_price
     * and show_type.
     */
    public static class TuiBean {

        private String title;
        private String pic_url;
        /**
         * The int fields here (shop_type, quan_price, ems and has_coupon) default to 0 when never
         * set, so 0 cannot be told apart from a missing value.
         */
        private int shop_type;
        private String zk_final_price;
        private String price;
        /**
         * This is typed as Object, so the getter returns whatever was stored without a cast.
         * Callers must check for null and test the runtime type before treating it as text or a
         * number.
         */
        private Object nick;
        private Object seller_id;
        private String item_url;
        private String quan_url;
        /**
         * This is an int here but a String in ListBean.
         */
        private int quan_price;
        private String cate_id;
        private String quan_count;
        private String after_price;
        private String coupon_price;
        private String click_url;
        private int ems;
        private int has_coupon;
        private String coupon_start_time;
        private String coupon_end_time;
        private String commission_rate;
        private String share_money;
        private String tips;
        private String show_type;
        private String num_iid;
        private String volume;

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

        public int getShop_type() {
            return shop_type;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public String getZk_final_price() {
            return zk_final_price;
        }

        public void setZk_final_price(String zk_final_price) {
            this.zk_final_price = zk_final_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        /**
         * The stored Object is returned as is, and no conversion to String happens.
         */
        public Object getNick() {
            return nick;
        }

        public void setNick(Object nick) {
            this.nick = nick;
        }

        public Object getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(Object seller_id) {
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

        public int getQuan_price() {
            return quan_price;
        }

        /**
         * The value is stored without validation, so setQuan_price(-5) keeps -5.
         */
        public void setQuan_price(int quan_price) {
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

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getClick_url() {
            return click_url;
        }

        public void setClick_url(String click_url) {
            this.click_url = click_url;
        }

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

        public int getEms() {
            return ems;
        }

        public void setEms(int ems) {
            this.ems = ems;
        }

        public int getHas_coupon() {
            return has_coupon;
        }

        public void setHas_coupon(int has_coupon) {
            this.has_coupon = has_coupon;
        }

        public String getCommission_rate() {
            return commission_rate;
        }

        public void setCommission_rate(String commission_rate) {
            this.commission_rate = commission_rate;
        }

        public String getShare_money() {
            return share_money;
        }

        public void setShare_money(String share_money) {
            this.share_money = share_money;
        }

        public String getShow_type() {
            return show_type;
        }

        public void setShow_type(String show_type) {
            this.show_type = show_type;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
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
    }
}
