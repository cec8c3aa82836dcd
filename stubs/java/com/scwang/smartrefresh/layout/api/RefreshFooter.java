// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the load-more footer.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);
}
