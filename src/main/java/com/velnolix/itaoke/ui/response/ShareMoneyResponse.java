package com.velnolix.itaoke.ui.response;

import java.util.List;

public class ShareMoneyResponse {
    private String short_url;
    private String taotoken;
    private List<String> images;

    public String getShort_url() {
        return short_url;
    }

    public String getTaotoken() {
        return taotoken;
    }

    public List<String> getImages() {
        return images;
    }
}
