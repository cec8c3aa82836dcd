package com.velnolix.itaoke.ui.bean;

public class ADtypeBean {
    private String name;
    private String url;
    private String app_adtype;
    private String url_type;
    private String catid;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getApp_adtype() {
        return app_adtype;
    }

    public String getUrl_type() {
        return url_type;
    }

    public String getCatid() {
        return catid;
    }
}
