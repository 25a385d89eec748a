/*
 * Inflates a settings-style row with an icon, a title, a value text and an arrow, and fills them
 * from XML attributes. The static initRow gives the row its horizontal, centred, white styling and
 * is shared with NormalTextSwitchView, so both kinds of row look alike. After construction the
 * title and value can change at runtime, and getRightTitleTextView exposes the value view for
 * further styling.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 列表行：左侧图标与标题，右侧值（可带提示文字）与箭头
 */
public class NormalTextImageRightView extends LinearLayout {
    private TextView irv_title, irv_value;

    public NormalTextImageRightView(Context context) {
        this(context, null);
    }

    public NormalTextImageRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Styling runs before inflation, so the padding check sees only padding that came from the
        // XML attributes.
        initRow(this);
        LayoutInflater.from(context).inflate(R.layout.ag_normal_text_image_right_view, this);
        ImageView irv_icon = findViewById(R.id.irv_icon);
        irv_title = findViewById(R.id.irv_title);
        irv_value = findViewById(R.id.irv_value);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTextImageRightView);
        irv_title.setText(a.getString(R.styleable.NormalTextImageRightView_irvLeftTitle));
        irv_value.setText(a.getString(R.styleable.NormalTextImageRightView_irvRightValue));
        irv_value.setHint(a.getString(R.styleable.NormalTextImageRightView_irvRightHint));
        Drawable icon = a.getDrawable(R.styleable.NormalTextImageRightView_irvLeftIcon);
        // The arrow is shown unless the attribute turns it off.
        boolean showArrow = a.getBoolean(R.styleable.NormalTextImageRightView_irvShowArrow, true);
        a.recycle();

        // Only a supplied icon makes the icon view visible; otherwise it keeps the visibility it
        // was inflated with.
        if (icon != null) {
            irv_icon.setImageDrawable(icon);
            irv_icon.setVisibility(VISIBLE);
        }
        findViewById(R.id.irv_arrow).setVisibility(showArrow ? VISIBLE : GONE);
    }

    /**
     * 设置行的样式：横向、垂直居中、白底，左右留 16dp，最小高度 48dp（布局里给了的不覆盖）
     */
    static void initRow(LinearLayout row) {
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // 16dp in pixels; at density 3.0 this is 48px, and three times that, 144px (48dp), becomes
        // the minimum height.
        int padding = (int) (16 * row.getResources().getDisplayMetrics().density);
        row.setMinimumHeight(padding * 3);
        // Horizontal padding from the layout is kept; the 16dp default applies only when both
        // sides are zero, and vertical padding is left unchanged.
        if (row.getPaddingLeft() == 0 && row.getPaddingRight() == 0) {
            row.setPadding(padding, row.getPaddingTop(), padding, row.getPaddingBottom());
        }
        if (row.getBackground() == null) {
            row.setBackgroundColor(Color.WHITE);
        }
    }

    public void setRightValue(String value) {
        irv_value.setText(value);
    }

    /**
     * 右侧的值，去掉首尾空白
     */
    public String getRightValue() {
        // Trimmed, so a value of only spaces reads as an empty string.
        return irv_value.getText().toString().trim();
    }

    public void setLeftHtml(String html) {
        irv_title.setText(Html.fromHtml(html));
    }

    public TextView getRightTitleTextView() {
        return irv_value;
    }
}
