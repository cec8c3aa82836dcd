package com.velnolix.itaoke.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Upper half circle that fills from left to right as progress goes from 0 to 100.
 */
public class SemicircleProgressBar extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private double progress;

    public SemicircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.parseColor("#FFD9CC"));
        bar.set(track);
        bar.setColor(Color.parseColor("#FE3F00"));
    }

    public void setProgress(double progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = track.getStrokeWidth() / 2;
        float r = Math.min(getWidth() / 2f, getHeight()) - half;
        float cx = getWidth() / 2f;
        oval.set(cx - r, half, cx + r, half + 2 * r);
        canvas.drawArc(oval, 180, 180, false, track);
        canvas.drawArc(oval, 180, (float) (180 * progress / 100), false, bar);
    }
}
