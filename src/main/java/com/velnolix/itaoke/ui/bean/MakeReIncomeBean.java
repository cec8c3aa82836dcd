package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class MakeReIncomeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String money;
        private String type;
        private String create_time;

        public String getMoney() {
            return money;
        }

        public String getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
