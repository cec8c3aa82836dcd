/*
 * Holds balance and withdrawal figures as ten strings, each with a getter and setter and no other
 * logic. No field is initialised, so each one stays null until its setter runs.
 */
package com.velnolix.itaoke.user.response;

public class DrawInfoResponse {
    /**
     * Amounts here and below are text, not numbers; a caller comparing a balance against
     * min_jifenbao or min_rmb must parse both first and handle null or non-numeric values.
     */
    private String jifenbao;
    private String money;
    private String ing_jifenbao; //提现中积分宝
    private String ing_rmb; //提现中金额
    private String dai_jifenbao; //发放中积分宝
    private String dai_rmb; //发放中金额
    /**
     * Any arithmetic with this ratio is left to the caller, which must parse it and guard against
     * zero before dividing by it.
     */
    private String jifenbao_duiproportion; //积分宝兑换比例
    private String min_jifenbao; //最少兑换积分宝
    private String min_rmb; //最少兑换金额
    /**
     * Stored as received text; no format or unit is checked here.
     */
    private String time;

    public String getJifenbao() {
        return jifenbao;
    }

    public void setJifenbao(String jifenbao) {
        this.jifenbao = jifenbao;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIng_jifenbao() {
        return ing_jifenbao;
    }

    public void setIng_jifenbao(String ing_jifenbao) {
        this.ing_jifenbao = ing_jifenbao;
    }

    public String getIng_rmb() {
        return ing_rmb;
    }

    public void setIng_rmb(String ing_rmb) {
        this.ing_rmb = ing_rmb;
    }

    public String getDai_jifenbao() {
        return dai_jifenbao;
    }

    public void setDai_jifenbao(String dai_jifenbao) {
        this.dai_jifenbao = dai_jifenbao;
    }

    public String getDai_rmb() {
        return dai_rmb;
    }

    public void setDai_rmb(String dai_rmb) {
        this.dai_rmb = dai_rmb;
    }

    public String getJifenbao_duiproportion() {
        return jifenbao_duiproportion;
    }

    public void setJifenbao_duiproportion(String jifenbao_duiproportion) {
        this.jifenbao_duiproportion = jifenbao_duiproportion;
    }

    public String getMin_jifenbao() {
        return min_jifenbao;
    }

    public void setMin_jifenbao(String min_jifenbao) {
        this.min_jifenbao = min_jifenbao;
    }

    public String getMin_rmb() {
        return min_rmb;
    }

    public void setMin_rmb(String min_rmb) {
        this.min_rmb = min_rmb;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
