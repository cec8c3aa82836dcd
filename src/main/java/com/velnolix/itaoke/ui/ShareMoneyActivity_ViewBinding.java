/*
 * Binds ShareMoneyActivity's save-picture view: the constructor finds tv_save_picture, casts it
 * into tvSavePicture and attaches a debounced click listener that calls onViewClicked.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class ShareMoneyActivity_ViewBinding<T extends ShareMoneyActivity> implements Unbinder {
  protected T target;

  private View viewSavePicture;

  @UiThread
  public ShareMoneyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_save_picture, "field 'tvSavePicture' and method 'onViewClicked'");
    target.tvSavePicture = Utils.castView(view, R.id.tv_save_picture, "field 'tvSavePicture'", TextView.class);
    viewSavePicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the field, the listener and the kept view reference so none of them is held after
    // unbinding.
    target.tvSavePicture = null;

    viewSavePicture.setOnClickListener(null);
    viewSavePicture = null;

    this.target = null;
  }
}
