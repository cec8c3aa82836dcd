/*
 * Binds views from a layout root onto the fields of a DoubleElevenActivity and routes clicks on
 * seven of those views to that activity's single onClick method. The constructor looks up each
 * view by id and casts it to the field's type before assigning it. For clickable views it also
 * keeps the raw view in a private field so unbind can detach its listener later. unbind nulls
 * every assigned field, removes each listener and then clears the target. It may succeed only
 * once, because a second call finds the target already null and throws.
 */
package com.velnolix.itaoke.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class DoubleElevenActivity_ViewBinding<T extends DoubleElevenActivity> implements Unbinder {
	/**
	 * The activity whose fields are written; it is set to null at the end of unbind, and that null
	 * is how a repeated unbind is detected.
	 */
	protected T target;

	/**
	 * The seven views that get click listeners, kept so unbind can remove those listeners without
	 * looking the views up again.
	 */
	private View mbtcopyTextViewSource;
	private View icReceiveBtnViewSource;
	private View wechatFriendViewSource;
	private View wechatMomentViewSource;
	private View qqFriendViewSource;
	private View qzoneViewSource;
	private View sharePosterViewSource;

	@UiThread
	public DoubleElevenActivity_ViewBinding(final T target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent from the layout or the view is not a
		// TextView, so binding stops at the first mismatch; the quoted description names the field
		// in that error.
		target.tv_num_0 = Utils.findRequiredViewAsType(source, R.id.tv_num_0, "field 'tv_num_0'", TextView.class);
		target.tv_num_1 = Utils.findRequiredViewAsType(source, R.id.tv_num_1, "field 'tv_num_1'", TextView.class);
		target.tv_num_2 = Utils.findRequiredViewAsType(source, R.id.tv_num_2, "field 'tv_num_2'", TextView.class);
		target.tv_num_3 = Utils.findRequiredViewAsType(source, R.id.tv_num_3, "field 'tv_num_3'", TextView.class);
		target.tv_num_4 = Utils.findRequiredViewAsType(source, R.id.tv_num_4, "field 'tv_num_4'", TextView.class);
		target.tv_num_5 = Utils.findRequiredViewAsType(source, R.id.tv_num_5, "field 'tv_num_5'", TextView.class);
		target.tv_num_6 = Utils.findRequiredViewAsType(source, R.id.tv_num_6, "field 'tv_num_6'", TextView.class);
		target.tv_num_7 = Utils.findRequiredViewAsType(source, R.id.tv_num_7, "field 'tv_num_7'", TextView.class);
		View view;
		// Lookup and cast are separate steps here because the same view is both assigned to a
		// field and given a listener; the description mentions both uses.
		view = Utils.findRequiredView(source, R.id.tv_copy_text, "field 'tv_copy_text' and method 'onClick'");
		target.tv_copy_text = Utils.castView(view, R.id.tv_copy_text, "field 'tv_copy_text'", TextView.class);
		mbtcopyTextViewSource = view;
		// DebouncingOnClickListener filters rapid repeat clicks. Every listener in this class
		// forwards to the same target.onClick, so the activity must tell the source apart by the
		// clicked view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
		target.title_bar_back = Utils.findRequiredViewAsType(source, R.id.title_bar_back, "field 'title_bar_back'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.ic_receive_btn, "field 'ic_receive_btn' and method 'onClick'");
		target.ic_receive_btn = Utils.castView(view, R.id.ic_receive_btn, "field 'ic_receive_btn'", ImageView.class);
		icReceiveBtnViewSource = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		// The field titleTv is filled from the id title_bar_root, so the view with that id must be
		// a TextView or binding throws.
		target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_bar_root, "field 'titleTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.bt_weixin, "field 'mBt_weixin' and method 'onClick'");
		target.mBt_weixin = Utils.castView(view, R.id.bt_weixin, "field 'mBt_weixin'", TextView.class);
		wechatFriendViewSource = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_weixin_circle, "field 'mBt_weixin_circle' and method 'onClick'");
		target.mBt_weixin_circle = Utils.castView(view, R.id.bt_weixin_circle, "field 'mBt_weixin_circle'", TextView.class);
		wechatMomentViewSource = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_qq, "field 'mBt_qq' and method 'onClick'");
		target.mBt_qq = Utils.castView(view, R.id.bt_qq, "field 'mBt_qq'", TextView.class);
		qqFriendViewSource = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_qzone, "field 'mBt_qzone' and method 'onClick'");
		target.mBt_qzone = Utils.castView(view, R.id.bt_qzone, "field 'mBt_qzone'", TextView.class);
		qzoneViewSource = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {

				target.onClick(p0);
			}
		});
		// tv_share_poster gets only a listener and no field on the target, so
		// sharePosterViewSource is the only reference this class keeps to it.
		view = Utils.findRequiredView(source, R.id.tv_share_poster, "method 'onClick'");
		sharePosterViewSource = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
		target.tv_copy_writing = Utils.findRequiredViewAsType(source, R.id.tv_copy_writing, "field 'tv_copy_writing'", TextView.class);
		target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
		target.iv_poster_title = Utils.findRequiredViewAsType(source, R.id.iv_poster_title, "field 'iv_poster_title'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind lands here, because the target was nulled by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.tv_num_0 = null;
		target.tv_num_1 = null;
		target.tv_num_2 = null;
		target.tv_num_3 = null;
		target.tv_num_4 = null;
		target.tv_num_5 = null;
		target.tv_num_6 = null;
		target.tv_num_7 = null;
		target.tv_copy_text = null;
		target.root = null;
		target.title_bar_back = null;
		target.ic_receive_btn = null;
		target.titleTv = null;
		target.mBt_weixin = null;
		target.mBt_weixin_circle = null;
		target.mBt_qq = null;
		target.mBt_qzone = null;
		target.tv_remark = null;
		target.tv_copy_writing = null;
		target.rl_top = null;
		target.iv_poster_title = null;
		// Removing the listeners drops the anonymous classes that capture target, so the views no
		// longer reach the activity after unbind.
		mbtcopyTextViewSource.setOnClickListener(null);
		mbtcopyTextViewSource = null;
		icReceiveBtnViewSource.setOnClickListener(null);
		icReceiveBtnViewSource = null;
		wechatFriendViewSource.setOnClickListener(null);
		wechatFriendViewSource = null;
		wechatMomentViewSource.setOnClickListener(null);
		wechatMomentViewSource = null;
		qqFriendViewSource.setOnClickListener(null);
		qqFriendViewSource = null;
		qzoneViewSource.setOnClickListener(null);
		qzoneViewSource = null;
		sharePosterViewSource.setOnClickListener(null);
		sharePosterViewSource = null;


		// Cleared last, after every field and listener, so the guard above trips on any later
		// call.
		this.target = null;
	}
}
