/*
 * Binds FaqActivity's grid, guess container and back button to its fields, routes clicks on six
 * views to its onClick, and undoes all of this in unbind. Each clickable view is kept in its own
 * field so that unbind can remove the listener set on it. The constructor runs on the UI thread
 * and needs every listed id in source, and unbind may run only once.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

/**
 * 帮助中心
 */

public class FaqActivity_ViewBinding<T extends FaqActivity> implements Unbinder {
  protected T target;

  private View llFaqGuessView;
  private View ivFaqBackView;
  private View tvFaqQuView;
  private View tvFankuiView;
  private View tvAllFaqView;
  private View ivFaqKefuView;

  @UiThread
  public FaqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is missing; the view is then cast in a separate step
    // because it serves both a field and a click handler.
    view = Utils.findRequiredView(source, R.id.ll_faq_guess, "field 'll_faq_guess' and method 'onClick'");
    target.ll_faq_guess = Utils.castView(view, R.id.ll_faq_guess, "field 'll_faq_guess'", LinearLayout.class);
    llFaqGuessView = view;
    // DebouncingOnClickListener swallows rapid repeat clicks on any bound view and forwards an
    // accepted click, with the clicked view, to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_faq_back, "field 'iv_faq_back' and method 'onClick'");
    target.iv_faq_back = Utils.castView(view, R.id.iv_faq_back, "field 'iv_faq_back'", ImageView.class);
    ivFaqBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view has only a click handler and no field, so only the listener and the stored
    // reference are set.
    view = Utils.findRequiredView(source, R.id.tv_faq_qu, "method 'onClick'");
    tvFaqQuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fankui, "method 'onClick'");
    tvFankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_faq, "method 'onClick'");
    tvAllFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_faq_kefu, "method 'onClick'");
    ivFaqKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Calling unbind twice throws, since the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.ll_faq_guess = null;
    target.iv_faq_back = null;

    // Listeners are removed so the views no longer hold the activity through their anonymous
    // handlers.
    llFaqGuessView.setOnClickListener(null);
    llFaqGuessView = null;
    ivFaqBackView.setOnClickListener(null);
    ivFaqBackView = null;
    tvFaqQuView.setOnClickListener(null);
    tvFaqQuView = null;
    tvFankuiView.setOnClickListener(null);
    tvFankuiView = null;
    tvAllFaqView.setOnClickListener(null);
    tvAllFaqView = null;
    ivFaqKefuView.setOnClickListener(null);
    ivFaqKefuView = null;

    this.target = null;
  }
}
