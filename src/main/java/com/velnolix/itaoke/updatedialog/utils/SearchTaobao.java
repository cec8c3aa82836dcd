package com.velnolix.itaoke.updatedialog.utils;

import android.app.Activity;
import android.app.Dialog;

import com.velnolix.itaoke.R;

/**
 * Waiting notice shown while the goods link is looked up; the caller dismisses it.
 */
public class SearchTaobao extends Dialog {

    public SearchTaobao(Activity activity, int themeResId) {
        super(activity, themeResId);
        setContentView(R.layout.dialog_search_taobao);
        setCanceledOnTouchOutside(false);
    }
}
