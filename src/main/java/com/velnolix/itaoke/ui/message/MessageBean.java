package com.velnolix.itaoke.ui.message;

public class MessageBean {
    private int icon;
    private String title;
    private String message;

    public MessageBean(int icon, String title, String message) {
        this.icon = icon;
        this.title = title;
        this.message = message;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
