/*
 * Connects FragmentMyFansi's seven annotated view fields to views in its inflated layout and later
 * disconnects them. The constructor finds each view by id inside source, checks its type and
 * writes it into the fragment's field. unbind sets those fields back to null and drops the target,
 * so each binding can be unbound once.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyFansi_ViewBinding<T extends FragmentMyFansi> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentMyFansi_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is missing or the
    // view has another type, so the layout must contain all seven ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    target.ll_order_vip = Utils.findRequiredViewAsType(source, R.id.ll_order_vip, "field 'll_order_vip'", LinearLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.tv_vip_ordinary = Utils.findRequiredViewAsType(source, R.id.tv_vip_ordinary, "field 'tv_vip_ordinary'", TextView.class);
    target.tv_vip_super = Utils.findRequiredViewAsType(source, R.id.tv_vip_super, "field 'tv_vip_super'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;
    target.ll_order_vip = null;
    target.tv_bottom = null;
    target.tv_vip_ordinary = null;
    target.tv_vip_super = null;

    this.target = null;
  }
}
