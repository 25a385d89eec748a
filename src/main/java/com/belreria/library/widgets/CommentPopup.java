/*
 * Bottom-anchored popup for typing one comment. The send button stays disabled and gray while the
 * field is empty, and becomes enabled in the theme color once there is text. Send trims the text,
 * ignores blank input, passes the text to the registered listener and dismisses. Adjust-resize
 * input mode has the window resize to fit the soft keyboard.
 */
package com.belreria.library.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.flyco.roundview.RoundTextView;
import com.belreria.library.R;

public class CommentPopup extends PopupWindow {

    private Context mContext;
    private View mContentView;
    private RoundTextView layout_tv_send;
    private EditText layout_et_content;

    private ICommentPopupListener mCommentPopupListener;

    public void setHintText(String hintText) {
        layout_et_content.setHint(hintText);
    }

    public CommentPopup(Context context) {
        // Inflated with no parent, so the popup's size comes from the MATCH_PARENT width and
        // WRAP_CONTENT height passed to super.
        this(context, LayoutInflater.from(context).inflate(R.layout.layout_comment_popup, null));
    }

    public CommentPopup(Context context, View rootView) {
        super(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        this.mContext = context;
        mContentView = rootView;

        initView();

    }

    private void initView() {
        layout_et_content = mContentView.findViewById(R.id.layout_et_content);
        layout_tv_send = mContentView.findViewById(R.id.layout_tv_send);

        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard when the popup is built, not when show is called.
        inputMethodManager.toggleSoftInput(1000, InputMethodManager.HIDE_NOT_ALWAYS);
        this.setFocusable(true);

        layout_tv_send.setEnabled(false);
        layout_et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length counts whitespace, so spaces alone enable the button; the trim in the
                // send handler catches that case.
                if (s.length() == 0) {
                    layout_tv_send.setEnabled(false);
                    layout_tv_send.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.ccc));
                } else {
                    layout_tv_send.setEnabled(true);
                    layout_tv_send.getDelegate().setBackgroundColor(mContext.getResources().getColor(R.color.color_main_theme));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Whitespace-only input returns without dismissing. The listener is optional, and the
        // popup closes after a non-blank send either way.
        layout_tv_send.setOnClickListener(v -> {
            String content = layout_et_content.getText().toString().trim();
            if (TextUtils.isEmpty(content)) return;

            if (mCommentPopupListener != null) {
                mCommentPopupListener.onResult(content);
            }
            dismiss();
        });
    }

    public void setCommentPopupListener(ICommentPopupListener commentPopupListener) {
        this.mCommentPopupListener = commentPopupListener;
    }

    /**
     * Shown at the bottom of the anchor's window with no offset.
     */
    public void show(View anchor) {
        this.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface ICommentPopupListener {
        void onResult(String content);
    }
}
