/*
 * ButterKnife binding for PosterShareActivity: the constructor assigns three view fields. It also
 * attaches debouncing click listeners to the share and copy buttons, and both call target.onClick.
 * The two clickable views are kept in fields so that unbind can remove their listeners before
 * clearing everything.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class PosterShareActivity_ViewBinding<T extends PosterShareActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can detach its listener.
   */
  private View view2131689989;

  private View view2131689988;

  @UiThread
  public PosterShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tv_poster_rule = Utils.findRequiredViewAsType(source, R.id.tv_poster_rule, "field 'tv_poster_rule'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
    // The quoted text names the bound method in the exception thrown when the id is absent.
    view2131689989 = Utils.findRequiredView(source, R.id.tv_share_poster, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls onClick once.
    view2131689989.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131689988 = Utils.findRequiredView(source, R.id.tv_share_poster_copy, "method 'onClick'");
    view2131689988.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_poster_rule = null;
    target.titleTv = null;
    target.title_bar_back = null;

    // Removing the listeners stops the buttons from keeping a reference to the unbound activity.
    view2131689989.setOnClickListener(null);
    view2131689989 = null;
    view2131689988.setOnClickListener(null);
    view2131689988 = null;

    // After this, another unbind throws because target is null.
    this.target = null;
  }
}
