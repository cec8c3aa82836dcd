/*
 * Shows a checkout screen where the user picks an item and a pay method, then pays. initView reads
 * uid and token from SpUtils and fetches the item list, adding one radio button per item. It shows
 * the wx and zfb pay rows according to flags in the cached launch response. Checking a button
 * copies that item's price into the amount label and its id into id, and tapping a pay row sets
 * type. The pay button needs both set, sends a PayRequest and passes the returned pay_data to
 * PayPresenter; a PayResult event on RxBus shows its message and closes the screen.
 */
package com.velnolix.itaoke.user;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.pay.PayPresenter;
import com.velnolix.itaoke.pay.PayResultEvent;
import com.velnolix.itaoke.pay.RxBus;
import com.velnolix.itaoke.pay.RxBusResult;
import com.velnolix.itaoke.user.request.PayRequest;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.user.response.PaymentResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 支付
 */
public class PaymentActivity extends Activity {
	@BindView(R.id.ll_payment_wx)
	LinearLayout ll_payment_wx;
	@BindView(R.id.ll_payment_zfb)
	LinearLayout ll_payment_zfb;
	@BindView(R.id.iv_payment_back)
	ImageView iv_payment_back;
	@BindView(R.id.rg_payment_group)
	RadioGroup rg_payment_group;
	@BindView(R.id.tv_payment_pay)
	TextView tv_payment_pay;
	@BindView(R.id.tv_payment_amount)
	TextView tv_payment_amount;
	
	PayPresenter      payPresenter;
	private LaunchResponse    launchResponse;
	/**
	 * Items from the last PaymentInfo response; the check listener finds an item here by matching
	 * the checked button's text to its name.
	 */
	private List<PaymentResponse.ListBean>  mdatas = new ArrayList<>();
	/**
	 * Only id gets an initial value: it stays empty until a button is checked, and the pay button
	 * refuses to proceed while it is empty; uid and token are filled in initView.
	 */
	private String uid,token,id = "";
	/**
	 * Pay method set only through setPayCheck: 0 means none chosen, 1 is zfb, 2 is wx.
	 */
	private int type = 0 ;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment);
		ButterKnife.bind(this);
		// Empties the group and clears any check, so the only buttons it holds are the ones added
		// for server items.
		rg_payment_group.clearCheck();
		rg_payment_group.removeAllViews();
		rg_payment_group.removeAllViewsInLayout();
		initView();
	}
	
	
	private void initView () {
		launchResponse = UserManager.getManager().getLaunchResponse();
		payPresenter = new PayPresenter(this);
		uid = SpUtils.getString(PaymentActivity.this,"uid");
		token = SpUtils.getString(PaymentActivity.this,"token");
		// Without the item list nothing can be bought, so a failed fetch shows the message and
		// closes the screen.
		UserManager.getManager().PaymentInfo(uid, token, new CirclesHttpCallBack<PaymentResponse>() {
			@Override
			public void onFail(String code, String message) {
				ToastUtils.showLong(PaymentActivity.this,message);
				finish();
			}
			@Override
			public void onSuccess(PaymentResponse response, String code) {
				mdatas.clear();
				mdatas.addAll(response.getList());
				for (int position=0;position<mdatas.size();position++) {
					RadioButton rb = new RadioButton(PaymentActivity.this);
					// Each button fills the group's width and is 100 pixels tall; its radio circle
					// is replaced by a transparent drawable, so only the state-dependent text
					// colour and background show the check.
					RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, 100);
					params.setMargins(10,10,10,10);
					rb.setLayoutParams(params);
					rb.setTextSize(13);
					rb.setText(response.getList().get(position).getName());
					rb.setButtonDrawable(android.R.color.transparent);
					rb.setGravity(Gravity.CENTER);
					rb.setPadding(10,0,0,10);
					rb.setTextColor(getResources().getColorStateList(R.drawable.radiobutton_textcolor));
					rb.setBackground(getResources().getDrawable(R.drawable.radiobutton_background));
					rg_payment_group.addView(rb);
				}
			}
		});
		// Finds the item by the checked button's label; for an item priced 30 the label becomes
		// 支付金额：30元 and id becomes that item's id, and if two items share a name the later one
		// wins. With no view for checkedId, rb is null and the exception is caught, so the label
		// and id stay as they were.
		rg_payment_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				try {
					RadioButton rb = (RadioButton)findViewById(checkedId);
					for (int i=0;i<mdatas.size();i++) {
						if (rb.getText().toString().equals(mdatas.get(i).getName())){
							tv_payment_amount.setText("支付金额：" + mdatas.get(i).getPrice() + "元");
							id = mdatas.get(i).getId();
						}
					}
				}catch (Exception e){
					e.getMessage();
				}
			}
		});
		// A row is shown only when its flag is exactly the string "1"; any other value, null
		// included, hides it.
		if ("1".equals(launchResponse.getAlipay_open())) {
			ll_payment_zfb.setVisibility(View.VISIBLE);
		}else {
			ll_payment_zfb.setVisibility(View.GONE);
		}
		if ("1".equals(launchResponse.getWxpay_open())) {
			ll_payment_wx.setVisibility(View.VISIBLE);
		}else {
			ll_payment_wx.setVisibility(View.GONE);
		}
		// Whatever the outcome carried by the PayResultEvent, its msg is shown and the screen
		// closes.
		RxBus.getInstance().toObserverableOnMainThread("PayResult", new RxBusResult() {
			@Override
			public void onRxBusResult(Object o) {
				PayResultEvent event = (PayResultEvent) o;
				ToastUtils.showLong(PaymentActivity.this,event.msg);
				finish();
			}
		});
	}
	
	@OnClick({R.id.ll_payment_wx, R.id.ll_payment_zfb,R.id.iv_payment_back,R.id.tv_payment_pay})
	public void llClick(View v) {
		switch (v.getId()){
			case R.id.ll_payment_wx :// 微信
				setPayCheck(2);
				break;
			case R.id.ll_payment_zfb :// 支付宝
				setPayCheck(1);
				break;
			case R.id.tv_payment_pay :// 立即支付
				// A method must be chosen before an item is checked; each failure shows its own
				// message and sends nothing.
				if (type == 0){
					ToastUtils.showLong(PaymentActivity.this,"请选择支付方式");
					return;
				}
				if (TextUtils.isEmpty(id)) {
					ToastUtils.showLong(PaymentActivity.this, "请选择类型");
					return;
				}
				// The response is parsed as JSON text: status "1" passes pay_data to PayPresenter,
				// with "ALI" for type 1 and "WX" for any other type, while another status only
				// shows msg.
				HttpUtil.call(new PayRequest(uid, token, type, id), new CirclesHttpCallBack() {
					@Override
					public void onSuccess(Object response, String code) {
						try {
							JSONObject jb = new JSONObject(response.toString());
							String status = jb.getString("status");
							String msg = jb.getString("msg");
							// optString gives an empty string when pay_data is absent, but a
							// missing status or msg throws and is caught below.
							String pay_data = jb.optString("pay_data");
							if ("1".equals(status)) {
								if (type == 1) {// 支付宝
									payPresenter.payCallback(pay_data, "ALI");
								}else {
									payPresenter.payCallback(pay_data, "WX");
								}
							}else {
								ToastUtils.showLong(PaymentActivity.this,msg);
							}
						}catch (Exception e){
							e.getMessage();
						}
					}
					@Override
					public void onFail(String code, String message) {
					
					}
				});
				break;
			case R.id.iv_payment_back :
				finish();
				break;
		}
	}
	
	/**
	 * 设置支付类型
	 * @param s <br> 1. 支付宝   2. 微信
	 */
	private void setPayCheck(int s){
		// Any value is stored in type, but icons change only for 1 or 2, marking the chosen row
		// with ic_payment_true and the other with ic_payment_false.
		type = s;
		if (s == 2){
			((ImageView)findViewById(R.id.iv_payment_wx)).setImageResource(R.drawable.ic_payment_true);
			((ImageView)findViewById(R.id.iv_payment_zfb)).setImageResource(R.drawable.ic_payment_false);
		}else if (s == 1){
			((ImageView)findViewById(R.id.iv_payment_wx)).setImageResource(R.drawable.ic_payment_false);
			((ImageView)findViewById(R.id.iv_payment_zfb)).setImageResource(R.drawable.ic_payment_true);
		}
	}
}
