/*
 * Adds an id and an integer o_status to the fields inherited from Result and is Serializable; a
 * new instance has id null and o_status 0.
 */
package com.velnolix.itaoke.ui.bean;

import java.io.Serializable;

public class TboauthCheckBean extends Result implements Serializable {

    private String id;
    // 0 没有绑定信息, 1 绑定但未授权, 2 绑定授权, 3 审核中, 4 审核不通过
    private int o_status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getO_status() {
        return o_status;
    }

    public void setO_status(int o_status) {
        this.o_status = o_status;
    }
}
