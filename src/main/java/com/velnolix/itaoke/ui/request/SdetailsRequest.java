/*
 * Requests item details by the "itaoke.app.item.sdeatil" method. The constructor stores item id
 * and category id. getOther puts both in a map and returns CountSign.getTempUrl's result for them
 * with App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class SdetailsRequest extends BaseRequest{
    String num_iid;
    String catId;

    public SdetailsRequest(String num_iid, String catId) {
        super();
        this.num_iid = num_iid;
        this.catId = catId;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    @Override
    public String getOther() {
        // The keys num_iid and catId are the parameter names sent. A null field still goes in,
        // because HashMap accepts null values.
        Map<String, String> params = new HashMap<String, String>();
        params.put("num_iid", num_iid);
        params.put("catId", catId);
        return CountSign.getTempUrl("itaoke.app.item.sdeatil", params, App.getApp());
    }
}
