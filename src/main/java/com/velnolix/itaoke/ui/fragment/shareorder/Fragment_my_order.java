package com.velnolix.itaoke.ui.fragment.shareorder;

import com.velnolix.itaoke.utils.Constant1;

/**
 * 我的晒单（itaoke.app.share.mylist），需要登录。
 */
public class Fragment_my_order extends Fragment_all_order {
    @Override
    protected String method() {
        return Constant1.MY_SHOW_ORDER;
    }

    @Override
    protected boolean needLogin() {
        return true;
    }
}
