/*
 * Stand-in for RoundTextView of the FlycoRoundView library (com.flyco.roundview), which no
 * reachable registry serves. Written from this project's callers: a TextView whose background is
 * a rounded rectangle, fill and stroke colours changed at run time through getDelegate().
 * XML attributes (app namespace, res/values/attrs_stubs.xml): rtvBackgroundColor, rtvStrokeColor,
 * rtvStrokeWidth, rtvCornerRadius.
 */
package com.flyco.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Arrays;

public class RoundTextView extends TextView {
    private final RoundViewDelegate mDelegate;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stand-in has no R class of its own: its attributes are found by name among the
        // app's resources, and obtainStyledAttributes needs their ids in ascending order.
        String[] names = {"rtvBackgroundColor", "rtvStrokeColor", "rtvStrokeWidth", "rtvCornerRadius"};
        int[] ids = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            ids[i] = context.getResources().getIdentifier(names[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        int backgroundColor = a.getColor(Arrays.binarySearch(sorted, ids[0]), 0);
        int strokeColor = a.getColor(Arrays.binarySearch(sorted, ids[1]), 0);
        int strokeWidth = a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[2]), 0);
        float cornerRadius = a.getDimension(Arrays.binarySearch(sorted, ids[3]), 0);
        a.recycle();

        mDelegate = new RoundViewDelegate(this, backgroundColor, strokeColor, strokeWidth, cornerRadius);
    }

    public RoundViewDelegate getDelegate() {
        return mDelegate;
    }
}
