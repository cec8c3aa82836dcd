// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): how a header/footer moves.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale
}
