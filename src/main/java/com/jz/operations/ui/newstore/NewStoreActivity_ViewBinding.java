/*
 * Connects NewStoreActivity's fields to the views in its layout and routes clicks on nine of those
 * views to the activity's single onViewClicked. The constructor looks up each view under the
 * source root and casts it to the field's type. For each clickable view it also keeps the raw view
 * in a private field and installs a debouncing listener. unbind reverses this: it clears every
 * activity field, then removes each stored listener and drops the stored views. A binding can be
 * unbound only once, because unbind throws after the target has been cleared.
 */
package com.jz.operations.ui.newstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

public class NewStoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null and uses that as its
   * already-cleared marker.
   */
  private NewStoreActivity target;

  /**
   * The clickable views are held here, apart from the activity fields, so unbind can still remove
   * their listeners after those fields have been nulled.
   */
  private View backView;
  private View tvCityView;
  private View tvTypeView;
  private View tvLinknameView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View imgPhotoView;
  private View btSaveView;
  private View btLocationView;

  @UiThread
  public NewStoreActivity_ViewBinding(NewStoreActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's whole window
    // hierarchy can be found; the activity's content must already be set, or the required lookups
    // below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewStoreActivity_ViewBinding(final NewStoreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the quoted field and method when the id
    // is absent, so a layout missing any of these ids fails at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // Every listener calls the same onViewClicked with the clicked view, and each anonymous
    // listener captures target, which is why unbind must detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one step and are not kept in this
    // class.
    target.iconLocation = Utils.findRequiredViewAsType(source, R.id.icon_location, "field 'iconLocation'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_linkname, "field 'tvLinkname' and method 'onViewClicked'");
    target.tvLinkname = Utils.castView(view, R.id.tv_linkname, "field 'tvLinkname'", TextView.class);
    tvLinknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.etPay = Utils.findRequiredViewAsType(source, R.id.et_pay, "field 'etPay'", EditText.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    // btSave and btLocation are cast to TextView, so the layout views under these ids must be
    // TextView or a subclass such as Button; castView throws IllegalStateException otherwise.
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    view = Utils.findRequiredView(source, R.id.bt_location, "field 'btLocation' and method 'onViewClicked'");
    target.btLocation = Utils.castView(view, R.id.bt_location, "field 'btLocation'", TextView.class);
    btLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining five are plain lookups with no listener, but each one is still required, so
    // these ids must exist in the layout as well.
    target.isfrezze = Utils.findRequiredViewAsType(source, R.id.isfrezze, "field 'isfrezze'", CheckBox.class);
    target.linkName = Utils.findRequiredViewAsType(source, R.id.linkname, "field 'linkName'", EditText.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvLinknameTitle = Utils.findRequiredViewAsType(source, R.id.tv_linkname_title, "field 'tvLinknameTitle'", TextView.class);
    target.tvMaxPrice = Utils.findRequiredViewAsType(source, R.id.tv_maxPrice, "field 'tvMaxPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStoreActivity target = this.target;
    // A second unbind ends up here, because the first call nulls this.target before it clears
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means the activity no longer holds the views, and any
    // activity code that touches them after unbind gets null.
    target.back = null;
    target.iconLocation = null;
    target.etName = null;
    target.tvCity = null;
    target.etAddress = null;
    target.tvType = null;
    target.tvLinkname = null;
    target.etTel = null;
    target.etPay = null;
    target.tvPrice = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.imgPhoto = null;
    target.btSave = null;
    target.otherview = null;
    target.btLocation = null;
    target.isfrezze = null;
    target.linkName = null;
    target.tvtitle = null;
    target.tvLinknameTitle = null;
    target.tvMaxPrice = null;

    // Removing the listeners drops their captured references to the activity, and nulling the
    // stored views drops this object's hold on the view tree.
    backView.setOnClickListener(null);
    backView = null;
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvTypeView.setOnClickListener(null);
    tvTypeView = null;
    tvLinknameView.setOnClickListener(null);
    tvLinknameView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
    btLocationView.setOnClickListener(null);
    btLocationView = null;
  }
}
