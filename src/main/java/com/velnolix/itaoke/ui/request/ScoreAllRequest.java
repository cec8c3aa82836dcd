/*
 * Builds the BaseRequest.SCORE_ALL request. The constructor turns page and page size from int into
 * text and stores the isvirtual flag string. getOther sends p, page_size and isvirtual through
 * CountSign.getTempUrl with App.getApp().
 */
package com.velnolix.itaoke.ui.request;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.utils.CountSign;

import java.util.HashMap;
import java.util.Map;

public class ScoreAllRequest extends BaseRequest{
    String p;
    String isvirtual;
    String page_size;

    public void setP(String p) {
        this.p = p;
    }

    public void setIsvirtual(String isvirtual) {
        this.isvirtual = isvirtual;
    }

    public void setPage_size(String page_size) {
        this.page_size = page_size;
    }

    public String getP() {

        return p;
    }

    public String getIsvirtual() {
        return isvirtual;
    }

    public String getPage_size() {
        return page_size;
    }

    /**
     * The virtual flag comes first, then page, then page size. For example (flag, 2, 20) stores p
     * as "2" and page_size as "20", with no range check.
     */
    public ScoreAllRequest( String isvirutlal, int p, int page_size) {
        super();
        this.p = ""+p;
        this.isvirtual = isvirutlal;
        this.page_size = ""+page_size;
    }


    @Override
    public String getOther() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("p", p);
        params.put("page_size", page_size);
        params.put("isvirtual", isvirtual);

        return CountSign.getTempUrl(BaseRequest.SCORE_ALL, params, App.getApp());
    }
}
