/*
 * Looks up the personal center activity's views by id, stores them in the activity's fields, and
 * sends clicks on fourteen of them to the activity's single onClick method, which tells them apart
 * by the view it is passed. Each clickable view is also kept in a field here so that unbind can
 * take its listener off again. The four display-only views (otherview, userTel, tvFaNum,
 * tvShenNum) are only assigned. A binding is made once in a constructor and undone once by unbind,
 * after which the activity's view fields are null and must not be used.
 */
package com.jz.operations.ui.personal_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jz.operations.R;
import com.jz.operations.utils.state_layout.OtherView;

/***
 * @describe 个人中心
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private PersonalCenterActivity target;

  /**
   * Clickable views are held here only so that unbind can clear their listeners; the activity's
   * own fields are nulled separately.
   */
  private View viewBack;
  private View viewLayoutMyInitiate;
  private View viewLayoutMyReview;
  private View viewLayoutScanIt;
  private View viewLayoutMyMerchant;
  private View viewBtLoginout;
  private View viewLayoutMypack;
  private View viewLayoutBills;
  private View viewLayoutBd;
  private View viewLayoutCharge;
  private View viewLayoutWarehouse;
  private View viewLayoutBackwarehouse;
  private View viewLayoutDivide;
  private View viewLayoutOffline;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's layout can be
   * found. The content view must already be set, because a missing required view makes the lookup
   * throw.
   */
  @UiThread public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from source, or is bound to a view of a different class than the field
   * expects, this throws IllegalStateException with the quoted field description in its message. A
   * layout change that drops or retypes one of these views therefore fails here rather than later
   * with a NullPointerException.
   */
  @UiThread
  public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
    this.target = target;


    // Reused for each clickable view: the view is found once, cast into the activity's field, then
    // remembered here and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread has re-enabled
    // it, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All fourteen listeners forward the clicked view to this same method, so the activity
        // must branch on the view or its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_initiate, "field 'layout_my_initiate' and method 'onClick'");
    target.layout_my_initiate = Utils.castView(view, R.id.layout_my_initiate, "field 'layout_my_initiate'", RelativeLayout.class);
    viewLayoutMyInitiate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_review, "field 'layout_my_review' and method 'onClick'");
    target.layout_my_review = Utils.castView(view, R.id.layout_my_review, "field 'layout_my_review'", RelativeLayout.class);
    viewLayoutMyReview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_scan_it, "field 'layout_scan_it' and method 'onClick'");
    target.layout_scan_it = Utils.castView(view, R.id.layout_scan_it, "field 'layout_scan_it'", LinearLayout.class);
    viewLayoutScanIt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_merchant, "field 'layout_my_merchant' and method 'onClick'");
    target.layout_my_merchant = Utils.castView(view, R.id.layout_my_merchant, "field 'layout_my_merchant'", LinearLayout.class);
    viewLayoutMyMerchant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with a type check but no listener, so no copy is kept here and unbind only nulls the
    // activity's field.
    target.otherview = Utils.findRequiredViewAsType(source, R.id.otherview, "field 'otherview'", OtherView.class);
    target.userTel = Utils.findRequiredViewAsType(source, R.id.user_tel, "field 'userTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_loginout, "field 'btLoginout' and method 'onClick'");
    target.btLoginout = Utils.castView(view, R.id.bt_loginout, "field 'btLoginout'", TextView.class);
    viewBtLoginout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mypack, "field 'layoutMypack' and method 'onClick'");
    target.layoutMypack = Utils.castView(view, R.id.layout_mypack, "field 'layoutMypack'", LinearLayout.class);
    viewLayoutMypack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bills, "field 'layoutBills' and method 'onClick'");
    target.layoutBills = Utils.castView(view, R.id.layout_bills, "field 'layoutBills'", LinearLayout.class);
    viewLayoutBills = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bd, "field 'layoutBd' and method 'onClick'");
    target.layoutBd = Utils.castView(view, R.id.layout_bd, "field 'layoutBd'", RelativeLayout.class);
    viewLayoutBd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_charge, "field 'layoutCharge' and method 'onClick'");
    target.layoutCharge = Utils.castView(view, R.id.layout_charge, "field 'layoutCharge'", RelativeLayout.class);
    viewLayoutCharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_warehouse, "field 'layoutWarehouse' and method 'onClick'");
    target.layoutWarehouse = Utils.castView(view, R.id.layout_warehouse, "field 'layoutWarehouse'", RelativeLayout.class);
    viewLayoutWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_backwarehouse, "field 'layoutBackwarehouse' and method 'onClick'");
    target.layoutBackwarehouse = Utils.castView(view, R.id.layout_backwarehouse, "field 'layoutBackwarehouse'", RelativeLayout.class);
    viewLayoutBackwarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_divide, "field 'layoutDivide' and method 'onClick'");
    target.layoutDivide = Utils.castView(view, R.id.layout_divide, "field 'layoutDivide'", RelativeLayout.class);
    viewLayoutDivide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_offline, "field 'layoutOffline' and method 'onClick'");
    target.layoutOffline = Utils.castView(view, R.id.layout_offline, "field 'layoutOffline'", RelativeLayout.class);
    viewLayoutOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
      // Text views that carry no listener, like otherview, so they have no counterpart field here.
      target.tvFaNum = Utils.findRequiredViewAsType(source, R.id.tv_fa_num, "field 'tvFaNum'", TextView.class);
      target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
  }

  /**
   * Marked CallSuper, so any override must call this method to release the bindings.
   */
  @Override
  @CallSuper public void unbind() {
    // Copied to a local and cleared before any other step, so a second call throws at once.
    PersonalCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Nulling the activity's fields lets the views be collected even if the activity object is
      // still referenced.
      target.back = null;
      target.layout_my_initiate = null;
      target.layout_my_review = null;
      target.layout_scan_it = null;
      target.layout_my_merchant = null;
      target.otherview = null;
      target.userTel = null;
      target.btLoginout = null;
      target.layoutMypack = null;
      target.layoutBills = null;
      target.layoutBd = null;
      target.layoutCharge = null;
      target.layoutWarehouse = null;
      target.layoutBackwarehouse = null;
      target.layoutDivide = null;
      target.layoutOffline = null;
      target.tvFaNum = null;
      target.tvShenNum = null;

      // Removing each listener drops the anonymous listener's reference to the activity, and the
      // field here is then released. The constructor set every one of these fields, so none is
      // null at this point.
      viewBack.setOnClickListener(null);
      viewBack = null;
      viewLayoutMyInitiate.setOnClickListener(null);
      viewLayoutMyInitiate = null;
      viewLayoutMyReview.setOnClickListener(null);
      viewLayoutMyReview = null;
      viewLayoutScanIt.setOnClickListener(null);
      viewLayoutScanIt = null;
      viewLayoutMyMerchant.setOnClickListener(null);
      viewLayoutMyMerchant = null;
    viewBtLoginout.setOnClickListener(null);
      viewBtLoginout = null;
      viewLayoutMypack.setOnClickListener(null);
      viewLayoutMypack = null;
      viewLayoutBills.setOnClickListener(null);
      viewLayoutBills = null;
      viewLayoutBd.setOnClickListener(null);
      viewLayoutBd = null;
      viewLayoutCharge.setOnClickListener(null);
      viewLayoutCharge = null;
      viewLayoutWarehouse.setOnClickListener(null);
      viewLayoutWarehouse = null;
      viewLayoutBackwarehouse.setOnClickListener(null);
      viewLayoutBackwarehouse = null;
      viewLayoutDivide.setOnClickListener(null);
      viewLayoutDivide = null;
      viewLayoutOffline.setOnClickListener(null);
      viewLayoutOffline = null;
  }
}
