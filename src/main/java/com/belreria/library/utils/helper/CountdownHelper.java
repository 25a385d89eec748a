/*
 * Runs a countdown on a verification-code button: disables it, shows the remaining seconds, then
 * restores the original text and enables it.
 */
package com.belreria.library.utils.helper;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * 获取验证码的倒计时：按钮不可点，文字显示剩余秒数“Ns”，结束后恢复原文字并可点。
 */
public class CountdownHelper {

    private final int mSeconds;
    private final TextView mTextView;
    private final View mButton;

    public CountdownHelper(int seconds, TextView textView, View button) {
        mSeconds = seconds;
        mTextView = textView;
        mButton = button;
    }

    public void startTimer() {
        // Captured before the timer starts so onFinish can put it back.
        CharSequence oldText = mTextView.getText();
        mButton.setEnabled(false);
        new CountDownTimer(mSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 59,400 ms left shows 60s rather than 59s.
                mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mTextView.setText(oldText);
                mButton.setEnabled(true);
            }
        }.start();
    }
}
