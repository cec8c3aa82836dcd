/*
 * Connects the AutoListView field of Fragment_tixian_detail to its view in the layout and
 * disconnects it again; ButterKnife.bind finds this class by its name and calls the constructor,
 * and unbind is the counterpart.
 */
package com.velnolix.itaoke.ui.tab.acountdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.AutoListView;

public class Fragment_tixian_detail_ViewBinding<T extends Fragment_tixian_detail> implements Unbinder {
  protected T target;

  @UiThread
  public Fragment_tixian_detail_ViewBinding(T target, View source) {
    this.target = target;

    target.lv_account_detail = Utils.findRequiredViewAsType(source, R.id.lv_account_detail, "field 'lv_account_detail'", AutoListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_account_detail = null;

    this.target = null;
  }
}
