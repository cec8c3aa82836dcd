/*
 * Binds the store list screen's views into the fields of a StoreListActivity and later clears
 * them. The constructor looks up each view by id under the given root view and writes it straight
 * into the target's fields. Most views are cast to their widget type, while the three underline
 * views stay plain Views. unbind nulls every one of those fields and then drops the target, so it
 * belongs after the constructor and can succeed only once.
 */
package com.velnolix.itaoke.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.itaoke.model.widgets.androidkun.PullToRefreshRecyclerView;
import com.velnolix.itaoke.R;

/**
 * Generic over T so a subclass of StoreListActivity can be bound through this same class and keep
 * its own type.
 */
public class StoreListActivity_ViewBinding<T extends StoreListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StoreListActivity_ViewBinding(T target, View source) {
    // Kept so unbind knows whose fields to clear; setting it back to null later marks the binding
    // as cleared.
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'recyclerView'", PullToRefreshRecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_store_volume = Utils.findRequiredViewAsType(source, R.id.tv_store_volume, "field 'tv_store_volume'", TextView.class);
    target.tv_store_news = Utils.findRequiredViewAsType(source, R.id.tv_store_news, "field 'tv_store_news'", TextView.class);
    // The underline views are stored as plain View, so no widget cast is checked for them, only
    // that the id exists.
    target.tv_store_volume_line = Utils.findRequiredView(source, R.id.tv_store_volume_line, "field 'tv_store_volume_line'");
    target.tv_store_news_line = Utils.findRequiredView(source, R.id.tv_store_news_line, "field 'tv_store_news_line'");
    target.tv_store_recommend = Utils.findRequiredViewAsType(source, R.id.tv_store_recommend, "field 'tv_store_recommend'", TextView.class);
    target.tv_store_recommend_line = Utils.findRequiredView(source, R.id.tv_store_recommend_line, "field 'tv_store_recommend_line'");
    target.tv_store_after = Utils.findRequiredViewAsType(source, R.id.tv_store_after, "field 'tv_store_after'", TextView.class);
    target.tv_store_after_line = Utils.findRequiredView(source, R.id.tv_store_after_line, "field 'tv_store_after_line'");
    target.ll_store_after = Utils.findRequiredViewAsType(source, R.id.ll_store_after, "field 'll_store_after'", LinearLayout.class);
    target.iv_store_list_up = Utils.findRequiredViewAsType(source, R.id.iv_store_list_up, "field 'iv_store_list_up'", ImageView.class);
    target.iv_store_list_down = Utils.findRequiredViewAsType(source, R.id.iv_store_list_down, "field 'iv_store_list_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind ends here, because the end of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.iv_back = null;
    target.tv_title = null;
    target.tv_store_volume = null;
    target.tv_store_news = null;
    target.tv_store_volume_line = null;
    target.tv_store_news_line = null;
    target.tv_store_recommend = null;
    target.tv_store_recommend_line = null;
    target.tv_store_after = null;
    target.tv_store_after_line = null;
    target.ll_store_after = null;
    target.iv_store_list_up = null;
    target.iv_store_list_down = null;

    this.target = null;
  }
}
