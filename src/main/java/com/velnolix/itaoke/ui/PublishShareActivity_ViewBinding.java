/*
 * Connects PublishShareActivity's six view fields to the views in its layout, and releases them
 * again. The constructor looks up each id in the source view and assigns it to the matching field
 * of the target. unbind clears those fields and the held target, so a second unbind fails.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.AddMultiImageView;

public class PublishShareActivity_ViewBinding<T extends PublishShareActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishShareActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once with a message naming the field if the id is missing or the view
    // has another type, so layout ids and field types must match.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'iv_back'", ImageView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
    target.tv_publish_share = Utils.findRequiredViewAsType(source, R.id.tv_publish_share, "field 'tv_publish_share'", TextView.class);
    target.tv_goods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    target.add_multi_iv = Utils.findRequiredViewAsType(source, R.id.add_multi_iv, "field 'add_multi_iv'", AddMultiImageView.class);
    target.layout_select_goods = Utils.findRequiredViewAsType(source, R.id.layout_select_goods, "field 'layout_select_goods'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_back = null;
    target.et_comment = null;
    target.tv_publish_share = null;
    target.tv_goods = null;
    target.add_multi_iv = null;
    target.layout_select_goods = null;

    this.target = null;
  }
}
