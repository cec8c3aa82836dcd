package com.velnolix.itaoke.user.request;

import com.velnolix.itaoke.ui.request.CouponRequest;

public class NewCouponRequest extends CouponRequest {
    public NewCouponRequest(String sort, String type, String cat_id, String p, String uid) {
        super(sort, type, cat_id, p, uid);
    }
}
