/*
 * Draws a ring arc whose sweep follows a percentage: setProgress stores the value and invalidates
 * the view, and onDraw turns it into degrees, clockwise from the top.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

/**
 * How far something has come, in percent, as a ring that fills.
 */
public class ProgressWheel extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private int mProgress;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        // The stroke is four dp wide, converted to pixels with the display density.
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density * 4);
        mPaint.setColor(getResources().getColor(R.color.accent));
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public void resetProgress() {
        setProgress(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final float inset = mPaint.getStrokeWidth();
        // Insetting by the full stroke width keeps the stroke, which is centred on the oval's
        // edge, inside the view.
        mBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc starts at -90 degrees, the top. The sweep is progress * 360 / 100 with no
        // clamping, so 25 gives 9000 / 100f = 90 degrees.
        canvas.drawArc(mBounds, -90, mProgress * 360 / 100f, false, mPaint);
    }
}
