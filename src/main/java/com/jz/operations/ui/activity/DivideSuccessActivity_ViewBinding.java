/*
 * Binds the back layout and the bt_back text view of a DivideSuccessActivity and sends clicks on
 * either one to its onViewClicked(View), which gets the clicked view so it can tell the two apart.
 * The constructor fills the target's fields and keeps each view in its own field so unbind can
 * later remove the listeners. unbind nulls everything and can succeed only once.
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

public class DivideSuccessActivity_ViewBinding implements Unbinder {
  private DivideSuccessActivity target;

  private View view2131296307;

  private View view2131296318;

  @UiThread
  public DivideSuccessActivity_ViewBinding(DivideSuccessActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DivideSuccessActivity_ViewBinding(final DivideSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so the layout must contain
    // both back and bt_back.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept only so unbind can detach this view's click listener.
    view2131296307 = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted re-enable runs,
    // so a fast double tap reaches onViewClicked once.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DivideSuccessActivity target = this.target;
    // The first call nulls target, so a second call fails here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btBack = null;

    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
