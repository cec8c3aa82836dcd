package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class PosterBean {
    private String desc;
    private List<ListBean> list;

    public String getDesc() {
        return desc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
