package com.velnolix.itaoke.utils;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Counts a TextView up from 0 to the value, shown with two decimals.
 */
public class NumAnim {

    public static void startAnim(final TextView textView, float value) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, value);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.format("%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
