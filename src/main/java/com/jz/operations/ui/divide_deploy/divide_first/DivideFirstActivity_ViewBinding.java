/*
 * Binds DivideFirstActivity's layout views to its fields and attaches click and text-change
 * callbacks. Each listened-to view is kept in a private field so that unbind can detach its
 * listener later. The one-argument constructor searches from the window's decor view and hands off
 * to the two-argument one. unbind clears the activity's fields and then the listeners, and it may
 * run only once.
 */
package com.jz.operations.ui.divide_deploy.divide_first;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;

public class DivideFirstActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is the sign that
   * bindings are already cleared.
   */
  private DivideFirstActivity target;

  /**
   * These views carry listeners and are kept only so unbind can detach them. The views that have
   * no listener are not stored here.
   */
  private View backBoundView;
  private View tvMainTypeBoundView;
  private View tvMainRatioBoundView;
  private View ivLookBoundView;
  /**
   * The same watcher instance is kept because removeTextChangedListener can only remove the exact
   * object that was added.
   */
  private TextWatcher etExplainTextWatcher;
  private View etExplainBoundView;
  private View btNextBoundView;

  @UiThread
  public DivideFirstActivity_ViewBinding(DivideFirstActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DivideFirstActivity_ViewBinding(final DivideFirstActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming this field and method if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backBoundView = view;
    // The debouncing listener suppresses quick repeated clicks before forwarding them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five clickable views call the same onViewClicked, so the activity must tell them
        // apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tvBd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tvBd'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreId = Utils.findRequiredViewAsType(source, R.id.tv_store_id, "field 'tvStoreId'", TextView.class);
    // The typed lookup checks the view's class, so the layout element must be an EditText for this
    // to succeed.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", EditText.class);
    target.etMainName = Utils.findRequiredViewAsType(source, R.id.et_main_name, "field 'etMainName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_main_type, "field 'tvMainType' and method 'onViewClicked'");
    target.tvMainType = Utils.castView(view, R.id.tv_main_type, "field 'tvMainType'", TextView.class);
    tvMainTypeBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_ratio, "field 'tvMainRatio' and method 'onViewClicked'");
    target.tvMainRatio = Utils.castView(view, R.id.tv_main_ratio, "field 'tvMainRatio'", TextView.class);
    tvMainRatioBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look, "field 'ivLook' and method 'onViewClicked'");
    target.ivLook = Utils.castView(view, R.id.iv_look, "field 'ivLook'", ImageView.class);
    ivLookBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_explain, "field 'etExplain' and method 'onTextChanged'");
    target.etExplain = Utils.castView(view, R.id.et_explain, "field 'etExplain'", EditText.class);
    etExplainBoundView = view;
    // Only onTextChanged forwards to the activity, and it passes the text without its start,
    // before or count values. The other two callbacks do nothing.
    etExplainTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etExplainTextWatcher);
    target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", TextView.class);
    btNextBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DivideFirstActivity target = this.target;
    // This check is what makes a second call to unbind throw instead of hitting null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled before the listeners are removed. After this, any use
    // of these fields in the activity will see null.
    target.back = null;
    target.tvBd = null;
    target.tvStoreName = null;
    target.tvStoreId = null;
    target.tvTel = null;
    target.etMainName = null;
    target.tvMainType = null;
    target.tvMainRatio = null;
    target.ivLook = null;
    target.etExplain = null;
    target.tvWords = null;
    target.btNext = null;

    // Detaching each listener stops the views from calling back into the released activity.
    backBoundView.setOnClickListener(null);
    backBoundView = null;
    tvMainTypeBoundView.setOnClickListener(null);
    tvMainTypeBoundView = null;
    tvMainRatioBoundView.setOnClickListener(null);
    tvMainRatioBoundView = null;
    ivLookBoundView.setOnClickListener(null);
    ivLookBoundView = null;
    ((TextView) etExplainBoundView).removeTextChangedListener(etExplainTextWatcher);
    etExplainTextWatcher = null;
    etExplainBoundView = null;
    btNextBoundView.setOnClickListener(null);
    btNextBoundView = null;
  }
}
