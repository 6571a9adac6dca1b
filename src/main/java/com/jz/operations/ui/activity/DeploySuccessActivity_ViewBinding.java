/*
 * Binds DeploySuccessActivity's title, content and bt_back under the given root view. bt_back is
 * wired to onViewClicked through a debouncing listener. unbind clears the fields and the listener,
 * and throws if called a second time.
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

public class DeploySuccessActivity_ViewBinding implements Unbinder {
  private DeploySuccessActivity target;

  private View view2131296318;

  @UiThread
  public DeploySuccessActivity_ViewBinding(DeploySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeploySuccessActivity_ViewBinding(final DeploySuccessActivity target, View source) {
    this.target = target;

    View view;
    // bt_back is bound first and kept in view2131296318 because its listener must be removed on
    // unbind.
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", TextView.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Type-checked lookups. initView writes to title and content, so they must exist in the
    // layout.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeploySuccessActivity target = this.target;
    // A null target means unbind already ran, and clearing again is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBack = null;
    target.title = null;
    target.content = null;

    // Removing the listener stops the held view from calling into the cleared activity.
    view2131296318.setOnClickListener(null);
    view2131296318 = null;
  }
}
