/*
 * Fills and clears the five view fields of a ShowOrderFragment. The constructor finds the pager,
 * the tab strip, the title text and the right and left title icons by id inside the given root
 * view, and throws if one is missing or of another class. unbind nulls those fields and its own
 * fragment reference, and throws if called again.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.ui.tab.PagerSlidingTabStrip;

public class ShowOrderFragment_ViewBinding<T extends ShowOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShowOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // viewPager and tabStrip come from the ids pager and tabs, which differ from their field
    // names.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabStrip'", PagerSlidingTabStrip.class);
    target.center_text = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'center_text'", TextView.class);
    target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
    target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabStrip = null;
    target.center_text = null;
    target.right_img = null;
    // Once nulled, fragment code touching these fields sees null until the fragment is bound
    // again.
    target.left_img = null;

    this.target = null;
  }
}
