/*
 * Binds tvContent and wires back and bt_version_update to onViewClicked through debouncing click
 * listeners, using the window's decor view unless a root is given. unbind may run once; it clears
 * the target's field and each listener so the views no longer reference the activity.
 */
package com.jz.operations.ui.firmwareupgrade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;

public class FirmwareUpgradeActivity_ViewBinding implements Unbinder {
    private FirmwareUpgradeActivity target;

    /**
     * Held so unbind can remove this view's listener.
     */
    private View view2131296307;

    private View view2131296360;

    @UiThread
    public FirmwareUpgradeActivity_ViewBinding(FirmwareUpgradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FirmwareUpgradeActivity_ViewBinding(final FirmwareUpgradeActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tv_content is missing or not a TextView; the string is the field name used in
        // that error.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_version_update, "method 'onViewClicked'");
        view2131296360 = view;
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
        FirmwareUpgradeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first so a second unbind call hits the check above and throws.
        this.target = null;

        target.tvContent = null;

        view2131296307.setOnClickListener(null);
        view2131296307 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
    }
}
