/*
 * Connects MyConfigurationActivity's layout to its fields. Six views (back, image_msg,
 * image_id_card_positive, image_id_card_anti, image_business_business and layout_operating) get
 * debouncing click listeners that call onClick. The remaining text views and the OtherView are
 * only looked up and cast. Every lookup is required, so a layout missing any of these ids fails
 * during binding, and unbind reverses the work by nulling each activity field and detaching the
 * six listeners.
 */
package com.jz.operations.ui.my_approval_center.configuration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

public class MyConfigurationActivity_ViewBinding implements Unbinder {
  private MyConfigurationActivity target;

  /**
   * The clickable views are kept here apart from the activity's fields, so unbind can still detach
   * their listeners after the activity's references are cleared.
   */
  private View viewBack;

  private View viewImageMsg;

  private View viewImageIdCardPositive;

  private View viewImageIdCardAnti;

  private View viewImageBusinessBusiness;

  private View viewLayoutOperating;

  @UiThread
  public MyConfigurationActivity_ViewBinding(MyConfigurationActivity target) {
    // The lookup root is the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConfigurationActivity_ViewBinding(final MyConfigurationActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView followed by castView because the untyped View is also
    // kept for the listener; a type mismatch in castView throws IllegalStateException naming the
    // field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // step and keeps no local reference, since they need no listener.
    target.tv_bd = Utils.findRequiredViewAsType(source, R.id.tv_bd, "field 'tv_bd'", TextView.class);
    target.tv_merchant_name = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tv_merchant_name'", TextView.class);
    target.tv_merchant_id = Utils.findRequiredViewAsType(source, R.id.tv_merchant_id, "field 'tv_merchant_id'", TextView.class);
    target.tv_merchant_tel = Utils.findRequiredViewAsType(source, R.id.tv_merchant_tel, "field 'tv_merchant_tel'", TextView.class);
    target.tv_main_name = Utils.findRequiredViewAsType(source, R.id.tv_main_name, "field 'tv_main_name'", TextView.class);
    target.tv_main_type = Utils.findRequiredViewAsType(source, R.id.tv_main_type, "field 'tv_main_type'", TextView.class);
    target.tv_proportion = Utils.findRequiredViewAsType(source, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
    // Every clickable view shares the activity's single onClick, which receives the clicked view
    // and must tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.image_msg, "field 'image_msg' and method 'onClick'");
    target.image_msg = Utils.castView(view, R.id.image_msg, "field 'image_msg'", ImageView.class);
    viewImageMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The listener captures the final constructor parameter, not the field, so it still reaches
    // the activity after unbind clears this.target, until the listener itself is removed.
    view = Utils.findRequiredView(source, R.id.image_id_card_positive, "field 'image_id_card_positive' and method 'onClick'");
    target.image_id_card_positive = Utils.castView(view, R.id.image_id_card_positive, "field 'image_id_card_positive'", ImageView.class);
    viewImageIdCardPositive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_id_card_anti, "field 'image_id_card_anti' and method 'onClick'");
    target.image_id_card_anti = Utils.castView(view, R.id.image_id_card_anti, "field 'image_id_card_anti'", ImageView.class);
    viewImageIdCardAnti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_business_business, "field 'image_business_business' and method 'onClick'");
    target.image_business_business = Utils.castView(view, R.id.image_business_business, "field 'image_business_business'", ImageView.class);
    viewImageBusinessBusiness = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // layout_operating is cast to RelativeLayout, so changing its type in the layout also means
    // changing this cast.
    view = Utils.findRequiredView(source, R.id.layout_operating, "field 'layout_operating' and method 'onClick'");
    target.layout_operating = Utils.castView(view, R.id.layout_operating, "field 'layout_operating'", RelativeLayout.class);
    viewLayoutOperating = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These last four fields have no click handling and are bound only for display.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvzheng = Utils.findRequiredViewAsType(source, R.id.tvzheng, "field 'tvzheng'", TextView.class);
    target.tvfan = Utils.findRequiredViewAsType(source, R.id.tvfan, "field 'tvfan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConfigurationActivity target = this.target;
    // Copying target into a local lets the method clear this.target before touching the fields, so
    // a second call throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field must be nulled here, or the activity keeps a reference to its view after
    // unbind.
    target.back = null;
    target.tv_bd = null;
    target.tv_merchant_name = null;
    target.tv_merchant_id = null;
    target.tv_merchant_tel = null;
    target.tv_main_name = null;
    target.tv_main_type = null;
    target.tv_proportion = null;
    target.image_msg = null;
    target.image_id_card_positive = null;
    target.image_id_card_anti = null;
    target.image_business_business = null;
    target.layout_operating = null;
    target.otherview = null;
    target.tvExplain = null;
    target.tvzheng = null;
    target.tvfan = null;

    // Listener removal uses this class's own references, because the activity's copies were set to
    // null just above.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewImageMsg.setOnClickListener(null);
    viewImageMsg = null;
    viewImageIdCardPositive.setOnClickListener(null);
    viewImageIdCardPositive = null;
    viewImageIdCardAnti.setOnClickListener(null);
    viewImageIdCardAnti = null;
    viewImageBusinessBusiness.setOnClickListener(null);
    viewImageBusinessBusiness = null;
    viewLayoutOperating.setOnClickListener(null);
    viewLayoutOperating = null;
  }
}
