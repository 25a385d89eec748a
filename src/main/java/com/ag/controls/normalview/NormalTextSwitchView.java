/*
 * Inflates a row with a title and a SwitchButton, styled by NormalTextImageRightView.initRow, and
 * reads the title and starting checked state from XML attributes. The listener is attached as the
 * switch's click listener, so setChecked changes the state without notifying it; only taps do.
 */
package com.ag.controls.normalview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 列表行：左侧标题，右侧开关。只有用户点击开关时才回调 OnSwitchValueListener。
 */
public class NormalTextSwitchView extends LinearLayout {
    private SwitchButton tsv_switch;

    public interface OnSwitchValueListener {
        void onSwitchValue(boolean checked);
    }

    public NormalTextSwitchView(Context context) {
        this(context, null);
    }

    public NormalTextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shares the row styling with NormalTextImageRightView so both rows look the same.
        NormalTextImageRightView.initRow(this);
        LayoutInflater.from(context).inflate(R.layout.ag_normal_text_switch_view, this);
        TextView tsv_title = findViewById(R.id.tsv_title);
        tsv_switch = findViewById(R.id.tsv_switch);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NormalTextSwitchView);
        tsv_title.setText(a.getString(R.styleable.NormalTextSwitchView_tsvLeftTitle));
        // The switch starts unchecked unless the attribute says otherwise.
        tsv_switch.setChecked(a.getBoolean(R.styleable.NormalTextSwitchView_tsvChecked, false));
        a.recycle();
    }

    public SwitchButton getSwitchButton() {
        return tsv_switch;
    }

    /**
     * Replaces any click listener already set on the switch, so only the latest listener is
     * called.
     */
    public void setOnSwitchValueListener(OnSwitchValueListener listener) {
        // 点击时 CompoundButton 先切换状态，再调用点击监听
        tsv_switch.setOnClickListener(v -> listener.onSwitchValue(tsv_switch.isChecked()));
    }

    /**
     * Does not reach the listener, because that listener runs only on clicks.
     */
    public void setChecked(boolean checked) {
        tsv_switch.setChecked(checked);
    }

    public boolean getChecked() {
        return tsv_switch.isChecked();
    }
}
