/*
 * Screen width, height, status bar height and navigation bar height are read once in init and
 * reused for every touch. init also adds a child ImageView whose drawable is started as an
 * Animatable. onTouchEvent keeps the last raw finger position in lastX and lastY and moves the
 * view by calling layout directly. The isDrag flag set during moves decides, on release, between
 * sliding to an edge and normal click handling.
 */
package com.velnolix.itaoke.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velnolix.itaoke.R;
import com.velnolix.itaoke.utils.DisplayUtil;

/**
 * Floating button that follows the finger within the screen, above the status and navigation bars'
 * combined height from the bottom. Released after a drag, it slides to the nearer side edge. A
 * touch without movement goes to normal click handling.
 */
public class DragFloatActionMianDanButton extends FrameLayout {
	// 按钮的图片
	private ImageView imageView;
	// 上一次手指所在的X坐标
	private int lastX;
	// 上一次手指所在的Y坐标
    private int lastY;
	//屏幕的宽度
	private int screenWidth;
	//屏幕的宽度的一半
	private int screenWidthHalf;
	//屏幕的高度
	private int screenHeight;
	//状态栏的高度
	private int statusHeight;
	//导航栏的高度
	private int NavigationBarHeight;
	// 是否是拖动，当手指抬起时，判断该值，确定是否执行点击事件，
	private boolean isDrag;

	public DragFloatActionMianDanButton(Context context) {
		super(context);
		init(context);
	}
	

	public DragFloatActionMianDanButton(final Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DragFloatActionMianDanButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(final Context context) {
		screenWidth = DisplayUtil.getScreenWidth(getContext());
		Log.e("屏幕宽度",screenWidth+"");
		screenWidthHalf = screenWidth/2;
		screenHeight = DisplayUtil.getScreenHeight(getContext());
		Log.e("屏幕高度度",screenHeight+"");
		// Both casts require an Activity context; inflating or constructing this view with any
		// other Context throws a ClassCastException.
		statusHeight= DisplayUtil.getStatusHeight((Activity) getContext());
		Log.e("状态栏宽度",statusHeight+"");
		NavigationBarHeight = DisplayUtil.getNavigationBarHeight((Activity) getContext());
		Log.e("导航栏宽度",NavigationBarHeight+"");
		imageView = new ImageView(context);
		//支持矢量图的动画
		imageView.setImageResource(R.drawable.main_miandan_anim);
		((Animatable)imageView.getDrawable()).start();
		addView(imageView);
	}

	/**
	 * 重写touch事件
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Stays true unless the touch is not a drag and the superclass also declines the event.
		boolean consume = true;
		//获取当前View的坐标
		int currX = (int) event.getRawX();
		int currY = (int) event.getRawY();
		// Masking strips the pointer index, so pointer-specific action codes reduce to their base
		// action.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// Every gesture starts as a potential click; only a move with a nonzero offset
				// turns it into a drag.
				isDrag = false;

				// disallow other parents to intercept touch events.
				getParent().requestDisallowInterceptTouchEvent(true);
				// 记录手指的位置坐标
				lastX = currX;
				lastY = currY;
				break;
			case MotionEvent.ACTION_MOVE:

				isDrag = true;

				// 以手指在屏幕移动的距离move offset
				int dx = currX - lastX;
				int dy = currY - lastY;

				// The bounds shift by the finger delta and are then clamped to 0 on the left and
				// top, to screenWidth on the right, and to screenHeight minus the status and
				// navigation heights at the bottom. With 1920, 60 and 120, the bottom limit is
				// 1740, so a 150-pixel button pushed to b=1800 ends at t=1590, b=1740.
				int l = getLeft() + dx;
				int b = getBottom() + dy;
				int r = getRight() + dx;
				int t = getTop() + dy;

				//下面判断移动是否超出屏幕
				if (l < 0) {
					l = 0;
					r = l + getWidth();
				}
				if (t < 0) {
					t = 0;
					b = t + getHeight();
				}
				if (r > screenWidth ) {
					r = screenWidth ;
					l = r - getWidth();
				}
				if (b > screenHeight - statusHeight - NavigationBarHeight) {
					b = screenHeight - statusHeight - NavigationBarHeight;
					t = b - getHeight();
				}

				// layout moves the view without changing its layout parameters, so a later layout
				// pass by the parent can place it back.
				layout(l, t, r, b);

				// Remember this touch position for the next move event
				lastX = (int) event.getRawX();
				lastY = (int) event.getRawY();

				postInvalidate();

				// A move event with no offset, such as dx=0 and dy=0, resets isDrag. An earlier
				// move still counts, though, only if no zero-offset move followed it.
				int distance = (int) Math.sqrt(dx*dx+dy*dy);
				if (distance ==0){
					isDrag = false;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (isDrag){
                    setPressed(false);
                    // The release point is compared with half the screen width. On a 1080-wide
                    // screen, releasing at x=700 slides right by 1080 minus the width minus
                    // getX(), while releasing at 400 animates x to 0. Both slides run 200 ms with
                    // deceleration.
                    if (currX > screenWidthHalf){
                        this.animate().setInterpolator(new DecelerateInterpolator()).setDuration(200).xBy(screenWidth - getWidth() - getX()).start();
                    }else {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        objectAnimator.setInterpolator(new DecelerateInterpolator());
                        objectAnimator.setDuration(200);
                        objectAnimator.start();
                    }

				}
				break;
		}

		// During a drag the event is consumed without reaching the superclass. Otherwise
		// FrameLayout's handling, including click dispatch, decides, and its refusal makes this
		// return false.
		if (!isDrag && !super.onTouchEvent(event)){
			consume = false;
		}
		return consume;
	}

 
}
