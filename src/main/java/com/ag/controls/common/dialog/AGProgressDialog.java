/*
 * Dialog without a title and with a transparent window background that shows the progress layout.
 * Touching outside does not close it, but the back key still cancels it. The message view keeps
 * the layout's default text unless msg is non-empty.
 */
package com.ag.controls.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.ag.controls.R;

/**
 * 加载中的进度框，msg 为空时显示默认的“加载中...”
 */
public class AGProgressDialog extends Dialog {

    public AGProgressDialog(Context context, String msg) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ag_dialog_progress);
        // A transparent window background lets only the layout's own background show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        if (!TextUtils.isEmpty(msg)) {
            ((TextView) findViewById(R.id.ag_progress_msg)).setText(msg);
        }
    }
}
