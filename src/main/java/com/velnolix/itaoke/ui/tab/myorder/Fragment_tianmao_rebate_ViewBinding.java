/*
 * Assigns the order list and the rebate label of Fragment_tianmao_rebate from the inflated layout
 * when ButterKnife.bind runs, and clears both fields and the target on unbind.
 */
package com.velnolix.itaoke.ui.tab.myorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.AutoListView;

public class Fragment_tianmao_rebate_ViewBinding<T extends Fragment_tianmao_rebate> implements Unbinder {
  protected T target;

  @UiThread
  public Fragment_tianmao_rebate_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and names
    // the field in the message.
    target.lv_my_order = Utils.findRequiredViewAsType(source, R.id.lv_my_order, "field 'lv_my_order'", AutoListView.class);
    target.rebate = Utils.findRequiredViewAsType(source, R.id.rebate, "field 'rebate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv_my_order = null;
    target.rebate = null;

    // With target null, a second unbind throws instead of clearing again.
    this.target = null;
  }
}
