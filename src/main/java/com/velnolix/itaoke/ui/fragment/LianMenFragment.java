package com.velnolix.itaoke.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.AgenTrankActivity;
import com.velnolix.itaoke.ui.BaobiaoActivity;
import com.velnolix.itaoke.ui.FansiActivity;
import com.velnolix.itaoke.ui.FaqActivity;
import com.velnolix.itaoke.ui.GoodsShareActivity;
import com.velnolix.itaoke.ui.MyOrderActivity;
import com.velnolix.itaoke.ui.PosterActivity;
import com.velnolix.itaoke.ui.ShareManager;
import com.velnolix.itaoke.ui.response.AgenIndexResponse;
import com.velnolix.itaoke.user.PaymentActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;

/**
 * Operations centre as a bottom tab (type 10, agents only): the same page and entries as
 * LianMenActivity, without the back arrow. The counts are fetched whenever the tab is shown.
 */
public class LianMenFragment extends Fragment implements View.OnClickListener {

    private TextView txt_one_key_up, mTxt_pai, mTxt_fans, mTxt_myorders, mTxt_fansorders;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_lian_men, container, false);
        view.findViewById(R.id.left_img).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.center_text)).setText(R.string.s1_lian_men_title);
        txt_one_key_up = (TextView) view.findViewById(R.id.txt_one_key_up);
        mTxt_pai = (TextView) view.findViewById(R.id.txt_pai);
        mTxt_fans = (TextView) view.findViewById(R.id.txt_fans);
        mTxt_myorders = (TextView) view.findViewById(R.id.txt_myorders);
        mTxt_fansorders = (TextView) view.findViewById(R.id.txt_fansorders);
        ((TextView) view.findViewById(R.id.txt_user_name)).setText(SpUtils.getString(App.getApp(), "nickname"));
        Glide.with(this).load(SpUtils.getString(App.getApp(), "avatar")).asBitmap().error(R.drawable.head_icon)
                .into((ImageView) view.findViewById(R.id.img_user_icon));
        int[] clickable = {R.id.txt_one_key_up, R.id.layout_shouyibb, R.id.layout_help, R.id.layout_myorders,
                R.id.layout_fansorders, R.id.layout_myfans, R.id.layout_promote, R.id.layout_member_sign1_r, R.id.layout_tg_spread};
        for (int id : clickable) {
            view.findViewById(id).setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.txt_one_key_up:
                LaunchResponse launchResponse = UserManager.getManager().getLaunchResponse();
                if ("0".equals(launchResponse.getWxpay_open()) && "0".equals(launchResponse.getAlipay_open())) {
                    ToastUtils.showLong(getActivity(), "请点击帮助中心,联系客服进行升级");
                    return;
                }
                intent.setClass(getActivity(), PaymentActivity.class);
                break;
            case R.id.layout_shouyibb:
                intent.setClass(getActivity(), BaobiaoActivity.class);
                break;
            case R.id.layout_help:
                intent.setClass(getActivity(), FaqActivity.class);
                break;
            case R.id.layout_fansorders:
                intent.putExtra("isFans", true);
                // fall through: the same order screen, switched to fans' orders
            case R.id.layout_myorders:
                intent.setClass(getActivity(), MyOrderActivity.class).putExtra("num", 0);
                break;
            case R.id.layout_myfans:
                intent.setClass(getActivity(), FansiActivity.class);
                break;
            case R.id.layout_promote:
                intent.setClass(getActivity(), PosterActivity.class);
                break;
            case R.id.layout_member_sign1_r:
                intent.setClass(getActivity(), AgenTrankActivity.class);
                break;
            default:
                intent.setClass(getActivity(), GoodsShareActivity.class);
                break;
        }
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadIndex();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadIndex();
        }
    }

    private void loadIndex() {
        ShareManager.getManager().agentIndex(SpUtils.getString(App.getApp(), "uid"), SpUtils.getString(App.getApp(), "token"),
                new CirclesHttpCallBack<AgenIndexResponse>() {
                    @Override
                    public void onSuccess(AgenIndexResponse res, String json) {
                        if (res == null || getView() == null) {
                            return;
                        }
                        mTxt_fans.setText(res.getFensi_count() + "人");
                        mTxt_myorders.setText(res.getSelf_order() + "个");
                        mTxt_fansorders.setText(res.getFans_order() + "个");
                        mTxt_pai.setText(res.getAgent_group());
                        // Only the top level ("3") has nothing left to upgrade to.
                        txt_one_key_up.setVisibility("3".equals(res.getLevel()) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                    }
                });
    }
}
