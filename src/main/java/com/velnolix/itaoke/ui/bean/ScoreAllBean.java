package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class ScoreAllBean {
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
        private String isvirtual;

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

        public String getIsvirtual() {
            return isvirtual;
        }
    }
}
