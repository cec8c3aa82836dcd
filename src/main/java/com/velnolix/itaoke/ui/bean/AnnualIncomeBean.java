/*
 * Holds one annual income record as twelve text fields with matching getters and setters and no
 * logic between them. Five values (friend, usages, shares, spending, shopping) each have a
 * companion _status field, while id and year_rate stand alone. Nothing ties a value to its status,
 * so a caller must set and read each pair itself. Every field starts null.
 */
package com.velnolix.itaoke.ui.bean;

public class AnnualIncomeBean {

    private String id;
    private String friend;
    /**
     * Stored as text like its value field; no allowed set of values is enforced, so whatever the
     * setter receives is returned unchanged by the getter.
     */
    private String friend_status;
    private String usages;
    private String usages_status;
    private String shares;
    private String shares_status;
    private String spending;
    private String spending_status;
    private String shopping;
    private String shopping_status;
    /**
     * Unlike the double year_rate in MakeMoneyBean, this rate is a String, so comparing or
     * combining the two needs a parse step.
     */
    private String year_rate;

    public String getYear_rate() {
        return year_rate;
    }

    public void setYear_rate(String year_rate) {
        this.year_rate = year_rate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFriend() {
        return friend;
    }

    public void setFriend(String friend) {
        this.friend = friend;
    }

    public String getFriend_status() {
        return friend_status;
    }

    public void setFriend_status(String friend_status) {
        this.friend_status = friend_status;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getUsages_status() {
        return usages_status;
    }

    public void setUsages_status(String usages_status) {
        this.usages_status = usages_status;
    }

    public String getShares() {
        return shares;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public String getShares_status() {
        return shares_status;
    }

    public void setShares_status(String shares_status) {
        this.shares_status = shares_status;
    }

    public String getSpending() {
        return spending;
    }

    public void setSpending(String spending) {
        this.spending = spending;
    }

    public String getSpending_status() {
        return spending_status;
    }

    public void setSpending_status(String spending_status) {
        this.spending_status = spending_status;
    }

    public String getShopping() {
        return shopping;
    }

    public void setShopping(String shopping) {
        this.shopping = shopping;
    }

    public String getShopping_status() {
        return shopping_status;
    }

    public void setShopping_status(String shopping_status) {
        this.shopping_status = shopping_status;
    }
}
