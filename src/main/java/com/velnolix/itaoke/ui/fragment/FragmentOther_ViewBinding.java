/*
 * Connects FragmentOther's 23 annotated view fields to views in its layout and routes clicks on
 * six of them to the fragment's onClick. Field-only views are found and type-checked in one step;
 * clickable ones are found first, cast into their field, kept in a private field here and given a
 * listener. unbind clears the fragment's fields, removes the six listeners through the kept
 * references and drops the target, after which a further unbind throws.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.widgets.JudgeNestedScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentOther_ViewBinding<T extends FragmentOther> implements Unbinder {
  /**
   * The fragment whose fields are set; null once unbind has run.
   */
  protected T target;

  /**
   * Holds tv_store_volume_top so unbind can remove its listener without going through the
   * fragment's field.
   */
  private View view2131690393;

  /**
   * Holds tv_store_recommend_top for listener removal.
   */
  private View view2131690391;

  /**
   * Holds ll_store_after_top for listener removal.
   */
  private View view2131690394;

  /**
   * Holds iv_index_top for listener removal.
   */
  private View view2131689899;

  /**
   * Holds iv_other_desc_top for listener removal.
   */
  private View view2131690398;

  /**
   * Holds iv_other_desc for listener removal.
   */
  private View view2131690389;

  @UiThread
  public FragmentOther_ViewBinding(final T target, View source) {
    this.target = target;

    target.ll_head_desc = Utils.findRequiredViewAsType(source, R.id.ll_head_desc, "field 'll_head_desc'", LinearLayout.class);
    target.ll_head_desc_top = Utils.findRequiredViewAsType(source, R.id.ll_head_desc_top, "field 'll_head_desc_top'", LinearLayout.class);
    target.tv_store_volume = Utils.findRequiredViewAsType(source, R.id.tv_store_volume, "field 'tv_store_volume'", TextView.class);
    // Reused for each clickable lookup: findRequiredView returns a plain View for the listener and
    // the kept reference, then castView checks the type for the field; the message names both
    // field and method so a missing id points at either.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_store_volume_top, "field 'tv_store_volume_top' and method 'onClick'");
    target.tv_store_volume_top = Utils.castView(view, R.id.tv_store_volume_top, "field 'tv_store_volume_top'", TextView.class);
    view2131690393 = view;
    // DebouncingOnClickListener turns off clicks for all its listeners once one is accepted and
    // turns them back on in a step posted to the view, so a quick double tap, or taps on two of
    // these views together, reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_recommend_top, "field 'tv_store_recommend_top' and method 'onClick'");
    target.tv_store_recommend_top = Utils.castView(view, R.id.tv_store_recommend_top, "field 'tv_store_recommend_top'", TextView.class);
    view2131690391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only gets a field; clicks in that area are handled through ll_store_after_top below.
    target.tv_store_after_top = Utils.findRequiredViewAsType(source, R.id.tv_store_after_top, "field 'tv_store_after_top'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_store_after_top, "field 'll_store_after_top' and method 'onClick'");
    target.ll_store_after_top = Utils.castView(view, R.id.ll_store_after_top, "field 'll_store_after_top'", LinearLayout.class);
    view2131690394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_store_list_up_top = Utils.findRequiredViewAsType(source, R.id.iv_store_list_up_top, "field 'iv_store_list_up_top'", ImageView.class);
    target.iv_store_list_down_top = Utils.findRequiredViewAsType(source, R.id.iv_store_list_down_top, "field 'iv_store_list_down_top'", ImageView.class);
    target.judgenestedScrollView = Utils.findRequiredViewAsType(source, R.id.judgenestedScrollView, "field 'judgenestedScrollView'", JudgeNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_index_top, "field 'iv_index_top' and method 'onClick'");
    target.iv_index_top = Utils.castView(view, R.id.iv_index_top, "field 'iv_index_top'", ImageView.class);
    view2131689899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_store_recommend = Utils.findRequiredViewAsType(source, R.id.tv_store_recommend, "field 'tv_store_recommend'", TextView.class);
    target.tv_store_after = Utils.findRequiredViewAsType(source, R.id.tv_store_after, "field 'tv_store_after'", TextView.class);
    target.ll_store_after = Utils.findRequiredViewAsType(source, R.id.ll_store_after, "field 'll_store_after'", LinearLayout.class);
    target.iv_store_list_up = Utils.findRequiredViewAsType(source, R.id.iv_store_list_up, "field 'iv_store_list_up'", ImageView.class);
    target.iv_store_list_down = Utils.findRequiredViewAsType(source, R.id.iv_store_list_down, "field 'iv_store_list_down'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_other_desc_top, "field 'iv_other_desc_top' and method 'onClick'");
    target.iv_other_desc_top = Utils.castView(view, R.id.iv_other_desc_top, "field 'iv_other_desc_top'", ImageView.class);
    view2131690398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_desc, "field 'iv_other_desc' and method 'onClick'");
    target.iv_other_desc = Utils.castView(view, R.id.iv_other_desc, "field 'iv_other_desc'", ImageView.class);
    view2131690389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get fields but no listener, so taps on them never reach onClick through
    // this class.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_screen_list_down_top = Utils.findRequiredViewAsType(source, R.id.iv_screen_list_down_top, "field 'iv_screen_list_down_top'", ImageView.class);
    target.iv_screen_list_down = Utils.findRequiredViewAsType(source, R.id.iv_screen_list_down, "field 'iv_screen_list_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checked first because after an earlier unbind the six kept views are null too; this gives a
    // clear message instead of failing on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_head_desc = null;
    target.ll_head_desc_top = null;
    target.tv_store_volume = null;
    target.tv_store_volume_top = null;
    target.tv_store_recommend_top = null;
    target.tv_store_after_top = null;
    target.ll_store_after_top = null;
    target.iv_store_list_up_top = null;
    target.iv_store_list_down_top = null;
    target.judgenestedScrollView = null;
    target.iv_index_top = null;
    target.tv_store_recommend = null;
    target.tv_store_after = null;
    target.ll_store_after = null;
    target.iv_store_list_up = null;
    target.iv_store_list_down = null;
    target.iv_other_desc_top = null;
    target.iv_other_desc = null;
    target.smartRefreshLayout = null;
    target.recyclerViewType = null;
    target.recyclerView = null;
    target.iv_screen_list_down_top = null;
    target.iv_screen_list_down = null;

    // Removing each listener drops its hold on target, so the views no longer keep the fragment
    // reachable.
    view2131690393.setOnClickListener(null);
    view2131690393 = null;
    view2131690391.setOnClickListener(null);
    view2131690391 = null;
    view2131690394.setOnClickListener(null);
    view2131690394 = null;
    view2131689899.setOnClickListener(null);
    view2131689899 = null;
    view2131690398.setOnClickListener(null);
    view2131690398 = null;
    view2131690389.setOnClickListener(null);
    view2131690389 = null;

    // Cleared last so the guard above catches any repeat call.
    this.target = null;
  }
}
