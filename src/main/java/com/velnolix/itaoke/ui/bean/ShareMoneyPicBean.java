package com.velnolix.itaoke.ui.bean;

import java.io.Serializable;

public class ShareMoneyPicBean implements Serializable {
    private String img;
    private boolean selected;

    public ShareMoneyPicBean(String img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public String getImg() {
        return img;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
