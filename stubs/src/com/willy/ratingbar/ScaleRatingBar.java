/*
 * Stand-in for ScaleRatingBar of the ScaleRatingBar library (com.willy.ratingbar), which no
 * reachable registry serves. Written from this project's callers: it shows a rating as a row of
 * stars, filled up to the rating (a fraction fills part of a star), grey after it.
 * Attributes (app namespace, res/values/attrs_stubs.xml): srbNumStars (default 5), srbRating
 * (default 0).
 */
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public class ScaleRatingBar extends View {
    private static final int COLOR_FILLED = Color.parseColor("#FFB300");
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    private final int mNumStars;
    private float mRating;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stand-in has no R class of its own: its attributes are found by name among the
        // app's resources, and obtainStyledAttributes needs their ids in ascending order.
        int numStarsId = context.getResources().getIdentifier("srbNumStars", "attr", context.getPackageName());
        int ratingId = context.getResources().getIdentifier("srbRating", "attr", context.getPackageName());
        int[] sorted = {numStarsId, ratingId};
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        mNumStars = Math.max(1, a.getInt(Arrays.binarySearch(sorted, numStarsId), 5));
        mRating = a.getFloat(Arrays.binarySearch(sorted, ratingId), 0f);
        a.recycle();
    }

    public void setRating(float rating) {
        mRating = Math.max(0f, Math.min(rating, mNumStars));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square stars, 16dp each by default, a quarter of a star apart
        int defaultStar = Math.round(16 * getResources().getDisplayMetrics().density);
        int height = resolveSize(defaultStar + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int star = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int width = star * mNumStars + star / 4 * (mNumStars - 1) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float star = getHeight() - getPaddingTop() - getPaddingBottom();
        if (star <= 0) {
            return;
        }
        buildStar(star);
        float gap = (int) star / 4;
        for (int i = 0; i < mNumStars; i++) {
            float left = getPaddingLeft() + i * (star + gap);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            canvas.save();
            canvas.translate(left, getPaddingTop());
            mPaint.setColor(COLOR_EMPTY);
            canvas.drawPath(mStar, mPaint);
            if (fill > 0f) {
                canvas.clipRect(0, 0, star * fill, star);
                mPaint.setColor(COLOR_FILLED);
                canvas.drawPath(mStar, mPaint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star filling a square of the given side. */
    private void buildStar(float side) {
        mStar.reset();
        float cx = side / 2f;
        float cy = side / 2f;
        float outer = side / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx - (float) (r * Math.cos(angle));
            float y = cy - (float) (r * Math.sin(angle)) + outer * 0.1f;
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }
}
