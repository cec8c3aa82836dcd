package com.velnolix.itaoke.ui.bean;

import com.velnolix.itaoke.base.GoodsInfo;
import java.util.List;

public class CircleDayBean {
    private String title;
    private String shares;
    private String username;
    private String create_time;
    private String desc;
    private String avatar;
    private List<GoodsInfo> pic_data;
    private List<String> pic_mat;

    public String getTitle() {
        return title;
    }

    public String getShares() {
        return shares;
    }

    public String getUsername() {
        return username;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<GoodsInfo> getPic_data() {
        return pic_data;
    }

    public List<String> getPic_mat() {
        return pic_mat;
    }
}
