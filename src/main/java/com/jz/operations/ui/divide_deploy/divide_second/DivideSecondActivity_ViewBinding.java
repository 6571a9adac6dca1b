/*
 * Binds DivideSecondActivity's layout views to its fields and routes clicks to one handler. Five
 * views get debounced click listeners: back, three image buttons and next. The remaining image,
 * layout and text views are only looked up and assigned. unbind clears every field and then
 * detaches the five listeners, and it may be called only once.
 */
package com.jz.operations.ui.divide_deploy.divide_second;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;

public class DivideSecondActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind nulls this field, and the null marks the bindings as cleared.
   */
  private DivideSecondActivity target;

  /**
   * Only views that received a click listener are stored, so unbind can remove those listeners.
   */
  private View backBoundView;
  private View btIdcardFrontBoundView;
  private View btIdcardReverseBoundView;
  private View btBusinessBoundView;
  private View btNextBoundView;

  @UiThread
  public DivideSecondActivity_ViewBinding(DivideSecondActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DivideSecondActivity_ViewBinding(final DivideSecondActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent, and the message names the field and the
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backBoundView = view;
    // The listener suppresses quick repeated clicks before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The five clickable views share one onViewClicked, so the activity must tell them apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // The clickable element is cast to ImageView, so the layout must define it as an image.
    view = Utils.findRequiredView(source, R.id.bt_idcard_front, "field 'btIdcardFront' and method 'onViewClicked'");
    target.btIdcardFront = Utils.castView(view, R.id.bt_idcard_front, "field 'btIdcardFront'", ImageView.class);
    btIdcardFrontBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Each display image is bound without a listener; it sits beside the button above it.
    target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_idcard_reverse, "field 'btIdcardReverse' and method 'onViewClicked'");
    target.btIdcardReverse = Utils.castView(view, R.id.bt_idcard_reverse, "field 'btIdcardReverse'", ImageView.class);
    btIdcardReverseBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivIdcardReverse = Utils.findRequiredViewAsType(source, R.id.iv_idcard_reverse, "field 'ivIdcardReverse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_business, "field 'btBusiness' and method 'onViewClicked'");
    target.btBusiness = Utils.castView(view, R.id.bt_business, "field 'btBusiness'", ImageView.class);
    btBusinessBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two layouts and two text views get no listener, so unbind only nulls them.
    target.viewzheng = Utils.findRequiredViewAsType(source, R.id.viewzheng, "field 'viewzheng'", RelativeLayout.class);
    target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
    target.viewfan = Utils.findRequiredViewAsType(source, R.id.viewfan, "field 'viewfan'", RelativeLayout.class);
    target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DivideSecondActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit listener fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve view fields of the activity are released before the listeners are removed.
    target.back = null;
    target.btIdcardFront = null;
    target.ivIdcardFront = null;
    target.btIdcardReverse = null;
    target.ivIdcardReverse = null;
    target.btBusiness = null;
    target.ivBusiness = null;
    target.btNext = null;
    target.viewzheng = null;
    target.tvzheng = null;
    target.viewfan = null;
    target.tvfan = null;

    // Removing the listeners stops the views from calling into the activity after it is released.
    backBoundView.setOnClickListener(null);
    backBoundView = null;
    btIdcardFrontBoundView.setOnClickListener(null);
    btIdcardFrontBoundView = null;
    btIdcardReverseBoundView.setOnClickListener(null);
    btIdcardReverseBoundView = null;
    btBusinessBoundView.setOnClickListener(null);
    btBusinessBoundView = null;
    btNextBoundView.setOnClickListener(null);
    btNextBoundView = null;
  }
}
