/*
 * Connects the activity's fields and click handlers to the views of its inflated layout. The
 * constructor finds each required view by ID, casts it to the field's declared type, and throws if
 * a view is missing or of the wrong type. It then attaches listeners to the three clickable views
 * that forward to the activity's methods. It also keeps those views in private fields so that
 * unbind can later detach their listeners and null every reference.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class InvieAndEarnActivity_ViewBinding<T extends InvieAndEarnActivity> implements Unbinder {
  protected T target;

  private View viewImgBackList;

  private View viewTxtInviteCode;

  private View viewBtnInviteYourFriend;

  @UiThread
  public InvieAndEarnActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // The description string is used only in the exception message when the view is missing.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    viewImgBackList = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap runs the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtInviteCode, "field 'txtInviteCode' and method 'onclickInviteCode'");
    target.txtInviteCode = Utils.castView(view, R.id.txtInviteCode, "field 'txtInviteCode'", TextView.class);
    viewTxtInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickInviteCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend' and method 'onclickInviteYourFriend'");
    target.btnInviteYourFriend = Utils.castView(view, R.id.btnInviteYourFriend, "field 'btnInviteYourFriend'", TextView.class);
    viewBtnInviteYourFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclickInviteYourFriend();
      }
    });
    target.txtNotice = Utils.findRequiredViewAsType(source, R.id.txtNotice, "field 'txtNotice'", TextView.class);
    // This field is stored as a plain View with no cast; the activity does its own cast when it
    // adds the ad.
    target.layoutViewAdd = Utils.findRequiredView(source, R.id.layoutViewAdd, "field 'layoutViewAdd'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtInviteCode = null;
    target.btnInviteYourFriend = null;
    target.txtNotice = null;
    target.layoutViewAdd = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the activity reachable.
    viewImgBackList.setOnClickListener(null);
    viewImgBackList = null;
    viewTxtInviteCode.setOnClickListener(null);
    viewTxtInviteCode = null;
    viewBtnInviteYourFriend.setOnClickListener(null);
    viewBtnInviteYourFriend = null;

    this.target = null;
  }
}
