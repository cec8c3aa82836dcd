/*
 * Fills ShareBigPictureActivity's view fields from the inflated layout and clears them again in
 * unbind. No listeners are attached here, because the activity sets its own in bindListener.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class ShareBigPictureActivity_ViewBinding<T extends ShareBigPictureActivity> implements Unbinder {
  protected T target;

  /**
   * Binds all twelve fields. Each lookup throws if the id is absent or the view has a different
   * type, so layout changes must keep these ids and types.
   */
  @UiThread
  public ShareBigPictureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    target.iv_gouhao = Utils.findRequiredViewAsType(source, R.id.iv_gouhao, "field 'iv_gouhao'", ImageView.class);
    target.tv_page_index = Utils.findRequiredViewAsType(source, R.id.tv_page_index, "field 'tv_page_index'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    target.tv_select_size = Utils.findRequiredViewAsType(source, R.id.tv_select_size, "field 'tv_select_size'", TextView.class);
    target.tvSaveAll = Utils.findRequiredViewAsType(source, R.id.tv_save_all, "field 'tvSaveAll'", TextView.class);
    target.titleBarCancel = Utils.findRequiredViewAsType(source, R.id.title_bar_cancel, "field 'titleBarCancel'", TextView.class);
    target.titleBarRoot = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleBarRoot'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightMenu = Utils.findRequiredViewAsType(source, R.id.iv_right_menu, "field 'ivRightMenu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;
    target.tv_back = null;
    target.title_bar_back = null;
    target.iv_gouhao = null;
    target.tv_page_index = null;
    target.tv_save = null;
    target.tv_select_size = null;
    target.tvSaveAll = null;
    target.titleBarCancel = null;
    target.titleBarRoot = null;
    target.tvRightTitle = null;
    target.ivRightMenu = null;

    // Dropping the reference lets the activity be collected and marks the binding as spent.
    this.target = null;
  }
}
