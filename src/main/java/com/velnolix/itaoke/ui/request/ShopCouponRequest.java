/*
 * Lists coupons for one seller through "itaoke.shop.coupons.get". The constructor stores page,
 * seller id and sort. getOther puts them under the keys p, seller_id and sort and returns
 * CountSign.getTempUrl's result with App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class ShopCouponRequest extends BaseRequest{
    String p;
    String seller_id;
    String sort;

    /**
     * All three values are strings and are sent as given, with no parsing or range check, so the
     * page must already be text such as "1".
     */
    public ShopCouponRequest(String p, String seller_id, String sort) {
        super();
        this.p = p;
        this.seller_id = seller_id;
        this.sort = sort;
    }


    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @Override
    public String getOther() {
        Map< String,String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("seller_id", seller_id);
        params.put("sort", sort);
        return CountSign.getTempUrl("itaoke.shop.coupons.get", params, App.getApp());
    }
}
