/*
 * Connects WebViewActivity's annotated fields to the views of its inflated layout and routes
 * clicks on three title-bar views to the activity's onClick; unbind reverses both. The three view
 * fields keep the click targets so that unbind can detach their listeners, and a second unbind
 * call throws.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.MyWebView;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
    protected T target;

    private View view2131689886;

    private View view2131689919;

    private View view2131689742;

    @UiThread
    public WebViewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws, with the quoted description in its message, when the
        // layout lacks the id or the view has another type, so a layout missing any of these ids
        // cannot be bound.
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", MyWebView.class);
        // iv_right_menu is both a bound field and a click source, so it is looked up once and then
        // cast. title_bar_close and web_view_back below only get listeners.
        view = Utils.findRequiredView(source, R.id.iv_right_menu, "field 'iv_right_menu' and method 'onClick'");
        target.iv_right_menu = Utils.castView(view, R.id.iv_right_menu, "field 'iv_right_menu'", ImageView.class);
        view2131689886 = view;
        // ButterKnife's debouncing listener passes one click to onClick and ignores further ones
        // until a posted re-enable has run, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_bar_close, "method 'onClick'");
        view2131689919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.web_view_back, "method 'onClick'");
        view2131689742 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of this method, so only the first unbind passes this check
        // and any repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;
        target.iv_right_menu = null;
        target.titleTv = null;

        view2131689886.setOnClickListener(null);
        view2131689886 = null;
        view2131689919.setOnClickListener(null);
        view2131689919 = null;
        view2131689742.setOnClickListener(null);
        view2131689742 = null;

        this.target = null;
    }
}
