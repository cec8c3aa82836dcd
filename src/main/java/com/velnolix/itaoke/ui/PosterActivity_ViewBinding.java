/*
 * ButterKnife binding for PosterActivity: the constructor assigns the five annotated TextView and
 * ImageView fields from the source view. unbind clears them and the target reference. The pager is
 * not part of this binding, because the activity looks it up itself with findViewById.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class PosterActivity_ViewBinding<T extends PosterActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PosterActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different class,
    // so a layout change that drops one of these ids fails at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_poster_rule = Utils.findRequiredViewAsType(source, R.id.tv_poster_rule, "field 'tv_poster_rule'", TextView.class);
    target.tv_share_poster = Utils.findRequiredViewAsType(source, R.id.tv_share_poster, "field 'tv_share_poster'", TextView.class);
    target.tv_copy_command = Utils.findRequiredViewAsType(source, R.id.tv_copy_command, "field 'tv_copy_command'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.iv_back = null;
    target.tv_poster_rule = null;
    target.tv_share_poster = null;
    target.tv_copy_command = null;

    // Dropping the target lets the activity be collected even if this binder outlives it.
    this.target = null;
  }
}
