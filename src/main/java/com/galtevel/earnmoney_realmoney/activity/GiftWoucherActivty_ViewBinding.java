/*
 * Binds the gift-voucher screen's views into the target activity's fields and wires two click
 * handlers, then undoes both in unbind. The constructor looks up each view by id in the source
 * view, and the binding utilities throw if any view is missing or has the wrong type. It keeps the
 * two clicked views in private fields so that unbind can later detach their listeners. unbind may
 * run at most once per binding; a second call throws because target is already null.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class GiftWoucherActivty_ViewBinding<T extends GiftWoucherActivty> implements Unbinder {
  protected T target;

  /**
   * Back-button view, kept only so unbind can remove its listener.
   */
  private View view2131362307;

  private View view2131362724;

  @UiThread
  public GiftWoucherActivty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Looked up as a plain View first, so that one reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131362307 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one burst of taps calls onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtFirstNname = Utils.findRequiredViewAsType(source, R.id.txtFirstNname, "field 'txtFirstNname'", EditText.class);
    target.txtLastNname = Utils.findRequiredViewAsType(source, R.id.txtLastNname, "field 'txtLastNname'", EditText.class);
    target.txtMobileNo = Utils.findRequiredViewAsType(source, R.id.txtMobileNo, "field 'txtMobileNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txtReddem, "field 'txtReddem' and method 'onclcikRedeem'");
    target.txtReddem = Utils.castView(view, R.id.txtReddem, "field 'txtReddem'", TextView.class);
    // Redeem view, kept so unbind can remove its listener.
    view2131362724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclcikRedeem();
      }
    });
    target.imgPaytmPaypal = Utils.findRequiredViewAsType(source, R.id.imgPaytmPaypal, "field 'imgPaytmPaypal'", ImageView.class);
    target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.emailId = Utils.findRequiredViewAsType(source, R.id.emailId, "field 'emailId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtFirstNname = null;
    target.txtLastNname = null;
    target.txtMobileNo = null;
    target.txtReddem = null;
    target.imgPaytmPaypal = null;
    target.mobileNo = null;
    target.txtEmail = null;
    target.txtDescription = null;
    target.emailId = null;

    // Removing the listeners releases the anonymous classes, which capture target, before the
    // binding drops target itself.
    view2131362307.setOnClickListener(null);
    view2131362307 = null;
    view2131362724.setOnClickListener(null);
    view2131362724 = null;

    this.target = null;
  }
}
