package com.velnolix.itaoke.ui.bean;

import com.velnolix.itaoke.base.GoodsInfo;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {
    private String title;
    private String pic_url;
    private String num_iid;
    private String price;
    private String after_price;
    private String quan_price;
    private String quan_url;
    private String click_url;
    private String share_money;
    private int shop_type;
    private DetailsBean details;
    private JsonDataBean json_data;

    /** The same goods as a list row gives them (its images become the detail images). */
    public static GoodsDetailsBean from(GoodsInfo g) {
        GoodsDetailsBean b = new GoodsDetailsBean();
        b.title = g.getTitle();
        b.pic_url = g.getPic_url();
        b.num_iid = g.getNum_iid();
        b.price = g.getPrice();
        b.after_price = g.getAfter_price();
        b.quan_price = g.getQuan_price();
        b.quan_url = g.getQuan_url();
        b.click_url = g.getClick_url();
        b.share_money = g.getShare_money();
        b.shop_type = "0".equals(g.getShop_type()) ? 0 : 1;
        b.details = new DetailsBean();
        b.details.images = g.getImages();
        return b;
    }

    public String getTitle() {
        return title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAfter_price() {
        return after_price;
    }

    public void setAfter_price(String after_price) {
        this.after_price = after_price;
    }

    public String getQuan_price() {
        return quan_price;
    }

    public void setQuan_price(String quan_price) {
        this.quan_price = quan_price;
    }

    public String getQuan_url() {
        return quan_url;
    }

    public void setQuan_url(String quan_url) {
        this.quan_url = quan_url;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    public String getShare_money() {
        return share_money;
    }

    public void setShare_money(String share_money) {
        this.share_money = share_money;
    }

    public int getShop_type() {
        return shop_type;
    }

    public DetailsBean getDetails() {
        return details;
    }

    public JsonDataBean getJson_data() {
        return json_data;
    }

    public static class DetailsBean implements Serializable {
        private List<String> images;
        private List<DescBean> desc;
        private SellerBean seller;

        public List<String> getImages() {
            return images;
        }

        public List<DescBean> getDesc() {
            return desc;
        }

        public SellerBean getSeller() {
            return seller;
        }

        public static class DescBean implements Serializable {
            private String img_url;

            public String getImg_url() {
                return img_url;
            }
        }

        public static class SellerBean implements Serializable {
            private String userId;
            private String shopName;
            private String shopIcon;
            private String creditLevelIcon;
            private List<EvaluatesBean> evaluates;

            public String getUserId() {
                return userId;
            }

            public String getShopName() {
                return shopName;
            }

            public String getShopIcon() {
                return shopIcon;
            }

            public String getCreditLevelIcon() {
                return creditLevelIcon;
            }

            public List<EvaluatesBean> getEvaluates() {
                return evaluates;
            }

            public static class EvaluatesBean implements Serializable {
                private String title;
                private String score;
                private String levelText;
                private String levelTextColor;
                private String levelBackgroundColor;

                public String getTitle() {
                    return title;
                }

                public String getScore() {
                    return score;
                }

                public String getLevelText() {
                    return levelText;
                }

                public String getLevelTextColor() {
                    return levelTextColor;
                }

                public String getLevelBackgroundColor() {
                    return levelBackgroundColor;
                }
            }
        }
    }

    public static class JsonDataBean implements Serializable {
        private String after_price;
        private String quan_price;
        private String coupon_start_time;
        private String coupon_end_time;
        private String ems;
        private String volume;

        public String getAfter_price() {
            return after_price;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getCoupon_start_time() {
            return coupon_start_time;
        }

        public String getCoupon_end_time() {
            return coupon_end_time;
        }

        public String getEms() {
            return ems;
        }

        public String getVolume() {
            return volume;
        }
    }
}
