package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class FaqBean {
    private List<ListBean> list;
    private List<GuessBean> guess;

    public List<ListBean> getList() {
        return list;
    }

    public List<GuessBean> getGuess() {
        return guess;
    }

    public static class ListBean {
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

    public static class GuessBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
