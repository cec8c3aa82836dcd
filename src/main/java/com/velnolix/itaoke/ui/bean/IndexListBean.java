package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class IndexListBean {
    private List<CateBean> cate;

    public List<CateBean> getCate() {
        return cate;
    }

    public static class CateBean {
        private String id;
        private String name;
        private String pic_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
