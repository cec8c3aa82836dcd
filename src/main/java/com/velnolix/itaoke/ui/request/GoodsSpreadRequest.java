/*
 * Builds the promoted-goods search for "itaoke.app.spread.get". The constructor takes the page as
 * an int and turns it into text, and keeps query, category, sort, price bounds and shop type as
 * strings. getOther sends all eight fields as one map through CountSign.getTempUrl with
 * App.getApp(). Setters, including setP which takes a string, change values before the next
 * getOther call.
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class GoodsSpreadRequest extends BaseRequest{
    String uid;
    String p;
    String catId;
    String q ;
    String sort ;
    String maxPrice ;
    String minPrice ;
    String shop_type;


    /**
     * Arguments come as uid, page, query, catId, sort, minPrice, maxPrice, shop_type. The minimum
     * price comes before the maximum, although the fields list the maximum first.
     */
    public GoodsSpreadRequest(String uid, int p, String q,String catId, String sort, String minPrice, String maxPrice,String shop_type) {
        super();
        this.uid = uid;
        this.catId = catId;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.q = q;
        // Joining the int to an empty string gives its decimal text, so page 3 becomes "3" and -1
        // becomes "-1". No range check is made.
        this.p =""+p;
        this.sort = sort;
        this.shop_type = shop_type;
    }
    public String getP() {
        return p;
    }

    public String getCatId() {
        return catId;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }
    public String getQ() {
        return q;
    }
    public String getShop_type() {
        return shop_type;
    }
    public String getSort() {
        return sort;
    }
    public void setP(String p) {
        this.p = p;
    }
    public void setCatId(String catId) {

        this.catId = catId;
    }
    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }
    public void setQ(String q) {
        this.q = q;
    }
    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }
    public void setSort(String sort) {
        this.sort = sort;
    }
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String getOther() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("p", p);
        params.put("q", q);
        params.put("shop_type", shop_type);
        params.put("sort", sort);
        params.put("maxPrice", maxPrice);
        params.put("minPrice", minPrice);
        params.put("catId", catId);
        return CountSign.getTempUrl("itaoke.app.spread.get", params, App.getApp());
    }

}
