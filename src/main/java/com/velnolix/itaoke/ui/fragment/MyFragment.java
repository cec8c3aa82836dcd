package com.velnolix.itaoke.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.velnolix.itaoke.App;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.global.SaveLoginInfo;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.ui.AccountDetailsActivity;
import com.velnolix.itaoke.ui.AvaiableRebateActivity;
import com.velnolix.itaoke.ui.BaobiaoActivity;
import com.velnolix.itaoke.ui.CollectionFootActivity;
import com.velnolix.itaoke.ui.CustomerActivity;
import com.velnolix.itaoke.ui.ExchangeCreditActivity;
import com.velnolix.itaoke.ui.FansiActivity;
import com.velnolix.itaoke.ui.HelpCenterActivity;
import com.velnolix.itaoke.ui.IntegralMallActivity;
import com.velnolix.itaoke.ui.MemberCenterActivity;
import com.velnolix.itaoke.ui.MyOrderActivity;
import com.velnolix.itaoke.ui.PosterActivity;
import com.velnolix.itaoke.ui.RedPacketActivity;
import com.velnolix.itaoke.ui.RightsActivity;
import com.velnolix.itaoke.ui.SettingActivity;
import com.velnolix.itaoke.ui.ShareAPPActivity;
import com.velnolix.itaoke.ui.UserInfoActivity;
import com.velnolix.itaoke.ui.VoucherGuideActivity;
import com.velnolix.itaoke.ui.bean.IndexDataBean;
import com.velnolix.itaoke.user.LoginActivity;
import com.velnolix.itaoke.user.MessageCenterActivity;
import com.velnolix.itaoke.user.RegisterActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.bean.UserInfoBean;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.SpUtils;
import com.velnolix.itaoke.utils.ToastUtils;
import com.velnolix.itaoke.utils.widgets.JudgeNestedScrollView;
import com.velnolix.itaoke.utils.widgets.RoundImageView;

import java.util.List;

/**
 * User centre ("My" tab, type 17): the logged-in header or the login/register buttons, the
 * balances saved from the user profile, the launch user_center_ad banner, and the entries to the
 * account screens. The profile is fetched again whenever the tab is shown.
 */
public class MyFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.user_name) TextView user_name;
    @BindView(R.id.tv_invite_code) TextView tv_invite_code;
    @BindView(R.id.tv_rebate_money) TextView tv_rebate_money;
    @BindView(R.id.layout_rebate) LinearLayout layout_rebate;
    @BindView(R.id.layout_login_not) RelativeLayout layout_login_not;
    @BindView(R.id.layout_login_success) RelativeLayout layout_login_success;
    @BindView(R.id.tv_my_score) TextView tv_my_score;
    @BindView(R.id.tv_this_money) TextView tv_this_money;
    @BindView(R.id.tv_last_money) TextView tv_last_money;
    @BindView(R.id.tv_voucher) TextView tv_voucher;
    @BindView(R.id.iv_set) ImageView iv_set;
    @BindView(R.id.iv_head) RoundImageView iv_head;
    @BindView(R.id.tv_login) TextView tv_login;
    @BindView(R.id.tv_register) TextView tv_register;
    @BindView(R.id.tv_help_center) TextView tv_help_center;
    @BindView(R.id.iv_msg) ImageView iv_msg;
    @BindView(R.id.xb_user_center_ad) XBanner xb_user_center_ad;
    @BindView(R.id.tv_account_detail) TextView tv_account_detail;
    @BindView(R.id.tv_red_package) TextView tv_red_package;
    @BindView(R.id.tv_credit) TextView tv_credit;
    @BindView(R.id.tv_customer) TextView tv_customer;
    @BindView(R.id.tv_order) TextView tv_order;
    @BindView(R.id.tv_income) TextView tv_income;
    @BindView(R.id.tv_fans) TextView tv_fans;
    @BindView(R.id.tv_invite) TextView tv_invite;
    @BindView(R.id.tv_invite_friend) TextView tv_invite_friend;
    @BindView(R.id.tv_collect) TextView tv_collect;
    @BindView(R.id.tv_footprint) TextView tv_footprint;
    @BindView(R.id.framelayout) FrameLayout framelayout;
    @BindView(R.id.my_web_view) WebView web_view;
    @BindView(R.id.tv_my_copy) TextView tv_my_copy;
    @BindView(R.id.tv_velnolix_yuan) TextView tv_velnolix_yuan;
    @BindView(R.id.tv_more_benefit) TextView tv_more_benefit;
    @BindView(R.id.iv_member_level) ImageView iv_member_level;
    @BindView(R.id.iv_welfare) ImageView iv_welfare;
    @BindView(R.id.sv) JudgeNestedScrollView mSv;
    @BindView(R.id.user_info) TextView user_info;
    @BindView(R.id.tv_welfare) TextView tv_welfare;
    @BindView(R.id.rl_title) RelativeLayout rl_title;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        unbinder = ButterKnife.bind(this, view);
        View[] entries = {tv_login, tv_register, iv_set, iv_msg, iv_head, user_info, tv_my_copy, layout_rebate,
                tv_account_detail, tv_red_package, tv_credit, tv_customer, tv_order, tv_income, tv_fans, tv_invite,
                tv_invite_friend, tv_collect, tv_footprint, tv_help_center, tv_more_benefit, tv_voucher, tv_welfare, iv_welfare, iv_member_level};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
        // The title bar fades in as the page scrolls up under it.
        rl_title.getBackground().mutate().setAlpha(0);
        mSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                rl_title.getBackground().setAlpha(Math.min(255, Math.max(0, scrollY)));
            }
        });
        initBanner();
        return view;
    }

    private void initBanner() {
        final List<IndexDataBean.SlideBean> ads = UserManager.getManager().getLaunchResponse().getUser_center_ad();
        if (ads == null || ads.isEmpty()) {
            xb_user_center_ad.setVisibility(View.GONE);
            return;
        }
        xb_user_center_ad.setData(ads, null);
        xb_user_center_ad.setmAdapter(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                Glide.with(MyFragment.this).load(ads.get(position).getImg_url()).into((ImageView) view);
            }
        });
        xb_user_center_ad.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, int position) {
                ActivityGoto.getInstance().gotoBannerActivity(getActivity(), ads.get(position));
            }
        });
        xb_user_center_ad.setmAutoPalyTime(3000);
        xb_user_center_ad.startAutoPlay();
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
        showUser();
        String uid = SpUtils.getString(App.getApp(), "uid");
        String token = SpUtils.getString(App.getApp(), "token");
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            return;
        }
        UserManager.getManager().getUserInfo(uid, token, new CirclesHttpCallBack<UserInfoBean.User>() {
            @Override
            public void onSuccess(UserInfoBean.User user, String json) {
                SaveLoginInfo.save(App.getApp(), user);
                if (unbinder != null) {
                    showUser();
                }
            }

            @Override
            public void onFail(String code, String message) {
            }
        });
    }

    /**
     * Fills the page from the profile values SaveLoginInfo keeps.
     */
    private void showUser() {
        Context app = App.getApp();
        boolean login = SpUtils.getBoolean(app, "flag_1") && !TextUtils.isEmpty(SpUtils.getString(app, "uid"));
        layout_login_success.setVisibility(login ? View.VISIBLE : View.GONE);
        layout_login_not.setVisibility(login ? View.GONE : View.VISIBLE);
        user_name.setText(SpUtils.getString(app, "nickname"));
        user_info.setText(SpUtils.getString(app, "groupname"));
        tv_invite_code.setText(getString(R.string.s1_my_invite_code, SpUtils.getString(app, "invitecode")));
        iv_member_level.setVisibility("1".equals(SpUtils.getString(app, "is_agent")) ? View.VISIBLE : View.GONE);
        tv_rebate_money.setText(SpUtils.getString(app, "money"));
        tv_this_money.setText(SpUtils.getString(app, "this_money"));
        tv_last_money.setText(SpUtils.getString(app, "last_money"));
        tv_my_score.setText(SpUtils.getString(app, "score"));
        tv_velnolix_yuan.setText(getString(R.string.s1_my_income, SpUtils.getString(app, "income")));
        Glide.with(this).load(SpUtils.getString(app, "avatar")).error(R.drawable.head_icon).into(iv_head);
    }

    @Override
    public void onClick(View view) {
        Class<?> target;
        boolean needLogin = true;
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_login:
                target = LoginActivity.class;
                needLogin = false;
                break;
            case R.id.tv_register:
                target = RegisterActivity.class;
                needLogin = false;
                break;
            case R.id.iv_set:
                target = SettingActivity.class;
                needLogin = false;
                break;
            case R.id.iv_msg:
                target = MessageCenterActivity.class;
                break;
            case R.id.tv_my_copy:
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(null, SpUtils.getString(App.getApp(), "invitecode")));
                ToastUtils.showShort(getActivity(), "复制成功");
                return;
            case R.id.layout_rebate:
                target = AvaiableRebateActivity.class;
                break;
            case R.id.tv_account_detail:
                target = AccountDetailsActivity.class;
                break;
            case R.id.iv_member_level:
                target = MemberCenterActivity.class;
                break;
            case R.id.tv_red_package:
                target = RedPacketActivity.class;
                break;
            case R.id.tv_credit:
                target = ExchangeCreditActivity.class;
                break;
            case R.id.tv_customer:
                target = CustomerActivity.class;
                break;
            case R.id.tv_order:
                target = MyOrderActivity.class;
                break;
            case R.id.tv_income:
                target = BaobiaoActivity.class;
                break;
            case R.id.tv_fans:
                target = FansiActivity.class;
                break;
            case R.id.tv_invite:
                target = ShareAPPActivity.class;
                needLogin = false;
                break;
            case R.id.tv_invite_friend:
                target = PosterActivity.class;
                break;
            case R.id.tv_collect:
                target = CollectionFootActivity.class;
                intent.putExtra("type", "0");
                break;
            case R.id.tv_footprint:
                target = CollectionFootActivity.class;
                intent.putExtra("type", "1");
                break;
            case R.id.tv_help_center:
                target = HelpCenterActivity.class;
                needLogin = false;
                break;
            case R.id.tv_more_benefit:
                target = RightsActivity.class;
                break;
            case R.id.tv_voucher:
                target = VoucherGuideActivity.class;
                needLogin = false;
                break;
            case R.id.tv_welfare:
            case R.id.iv_welfare:
                target = IntegralMallActivity.class;
                break;
            default:
                target = UserInfoActivity.class;
                break;
        }
        if (needLogin && !ActivityGoto.getInstance().checkLogin(getActivity(), false)) {
            return;
        }
        startActivity(intent.setClass(getActivity(), target));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        unbinder = null;
    }
}
