package com.velnolix.itaoke.ui.bean;

import java.util.List;

public class MyFansiBean {
    private String pt_count;
    private String cj_count;
    private List<ListBean> list;

    public String getPt_count() {
        return pt_count;
    }

    public String getCj_count() {
        return cj_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String avatar;
        private String nickname;
        private String mobile;
        private String reg_time;
        private String count;
        private String is_agent;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReg_time() {
            return reg_time;
        }

        public String getCount() {
            return count;
        }

        public String getIs_agent() {
            return is_agent;
        }
    }
}
