package com.velnolix.itaoke.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.base.BaseRequest;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.Constant1;
import com.velnolix.itaoke.utils.CountSign;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Daily sign-in: today's state and the run of signed days (itaoke.app.user.signstatus), the
 * points balance, and the sign-in button (itaoke.app.user.sign), after which the profile and its
 * points are fetched again. Used as bottom tab type 14, and by SignActivity through
 * newInstance(true), which shows the back arrow.
 */
public class SignFragment extends Fragment {

    private TextView tv_sign_days, tv_sign_score, tv_sign;

    public static SignFragment newInstance(boolean showBack) {
        SignFragment fragment = new SignFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", showBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        tv_sign_days = (TextView) view.findViewById(R.id.tv_sign_days);
        tv_sign_score = (TextView) view.findViewById(R.id.tv_sign_score);
        tv_sign = (TextView) view.findViewById(R.id.tv_sign);
        View back = view.findViewById(R.id.left_img);
        back.setVisibility(getArguments() != null && getArguments().getBoolean("showBack") ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tv_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityGoto.getInstance().checkLogin(getActivity(), false)) {
                    sign();
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        tv_sign_score.setText(getString(R.string.s1_sign_score, SpUtils.getString(App.getApp(), "score")));
        if (TextUtils.isEmpty(SpUtils.getString(App.getApp(), "uid"))) {
            tv_sign_days.setText(R.string.s1_sign_login);
            showSigned(false);
            return;
        }
        HttpUtil.call(request(Constant1.SIGN_STATUS), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                if (getView() == null) {
                    return;
                }
                try {
                    JSONObject status = new JSONObject(json);
                    tv_sign_days.setText(getString(R.string.s1_sign_days, status.optString("days", "0")));
                    showSigned("1".equals(status.optString("is_sign")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String code, String message) {
            }
        }, false);
    }

    private void showSigned(boolean signed) {
        tv_sign.setEnabled(!signed);
        tv_sign.setText(signed ? R.string.s1_sign_done : R.string.s1_sign_now);
    }

    private void sign() {
        HttpUtil.call(request(BaseRequest.SIGN), new CirclesHttpCallBack() {
            @Override
            public void onSuccess(Object data, String json) {
                try {
                    ToastUtils.showShort(App.getApp(), new JSONObject(json).optString("sign_msg", "签到成功"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getView() != null) {
                    refresh();
                }
                UserManager.getManager().getUserInfo(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token"),
                        new CirclesHttpCallBack<UserInfoBean.User>() {
                            @Override
                            public void onSuccess(UserInfoBean.User user, String json) {
                                SaveLoginInfo.save(App.getApp(), user);
                                if (getView() != null) {
                                    refresh();
                                }
                            }

                            @Override
                            public void onFail(String code, String message) {
                            }
                        });
            }

            @Override
            public void onFail(String code, String message) {
            }
        });
    }

    /**
     * A request for one of the sign-in methods, carrying the stored uid and token.
     */
    private static BaseRequest request(final String method) {
        return new BaseRequest() {
            String uid = SpUtils.getString(App.getApp(), "uid");
            String token = SpUtils.getString(App.getApp(), "token");

            @Override
            public String getOther() {
                Map<String, String> params = new HashMap<>();
                params.put("uid", uid);
                params.put("token", token);
                return CountSign.getTempUrl(method, params, App.getApp());
            }
        };
    }
}
