/*
 * Wraps one item id for the "itaoke.app.item.deatil" call. getOther puts num_iid into a one-entry
 * map and returns what CountSign.getTempUrl builds from the method name, that map and
 * App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class DeatilRequest extends BaseRequest{
    String num_iid;

    public String getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public DeatilRequest(String num_iid) {
        super();
        this.num_iid = num_iid;
    }

    @Override
    public String getOther() {
        Map<String,String> p = new HashMap<String,String>();
        p.put("num_iid",num_iid);
        return CountSign.getTempUrl("itaoke.app.item.deatil", p, App.getApp());
    }
}
