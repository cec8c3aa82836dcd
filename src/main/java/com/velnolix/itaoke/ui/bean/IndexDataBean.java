package com.velnolix.itaoke.ui.bean;

import com.velnolix.itaoke.base.GoodsInfo;
import java.util.List;

public class IndexDataBean {
    private List<SlideBean> slide;
    private List<SlideBean> mid_banner;
    private List<SlideBean> mid_ad;
    private List<SlideBean> mid_in;
    private List<SlideBean> mid_under;
    private List<GoodsInfo> rec_pro;
    private List<IconsBean> icons;

    public List<SlideBean> getSlide() {
        return slide;
    }

    public List<SlideBean> getMid_banner() {
        return mid_banner;
    }

    public List<SlideBean> getMid_ad() {
        return mid_ad;
    }

    public List<SlideBean> getMid_in() {
        return mid_in;
    }

    public List<SlideBean> getMid_under() {
        return mid_under;
    }

    public List<GoodsInfo> getRec_pro() {
        return rec_pro;
    }

    public List<IconsBean> getIcons() {
        return icons;
    }

    public static class SlideBean {
        private String name;
        private String url;
        private String img_url;
        private int app_adtype;
        private String catid;
        private long days;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getApp_adtype() {
            return app_adtype;
        }

        public String getCatid() {
            return catid;
        }

        public long getDays() {
            return days;
        }
    }

    public static class CateBean {
        private String id;
        private String name;
        private String pic_url;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPic_url() {
            return pic_url;
        }
    }

    public static class IconsBean {
        private String name;
        private String img_url;
        private int app_adtype;
        private String url;

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getApp_adtype() {
            return app_adtype;
        }

        public String getUrl() {
            return url;
        }
    }
}
