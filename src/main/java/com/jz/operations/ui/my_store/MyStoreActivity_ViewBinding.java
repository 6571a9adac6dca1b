/*
 * Looks up MyStoreActivity's views in its layout, stores them in the activity's fields and sends
 * clicks on back and bt_search to onViewClicked; unbind undoes all of it. The one-argument
 * constructor binds against the window's decor view, so it has to run after the content view is
 * set. The two-argument form takes any root view. The two clicked views are kept in fields only so
 * unbind can detach their listeners, and unbind works once: a second call throws.
 */
package com.jz.operations.ui.my_store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

/**
 * Binds MyStoreActivity's views; back and bt_search call onViewClicked(View).
 */
public class MyStoreActivity_ViewBinding implements Unbinder {
  private MyStoreActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is cleared
   * separately.
   */
  private View backClick;
  private View btSearchClick;

  @UiThread
  public MyStoreActivity_ViewBinding(MyStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStoreActivity_ViewBinding(final MyStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is not in the layout, so a missing
    // view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClick = view;
    // The debouncing listener ignores a rapid repeat click before it passes the click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'btSearch' and method 'onViewClicked'");
    target.btSearch = Utils.castView(view, R.id.bt_search, "field 'btSearch'", TextView.class);
    btSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStoreActivity target = this.target;
    // Because target is nulled right after this check, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.etSearch = null;
    target.btSearch = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.otherview = null;

    backClick.setOnClickListener(null);
    backClick = null;
    btSearchClick.setOnClickListener(null);
    btSearchClick = null;
  }
}
