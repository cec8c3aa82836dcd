package com.velnolix.itaoke.ui.bean;

public class RankBean {
    private String avatar;
    private String nickname;
    private String money;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMoney() {
        return money;
    }
}
