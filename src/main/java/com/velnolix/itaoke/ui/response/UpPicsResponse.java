/*
 * Carries four String values in package-private fields with public accessors. Code in the same
 * package can set the fields directly, other code must use the setters, and no value is checked or
 * converted.
 */
package com.velnolix.itaoke.ui.response;

public class UpPicsResponse {

    String up_status;
    String up_msg;
    String img_url;
    String rel_img_url;

    public String getUp_status() {
        return up_status;
    }

    public void setUp_status(String up_status) {
        this.up_status = up_status;
    }

    public String getUp_msg() {
        return up_msg;
    }

    public void setUp_msg(String up_msg) {
        this.up_msg = up_msg;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getRel_img_url() {
        return rel_img_url;
    }

    public void setRel_img_url(String rel_img_url) {
        this.rel_img_url = rel_img_url;
    }
}
