/*
 * Shows the web page frame1.html through HttpFrame with the title 优选.
 */
package com.velnolix.itaoke.ui.fragment;

import com.velnolix.itaoke.utils.widgets.HttpFrame;

public class SelectFragment extends HttpFrame {
    public SelectFragment() {
        super("frame1.html", "优选");
    }
}
