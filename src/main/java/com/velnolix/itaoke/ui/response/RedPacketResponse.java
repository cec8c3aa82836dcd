package com.velnolix.itaoke.ui.response;

public class RedPacketResponse {
    private String price;
    private String condition;
    public String start_time;
    public String end_time;

    public String getPrice() {
        return price;
    }

    public String getCondition() {
        return condition;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
