/*
 * Two-button confirmation dialog. The constructor inflates the layout, hides the message and wires
 * both buttons; setters then fill in texts, colors and cancelability before show. Each button
 * dismisses first and then calls the listener, if one was given.
 */
package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 确认对话框：标题、可选的说明、取消与确定按钮。点击按钮先关闭对话框再回调。
 * 说明或取消文字为空时隐藏该部分。
 */
public class ConfirmDialog extends Dialog {
    private TextView mTvTitle, mTvMsg, mTvCancel, mTvOk;
    private View mLine;

    public interface IConfirmDialog {
        void onOKClick();

        void onCancelClick();
    }

    public ConfirmDialog(Context context, IConfirmDialog iConfirmDialog) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ag_dialog_confirm);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTvTitle = findViewById(R.id.ag_confirm_title);
        mTvMsg = findViewById(R.id.ag_confirm_msg);
        mTvCancel = findViewById(R.id.ag_confirm_cancel);
        mTvOk = findViewById(R.id.ag_confirm_ok);
        mLine = findViewById(R.id.ag_confirm_line);
        // Stays hidden until setMsg receives non-empty text.
        mTvMsg.setVisibility(View.GONE);

        mTvCancel.setOnClickListener(v -> {
            dismiss();
            // The listener may be null; the buttons then only dismiss.
            if (iConfirmDialog != null) {
                iConfirmDialog.onCancelClick();
            }
        });
        mTvOk.setOnClickListener(v -> {
            dismiss();
            if (iConfirmDialog != null) {
                iConfirmDialog.onOKClick();
            }
        });
    }

    /**
     * This overloads rather than overrides Dialog.setTitle(CharSequence). A String argument lands
     * here, while a plain CharSequence goes to the window title, which FEATURE_NO_TITLE hides.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setMsg(String msg) {
        mTvMsg.setText(msg);
        mTvMsg.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }

    public void setCancelText(String text) {
        boolean show = !TextUtils.isEmpty(text);
        mTvCancel.setText(text);
        mTvCancel.setVisibility(show ? View.VISIBLE : View.GONE);
        // The divider follows the cancel button, so an empty text leaves a single OK button with
        // no stray line.
        mLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setOKText(String text) {
        mTvOk.setText(text);
    }

    /**
     * 是否允许返回键及点击外部关闭
     */
    public void setBackCancel(boolean cancelable) {
        // false also blocks closing by an outside touch.
        setCancelable(cancelable);
    }

    /**
     * 两个按钮的文字颜色
     */
    public void setButtonTextColor(int color) {
        mTvCancel.setTextColor(color);
        // Call setOKButtonTextColor after this method to give OK its own color.
        mTvOk.setTextColor(color);
    }

    public void setOKButtonTextColor(int color) {
        mTvOk.setTextColor(color);
    }
}
