package com.velnolix.itaoke.ui.response;

import java.util.List;

public class DetailResponse {
    private SmallImagesBean small_images;

    public SmallImagesBean getSmall_images() {
        return small_images;
    }

    public static class SmallImagesBean {
        private List<String> strings;

        public List<String> getStrings() {
            return strings;
        }
    }
}
