/*
 * Binds the activity's title and label view and attaches click listeners for back, reset and
 * submit, each forwarding to onViewClicked. The constructor must run after the layout is set,
 * since it looks views up in the window's decor view or in a given root. unbind reverses this
 * once, releasing the target and listener references.
 */
package com.jz.operations.ui.filter.filter_store_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.jz.operations.R;

public class FilterStoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind call checks this and throws.
     */
    private FilterStoreDetailActivity target;

    /**
     * Each clicked view is kept so unbind can detach its listener.
     */
    private View view2131296307;

    private View view2131296476;

    private View view2131296477;

    @UiThread
    public FilterStoreDetailActivity_ViewBinding(FilterStoreDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterStoreDetailActivity_ViewBinding(final FilterStoreDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the string names
        // the field in that message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", LabelsView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296307 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked, ahead of the
        // aspect's own check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_reset, "method 'onViewClicked'");
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_submit, "method 'onViewClicked'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterStoreDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so a repeated call fails at the check above instead of
        // dereferencing nulled views.
        this.target = null;

        target.title = null;
        target.recycler = null;

        view2131296307.setOnClickListener(null);
        view2131296307 = null;
        view2131296476.setOnClickListener(null);
        view2131296476 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
