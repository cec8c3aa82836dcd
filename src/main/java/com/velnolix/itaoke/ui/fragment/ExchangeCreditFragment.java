/*
 * Shows the user's stored credit score and a placeholder exchange button. onCreateView inflates
 * and binds the layout. onActivityCreated runs after it and sets the host activity's title, hides
 * the back image, shows the score read under the key "score", and makes the exchange button show a
 * long toast. onDestroyView releases the bindings.
 */
package com.velnolix.itaoke.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

public class ExchangeCreditFragment extends Fragment {

	private Unbinder unbinder;
	@BindView(R.id.left_img)
	ImageView mIv_set_back;
	@BindView(R.id.tv_credit) TextView mTv_credit;
	@BindView(R.id.tv_credit_rule) TextView tv_credit_rule;
	@BindView(R.id.tv_exchange) TextView tv_exchange;
	@BindView(R.id.tv_got_credit) TextView tv_got_credit;

	public ExchangeCreditFragment() {
		// Required empty public constructor
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// With no parent given, the root view's layout_ attributes do not become layout params.
		View view = inflater.inflate(R.layout.activity_exchange_credit, null);
		ButterKnife.bind(this, view);
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the bound fields through the Unbinder kept from the second bind call.
		unbinder.unbind();
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		// The title view belongs to the host activity's layout, not this fragment's, so the title
		// is set once the activity exists.
		super.onActivityCreated(savedInstanceState);
		((TextView) getActivity().findViewById(R.id.center_text)).setText("积分兑换");
		String score = SpUtils.getString(App.getApp(), "score");
		mIv_set_back.setVisibility(View.GONE);
		mTv_credit.setText(score);
		// Exchange does nothing yet beyond showing a notice.
		tv_exchange.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ToastUtils.showLong(App.getApp(), "敬请期待！");
			}
		});
	}
}
