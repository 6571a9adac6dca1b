/*
 * Drives a countdown on a get-code TextView: each tick disables it and shows the whole seconds
 * left, and the finish enables it again with "重新获取". The caller starts it with
 * CountDownTimer.start().
 */
package com.jz.operations.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Get-code button countdown: disabled and showing the seconds left ("60s") while counting,
 * enabled again with "重新获取" at the end.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Rounds up to whole seconds. With 59001 ms left, (59001 + 999) / 1000 = 60, so the first
        // tick reads 60s and not 59s.
        mTextView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("重新获取");
    }
}
