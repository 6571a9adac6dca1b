/*
 * ButterKnife binding for ForgetPWDActivity. The constructor looks up each required view under the
 * given root, stores it in the activity's fields, and attaches debouncing click listeners that
 * call onViewClicked. The three clickable views are also kept here, so unbind can detach their
 * listeners and drop every reference it set.
 */
package com.jz.operations.ui.forget_password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;

/**
 * Binds ForgetPWDActivity's views and its three clicks; unbind clears both.
 */
public class ForgetPWDActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind then throws.
   */
  private ForgetPWDActivity target;

  /**
   * Kept only so that unbind can remove their listeners.
   */
  private View backView;
  private View btGetcodeView;
  private View btSureView;

  @UiThread
  public ForgetPWDActivity_ViewBinding(ForgetPWDActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPWDActivity_ViewBinding(final ForgetPWDActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and the
    // method in its message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Uses ButterKnife's debouncing listener; the click then also passes through SingleClickAspect
    // inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click are found and cast in one step.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onViewClicked'");
    target.btGetcode = Utils.castView(view, R.id.bt_getcode, "field 'btGetcode'", TextView.class);
    btGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onViewClicked'");
    target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", TextView.class);
    btSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPWDActivity target = this.target;
    // Guards against a second call, when the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching the views after unbinding.
    target.back = null;
    target.etTel = null;
    target.etVercode = null;
    target.btGetcode = null;
    target.etPassword = null;
    target.btSure = null;

    // Removing the listeners drops the anonymous classes that hold target.
    backView.setOnClickListener(null);
    backView = null;
    btGetcodeView.setOnClickListener(null);
    btGetcodeView = null;
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
