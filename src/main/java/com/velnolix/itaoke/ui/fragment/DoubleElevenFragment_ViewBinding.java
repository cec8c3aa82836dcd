/*
 * Binds the views of a DoubleElevenFragment layout into the fragment's fields, sends clicks on six
 * of them to the fragment's single onClick method, and undoes all of it on unbind. The constructor
 * looks up each view under the given source view and writes it into the target's field. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. unbind may
 * succeed only once: it nulls every target field, clears the six click listeners and finally drops
 * the target.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class DoubleElevenFragment_ViewBinding<T extends DoubleElevenFragment> implements Unbinder {
  /**
   * Held until unbind; once it is null the bindings count as cleared, and a second unbind throws.
   */
  protected T target;

  /**
   * The six view fields below keep the clickable views apart from the target's fields, so unbind
   * can still reach them after it has nulled the target's fields.
   */
  private View view2131689834;

  private View view2131689835;

  private View view2131689836;

  private View view2131689837;

  private View view2131689838;

  private View view2131689822;

  /**
   * target is final so the anonymous click listeners can capture it; the annotation requires this
   * to run on the UI thread.
   */
  @UiThread
  public DoubleElevenFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it is found once, cast into the target
    // field, stored, then given a listener.
    View view;
    // The lookup throws if the id is absent under source or the view is not a ViewPager; the
    // quoted text names the field in that error.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tv_num_0 = Utils.findRequiredViewAsType(source, R.id.tv_num_0, "field 'tv_num_0'", TextView.class);
    target.tv_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tv_num_1'", TextView.class);
    target.tv_num_2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tv_num_2'", TextView.class);
    target.tv_num_3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tv_num_3'", TextView.class);
    target.tv_num_4 = Utils.findRequiredViewAsType(source, R.id.tv_num_4, "field 'tv_num_4'", TextView.class);
    target.tv_num_5 = Utils.findRequiredViewAsType(source, R.id.tv_num_5, "field 'tv_num_5'", TextView.class);
    target.tv_num_6 = Utils.findRequiredViewAsType(source, R.id.tv_num_6, "field 'tv_num_6'", TextView.class);
    target.tv_num_7 = Utils.findRequiredViewAsType(source, R.id.tv_num_7, "field 'tv_num_7'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // Lookup and cast are split so that the same uncast view can be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_copy_text, "field 'tv_copy_text' and method 'onClick'");
    target.tv_copy_text = Utils.castView(view, R.id.tv_copy_text, "field 'tv_copy_text'", TextView.class);
    view2131689834 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one handler serves all six views and can tell
        // them apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_weixin, "field 'mBt_weixin' and method 'onClick'");
    target.mBt_weixin = Utils.castView(view, R.id.bt_weixin, "field 'mBt_weixin'", TextView.class);
    view2131689835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_weixin_circle, "field 'mBt_weixin_circle' and method 'onClick'");
    target.mBt_weixin_circle = Utils.castView(view, R.id.bt_weixin_circle, "field 'mBt_weixin_circle'", TextView.class);
    view2131689836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qq, "field 'mBt_qq' and method 'onClick'");
    target.mBt_qq = Utils.castView(view, R.id.bt_qq, "field 'mBt_qq'", TextView.class);
    view2131689837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_qzone, "field 'mBt_qzone' and method 'onClick'");
    target.mBt_qzone = Utils.castView(view, R.id.bt_qzone, "field 'mBt_qzone'", TextView.class);
    view2131689838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_receive_btn, "field 'ic_receive_btn' and method 'onClick'");
    target.ic_receive_btn = Utils.castView(view, R.id.ic_receive_btn, "field 'ic_receive_btn'", ImageView.class);
    view2131689822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleTv is filled from title_bar_root, so that view must be a TextView or the lookup throws.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_copy_writing = Utils.findRequiredViewAsType(source, R.id.tv_copy_writing, "field 'tv_copy_writing'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.iv_poster_title = Utils.findRequiredViewAsType(source, R.id.iv_poster_title, "field 'iv_poster_title'", ImageView.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;
    target.tv_num_0 = null;
    target.tv_num_1 = null;
    target.tv_num_2 = null;
    target.tv_num_3 = null;
    target.tv_num_4 = null;
    target.tv_num_5 = null;
    target.tv_num_6 = null;
    target.tv_num_7 = null;
    target.root = null;
    target.tv_copy_text = null;
    target.mBt_weixin = null;
    target.mBt_weixin_circle = null;
    target.mBt_qq = null;
    target.mBt_qzone = null;
    target.ic_receive_btn = null;
    target.titleTv = null;
    target.tv_remark = null;
    target.tv_copy_writing = null;
    target.rl_top = null;
    target.iv_poster_title = null;

    // Listeners are removed through the stored references, because the target's fields are already
    // null at this point.
    view2131689834.setOnClickListener(null);
    view2131689834 = null;
    view2131689835.setOnClickListener(null);
    view2131689835 = null;
    view2131689836.setOnClickListener(null);
    view2131689836 = null;
    view2131689837.setOnClickListener(null);
    view2131689837 = null;
    view2131689838.setOnClickListener(null);
    view2131689838 = null;
    view2131689822.setOnClickListener(null);
    view2131689822 = null;

    this.target = null;
  }
}
