package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class LianMenActivity_ViewBinding<T extends LianMenActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LianMenActivity_ViewBinding(T target, View source) {
    this.target = target;
    target.layout_tg_spread = Utils.findRequiredViewAsType(source, R.id.layout_tg_spread, "field 'layout_tg_spread'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layout_tg_spread = null;
    this.target = null;
  }
}
