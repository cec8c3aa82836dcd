/*
 * Looks up nine views in the layout root and assigns them to FindPasswordActivity's fields, and
 * unbind sets them all back to null. No listeners are attached here; the activity wires its own
 * buttons after binding. The target reference is kept only so that unbind can reach those fields,
 * and clearing it makes unbind single-use.
 */
package com.velnolix.itaoke.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnolix.itaoke.R;

public class FindPasswordActivity_ViewBinding<T extends FindPasswordActivity> implements Unbinder {
	protected T target;

	@UiThread
	public FindPasswordActivity_ViewBinding(T target, View source) {
		this.target = target;

		// Each required lookup throws if the id is missing or the view is not the requested type.
		// The quoted description names the field in that error, and fields bound on earlier lines
		// remain assigned.
		target.center_text = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'center_text'", TextView.class);
		target.right_img = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'right_img'", ImageView.class);
		target.left_img = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'left_img'", ImageView.class);
		target.et_input_mobile = Utils.findRequiredViewAsType(source, R.id.et_input_mobile, "field 'et_input_mobile'", EditText.class);
		target.et_input_verification_code = Utils.findRequiredViewAsType(source, R.id.et_input_verification_code, "field 'et_input_verification_code'", EditText.class);
		target.tv_get_verification_code = Utils.findRequiredViewAsType(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
		// Both password inputs must be EditText views, since commit reads and trims their text.
		target.et_input_password = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'et_input_password'", EditText.class);
		target.et_confirm_password = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'et_confirm_password'", EditText.class);
		target.tv_find_password_ok = Utils.findRequiredViewAsType(source, R.id.tv_find_password_ok, "field 'tv_find_password_ok'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind; the first call sets target to null at its end.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target.center_text = null;
		target.right_img = null;
		target.left_img = null;
		target.et_input_mobile = null;
		target.et_input_verification_code = null;
		target.tv_get_verification_code = null;
		target.et_input_password = null;
		target.et_confirm_password = null;
		target.tv_find_password_ok = null;


		// Cleared only after every field is nulled, so the guard above catches any later call.
		this.target = null;
	}
}
