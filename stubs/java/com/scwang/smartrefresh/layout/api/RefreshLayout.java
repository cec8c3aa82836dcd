// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the layout handed to the listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadmore();
}
