package com.reginald.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pattern lock library's view, which no registry here serves: a 3x3 grid of dots.
 * A drag over the dots joins them in the order touched; lifting the finger hands the pattern to
 * the callback, and the path stays shown until reset or until the finish timeout has passed.
 */
public class PatternLockView extends View {

    public interface CallBack {
        int onFinish(Password password);
    }

    /**
     * A drawn pattern: string holds the indexes (0 to 8, row by row) of the dots in touch order.
     */
    public static class Password {
        public String string;

        Password(List<Integer> dots) {
            StringBuilder builder = new StringBuilder();
            for (int dot : dots) {
                builder.append(dot);
            }
            string = builder.toString();
        }
    }

    private final List<Integer> mDots = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable mResetRunnable = new Runnable() {
        @Override
        public void run() {
            reset();
        }
    };
    private CallBack mCallBack;
    private long mFinishTimeout = 1000;
    private boolean mFinished;

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    public void setFinishTimeout(long timeout) {
        mFinishTimeout = timeout;
    }

    public void reset() {
        removeCallbacks(mResetRunnable);
        mDots.clear();
        mFinished = false;
        invalidate();
    }

    private float centerX(int dot) {
        return getWidth() * (dot % 3 * 2 + 1) / 6f;
    }

    private float centerY(int dot) {
        return getHeight() * (dot / 3 * 2 + 1) / 6f;
    }

    /** The dot within reach of the point, or -1. */
    private int dotAt(float x, float y) {
        float reach = Math.min(getWidth(), getHeight()) / 8f;
        for (int dot = 0; dot < 9; dot++) {
            if (Math.abs(x - centerX(dot)) < reach && Math.abs(y - centerY(dot)) < reach) {
                return dot;
            }
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && mFinished) {
            reset();
        }
        int dot = dotAt(event.getX(), event.getY());
        if (dot >= 0 && !mDots.contains(dot)) {
            mDots.add(dot);
            invalidate();
        }
        if (action == MotionEvent.ACTION_UP && !mDots.isEmpty() && !mFinished) {
            mFinished = true;
            if (mCallBack != null) {
                mCallBack.onFinish(new Password(mDots));
            }
            // The callback may have reset the view already; only a path still shown times out.
            if (mFinished) {
                postDelayed(mResetRunnable, mFinishTimeout);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 20f;
        mPaint.setColor(Color.GRAY);
        for (int dot = 0; dot < 9; dot++) {
            canvas.drawCircle(centerX(dot), centerY(dot), radius, mPaint);
        }
        mPaint.setColor(Color.rgb(33, 150, 243));
        for (int i = 0; i < mDots.size(); i++) {
            int dot = mDots.get(i);
            canvas.drawCircle(centerX(dot), centerY(dot), radius * 1.5f, mPaint);
            if (i > 0) {
                int previous = mDots.get(i - 1);
                canvas.drawLine(centerX(previous), centerY(previous), centerX(dot), centerY(dot), mPaint);
            }
        }
    }
}
