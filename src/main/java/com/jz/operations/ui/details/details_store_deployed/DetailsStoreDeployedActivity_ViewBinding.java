/*
 * Binds DetailsStoreDeployedActivity's views to its fields and sends clicks on the back, filter
 * and operating views to its onViewClicked. The constructor looks up each required view by id
 * under the source view and casts it into the target's field. For clickable views it also keeps
 * the view, so unbind can remove the listener later. unbind works only once; afterwards every
 * bound field of the activity is null.
 */
package com.jz.operations.ui.details.details_store_deployed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

public class DetailsStoreDeployedActivity_ViewBinding implements Unbinder {
  private DetailsStoreDeployedActivity target;

  private View backClick;
  private View btFilterClick;
  private View layoutOperatingClick;

  @UiThread
  public DetailsStoreDeployedActivity_ViewBinding(DetailsStoreDeployedActivity activity) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public DetailsStoreDeployedActivity_ViewBinding(final DetailsStoreDeployedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClick = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so one
    // tap cannot fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share onViewClicked, so the activity must tell them apart by
        // the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_filter, "field 'btFilter' and method 'onViewClicked'");
    target.btFilter = Utils.castView(view, R.id.bt_filter, "field 'btFilter'", TextView.class);
    btFilterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycler, otherview and refreshLayout get no listeners, so no view reference is kept for
    // them at unbind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layoutOperating' and method 'onViewClicked'");
    target.layoutOperating = Utils.castView(view, R.id.layout_operating, "field 'layoutOperating'", RelativeLayout.class);
    layoutOperatingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsStoreDeployedActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before anything else, so any later call trips the guard above even if the
    // rest of this method throws.
    this.target = null;

    target.back = null;
    target.btFilter = null;
    target.recycler = null;
    target.layoutOperating = null;
    target.otherview = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep the activity alive.
    backClick.setOnClickListener(null);
    backClick = null;
    btFilterClick.setOnClickListener(null);
    btFilterClick = null;
    layoutOperatingClick.setOnClickListener(null);
    layoutOperatingClick = null;
  }
}
