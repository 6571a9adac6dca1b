/*
 * Inflates the loading and retry layouts once and forwards clicks on the retry button to a
 * RetryBtnListener. OtherView.setHolder then adds these two views to itself.
 */
package com.jz.operations.utils.state_layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.jz.operations.R;

/**
 * Makes the loading and retry views an OtherView shows; the retry button calls the listener.
 */
public class OtherViewHolder {
    private final View loadingView;
    private final View retryView;
    private RetryBtnListener listener;

    public OtherViewHolder(Context context) {
        // Inflated without a parent, so each layout's own root layout parameters are dropped and
        // OtherView's addView supplies defaults.
        loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        retryView = LayoutInflater.from(context).inflate(R.layout.layout_retry, null);
        retryView.findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set or replaced after
                // construction. With no listener set, clicks do nothing.
                if (listener != null) {
                    listener.onListener();
                }
            }
        });
    }

    public void setOnListener(RetryBtnListener listener) {
        this.listener = listener;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getRetryView() {
        return retryView;
    }

    public interface RetryBtnListener {
        void onListener();
    }
}
