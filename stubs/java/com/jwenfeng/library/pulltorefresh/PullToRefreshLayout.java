// Small stand-in for the pull-to-refresh library (no registry serves it). It wraps one scrolling
// child: a drag down of at least PULL dp that starts while the child can't scroll up calls
// refresh(); a drag up that starts while it can't scroll down calls loadMore(). While one runs
// (until finishRefresh()/finishLoadMore()) no new pull starts. The child follows the finger.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class PullToRefreshLayout extends FrameLayout {

    private static final int PULL = 60;
    private BaseRefreshListener listener;
    private boolean refreshing, loading, atTop, atEnd;
    private float startY;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshListener(BaseRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        boolean handled = super.dispatchTouchEvent(ev);
        if (child == null) {
            return handled;
        }
        float dy = ev.getY() - startY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                atTop = !refreshing && !loading && !child.canScrollVertically(-1);
                atEnd = !refreshing && !loading && !child.canScrollVertically(1);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Unlike the library, no header or footer view is shown; only the child moves, by
                // a third of the drag.
                child.setTranslationY((dy > 0 && atTop) || (dy < 0 && atEnd) ? dy / 3 : 0);
                return true;
            case MotionEvent.ACTION_UP:
                child.setTranslationY(0);
                float pull = PULL * getResources().getDisplayMetrics().density;
                if (listener != null && dy >= pull && atTop) {
                    refreshing = true;
                    listener.refresh();
                } else if (listener != null && dy <= -pull && atEnd) {
                    loading = true;
                    listener.loadMore();
                }
                atTop = atEnd = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                child.setTranslationY(0);
                atTop = atEnd = false;
                return handled;
            default:
                return handled;
        }
    }
}
