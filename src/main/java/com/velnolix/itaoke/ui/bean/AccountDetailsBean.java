package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class AccountDetailsBean {
    private List<ListBean> list;
    private String money_sum;
    private String tx_money;
    private String count;
    private String total;

    public List<ListBean> getList() {
        return list;
    }

    public String getMoney_sum() {
        return money_sum;
    }

    public String getTx_money() {
        return tx_money;
    }

    public String getCount() {
        return count;
    }

    public String getTotal() {
        return total;
    }

    public static class ListBean {
        private String money;
        private String score;
        private String type;
        private String add_time;
        private String fname;
        private String create_time;
        private String smsg;

        public String getMoney() {
            return money;
        }

        public String getScore() {
            return score;
        }

        public String getType() {
            return type;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getFname() {
            return fname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSmsg() {
            return smsg;
        }
    }
}
