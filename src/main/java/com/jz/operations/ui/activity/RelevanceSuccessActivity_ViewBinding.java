/*
 * Binds bt_back, title and content of a RelevanceSuccessActivity and sends bt_back clicks to the
 * no-argument onViewClicked. Only bt_back gets a listener, so it is the only view kept in a field;
 * unbind nulls the three target fields and removes that one listener.
 */
package com.jz.operations.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;

public class RelevanceSuccessActivity_ViewBinding implements Unbinder {
  private RelevanceSuccessActivity target;

  private View view2131296318;

  @UiThread
  public RelevanceSuccessActivity_ViewBinding(RelevanceSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelevanceSuccessActivity_ViewBinding(final RelevanceSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must hold bt_back, title and
    // content.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // No view is passed because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelevanceSuccessActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.title = null;
    target.content = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
