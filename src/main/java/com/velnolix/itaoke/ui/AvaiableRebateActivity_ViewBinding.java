/*
 * Fills the seventeen view fields of AvaiableRebateActivity from the layout by id, and clears them
 * again on unbind. It attaches no listeners, because the activity sets its own click handlers in
 * onCreate. ButterKnife.bind(this) in the activity creates this binding, using the activity's
 * window view as the source. The lookups must all succeed before the activity uses any of the
 * fields.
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

import com.velnolix.itaoke.R;

public class AvaiableRebateActivity_ViewBinding<T extends AvaiableRebateActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a second unbind is caught.
   */
  protected T target;

  /**
   * Each lookup throws if its id is missing under source or the view has a different type. The
   * layout therefore has to contain all seventeen views with the types named here.
   */
  @UiThread
  public AvaiableRebateActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_credit = Utils.findRequiredViewAsType(source, R.id.tv_credit, "field 'tv_credit'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_credit_des = Utils.findRequiredViewAsType(source, R.id.tv_credit_des, "field 'tv_credit_des'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_credit_draw = Utils.findRequiredViewAsType(source, R.id.tv_credit_draw, "field 'tv_credit_draw'", TextView.class);
    target.tv_credit_draw_num = Utils.findRequiredViewAsType(source, R.id.tv_credit_draw_num, "field 'tv_credit_draw_num'", TextView.class);
    target.tv_credit_can_draw = Utils.findRequiredViewAsType(source, R.id.tv_credit_can_draw, "field 'tv_credit_can_draw'", TextView.class);
    target.tv_credit_can_draw_num = Utils.findRequiredViewAsType(source, R.id.tv_credit_can_draw_num, "field 'tv_credit_can_draw_num'", TextView.class);
    target.tv_credit_wait = Utils.findRequiredViewAsType(source, R.id.tv_credit_wait, "field 'tv_credit_wait'", TextView.class);
    target.tv_credit_wait_num = Utils.findRequiredViewAsType(source, R.id.tv_credit_wait_num, "field 'tv_credit_wait_num'", TextView.class);
    target.tv_draw = Utils.findRequiredViewAsType(source, R.id.tv_draw, "field 'tv_draw'", TextView.class);
    target.tv_account_detail = Utils.findRequiredViewAsType(source, R.id.tv_account_detail, "field 'tv_account_detail'", TextView.class);
    target.tv_notes = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'tv_notes'", TextView.class);
    target.tv_notes_num = Utils.findRequiredViewAsType(source, R.id.tv_notes_num, "field 'tv_notes_num'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.layout_time = Utils.findRequiredViewAsType(source, R.id.layout_time, "field 'layout_time'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A single local reference is used for both the null check and the clearing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_credit = null;
    target.tv_money = null;
    target.iv_back = null;
    target.tv_credit_des = null;
    target.tv_num = null;
    target.tv_credit_draw = null;
    target.tv_credit_draw_num = null;
    target.tv_credit_can_draw = null;
    target.tv_credit_can_draw_num = null;
    target.tv_credit_wait = null;
    target.tv_credit_wait_num = null;
    target.tv_draw = null;
    target.tv_account_detail = null;
    target.tv_notes = null;
    target.tv_notes_num = null;
    target.tv_time = null;
    // After this line, every field set in the constructor is null, so the activity must not touch
    // its views once unbound.
    target.layout_time = null;

    // Clearing target makes any later unbind call throw IllegalStateException.
    this.target = null;
  }
}
