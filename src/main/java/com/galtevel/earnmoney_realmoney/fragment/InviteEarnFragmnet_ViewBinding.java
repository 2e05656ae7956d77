/*
 * Connects an InviteEarnFragmnet to its inflated layout. The constructor looks up six views by id
 * into the fragment's fields and wires two of them to the fragment's click methods; unbind undoes
 * all of it. The required-view lookups throw if an id is missing or has the wrong type, naming the
 * quoted field in the message. The two clickable views are kept in fields so unbind can remove
 * their listeners.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class InviteEarnFragmnet_ViewBinding<T extends InviteEarnFragmnet> implements Unbinder {
  protected T target;

  /**
   * Holds the txtInviteCode view so unbind can clear its listener.
   */
  private View view2131362699;

  /**
   * Holds the btnInviteYourFriend view so unbind can clear its listener.
   */
  private View view2131362123;

  @UiThread
  public InviteEarnFragmnet_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.imgBackList = Utils.findRequiredViewAsType(source, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txtInviteCode, "field 'txtInviteCode' and method 'onclickInviteCode'");
    target.txtInviteCode = Utils.castView(view, R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
    view2131362699 = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // the main thread moves on, so a quick double tap copies the code once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInviteCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend' and method 'onclickInviteYourFriend'");
    target.btnInviteYourFriend = Utils.castView(view, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend'", TextView.class);
    view2131362123 = view;
    // Debounced the same way, so a double tap opens one share chooser.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInviteYourFriend();
      }
    });
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txtNotice, "field 'txtNotice'", TextView.class);
    target.layoutViewAdd = Utils.findRequiredView(source, R.id.layoutViewAdd, "field 'layoutViewAdd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtInviteCode = null;
    target.btnInviteYourFriend = null;
    target.txtNotice = null;
    target.layoutViewAdd = null;

    // Removing the listeners stops them, and the target they hold, from being reached through the
    // views after unbinding.
    view2131362699.setOnClickListener(null);
    view2131362699 = null;
    view2131362123.setOnClickListener(null);
    view2131362123 = null;
  }
}
