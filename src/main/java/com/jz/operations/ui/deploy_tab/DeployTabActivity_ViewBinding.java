/*
 * Finds each required view of DeployTabActivity by id, casts it into the activity's fields and
 * wires the three clickable ones to onViewClicked through debouncing listeners. It keeps its own
 * references to the clickable views so that unbind can detach their listeners and null every field
 * the constructor set.
 */
package com.jz.operations.ui.deploy_tab;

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

import com.donkingliang.labels.LabelsView;
import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

/**
 * Binds DeployTabActivity's views; back, bt_query and bt_link call onViewClicked(View).
 */
public class DeployTabActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DeployTabActivity target;

  /**
   * Kept only so that unbind can remove their listeners.
   */
  private View backClick;
  private View btQueryClick;
  private View btLinkClick;

  @UiThread
  public DeployTabActivity_ViewBinding(DeployTabActivity target) {
    // Binds against the whole window, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeployTabActivity_ViewBinding(final DeployTabActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is absent; the message uses the description, which names the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backClick = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
    target.etDeviceCode = Utils.findRequiredViewAsType(source, R.id.et_device_code, "field 'etDeviceCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_query, "field 'btQuery' and method 'onViewClicked'");
    target.btQuery = Utils.castView(view, R.id.bt_query, "field 'btQuery'", TextView.class);
    btQueryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_link, "field 'btLink' and method 'onViewClicked'");
    target.btLink = Utils.castView(view, R.id.bt_link, "field 'btLink'", TextView.class);
    btLinkClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeployTabActivity target = this.target;
    // A second unbind fails instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.labelsView = null;
    target.etDeviceCode = null;
    target.btQuery = null;
    target.recycler = null;
    target.btLink = null;
    target.otherview = null;

    // Removing the listeners stops the views from calling back into the activity.
    backClick.setOnClickListener(null);
    backClick = null;
    btQueryClick.setOnClickListener(null);
    btQueryClick = null;
    btLinkClick.setOnClickListener(null);
    btLinkClick = null;
  }
}
