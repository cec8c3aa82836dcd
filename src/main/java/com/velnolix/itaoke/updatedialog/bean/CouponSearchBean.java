package com.velnolix.itaoke.updatedialog.bean;

public class CouponSearchBean {
    private String title;
    private int show_type;
    private ItemIfnoBean item_ifno;

    public String getTitle() {
        return title;
    }

    public int getShow_type() {
        return show_type;
    }

    public ItemIfnoBean getItem_ifno() {
        return item_ifno;
    }

    public static class ItemIfnoBean {
        private String title;
        private String price;
        private String pic_url;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getPic_url() {
            return pic_url;
        }
    }
}
