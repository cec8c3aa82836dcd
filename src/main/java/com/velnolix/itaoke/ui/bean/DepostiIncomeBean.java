package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class DepostiIncomeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String dmoney;
        private String title;
        private String create_time;

        public String getDmoney() {
            return dmoney;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
