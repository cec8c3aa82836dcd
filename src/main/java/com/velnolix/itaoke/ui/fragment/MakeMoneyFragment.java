/*
 * Shows an earnings dashboard that reads its numbers from a network request and redraws them with
 * animations. onCreateView binds the views, and onActivityCreated then sets up the title, back
 * button, banner, refresh listener and an event subscription before calling getData. onResume
 * calls getData again. getData either shows the not-logged-in panel or fetches the index, rebuilds
 * four flip animators and restarts a 5-second loop on `handler` that flips between iv_make and
 * framelayout. Each successful response creates `mHanlder`, which ticks `progress` every 30 ms up
 * to the yearly rate. onDestroyView clears both handlers before unbinding, because their messages
 * touch bound views.
 */
package com.velnolix.itaoke.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.velnolix.itaoke.MainActivity;
import com.velnolix.itaoke.R;
import com.velnolix.itaoke.net.CirclesHttpCallBack;
import com.velnolix.itaoke.net.HttpUtil;
import com.velnolix.itaoke.pay.RxBus;
import com.velnolix.itaoke.pay.RxBusResult;
import com.velnolix.itaoke.ui.AnnualIncomeActivity;
import com.velnolix.itaoke.ui.MakeReIncome;
import com.velnolix.itaoke.ui.PosterActivity;
import com.velnolix.itaoke.ui.ShakeActivity;
import com.velnolix.itaoke.ui.TodayMakeActivity;
import com.velnolix.itaoke.ui.bean.MakeMoneyBean;
import com.velnolix.itaoke.user.BaseUserInfo;
import com.velnolix.itaoke.user.UserDrawActivity;
import com.velnolix.itaoke.user.UserManager;
import com.velnolix.itaoke.user.request.MakeMoneyIndexRequest;
import com.velnolix.itaoke.user.response.LaunchResponse;
import com.velnolix.itaoke.utils.ActivityGoto;
import com.velnolix.itaoke.utils.NumAnim;
import com.velnolix.itaoke.utils.SemicircleProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;

public class MakeMoneyFragment extends Fragment {
    @BindView(R.id.percentView)
    SemicircleProgressBar percentView;
    @BindView(R.id.mActivityMain)
    FrameLayout mActivityMain;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_make_today_money)
    TextView tv_make_today_money;
    @BindView(R.id.tv_make_money)
    TextView tv_make_money;
    @BindView(R.id.tv_make_total_income)
    TextView tv_make_total_income;
    @BindView(R.id.tv_make_deposit)
    TextView tv_make_deposit;
    @BindView(R.id.tv_make_deposit_record)
    TextView tv_make_deposit_record;
    /**
     * Hidden below API 23 by onActivityCreated.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.iv_make)
    ImageView iv_make;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.ll_make_today)
    LinearLayout ll_make_today;
    @BindView(R.id.ll_make_money)
    LinearLayout ll_make_money;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_not_login)
    LinearLayout ll_not_login;
    @BindView(R.id.tv_make_login)
    TextView tv_make_login;
    @BindView(R.id.title_bar_back)
    ImageView backBtn;
    @BindView(R.id.title_bar_root)
    TextView titleTv;
    private Unbinder unbinder;
    /**
     * Replaced on every successful index response, and drives the progress ticks posted by `task`.
     */
    Handler mHanlder;

    /**
     * Each tick adds 1 and is clamped to the year rate. With a rate of 4.5 the ticks give 2, 3, 4,
     * then 5, which is above 4.5, so the value becomes 4.5 and the loop stops. The shown code
     * never resets it to 1.
     */
    private double progress=1;

    /**
     * Sends tick message 1 and then reposts itself 30 ms later. It reads `mHanlder` on each run,
     * so it may only start after that field is assigned. The loop ends only when the handler's
     * callbacks are removed.
     */
    private Runnable task = new Runnable() {
        public void run() {
            mHanlder.sendEmptyMessage(1);
            mHanlder.postDelayed(this, 30);
        }

    };
    /**
     * Sends flip message 1 to `handler` every 5000 ms. It reads the field on each run, so a
     * replaced handler picks up the loop.
     */
    private Runnable taskMake = new Runnable() {
        public void run() {
            handler.sendEmptyMessage(1);
            handler.postDelayed(this, 5000);
        }

    };
    /**
     * Passes no arguments, so the title falls back to the default text.
     */
    public static MakeMoneyFragment newInstance() {
        return new MakeMoneyFragment();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing pending posts first keeps a queued tick or flip from running after unbind has
        // set the view fields to null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mHanlder != null) {
            mHanlder.removeCallbacksAndMessages(null);
        }
        // Sets the @BindView fields to null and detaches the click listeners. Callbacks that
        // arrive later must null-check the views.
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view= inflater.inflate(R.layout.fragment_make_money,null);
        // Binding must happen before initView and onActivityCreated, because both read the bound
        // fields.
        unbinder=ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the "title" argument when present, otherwise the default heading.
        if(getArguments()!=null&&getArguments().getString("title")!=null){
            titleTv.setText(getArguments().getString("title"));
        }else {
            titleTv.setText("生钱");
        }
        // Read once here. The banner callbacks below index into its make_money list by position.
        launchBean= UserManager.getManager().getLaunchResponse();
        // Any "makemoney" event re-fetches the index on the main thread, without rebuilding the
        // animators.
        RxBus.getInstance().toObserverableOnMainThread("makemoney", new RxBusResult() {
            @Override
            public void onRxBusResult(Object obj) {
                getMakeMoneyIndex();
            }
        });
        // Inside MainActivity the back button stays invisible. Any other host gets a button that
        // finishes that activity.
        if(getActivity() instanceof  MainActivity){
            backBtn.setVisibility(View.INVISIBLE);
        }else {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // The cast throws ClassCastException unless the layout gives imageView an Animatable
        // drawable.
        Animatable drawable = (Animatable) imageView.getDrawable();
        drawable.start();
        // The banner is set up only when the launch data has a make_money list. Item clicks and
        // image loads use the same list position.
        if (launchBean.getMake_money() != null) {
            xbanner.setData(launchBean.getMake_money(), null);
            xbanner.setmAdapter(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    Glide.with(getActivity()).load(launchBean.getMake_money().get(position).getImg_url()).into((ImageView) view);
                }
            });
            xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, int position) {
                    ActivityGoto.getInstance().gotoMakeAdActivity(getActivity(),launchBean.getMake_money().get(position));
                }
            });
            xbanner.startAutoPlay();
            xbanner.setmAutoPalyTime(3000);
        }
        // onResume calls getData too, and pull-to-refresh calls it again later.
        getData();
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        if(Build.VERSION.SDK_INT<23){
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Calling equals on the uid requires getUid() to be non-null. An empty uid means logged out,
     * so the refresh is ended here because no request will end it.
     */
    private void getData() {
        if (BaseUserInfo.getInstance().getUid().equals("")) {
            ll_not_login.setVisibility(View.VISIBLE);
            smartRefreshLayout.finishRefresh();
        } else {
            ll_not_login.setVisibility(View.GONE);
            ll_make_money.setVisibility(View.VISIBLE);
            getMakeMoneyIndex();
            // A flip has two 500 ms halves. A1 turns iv_make edge-on (0 to 90), and its end starts
            // B1, which turns framelayout face-on (90 to 0). B2 and A2 do the reverse, so a full
            // flip takes 1000 ms, well inside the 5000 ms period.
            mAnimatorA1 = ObjectAnimator.ofFloat(iv_make, "rotationY", 0, 90)
                    .setDuration(500);
            mAnimatorB1 = ObjectAnimator.ofFloat(framelayout, "rotationY", 90, 0)
                    .setDuration(500);

            mAnimatorA1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                   // mActivityMain ignores taps while either half of a flip runs, and becomes
                   // clickable again when each half ends.
                   mActivityMain.setClickable(false);
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    mActivityMain.setClickable(true);
                    mAnimatorB1.start();
                }
            });

            mAnimatorB1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    mActivityMain.setClickable(false);
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    mActivityMain.setClickable(true);
                }
            });

            mAnimatorA2 = ObjectAnimator.ofFloat(iv_make, "rotationY", 90, 0)
                    .setDuration(500);
            mAnimatorB2 = ObjectAnimator.ofFloat(framelayout, "rotationY", 0, 90)
                    .setDuration(500);

            mAnimatorB2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    mActivityMain.setClickable(false);
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    mActivityMain.setClickable(true);
                    mAnimatorA2.start();
                }
            });

            mAnimatorA2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    mActivityMain.setClickable(false);
                }
                @Override
                public void onAnimationEnd(Animator animator) {
                    mActivityMain.setClickable(true);
                }
            });
            // getData runs on each resume and refresh. Without this, the previous handler's
            // pending taskMake post would go on running beside the new loop.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        // After onDestroyView the binding nulls framelayout. The check skips the
                        // flip in that case.
                        if (framelayout != null) {
                            // The test relies on an animation ending at exactly 90. When
                            // framelayout is edge-on, A1 brings it back, and in every other state
                            // B2 hides it and shows iv_make.
                            if (framelayout.getRotationY() == 90) {
                                mAnimatorA1.start();
                            } else {
                                mAnimatorB2.start();
                            }
                        }
                    }

                    super.handleMessage(msg);
                }
            };
            // Run directly, so the first flip is sent at once and the next one is queued 5 s
            // later.
            taskMake.run();
        }
    }


    /**
     * 生钱
     */
    private void getMakeMoneyIndex() {
        // Both callbacks treat a null smartRefreshLayout as a sign that the view is already
        // unbound, and they return before touching any view.
        HttpUtil.call(new MakeMoneyIndexRequest(BaseUserInfo.getInstance().getUid(),BaseUserInfo.getInstance().getToken()), new CirclesHttpCallBack<MakeMoneyBean>() {
            @Override
            public void onFail(String errorCode, String errorMsg) {
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(final MakeMoneyBean makeMoneyBean, String msg) {
                if (smartRefreshLayout == null) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                NumAnim.startAnim(tv_make_today_money, makeMoneyBean.getToday_money());
                NumAnim.startAnim(tv_make_money,makeMoneyBean.getMoney());
                NumAnim.startAnim(tv_make_deposit, makeMoneyBean.getDeposit());
                // The year rate animates as a float in the text and separately drives the
                // semicircle through `mHanlder`.
                NumAnim.startAnim(tvProgress, (float) makeMoneyBean.getYear_rate());
                tv_make_total_income.setText("累计收益 "+makeMoneyBean.getTotal_income());
                tv_make_deposit_record.setText("收益笔数 "+makeMoneyBean.getDeposit_record());
                ll_make_money.setVisibility(View.VISIBLE);
                ll_not_login.setVisibility(View.GONE);
                // Each success installs a new handler whose clamp uses this response's year rate.
                mHanlder = new Handler() {

                    @Override

                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if(msg.what==1){
                            progress=progress+1;
                            // The clamp also stops the loop by removing this handler's pending
                            // posts, including the next `task` run.
                            if(progress>makeMoneyBean.getYear_rate()){
                                progress=makeMoneyBean.getYear_rate();
                                mHanlder.removeCallbacksAndMessages(null);
                            }
                            percentView.setProgress(progress);
                        }

                        super.handleMessage(msg);
                    }

                };
                // Started only after `mHanlder` is assigned, because `task` dereferences that
                // field.
                MakeMoneyFragment.this.task.run();
            }
        });
    }

    /**
     * Looks up the platform's status_bar_height dimension and returns 0 when that resource id is
     * not found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * Rebuilt with fresh listeners on every logged-in getData call, and used by the flip handler.
     */
    private ObjectAnimator mAnimatorA1;
    private ObjectAnimator mAnimatorB1;
    private ObjectAnimator mAnimatorA2;
    private ObjectAnimator mAnimatorB2;
    Handler handler;


    /**
     * Runs on both hide and show. When the uid is empty it swaps to the login panel and resets
     * every figure to zero text, and when logged in it does nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(BaseUserInfo.getInstance().getUid().equals("")){
            ll_make_money.setVisibility(View.GONE);
            ll_not_login.setVisibility(View.VISIBLE);
            tv_make_today_money.setText("0.00");
            tv_make_money.setText("0.00");
            tv_make_deposit.setText("0.00");
            tvProgress.setText("0.00");
            tv_make_total_income.setText("累计收益 0.00");
            tv_make_deposit_record.setText("收益笔数 0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * The binding class attaches this method to each listed id, so a new clickable id needs an
     * entry in both places.
     */
    @OnClick({R.id.tv_make_login,R.id.tv_make_shake_poster,R.id.tv_make_shake,R.id.mActivityMain,R.id.tv_make_income, R.id.ll_make_today,R.id.tv_make_withdraw,R.id.tv_make_share})
    public void onClick(View view) {
        int vid = view.getId();
        switch (vid) {
            case R.id.tv_make_login:
                ActivityGoto.getInstance().gotoLoginActivity(getActivity(),false);
                break;
            case R.id.mActivityMain:
                startActivity(new Intent().setClass(getActivity(), AnnualIncomeActivity.class));
                break;
            case R.id.tv_make_income:
                startActivity(new Intent().setClass(getActivity(),MakeReIncome.class));
                break;
            case R.id.ll_make_today:
                startActivity(new Intent().setClass(getActivity(),TodayMakeActivity.class));
                break;
            case R.id.tv_make_shake:
                // Shake and poster screens open only if checkLogin passes for the current
                // activity.
                if(ActivityGoto.getInstance().checkLogin(getActivity(),false)){
                    startActivity(new Intent().setClass(getActivity(),ShakeActivity.class));
                }
                break;
            case R.id.tv_make_shake_poster:
                if(ActivityGoto.getInstance().checkLogin(getActivity(),false)){
                    startActivity(new Intent().setClass(getActivity(),PosterActivity.class));
                }

                break;
            case R.id.tv_make_withdraw:
                // The hint repeats the balance text currently shown, so "12.34" becomes "12.34元。".
                // Before any response, it holds whatever text the view last had.
                Intent intent = new Intent(getContext(), UserDrawActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("hint", tv_make_money.getText().toString() + "元。");
                if (BaseUserInfo.getInstance().getAlipay_account().equals("")) {
                    startActivity(intent);
                } else {
                    startActivity(intent);
                }
                break;
            case R.id.tv_make_share:
                startActivity(new Intent().setClass(getActivity(), AnnualIncomeActivity.class));
                break;
            default:
                break;
        }
    }
    /**
     * Assigned in onActivityCreated and read by the banner callbacks.
     */
    private LaunchResponse launchBean;
    private void initView() {

    }

}
