/*
 * Connects FilterMyPackActivity's fields to views found by id and sends clicks on the back, scan,
 * reset and submit views to onViewClicked. Each clickable view is kept in its own field so unbind
 * can later remove its listener. unbind nulls every injected field and stored view. It can run
 * only once per binding.
 */
package com.jz.operations.ui.filter.filter_mypack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.jz.operations.R;

public class FilterMyPackActivity_ViewBinding implements Unbinder {
    private FilterMyPackActivity target;

    private View view2131296476;
    private View view2131296477;
    private View view2131296307;
    private View view2131296482;

    @UiThread
    public FilterMyPackActivity_ViewBinding(FilterMyPackActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FilterMyPackActivity_ViewBinding(final FilterMyPackActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type throws here, naming the field in the message.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.filterPackTime = Utils.findRequiredViewAsType(source, R.id.filter_pack_time, "field 'filterPackTime'", EditText.class);
        target.filterPackNum = Utils.findRequiredViewAsType(source, R.id.filter_pack_num, "field 'filterPackNum'", EditText.class);
        // The scan view is both a field and a click target, so it is found once, then cast for the
        // field.
        view = Utils.findRequiredView(source, R.id.filter_pack_sao, "field 'filterPackSao' and method 'onViewClicked'");
        target.filterPackSao = Utils.castView(view, R.id.filter_pack_sao, "field 'filterPackSao'", TextView.class);
        view2131296482 = view;
        // The debouncing listener drops clicks that come right after another, on top of the check
        // in SingleClickAspect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
        // Back, reset and submit have no fields, only a stored view for unbinding.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_reset, "method 'onViewClicked'");
        view2131296476 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_bt_submit, "method 'onViewClicked'");
        view2131296477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterMyPackActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a second call fails at the check above.
        this.target = null;

        target.title = null;
        target.filterPackTime = null;
        target.filterPackNum = null;
        target.filterPackSao = null;
        target.labelsView = null;

        // Removing the listeners stops the views from keeping the activity reachable through them.
        view2131296482.setOnClickListener(null);
        view2131296482 = null;
        view2131296307.setOnClickListener(null);
        view2131296307 = null;
        view2131296476.setOnClickListener(null);
        view2131296476 = null;
        view2131296477.setOnClickListener(null);
        view2131296477 = null;
    }
}
