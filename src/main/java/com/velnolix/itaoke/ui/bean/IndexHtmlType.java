package com.velnolix.itaoke.ui.bean;

public class IndexHtmlType {
    private String type;
    private String name;
    private String url;
    private String url_type;
    private String catid;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl_type() {
        return url_type;
    }

    public String getCatid() {
        return catid;
    }
}
