/*
 * Builds the ranking request for BaseRequest.GOODS_RANK. The constructor takes page, category id
 * and user id, in that order. getOther puts page and catId into a map and returns
 * CountSign.getTempUrl's result for them with App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class GoodsRankRequest extends BaseRequest {
    String catId;
    String p;
    String uid;

    public GoodsRankRequest(String p, String catId, String uid) {
        super();
        this.catId = catId;
        this.p = p;
        this.uid = uid;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCatId() {
        return catId;
    }

    public String getP() {
        return p;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setP(String p) {
        this.p = p;
    }
    @Override
    public String getOther() {

        // The keys p and catId are the parameter names sent. HashMap allows null values, so an
        // unset field still goes in as a key mapped to null.
        Map<String, String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("catId", catId);
        return CountSign.getTempUrl(BaseRequest.GOODS_RANK, params, App.getApp());
    }
}
