/*
 * Finds MainActivity's views in the given root, stores seven of them on the activity's fields and
 * hooks eight views to the activity's tap methods. The constructor does all lookups and wiring at
 * once. unbind reverses it by nulling the activity fields, detaching each listener and dropping
 * the target, and a second unbind throws. Every lookup is required, so a layout missing any of the
 * named ids fails in the constructor with an exception that names the field or method.
 */
package com.galtevel.earnmoney_realmoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

/**
 * Binds the tab labels and inbox of MainActivity and its eight tap handlers.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each view that carries a click listener is kept here, one per tap handler, so unbind can
   * detach the listeners even from views that have no field on the activity.
   */
  private View viewimgCart;

  private View viewlayoutInbox;

  private View viewlayoutTask;

  private View viewlayoutMoreApps;

  private View viewbtnInputFriendCode;

  private View viewlayoutGiftWouchar;

  private View viewbtnCreditHistory;

  private View viewlayoutVoucharView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Shared scratch variable. Each findRequiredView result is assigned to it inside the cast
    // call, so the same view is both stored on the activity and given a listener.
    View view;
    target.imgCart = Utils.castView(view = Utils.findRequiredView(source, R.id.imgCart, "field 'imgCart' and method 'onclickimgCart'"), R.id.imgCart, "field 'imgCart'", ImageView.class);
    viewimgCart = view;
    // The debouncing listener drops a tap that arrives while an earlier tap's handling is still
    // pending, so a double tap calls onclickimgCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickimgCart();
      }
    });
    // These five labels are only looked up and type-checked; they get no listener.
    target.txtInboxCount = Utils.findRequiredViewAsType(source, R.id.txtInboxCount, "field 'txtInboxCount'", TextView.class);
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtGiftWouchar = Utils.findRequiredViewAsType(source, R.id.txtGiftWouchar, "field 'txtGiftWouchar'", TextView.class);
    target.txtCreditHistory = Utils.findRequiredViewAsType(source, R.id.txtCreditHistory, "field 'txtCreditHistory'", TextView.class);
    target.layoutInbox = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutInbox, "field 'layoutInbox' and method 'onclickInbox'"), R.id.layoutInbox, "field 'layoutInbox'", RelativeLayout.class);
    viewlayoutInbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInbox();
      }
    });
    // layoutTask, layoutMoreApps, the friend code button, layoutGiftWouchar, the credit history
    // button and layoutVoucharView have no activity field, so only the saved view reference lets
    // unbind reach them.
    view = Utils.findRequiredView(source, R.id.layoutTask, "method 'onclick'");
    viewlayoutTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMoreApps, "method 'onclicklayoutMoreAppsView'");
    viewlayoutMoreApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklayoutMoreAppsView();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "method 'onclickInvite'");
    viewbtnInputFriendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInvite();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutGiftWouchar, "method 'onclickGiftcard'");
    viewlayoutGiftWouchar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGiftcard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreditHistory, "method 'onclickCeditHistory'");
    viewbtnCreditHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickCeditHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutVoucharView, "method 'onclicklayoutVoucharView'");
    viewlayoutVoucharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclicklayoutVoucharView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the clearing work on one reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Activity fields are nulled first, so the activity must not use these views after unbind.
    target.imgCart = null;
    target.txtInboxCount = null;
    target.txtTask = null;
    target.txtMOreApps = null;
    target.txtGiftWouchar = null;
    target.txtCreditHistory = null;
    target.layoutInbox = null;

    // Setting each listener to null releases the anonymous listener, which holds the activity
    // through target.
    viewimgCart.setOnClickListener(null);
    viewimgCart = null;
    viewlayoutInbox.setOnClickListener(null);
    viewlayoutInbox = null;
    viewlayoutTask.setOnClickListener(null);
    viewlayoutTask = null;
    viewlayoutMoreApps.setOnClickListener(null);
    viewlayoutMoreApps = null;
    viewbtnInputFriendCode.setOnClickListener(null);
    viewbtnInputFriendCode = null;
    viewlayoutGiftWouchar.setOnClickListener(null);
    viewlayoutGiftWouchar = null;
    viewbtnCreditHistory.setOnClickListener(null);
    viewbtnCreditHistory = null;
    viewlayoutVoucharView.setOnClickListener(null);
    viewlayoutVoucharView = null;

    // Cleared last, so a later unbind call fails the check above.
    this.target = null;
  }
}
