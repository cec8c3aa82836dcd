/*
 * Binds and releases the one view field of Fragment_acount_detail for ButterKnife. The constructor
 * looks up R.id.lv_account_detail in source and stores it as an AutoListView, failing if the view
 * is missing. unbind nulls that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.velnolix.itaoke.ui.tab.acountdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.AutoListView;

public class Fragment_acount_detail_ViewBinding<T extends Fragment_acount_detail> implements Unbinder {
  protected T target;

  @UiThread
  public Fragment_acount_detail_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_account_detail = Utils.findRequiredViewAsType(source, R.id.lv_account_detail, "field 'lv_account_detail'", AutoListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_account_detail = null;

    this.target = null;
  }
}
