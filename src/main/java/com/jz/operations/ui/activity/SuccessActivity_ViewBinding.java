/*
 * Binds back, bt_back and bt_deploy of a SuccessActivity and sends clicks on all three to one
 * onViewClicked(View), which switches on the clicked view's id. Each view is kept in its own field
 * so unbind can remove its listener after nulling the target's fields. A second unbind throws.
 */
package com.jz.operations.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  private View view2131296307;

  private View view2131296318;

  private View view2131296321;

  @UiThread
  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // Searches the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessActivity_ViewBinding(final SuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing, so the layout must contain back, bt_back and
    // bt_deploy.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296307 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a double
    // tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_deploy, "field 'btDeploy' and method 'onViewClicked'");
    target.btDeploy = Utils.castView(view, R.id.bt_deploy, "field 'btDeploy'", TextView.class);
    view2131296321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SuccessActivity target = this.target;
    // target is nulled just below, so only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btBack = null;
    target.btDeploy = null;

    // Removing the listeners ends their hold on the target activity.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296321.setOnClickListener(null);
    view2131296321 = null;
  }
}
