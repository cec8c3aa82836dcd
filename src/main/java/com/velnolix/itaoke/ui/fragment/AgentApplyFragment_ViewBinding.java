/*
 * Unbinder for AgentApplyFragment. The constructor looks up three views by id in the source view
 * and stores each in the matching fragment field. unbind sets those fields to null and drops the
 * target. A missing id or wrong view type makes findRequiredViewAsType throw, naming the field.
 */
package com.velnolix.itaoke.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class AgentApplyFragment_ViewBinding<T extends AgentApplyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AgentApplyFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_agent_apply = Utils.findRequiredViewAsType(source, R.id.tv_agent_apply, "field 'tv_agent_apply'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", WebView.class);
    target.iv_agent_top = Utils.findRequiredViewAsType(source, R.id.iv_agent_top, "field 'iv_agent_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_agent_apply = null;
    target.web_view = null;
    target.iv_agent_top = null;

    this.target = null;
  }
}
