/*
 * Single-field input dialog. Cancel dismisses; OK dismisses and passes the trimmed text to the
 * optional listener. The setters configure the title, hint, length limit, initial text and input
 * type.
 */
package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 单行输入对话框，确定时把去掉首尾空白的内容交给回调
 */
public class EditDialog extends Dialog {
    private TextView mTvTitle;
    private EditText mEtContent;

    public interface IEditDialogResult {
        void onResult(String content);
    }

    public EditDialog(Context context, IEditDialogResult result) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ag_dialog_edit);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTvTitle = findViewById(R.id.ag_edit_title);
        mEtContent = findViewById(R.id.ag_edit_content);
        findViewById(R.id.ag_edit_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.ag_edit_ok).setOnClickListener(v -> {
            dismiss();
            if (result != null) {
                // Because of trim, input consisting only of spaces arrives as an empty string.
                result.onResult(mEtContent.getText().toString().trim());
            }
        });
    }

    /**
     * This is an overload of Dialog.setTitle taking a String, so only String arguments reach the
     * title view.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setHintContext(String hint) {
        mEtContent.setHint(hint);
    }

    public void setMaxLeng(int maxLength) {
        // Replaces all existing filters, including any declared in the layout, with this single
        // length filter.
        mEtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setContent(String content) {
        mEtContent.setText(content);
        // The cursor goes to the end of the text the view actually holds. If setMaxLeng ran first,
        // that text may be shorter than content because the filter truncates it.
        mEtContent.setSelection(mEtContent.getText().length());
    }

    public void setInputType(int inputType) {
        // Takes InputType flags, for example InputType.TYPE_CLASS_NUMBER.
        mEtContent.setInputType(inputType);
    }
}
