package com.velnolix.itaoke.updatedialog.bean;

public class SearchGoodsBean {
    private String click_url;

    public String getClick_url() {
        return click_url;
    }
}
