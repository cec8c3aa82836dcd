/*
 * Carries user id, token, item id and coupon price for the "itaoke.app.deduct" call. getOther
 * copies all four into a fresh map under the keys coupon_pirce, num_iid, uid and token. It then
 * returns the string CountSign.getTempUrl builds from that method name, the map and App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class GoodsCouponRequest extends BaseRequest{
    public String getCoupon_pirce() {
        return coupon_pirce;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Returns the superclass result unchanged, so the URL comes from BaseRequest as it stands.
     */
    @Override
    public String getURL() {
        return super.getURL();
    }

    String num_iid;
    String coupon_pirce;
    String uid;
    String token;

    public void setCoupon_pirce(String coupon_pirce) {
        this.coupon_pirce = coupon_pirce;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Arguments come as uid, token, num_iid, coupon_pirce, not in field order, so callers must
     * follow this signature.
     */
    public GoodsCouponRequest(String uid, String token, String num_iid, String coupon_pirce) {
        super();
        this.num_iid = num_iid;
        this.coupon_pirce = coupon_pirce;
        this.uid = uid;
        this.token = token;
    }

    @Override
    public String getOther() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("coupon_pirce", coupon_pirce);
        params.put("num_iid", num_iid);
        params.put("uid", uid);
        params.put("token",token);
        return CountSign.getTempUrl("itaoke.app.deduct", params, App.getApp());
    }


}
