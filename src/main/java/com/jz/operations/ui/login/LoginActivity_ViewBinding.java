/*
 * Binds LoginActivity's annotated fields to views in its layout and wires their listeners to the
 * activity's handlers. The constructor looks up each required view, casts it and stores it on the
 * activity. Six clickable views get a DebouncingOnClickListener that forwards to onViewClicked,
 * and the container gets a touch listener that forwards to onTouch. Each view with a listener is
 * also kept in a private field, so unbind can detach every listener and clear every field; a
 * second unbind throws.
 */
package com.jz.operations.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * This and the six fields below hold the views that received listeners, so unbind can detach
   * those listeners without looking the views up again.
   */
  private View view2131296650;

  private View view2131296326;

  private View view2131296331;

  private View view2131296390;

  private View view2131296327;

  private View view2131296320;

  private View view2131296509;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Views that have a handler are fetched with findRequiredView and then castView, so the same
    // view instance both fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_show, "field 'ivShow' and method 'onViewClicked'");
    target.ivShow = Utils.castView(view, R.id.iv_show, "field 'ivShow'", ImageView.class);
    view2131296650 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked,
    // where SingleClickAspect applies its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_forget, "field 'btForget' and method 'onViewClicked'");
    target.btForget = Utils.castView(view, R.id.bt_forget, "field 'btForget'", TextView.class);
    view2131296326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", TextView.class);
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onTouch'");
    target.container = Utils.castView(view, R.id.container, "field 'container'", LinearLayout.class);
    view2131296390 = view;
    // Plain touch listener with no debouncing; it returns onTouch's result, which is false, so the
    // container does not consume the event.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0);
      }
    });
    target.viewPassword = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'viewPassword'", RelativeLayout.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.et_vercode, "field 'etVercode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_getcode, "field 'btGetcode' and method 'onViewClicked'");
    target.btGetcode = Utils.castView(view, R.id.bt_getcode, "field 'btGetcode'", TextView.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewCode = Utils.findRequiredViewAsType(source, R.id.view_code, "field 'viewCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_code_login, "field 'btCodeLogin' and method 'onViewClicked'");
    target.btCodeLogin = Utils.castView(view, R.id.bt_code_login, "field 'btCodeLogin'", TextView.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.otherView = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherView'", OtherView.class);
    view = Utils.findRequiredView(source, R.id.icon, "field 'icon' and method 'onViewClicked'");
    target.icon = Utils.castView(view, R.id.icon, "field 'icon'", ImageView.class);
    view2131296509 = view;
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
    LoginActivity target = this.target;
    // Target is cleared on the first call, so a second unbind fails here rather than dereferencing
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.etTel = null;
    target.etPassword = null;
    target.ivShow = null;
    target.btForget = null;
    target.btLogin = null;
    target.tvHint = null;
    target.mainContainer = null;
    target.container = null;
    target.viewPassword = null;
    target.etVercode = null;
    target.btGetcode = null;
    target.viewCode = null;
    target.btCodeLogin = null;
    target.otherView = null;
    target.icon = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // anonymous listeners that capture target.
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296326.setOnClickListener(null);
    view2131296326 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;
    view2131296390.setOnTouchListener(null);
    view2131296390 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
