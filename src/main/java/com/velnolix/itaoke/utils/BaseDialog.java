/*
 * Builds a dialog whose content, dim level, gravity, entry animation, window size and
 * outside-touch cancelling are set through chained calls that each return this same instance. Each
 * config overload ends in one of three full versions that call setContentView first and then
 * adjust the window, after the constructor has already requested the no-title feature.
 * configYohui, configUrl and one config overload also find share buttons in the new content and
 * make the dialog their click listener. onClick maps the clicked view's id to one of the string
 * keys and forwards it, with the dialog, to the single stored OnCloseListener.
 */
package com.velnolix.itaoke.utils;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnolix.itaoke.R;

/**
 * Dialog基类, 完善各种Dialog动画入口
 */
public class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * Keys passed to OnCloseListener.onClick. WEIXIN and QQ are sent by buttons in two different
     * layouts, so the key alone does not reveal which layout was showing.
     */
    public final static String WEIXIN = "WEIXIN";
    public final static String QQ = "QQ";
    public final static String OTHER = "OTHER";
    /**
     * Buttons from the layout given to configYohui; these fields stay null unless that method has
     * run.
     */
    private TextView bt_qq;
    private TextView bt_qzone;
    private TextView bt_weixin;
    private TextView bt_circle;
    private TextView bt_taobao;
    private TextView bt_sina;
    private TextView tv_cancel;
    public final static String SINA = "SINA";
    public final static String QZONE = "QZONE";
    public final static String CIRCLE = "CIRCLE";
    public final static String TAOBAO = "TAOBAO";
    /**
     * Used by View.inflate in the overloads that must look up views in the inflated layout before
     * it becomes content.
     */
    private Context context;
    /**
     * Rows from the layout given to the five-argument config overload or configUrl;
     * tv_share_cancel is looked up only by the former.
     */
    private LinearLayout tv_weixin;
    private LinearLayout tv_qq;
    private LinearLayout tv_other;
    private TextView tv_share_cancel;
    /**
     * One callback shared by every variant that takes a listener; the variant called last decides
     * where clicks go, and a null value silences them.
     */
    private OnCloseListener listener;


    public BaseDialog(Context context) {
        // Theme id 0 lets Dialog fall back to the dialog theme of the context.
        this(context, 0);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Window features must be requested before content is added, so this runs here, ahead of
        // every setContentView in the config methods.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg);
        // Every dialog starts at 0.2 dim until a config call passes another value.
        setDimAmount(0.2f);
        this.context = context;
    }

    /**
     * 显示动画:上，下，左，右，中
     */
    public enum AnimInType {
        /**
         * setAnimType compares these constants directly, so the numbers in brackets do not change
         * which animation is chosen.
         */
        CENTER(0), LEFT(2), TOP(4), RIGHT(3), BOTTOM(1);

        final int intType;

        AnimInType(int type) {
            this.intType = type;
        }
    }


    /**
     * Receives the dialog and one of the WEIXIN, QQ, OTHER, QZONE, CIRCLE, TAOBAO or SINA keys from onClick.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, String str);
    }


    /**
     * @param layoutResId         自定义view的resId
     * @param cancelTouchOutside  设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@LayoutRes int layoutResId, boolean cancelTouchOutside) {
        // Result: centered, full width, content height, 0.2 dim and, since CENTER sets no style,
        // the window's existing animation.
        config(layoutResId, 0.2f, Gravity.CENTER, AnimInType.CENTER, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, cancelTouchOutside);
        return this;


    }

    /**
     * Sets the layout as content, pins the window to the bottom edge at full width and content
     * height, and wires seven TextViews to onClick. The layout must contain bt_qq, bt_qzone,
     * bt_weixin, bt_weixin_circle, bt_taobao, bt_sina and tv_cancel; a missing id makes
     * findViewById return null and the next setOnClickListener throw. The six share buttons only
     * report a key, with bt_weixin_circle reported as CIRCLE; only tv_cancel closes the dialog.
     */
    public BaseDialog configYohui(@LayoutRes int layoutResId, boolean cancelTouchOutside, OnCloseListener listener) {
        setContentView(layoutResId);
        this.listener = listener;
        setDimAmount(0.2f);
        getWindow().setGravity(Gravity.BOTTOM);
        bt_qq = (TextView) findViewById(R.id.bt_qq);
        bt_qq.setOnClickListener(this);
        bt_qzone = (TextView) findViewById(R.id.bt_qzone);
        bt_qzone.setOnClickListener(this);
        bt_weixin = (TextView) findViewById(R.id.bt_weixin);
        bt_weixin.setOnClickListener(this);
        bt_circle = (TextView) findViewById(R.id.bt_weixin_circle);
        bt_circle.setOnClickListener(this);
        bt_taobao = (TextView) findViewById(R.id.bt_taobao);
        bt_taobao.setOnClickListener(this);
        bt_sina = (TextView) findViewById(R.id.bt_sina);
        bt_sina.setOnClickListener(this);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // CENTER installs no style, so the bottom gravity here comes without the bottom slide
        // animation.
        setAnimType(AnimInType.CENTER);
        setCanceledOnTouchOutside(cancelTouchOutside);
        return this;
    }

    /**
     * @param view                自定义view
     * @param cancelTouchOutside  设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@NonNull View view, boolean cancelTouchOutside) {
        config(view, 0.2f, Gravity.CENTER, AnimInType.CENTER, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, cancelTouchOutside);
        return this;


    }

    /**
     * @param layoutResId       自定义view的resId
     * @param typeIn            显示动画方向
     * @param cancelTouchOutside 设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@LayoutRes int layoutResId, int paramType, AnimInType typeIn, boolean cancelTouchOutside,OnCloseListener listener) {
        // Inflated with a null parent, so the layout root's own size attributes are dropped; the
        // window size comes from the MATCH_PARENT and WRAP_CONTENT passed below.
        View view = View.inflate(context, layoutResId, null);
        config(view, 0.2f, paramType, typeIn, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, cancelTouchOutside);
        this.listener = listener;
        // Lookups go through the inflated view, which must hold LinearLayouts tv_weixin, tv_qq and
        // tv_other and a TextView tv_share_cancel, or the chained call fails with an exception.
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
     * Same steps as the five-argument config overload except that tv_share_cancel is not wired, so
     * the layout needs only the three rows; among them only tv_weixin closes the dialog.
     */
    public BaseDialog configUrl(@LayoutRes int layoutResId, int paramType, AnimInType typeIn, boolean cancelTouchOutside,OnCloseListener listener) {
        View view = View.inflate(context, layoutResId, null);
        config(view, 0.2f, paramType, typeIn, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, cancelTouchOutside);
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
     * @param view               自定义view
     * @param typeIn             显示动画方向
     * @param cancelTouchOutside 设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@NonNull View view, int paramType, AnimInType typeIn, boolean cancelTouchOutside) {
        config(view, 0.2f, paramType, typeIn, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, cancelTouchOutside);
        return this;
    }

    /**
     * @param layoutResId        自定义view
     * @param showInPosType      显示动画位置: Gravity.BOTTOM, Gravity.CENTER(居中显示)
     * @param typeIn             显示动画方向
     * @param width              宽
     * @param height             高
     * @param cancelTouchOutside 设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@LayoutRes int layoutResId, int showInPosType, AnimInType typeIn, int width, int height, boolean cancelTouchOutside) {
        config(layoutResId, 0.2f, showInPosType, typeIn, width, height, cancelTouchOutside);
        return this;
    }

    /**
     * @param view               自定义view
     * @param showInPosType      显示动画位置: Gravity.BOTTOM, Gravity.CENTER(居中显示)
     * @param typeIn             显示动画方向
     * @param width              宽
     * @param height             高
     * @param cancelTouchOutside 设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@NonNull View view, int showInPosType, AnimInType typeIn, int width, int height, boolean cancelTouchOutside) {
        config(view, 0.2f, showInPosType, typeIn, width, height, cancelTouchOutside);
        return this;
    }

    /**
     * @param layoutResId         自定义view
     * @param dimAmount           边暗程度
     * @param showInPosType       显示动画位置: Gravity.BOTTOM, Gravity.CENTER(居中显示)
     * @param typeIn              显示动画方向
     * @param width               宽
     * @param height              高
     * @param cancelTouchOutside  设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@LayoutRes int layoutResId, float dimAmount, int showInPosType, AnimInType typeIn, int width, int height, boolean cancelTouchOutside) {
        setContentView(layoutResId);
        setDimAmount(dimAmount);
        getWindow().setGravity(showInPosType);
        setAnimType(typeIn);
        // setLayout sizes the dialog window itself: MATCH_PARENT width fills the available width
        // and WRAP_CONTENT height follows the content.
        getWindow().setLayout(width, height);
        // Only outside taps are governed here; setCancelable is never called, so the cancelable
        // flag keeps the value it had before.
        setCanceledOnTouchOutside(cancelTouchOutside);
        return this;
    }

    @Override
    public void onClick(View v) {
        // Only the tv_weixin and cancel branches dismiss the dialog. The others leave it showing,
        // so the listener must dismiss it itself if needed. A null listener just skips the
        // callback.
        switch (v.getId()) {
            case R.id.tv_weixin:
                if(listener != null) {
                    // The listener runs before dismiss, so it sees the dialog still showing.
                    listener.onClick(this, WEIXIN);
                }
                this.dismiss();
                break;
            case R.id.tv_qq:
                if(listener != null) {
                    listener.onClick(this, QQ);
                }
                break;
            case R.id.tv_other:
                if(listener != null) {
                    listener.onClick(this, OTHER);
                }
                break;
            // Cancel buttons dismiss without calling the listener, so it is not told about
            // cancellation.
            case R.id.tv_share_cancel:
                this.dismiss();
                break;
            // bt_ ids come from the configYohui layout and tv_ ids from the other layouts; one
            // switch serves both because the dialog listens to all of them.
            case R.id.bt_qq:
                if(listener != null) {
                    listener.onClick(this, QQ);
                }
                break;
            case R.id.bt_qzone:
                if(listener != null) {
                    listener.onClick(this, QZONE);
                }
                break;
            case R.id.bt_weixin:
                if(listener != null) {
                    listener.onClick(this, WEIXIN);
                }
                break;
            case R.id.bt_weixin_circle:
                if(listener != null) {
                    listener.onClick(this, CIRCLE);
                }
                break;
            case R.id.bt_taobao:
                if(listener != null) {
                    listener.onClick(this, TAOBAO);
                }
                break;
            case R.id.bt_sina:
                if(listener != null) {
                    listener.onClick(this, SINA);
                }
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * @param view                自定义view
     * @param dimAmount           边暗程度
     * @param showInPosType       显示动画位置: Gravity.BOTTOM, Gravity.CENTER(居中显示)
     * @param typeIn              显示动画方向
     * @param width               宽
     * @param height              高
     * @param cancelTouchOutside  设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@NonNull View view, float dimAmount, int showInPosType, AnimInType typeIn, int width, int height, boolean cancelTouchOutside) {
        // Most overloads end here; with the defaults of config(View, boolean) it ends at 0.2 dim,
        // Gravity.CENTER, MATCH_PARENT width and WRAP_CONTENT height.
        setContentView(view);
        setDimAmount(dimAmount);
        getWindow().setGravity(showInPosType);
        setAnimType(typeIn);
        getWindow().setLayout(width, height);
        setCanceledOnTouchOutside(cancelTouchOutside);
        return this;
    }

    /**
     * @param view               自定义view
     * @param params             Dialog相关参数
     * @param dimAmount          边暗程度
     * @param showInPosType      显示动画位置: Gravity.BOTTOM, Gravity.CENTER(居中显示)
     * @param typeIn             显示动画方向
     * @param width              宽
     * @param height             高
     * @param cancelTouchOutside 设置为false，将不能通过点击外部来取消diss
     */
    public BaseDialog config(@NonNull View view, @Nullable ViewGroup.LayoutParams params, float dimAmount, int showInPosType, AnimInType typeIn, int width, int height, boolean cancelTouchOutside) {
        // params lays out the view inside the window's content area, while width and height size
        // the window through setLayout.
        setContentView(view, params);
        setDimAmount(dimAmount);
        getWindow().setGravity(showInPosType);
        setAnimType(typeIn);
        getWindow().setLayout(width, height);
        setCanceledOnTouchOutside(cancelTouchOutside);
        return this;
    }

    /**
     * 显示动画样式
     */
    public BaseDialog setAnimType(AnimInType typeIn) {
        // Only BOTTOM installs a style; CENTER, LEFT, TOP and RIGHT leave the window's current
        // animation, including one set by an earlier BOTTOM call on this dialog.
        if (typeIn == AnimInType.BOTTOM) {
            getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
        }
        return this;
    }

    /**
     * 设置距离上下左右偏移
     * x > 0 - 偏右
     * x < 0 - 偏左
     * y > 0 - 偏下
     * y < 0 - 偏上
     */
    public void setOffset(int x, int y) {
        // Writes the offsets into the window's attribute object and returns nothing, so unlike the
        // other setters it cannot be chained.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = x;
        params.y = y;
    }

    public float getDimAmount() {
        // Reads the field setDimAmount writes, so right after construction it gives 0.2.
        return getWindow().getAttributes().dimAmount;
    }

    /**
     * 设置边暗
     */
    public BaseDialog setDimAmount(float dimAmount) {
        // Valid range is 0 (no dimming) to 1 (fully dark) for the area behind the dialog.
        getWindow().getAttributes().dimAmount = dimAmount;
        return this;
    }


}
