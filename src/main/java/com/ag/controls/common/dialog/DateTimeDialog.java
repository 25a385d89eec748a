/*
 * Bottom-anchored, full-width dialog that hosts a DateTimeWheelView built in code with the given
 * style and added to the layout's container. Cancel only dismisses. OK reads the wheel's string
 * and runs the check-then-result sequence. The color setters take resource ids and resolve them
 * against the dialog's context.
 */
package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ag.controls.R;
import com.ag.controls.wheelview.DateTimeWheelView;

/**
 * 日期时间选择对话框。点“确定”时先问 onCheckDate：返回 false 表示可以接受，
 * 于是回调 onResult 并关闭；返回 true 则对话框留着，让用户重选。
 */
public class DateTimeDialog extends Dialog {

    private final TextView mTvTitle;
    private final DateTimeWheelView mWheelView;

    public DateTimeDialog(Context context, DateTimeWheelView.DateShowStyle style, IDialogDateResult dateResult) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.agb_dialog_date_time);
        // The window size and gravity are set after setContentView, which makes the dialog span
        // the screen width at the bottom.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        mTvTitle = findViewById(R.id.agb_tv_title);
        mWheelView = new DateTimeWheelView(context, style);
        ((FrameLayout) findViewById(R.id.agb_wheel_container)).addView(mWheelView);

        findViewById(R.id.agb_tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.agb_tv_ok).setOnClickListener(v -> {
            String result = mWheelView.getDateTime();
            // dateResult must be non-null, since it is called on every OK tap without a check.
            if (dateResult.onCheckDate(result)) {
                return;
            }
            dateResult.onResult(result);
            dismiss();
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        mTvTitle.setText(title);
    }

    /**
     * @param colorRes 颜色资源 id，如 R.color.color_main_theme
     */
    public void setSelectTextColor(int colorRes) {
        // Pass a color resource id, not an ARGB value; a value that is not a valid resource id
        // throws Resources.NotFoundException.
        mWheelView.setSelectTextColor(getContext().getResources().getColor(colorRes));
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public void setUnSelectTextColor(int colorRes) {
        mWheelView.setUnSelectTextColor(getContext().getResources().getColor(colorRes));
    }

    public interface IDialogDateResult {
        /**
         * @return false 接受这个结果；true 拒绝（对话框不关闭）
         */
        boolean onCheckDate(String date);

        void onResult(String date);
    }
}
