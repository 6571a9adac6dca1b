// Small stand-in for the pull-to-refresh library (no registry serves it): what
// PullToRefreshLayout calls when the user pulls down at the top or up at the end.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {
    void refresh();

    void loadMore();
}
