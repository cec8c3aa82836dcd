package com.velnolix.itaoke.user.bean;

public class UserInfoBean {
    private User user;
    private userToken user_token;

    public User getUser() {
        return user;
    }

    public userToken getUser_token() {
        return user_token;
    }

    public static class User {
        private String money;
        private String avatar;
        private String score;
        private String income;
        private String mobile;
        private String groupname;
        private String nickname;
        private String realname;
        private String dai_fanli;
        private String is_agent;
        private String alipay_account;
        private String invitecode;
        private String pinvitecode;
        private String parentid;
        private String amount;
        private String groupid;
        private String role;
        private String user_kefu;
        private String last_money;
        private String this_money;

        public String getMoney() {
            return money;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getScore() {
            return score;
        }

        public String getIncome() {
            return income;
        }

        public String getMobile() {
            return mobile;
        }

        public String getGroupname() {
            return groupname;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRealname() {
            return realname;
        }

        public String getDai_fanli() {
            return dai_fanli;
        }

        public String getIs_agent() {
            return is_agent;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public String getInvitecode() {
            return invitecode;
        }

        public String getPinvitecode() {
            return pinvitecode;
        }

        public String getParentid() {
            return parentid;
        }

        public String getAmount() {
            return amount;
        }

        public String getGroupid() {
            return groupid;
        }

        public String getRole() {
            return role;
        }

        public String getUser_kefu() {
            return user_kefu;
        }

        public String getLast_money() {
            return last_money;
        }

        public String getThis_money() {
            return this_money;
        }
    }

    public static class userToken {
        private String uid;
        private String token;

        public String getUid() {
            return uid;
        }

        public String getToken() {
            return token;
        }
    }
}
