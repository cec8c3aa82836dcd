/*
 * Builds a reusable Android dialog whose layout, gravity, size, dim and outside-touch behaviour
 * are set by chained config methods after construction. Most config variants either pass through
 * to one of the two full config overloads or set the same window properties inline. They then look
 * up known view ids and register the dialog itself as their click handler. The shared onClick
 * turns each clicked id into an action string for the single OnCloseListener and, in most cases,
 * dismisses. configShake instead drives a one-second countdown and a repeating flip animation
 * through two Handlers that share the index counter, and that counter is never reset.
 */
package com.velnolix.itaoke.utils.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.AnimationUtils;
import com.qq.e.ads.nativ.NativeExpressADView;

public class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so the layout-inflating config methods can call View.inflate with it.
     */
    private Context context;
    private TextView mTvContent;
    private TextView cancel;
    private TextView submit;
    private TextView mTvTitle;
    private TextView mTvCancel;
    private LinearLayout tv_weixin;
    private LinearLayout tv_qq;
    private LinearLayout tv_other;
    private TextView tv_share_cancel;
    private ObjectAnimator mAnimatorA1;
    private ObjectAnimator mAnimatorB1;

    /**
     * mHander runs the countdown runnable, while the separate handler runs taskMake and receives
     * the flip messages; both are created only when the red packet in configShake is clicked.
     */
    Handler mHander;
    Runnable runnable;
    Handler handler;
    /**
     * Seconds left on the shake countdown; starts at 5 and only ever decreases.
     */
    int index = 5;

    /**
     * Action strings handed to OnCloseListener.onClick to tell the caller which share target was
     * picked.
     */
    public static final String WEIXIN = "WEIXIN";
    public static final String CIRCLE = "CIRCLE";
    public static final String QQ = "QQ";
    public static final String QZONE = "QZONE";
    public static final String SINA = "SINA";
    public static final String TAOBAO = "TAOBAO";
    public static final String OTHER = "OTHER";
    private TextView bt_weixin;
    private TextView bt_circle;
    private TextView bt_qq;
    private TextView bt_qzone;
    private TextView bt_sina;
    private TextView bt_taobao;

    public enum AnimInType {
        CENTER(0), LEFT(2), TOP(4), RIGHT(3), BOTTOM(1);
        final int intType;

        AnimInType(int intType) {
            this.intType = intType;
        }
    }

    private OnCloseListener listener;
    private String title;
    private String content;


    /**
     * Passes theme 0, so Dialog falls back to the context's default dialog theme. The no-title,
     * background and 0.2 dim setup of the two-argument constructor also runs.
     */
    public BaseDialog(Context context) {
        this(context, 0);
        this.context = context;
    }

    /**
     * Unlike the other constructors this one skips the no-title request and background setup. It
     * is also the only one that sets title and content, which the layout-resource config overload
     * writes into tv_title and tv_content; elsewhere they stay null and show as empty text.
     */
    public BaseDialog(Context context, String title,String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.title= title;
        this.content=content;
    }

    /**
     * requestWindowFeature has to run before any content view is set, which holds because every
     * config method runs after construction.
     */
    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        setDimAmount(0.2f);
        this.context = context;
    }

    /**
     * Receives the dialog and an action string: a share constant, "0" from cancel, "1" from
     * submit, or an empty string from tv_cancel.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, String confirm);
    }

    /**
     * Share sheet. The layout must contain tv_weixin, tv_qq, tv_other and tv_share_cancel,
     * otherwise findViewById returns null and setOnClickListener throws. The listener is assigned
     * after the inner config, and onClick reports to it.
     */
    public BaseDialog config(@LayoutRes int layoutRes, int gravity, AnimInType animInType, boolean outsideTouchable, OnCloseListener listener) {
        View view = View.inflate(context, layoutRes, null);
        config(view, 0.2f, gravity, animInType, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        this.listener = listener;
        tv_weixin = (LinearLayout) view.findViewById(R.id.tv_weixin);
        tv_weixin.setOnClickListener(this);
        tv_qq = (LinearLayout) view.findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener(this);
        tv_other = (LinearLayout) view.findViewById(R.id.tv_other);
        tv_other.setOnClickListener(this);
        tv_share_cancel = (TextView) view.findViewById(R.id.tv_share_cancel);
        tv_share_cancel.setOnClickListener(this);
        return this;
    }

    /**
     * 对话框
     */
    public BaseDialog configCancel(@LayoutRes int layoutRes, boolean outsideTouchable, OnCloseListener listener) {
        // Centered confirm box sized to its content; cancel reports "0" and submit "1" through
        // onClick, and both then dismiss.
        View view = View.inflate(context, layoutRes, null);
        config(view, 0.2f, Gravity.CENTER, AnimInType.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        this.listener = listener;
        cancel = (TextView) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(this);
        submit = (TextView) view.findViewById(R.id.submit);
        submit.setOnClickListener(this);
        return this;
    }

    /**
     * Same wiring as the share-sheet config above but without tv_share_cancel, so the layout does
     * not need that id.
     */
    public BaseDialog configUrl(@LayoutRes int layoutRes, int gravity, AnimInType animInType, boolean outsideTouchable, OnCloseListener listener) {
        View view = View.inflate(context, layoutRes, null);
        config(view, 0.2f, gravity, animInType, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        this.listener = listener;
        tv_weixin = (LinearLayout) view.findViewById(R.id.tv_weixin);
        tv_weixin.setOnClickListener(this);
        tv_qq = (LinearLayout) view.findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener(this);
        tv_other = (LinearLayout) view.findViewById(R.id.tv_other);
        tv_other.setOnClickListener(this);
        return this;
    }

    /**
     * Resolves to the layout-resource full overload, which also fills tv_title and tv_content, so
     * the layout needs those ids plus tv_cancel.
     */
    public BaseDialog config(@LayoutRes int layoutRes, boolean outsideTouchable) {
        config(layoutRes, 0.2f, Gravity.CENTER, AnimInType.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        return this;
    }

    public BaseDialog config(@NonNull View view, boolean outsideTouchable) {
        config(view, 0.2f, Gravity.CENTER, AnimInType.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        return this;
    }

    public BaseDialog config(@NonNull View view, int gravity, AnimInType animInType, boolean outsideTouchable) {
        config(view, 0.2f, gravity, animInType, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, outsideTouchable);
        return this;
    }

    public BaseDialog config(@LayoutRes int layoutRes, int gravity, AnimInType animInType, int width, int height, boolean outsideTouchable) {
        config(layoutRes, 0.2f, gravity, animInType, width, height, outsideTouchable);
        return this;
    }

    public BaseDialog config(@NonNull View view, int gravity, AnimInType animInType, int width, int height, boolean outsideTouchable) {
        config(view, 0.2f, gravity, animInType, width, height, outsideTouchable);
        return this;
    }

    /**
     * setContentView must come first, because findViewById searches the dialog's content.
     * tv_title, tv_content and tv_cancel must exist in the layout, or the following setText and
     * setOnClickListener calls throw NullPointerException.
     */
    public BaseDialog config(@LayoutRes int layoutRes, float dimAmount, int gravity, AnimInType animInType, int width, int height, boolean outsideTouchable) {
        setContentView(layoutRes);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvTitle = (TextView) this.findViewById(R.id.tv_title);
        mTvTitle.setText(this.title);
        mTvContent.setText(this.content);
        mTvCancel = (TextView) this.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        setDimAmount(dimAmount);
        getWindow().setGravity(gravity);
        setAnimType(animInType);
        getWindow().setLayout(width, height);
        this.setCanceledOnTouchOutside(outsideTouchable);
        return this;
    }

    /**
     * Shake reward dialog; the layout must contain every id looked up below. adView is added to
     * the ad container, so it must not already have a parent, or addView throws
     * IllegalStateException.
     */
    public BaseDialog configShake(@LayoutRes int layoutRes, String winRate, NativeExpressADView adView, boolean outsideTouchable) {
        setContentView(layoutRes);
        final ViewGroup adContainer = (ViewGroup) findViewById(R.id.iv_dialog_shake_ad);
        final ImageView close = (ImageView) findViewById(R.id.iv_dialog_shake_close);
        final DiffuseViewBig diffuseView = (DiffuseViewBig) findViewById(R.id.diffuseView);
        final ImageView iv_shake_close = (ImageView) findViewById(R.id.iv_shake_close);
        iv_shake_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        final LinearLayout ll_open_red = (LinearLayout) findViewById(R.id.ll_open_red);
        TextView tv_shake_win_rate = (TextView) findViewById(R.id.tv_shake_red_win_rate);
        tv_shake_win_rate.setText(winRate);
        final TextView tv_dialog_shake_time = (TextView) findViewById(R.id.tv_dialog_shake_time);
        final LinearLayout ll_shake_opening = (LinearLayout) findViewById(R.id.ll_shake_opening);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        adContainer.addView(adView);
        final LinearLayout iv_dialog_shake_red = (LinearLayout) findViewById(R.id.iv_dialog_shake_red);
        // Turns ll_open_red one full turn about the Y axis over 1500 ms. It is started by handler
        // message 1, which taskMake sends every 1400 ms, so each new start arrives 100 ms before
        // the previous flip would end.
        mAnimatorA1 = ObjectAnimator.ofFloat(ll_open_red, View.ROTATION_Y, 360, 0).setDuration(1500);
        mAnimatorA1.addListener(new AnimatorListenerAdapter() {


            @Override
            public void onAnimationStart(Animator animator) {

            }


            @Override
            public void onAnimationEnd(Animator animator) {

            }
        });
        final TextView tv_shake_receive = (TextView) findViewById(R.id.tv_shake_receive);
        tv_shake_receive.setText("打开中");
        // Clicking the closed red packet hides it and the shake close button. It then shows the
        // ad, the open packet and the countdown, and starts both timers.
        iv_dialog_shake_red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_shake_close.setVisibility(View.GONE);
                tv_dialog_shake_time.setVisibility(View.VISIBLE);
                mHander = new Handler();
                // Countdown: shows the remaining seconds, then reveals the reward
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // With index starting at 5, the ticks show 5, 4, 3, 2 and 1 one second
                        // apart. The sixth tick sees 0, stops taskMake, and reveals the close
                        // button, the diffuse effect and the receive text. It does not repost,
                        // leaving index at -1.
                        if (index == 0) {
                            if (handler != null) {
                                // removeCallbacks drops only the pending self-post of taskMake; a
                                // flip already running or a message 1 already queued still plays.
                                handler.removeCallbacks(taskMake);
                            }

                            tv_dialog_shake_time.setVisibility(View.GONE);
                            close.setVisibility(View.VISIBLE);
                            diffuseView.start();
                            ll_shake_opening.setVisibility(View.VISIBLE);
                            diffuseView.setVisibility(View.VISIBLE);
                            tv_shake_receive.setText("立即领取");
                        } else {
                            tv_dialog_shake_time.setText(index + "");
                            mHander.postDelayed(this, 1000);
                        }
                        index--;
                    }
                };

                // post rather than a direct call, so the first tick runs on a later loop pass,
                // after this click handler returns.
                mHander.post(runnable);
                iv_dialog_shake_red.setVisibility(View.GONE);
                adContainer.setVisibility(View.VISIBLE);
                ll_open_red.setVisibility(View.VISIBLE);
                // A no-argument Handler binds to the calling thread's Looper, which here is the UI
                // thread delivering the click, so the animator starts on that thread.
                handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        switch (msg.what) {
                            case 1:
                                mAnimatorA1.start();
                                break;
                        }
                        super.handleMessage(msg);
                    }
                };
                // Runs taskMake once right away, which sends the first flip message and
                // reschedules itself. handler must already be assigned at this point, because
                // taskMake dereferences it.
                taskMake.run();
            }
        });


        setDimAmount(0.2f);
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimType(AnimInType.CENTER);
        this.setCanceledOnTouchOutside(outsideTouchable);
        // The receive text passes STATE_HIDDEN and 500 ms to AnimationUtils for both the open
        // packet and the diffuse effect; it does not dismiss the dialog.
        tv_shake_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnimationUtils.showAndHiddenAnimation(ll_open_red, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
                AnimationUtils.showAndHiddenAnimation(diffuseView, AnimationUtils.AnimationState.STATE_HIDDEN, 500);
            }
        });

        return this;
    }




    // Repeatedly triggers the flip animation every 1400 ms
    private Runnable taskMake = new Runnable() {
        @Override
        public void run() {

            // Each run sends message 1 and posts itself on handler again after 1400 ms. It keeps
            // repeating until the countdown's removeCallbacks stops it.
            handler.sendEmptyMessage(1);
            handler.postDelayed(this, 1400);

        }
    };

    /**
     * Bottom share sheet with six targets plus tv_cancel. Every target reports to the listener and
     * then dismisses, while tv_cancel only reports. setAnimType(CENTER) leaves the window
     * animations unchanged.
     */
    public BaseDialog configGoodsDetails(@LayoutRes int layoutRes, boolean outsideTouchable, OnCloseListener listener) {
        setContentView(layoutRes);
        this.listener = listener;
        setDimAmount(0.2f);
        getWindow().setGravity(Gravity.BOTTOM);
        //获取布局中的id
        bt_qq = (TextView) findViewById(R.id.bt_qq);
        //绑定他的监听事件
        bt_qq.setOnClickListener(this);
        bt_qzone = (TextView) findViewById(R.id.bt_qzone);
        bt_qzone.setOnClickListener(this);
        bt_weixin = (TextView) findViewById(R.id.bt_weixin);
        bt_weixin.setOnClickListener(this);
        bt_circle = (TextView) findViewById(R.id.bt_weixin_circle);
        bt_circle.setOnClickListener(this);
        bt_sina = (TextView) findViewById(R.id.bt_sina);
        bt_sina.setOnClickListener(this);
        bt_taobao = (TextView) findViewById(R.id.bt_taobao);
        bt_taobao.setOnClickListener(this);
        mTvCancel = (TextView) this.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimType(AnimInType.CENTER);
        this.setCanceledOnTouchOutside(outsideTouchable);
        return this;
    }

    /**
     * Same wiring as configGoodsDetails, with the same seven ids bound in a different order, so
     * the layout must provide all of them.
     */
    public BaseDialog configYohui(@LayoutRes int layoutRes, boolean outsideTouchable, OnCloseListener listener) {
        setContentView(layoutRes);
        this.listener = listener;
        setDimAmount(0.2f);
        getWindow().setGravity(Gravity.BOTTOM);
        //获取布局中的id
        bt_qq = (TextView) findViewById(R.id.bt_qq);
        //绑定他的监听事件
        bt_qq.setOnClickListener(this);
        bt_qzone = (TextView) findViewById(R.id.bt_qzone);
        bt_qzone.setOnClickListener(this);
        bt_weixin = (TextView) findViewById(R.id.bt_weixin);
        bt_weixin.setOnClickListener(this);
        bt_circle = (TextView) findViewById(R.id.bt_weixin_circle);
        bt_circle.setOnClickListener(this);
        bt_taobao = (TextView) findViewById(R.id.bt_taobao);
        bt_taobao.setOnClickListener(this);
        //或得他的对象
        bt_sina = (TextView) findViewById(R.id.bt_sina);
        //绑定他的监听事件
        bt_sina.setOnClickListener(this);
        //获取布局中取消id
        mTvCancel = (TextView) this.findViewById(R.id.tv_cancel);
        //设置监听器
        mTvCancel.setOnClickListener(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimType(AnimInType.CENTER);
        this.setCanceledOnTouchOutside(outsideTouchable);
        return this;
    }


    @Override
    public void onClick(View view) {
        // The cases differ in whether they dismiss. tv_cancel, tv_qq and tv_other only report to
        // the listener, tv_share_cancel only dismisses, and every other case reports and then
        // dismisses. A null listener skips reporting but not dismissal.
        switch (view.getId()) {
            case R.id.bt_weixin:
                if (listener != null) listener.onClick(this, WEIXIN);
                this.dismiss();
                break;
            case R.id.bt_weixin_circle:
                if (listener != null) listener.onClick(this, CIRCLE);
                this.dismiss();
                break;
            case R.id.bt_qq:
                if (listener != null) listener.onClick(this, QQ);
                this.dismiss();
                break;
            case R.id.bt_qzone:
                if (listener != null) listener.onClick(this, QZONE);
                this.dismiss();
                break;
            case R.id.tv_cancel:
                if (listener != null) listener.onClick(this, "");
                break;
            case R.id.bt_sina:
                if (listener != null) listener.onClick(this, SINA);
                this.dismiss();
                break;
            case R.id.bt_taobao:
                if (listener != null) listener.onClick(this, TAOBAO);
                this.dismiss();
                break;
            case R.id.cancel:
                if (listener != null) listener.onClick(this, "0");
                this.dismiss();
                break;
            case R.id.submit:
                if (listener != null) listener.onClick(this, "1");
                this.dismiss();
                break;
            case R.id.tv_weixin:
                // This literal equals the WEIXIN constant.
                if (listener != null) listener.onClick(this, "WEIXIN");
                this.dismiss();
                break;
            case R.id.tv_qq:
                if (listener != null) listener.onClick(this, QQ);
                break;
            case R.id.tv_other:
                if (listener != null) listener.onClick(this, OTHER);
                break;
            case R.id.tv_share_cancel:
                this.dismiss();
                break;
        }

    }

    /**
     * Takes a ready-built view, so unlike the layout-resource overload it never touches title,
     * content or tv_cancel. The view-based overloads, the share-sheet config methods and
     * configCancel all end here.
     */
    public BaseDialog config(@NonNull View viewRoot, float dimAmount, int gravity, AnimInType animInType, int width, int height, boolean outsideTouchable) {
        setContentView(viewRoot);
        setDimAmount(dimAmount);
        getWindow().setGravity(gravity);
        setAnimType(animInType);
        getWindow().setLayout(width, height);
        this.setCanceledOnTouchOutside(outsideTouchable);
        return this;
    }

    /**
     * layoutParams, which may be null, is applied only to the root view inside the window; the
     * window itself is still sized by width and height.
     */
    public BaseDialog config(@NonNull View viewRoot, @Nullable ViewGroup.LayoutParams layoutParams, float dimAmount, int gravity, AnimInType animInType, int width, int height, boolean outsideTouchable) {
        setContentView(viewRoot, layoutParams);
        setDimAmount(dimAmount);
        getWindow().setGravity(gravity);
        setAnimType(animInType);
        getWindow().setLayout(width, height);
        this.setCanceledOnTouchOutside(outsideTouchable);
        return this;
    }

    /**
     * Only BOTTOM sets a window animation; every other type leaves whatever the theme already
     * provides.
     */
    public BaseDialog setAnimType(AnimInType animInType) {
        if (animInType == AnimInType.BOTTOM) {
            getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
        }
        return this;
    }

    /**
     * x and y offset the window from the position its gravity picks, and setAttributes applies
     * them at once.
     */
    public void setOffset(int x, int y) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = x;
        params.y = y;
        getWindow().setAttributes(params);
    }

    public float getDimAmount() {
        return getWindow().getAttributes().dimAmount;
    }

    /**
     * Edits the live attributes object without calling setAttributes, unlike setOffset.
     */
    public BaseDialog setDimAmount(float v) {
        getWindow().getAttributes().dimAmount = v;
        return this;
    }

}
