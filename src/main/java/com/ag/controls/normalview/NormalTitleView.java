/*
 * Inflates a title bar with a back icon, a title and an optional right-hand text button,
 * configured from XML attributes and changeable at runtime. By default the back icon finishes the
 * hosting Activity when the view's context is one; setOnBackClickListener replaces that default
 * completely. The right text stays hidden until the attribute or setRightText gives it non-empty
 * text.
 */
package com.ag.controls.normalview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 页面标题栏：返回按钮、标题、右侧文字按钮。
 * 未设置返回监听时，返回按钮关闭所在的 Activity。
 */
public class NormalTitleView extends RelativeLayout {
    private ImageView ntv_back;
    private TextView ntv_title, ntv_right;

    public NormalTitleView(Context context) {
        this(context, null);
    }

    public NormalTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ag_normal_title_view, this);
        ntv_back = findViewById(R.id.ntv_back);
        ntv_title = findViewById(R.id.ntv_title);
        ntv_right = findViewById(R.id.ntv_right);
        // A white background is used only when the layout gave none.
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTitleView);
        ntv_title.setText(a.getString(R.styleable.NormalTitleView_ntvTitle));
        String rightText = a.getString(R.styleable.NormalTitleView_ntvRightText);
        boolean showBack = a.getBoolean(R.styleable.NormalTitleView_ntvShowBack, true);
        a.recycle();

        // Only non-empty attribute text makes the right button visible; otherwise it keeps the
        // visibility it was inflated with.
        if (!TextUtils.isEmpty(rightText)) {
            ntv_right.setText(rightText);
            ntv_right.setVisibility(VISIBLE);
        }
        // The back icon is shown unless the attribute turns it off.
        ntv_back.setVisibility(showBack ? VISIBLE : GONE);
        ntv_back.setOnClickListener(v -> {
            // When the context is a wrapper rather than an Activity, the default back click does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitleName(String title) {
        ntv_title.setText(title);
    }

    public void setTitleHtml(String html) {
        ntv_title.setText(Html.fromHtml(html));
    }

    public void setTitleSingle(boolean single) {
        ntv_title.setSingleLine(single);
    }

    /**
     * The value is treated as sp, so it scales with the user's font size setting.
     */
    public void setTitleSize(int sp) {
        ntv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setRightText(String text, View.OnClickListener listener) {
        ntv_right.setText(text);
        // Empty or null text hides the button, so the same call can also remove it.
        ntv_right.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        ntv_right.setOnClickListener(listener);
    }

    /**
     * 右侧文字（来自 ntvRightText）的点击
     */
    public void setRightTextClick(View.OnClickListener listener) {
        // Only the click handler changes; text and visibility stay as they are.
        ntv_right.setOnClickListener(listener);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        ntv_back.setOnClickListener(listener);
    }
}
