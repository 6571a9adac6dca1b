/*
 * Connects MainActivity's fields to its layout. The constructor looks up each required view and
 * stores it in the activity. For the four buttons it also keeps its own reference and sets a
 * debouncing listener that forwards to onViewClicked. unbind reverses this by clearing the fields
 * and listeners, and it may run only once.
 */
package com.jz.operations.ui.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the binding as already released.
   */
  private MainActivity target;

  /**
   * Kept apart from the activity fields so unbind can still remove the listeners after it nulls
   * those fields.
   */
  private View btStoreSearchView;
  private View btNewStoreView;
  private View btMyStoreView;
  private View btMycenterView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is missing
    // from the layout, so a layout without this id makes binding fail.
    view = Utils.findRequiredView(source, R.id.bt_store_search, "field 'btStoreSearch' and method 'onViewClicked'");
    target.btStoreSearch = Utils.castView(view, R.id.bt_store_search, "field 'btStoreSearch'", RelativeLayout.class);
    btStoreSearchView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables, and this happens
    // before the SingleClickAspect check in onViewClicked applies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_new_store, "field 'btNewStore' and method 'onViewClicked'");
    target.btNewStore = Utils.castView(view, R.id.bt_new_store, "field 'btNewStore'", RelativeLayout.class);
    btNewStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_store, "field 'btMyStore' and method 'onViewClicked'");
    target.btMyStore = Utils.castView(view, R.id.bt_my_store, "field 'btMyStore'", RelativeLayout.class);
    btMyStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_mycenter, "field 'btMycenter' and method 'onViewClicked'");
    target.btMycenter = Utils.castView(view, R.id.bt_mycenter, "field 'btMycenter'", RelativeLayout.class);
    btMycenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws IllegalStateException instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btStoreSearch = null;
    target.btNewStore = null;
    target.btMyStore = null;
    target.btMycenter = null;
    target.otherview = null;

    btStoreSearchView.setOnClickListener(null);
    btStoreSearchView = null;
    btNewStoreView.setOnClickListener(null);
    btNewStoreView = null;
    btMyStoreView.setOnClickListener(null);
    btMyStoreView = null;
    btMycenterView.setOnClickListener(null);
    btMycenterView = null;
  }
}
