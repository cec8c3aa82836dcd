package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class ScoreBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<ProBean> pro;

        public List<ProBean> getPro() {
            return pro;
        }

        public static class ProBean {
            private String id;
            private String title;
            private String img;
            private String price;
            private String score;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImg() {
                return img;
            }

            public String getPrice() {
                return price;
            }

            public String getScore() {
                return score;
            }
        }
    }
}
