/*
 * An overlay that shows either the loading view or the retry view supplied by an OtherViewHolder,
 * or hides itself so the normal content stays in view. setHolder must come before any show method,
 * because those read the holder.
 */
package com.jz.operations.utils.state_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows the holder's loading or retry view; showContentView hides them (and this view).
 */
public class OtherView extends FrameLayout {
    private OtherViewHolder holder;

    public OtherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHolder(OtherViewHolder holder) {
        this.holder = holder;
        // Clearing first lets a second setHolder replace the earlier views instead of stacking on
        // them. Both views start hidden until a show call.
        removeAllViews();
        addView(holder.getLoadingView());
        addView(holder.getRetryView());
        holder.getLoadingView().setVisibility(GONE);
        holder.getRetryView().setVisibility(GONE);
    }

    public void showLoadingView() {
        show(holder.getLoadingView(), holder.getRetryView());
    }

    public void showRetryView() {
        show(holder.getRetryView(), holder.getLoadingView());
    }

    public void showContentView() {
        holder.getLoadingView().setVisibility(GONE);
        holder.getRetryView().setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * Hides the other state view first so at most one is visible, then makes the overlay itself
     * visible again in case showContentView hid it.
     */
    private void show(View shown, View hidden) {
        hidden.setVisibility(GONE);
        shown.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }
}
