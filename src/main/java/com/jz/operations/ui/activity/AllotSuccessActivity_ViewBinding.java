/*
 * Connects AllotSuccessActivity to its views. The constructor finds back and bt_back under the
 * source view and stores them both in the activity's fields and in view2131296307 and
 * view2131296318. It then sets debouncing listeners that pass the clicked view to onViewClicked.
 * unbind reverses all of this and may be called only once.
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

public class AllotSuccessActivity_ViewBinding implements Unbinder {
  private AllotSuccessActivity target;

  private View view2131296307;

  private View view2131296318;

  @UiThread
  public AllotSuccessActivity_ViewBinding(AllotSuccessActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllotSuccessActivity_ViewBinding(final AllotSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under the source. The text argument names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    view2131296307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296318 = view;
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
    AllotSuccessActivity target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.btBack = null;

    // Detaching the listeners stops the held views from calling into the activity after it has
    // been cleared.
    view2131296307.setOnClickListener(null);
    view2131296307 = null;
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
