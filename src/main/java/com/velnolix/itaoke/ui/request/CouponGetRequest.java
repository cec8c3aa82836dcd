/*
 * Builds the query for a coupon list request. The constructor stores user id, sort, category id
 * and page as strings. getOther puts all four into a map and returns what CountSign.getTempUrl
 * makes from BaseRequest.COUPON_GET, that map and App.getApp(). Setters change fields in place, so
 * each getOther call uses the current values.
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class CouponGetRequest extends BaseRequest {
    String p; //页码
    String uid; //用户唯一标识
    String catId; //类目id
    String sort;


    /**
     * Arguments come as uid, sort, catId, p, unlike the field order, so callers pass the page
     * last.
     */
    public CouponGetRequest(String uid, String sort, String catId, String p) {
        super();
        this.p = p;
        this.uid = uid;
        this.catId = catId;
        this.sort = sort;
    }
    public String getP() {
        return p;
    }

    public String getUid() {
        return uid;
    }

    public String getSort() {
        return sort;
    }

    public String getCatId() {
        return catId;
    }

    public void setP(String p) {
        this.p = p;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    @Override
    public String getOther() {

        // A fresh map is built on every call, and HashMap keeps no insertion order, so the put
        // order below does not matter.
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("catId", catId);
        params.put("sort", sort);
        params.put("p", p);
        return CountSign.getTempUrl(BaseRequest.COUPON_GET, params, App.getApp());

    }

}
