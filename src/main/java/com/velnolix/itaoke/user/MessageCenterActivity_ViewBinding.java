/*
 * Binds the three views of MessageCenterActivity by id and clears them on unbind. Lookups throw
 * from Utils when an id is missing or of the wrong class. unbind may run once only.
 */
package com.velnolix.itaoke.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class MessageCenterActivity_ViewBinding<T extends MessageCenterActivity> implements Unbinder {
    protected T target;


    @UiThread
    public MessageCenterActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The field iv_back is filled from the view with id R.id.iv_set_back. The field name and
        // the id differ.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_set_back, "field 'iv_back'", ImageView.class);
        target.layout_my_message = Utils.findRequiredViewAsType(source, R.id.layout_my_message, "field 'layout_my_message'", LinearLayout.class);
        target.layout_system_message = Utils.findRequiredViewAsType(source, R.id.layout_system_message, "field 'layout_system_message'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_back = null;
        target.layout_my_message = null;
        target.layout_system_message = null;

        this.target = null;
    }
}
