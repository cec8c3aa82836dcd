/*
 * Plain data holder of eight public String fields, each with a getter and a setter. Nothing is
 * parsed, checked or defaulted, so every value stays null until assigned. Because the fields are
 * public, callers can skip the accessors, and both ways read and write the same storage.
 */
package com.velnolix.itaoke.ui.response;

public class AgenIndexResponse {

    public String level;
    public String agent_group;
    public String fensi_count;
    public String self_order;
    public String fans_order;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAgent_group() {
        return agent_group;
    }

    public void setAgent_group(String agent_group) {
        this.agent_group = agent_group;
    }

    public String getFensi_count() {
        return fensi_count;
    }

    public void setFensi_count(String fensi_count) {
        this.fensi_count = fensi_count;
    }

    public String getSelf_order() {
        return self_order;
    }

    public void setSelf_order(String self_order) {
        this.self_order = self_order;
    }

    public String getFans_order() {
        return fans_order;
    }

    public void setFans_order(String fans_order) {
        this.fans_order = fans_order;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * These three fields are declared after the accessors that use them, which Java allows because
     * field order inside a class does not limit access from methods.
     */
    public String qrcode;
    public String pic_url;
    public String info;


}
