package com.velnolix.itaoke.updatedialog.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class TatolGoodsRequest extends BaseRequest {
    String num_iid;
    String quan_price;
    String uid;

    public TatolGoodsRequest(String num_iid, String quan_price, String uid) {
        this.num_iid = num_iid;
        this.quan_price = quan_price;
        this.uid = uid;
    }

    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<>();
        params.put("num_iid", num_iid);
        params.put("quan_price", quan_price);
        params.put("uid", uid);
        return CountSign.getTempUrl(Constant1.SERACH_COUPON, params, App.getApp());
    }
}
