/*
 * Stand-in for RoundViewDelegate of the FlycoRoundView library (com.flyco.roundview), which no
 * reachable registry serves. Written from this project's callers: it owns the rounded background
 * (a GradientDrawable) of a RoundTextView and redraws it when a colour is changed.
 */
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {
    private final GradientDrawable mBackground = new GradientDrawable();
    private final int mStrokeWidth;

    RoundViewDelegate(View view, int backgroundColor, int strokeColor, int strokeWidth, float cornerRadius) {
        mStrokeWidth = strokeWidth;
        mBackground.setShape(GradientDrawable.RECTANGLE);
        mBackground.setCornerRadius(cornerRadius);
        mBackground.setColor(backgroundColor);
        mBackground.setStroke(mStrokeWidth, strokeColor);
        view.setBackground(mBackground);
    }

    public void setBackgroundColor(int backgroundColor) {
        mBackground.setColor(backgroundColor);
    }

    public void setStrokeColor(int strokeColor) {
        mBackground.setStroke(mStrokeWidth, strokeColor);
    }
}
