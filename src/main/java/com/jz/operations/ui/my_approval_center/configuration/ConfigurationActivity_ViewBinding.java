/*
 * Binds ConfigurationActivity's back button, tab layout and view pager to its fields, and routes
 * clicks on all three to its onClick. Each view is looked up, cast, stored both in the activity
 * and in a private field here, and given a debouncing listener. unbind clears both sets of
 * references.
 */
package com.jz.operations.ui.my_approval_center.configuration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.jz.operations.R;

public class ConfigurationActivity_ViewBinding implements Unbinder {
  private ConfigurationActivity target;

  private View viewBack;

  private View viewXtab;

  private View viewViewpage;

  @UiThread
  public ConfigurationActivity_ViewBinding(ConfigurationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfigurationActivity_ViewBinding(final ConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description if
    // the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
    // before the activity's own single-click aspect applies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.xtab, "field 'xtab' and method 'onClick'");
    target.xtab = Utils.castView(view, R.id.xtab, "field 'xtab'", XTabLayout.class);
    viewXtab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewpage, "field 'viewpage' and method 'onClick'");
    target.viewpage = Utils.castView(view, R.id.viewpage, "field 'viewpage'", ViewPager.class);
    viewViewpage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfigurationActivity target = this.target;
    // this.target is cleared just after this check, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.xtab = null;
    target.viewpage = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewXtab.setOnClickListener(null);
    viewXtab = null;
    viewViewpage.setOnClickListener(null);
    viewViewpage = null;
  }
}
