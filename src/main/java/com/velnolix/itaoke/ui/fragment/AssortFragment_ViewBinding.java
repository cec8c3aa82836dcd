/*
 * Unbinder for AssortFragment. The constructor finds each of the seven views by id in the source
 * view and stores it in the matching fragment field, and unbind sets all of them to null.
 * findRequiredViewAsType throws if an id is missing or its view has the wrong type, naming the
 * field in the message. unbind works once only: a second call finds target already cleared and
 * throws IllegalStateException.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class AssortFragment_ViewBinding<T extends AssortFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AssortFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_one_cate = Utils.findRequiredViewAsType(source, R.id.rv_one_cate, "field 'rv_one_cate'", RecyclerView.class);
    target.iv_pic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'iv_pic'", ImageView.class);
    target.rv_two_cate = Utils.findRequiredViewAsType(source, R.id.rv_two_cate, "field 'rv_two_cate'", RecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.bt_back = Utils.findRequiredViewAsType(source, R.id.bt_back, "field 'bt_back'", ImageView.class);
    // Fetched as a plain View, so only its presence is required and no type is checked.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_one_cate = null;
    target.iv_pic = null;
    target.rv_two_cate = null;
    target.edit_search = null;
    target.tv_coupon = null;
    target.bt_back = null;
    target.view = null;

    // Dropping the target is what makes a repeated unbind throw.
    this.target = null;
  }
}
