/*
 * Binds the views of LuckySpinActivity's layout into the activity's fields and wires two clicks to
 * its methods, then undoes all of it on unbind. The constructor must run after the activity's
 * content view is set, because every lookup goes through source and fails hard on a missing or
 * mistyped view. unbind runs once: it nulls the fields, detaches the listeners from the stored
 * views and drops target.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class LuckySpinActivity_ViewBinding<T extends LuckySpinActivity> implements Unbinder {
  protected T target;

  private View view2131362307;

  private View view2131362431;

  @UiThread
  public LuckySpinActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting the field and method in the message, if the layout has
    // no imgBackList; castView then throws if that view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131362307 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // rapid taps call onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lucky, "field 'layout_lucky' and method 'onclick'");
    target.layout_lucky = Utils.castView(view, R.id.layout_lucky, "field 'layout_lucky'", LinearLayout.class);
    view2131362431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint1 = Utils.findRequiredViewAsType(source, R.id.txtPoint1, "field 'txtPoint1'", TextView.class);
    target.txt_spinnumber = Utils.findRequiredViewAsType(source, R.id.txt_spinnumber, "field 'txt_spinnumber'", TextView.class);
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackList = null;
    target.layout_lucky = null;
    target.txtAppbarList = null;
    target.txtPoint1 = null;
    target.txt_spinnumber = null;
    target.layoutViewAdd = null;

    view2131362307.setOnClickListener(null);
    view2131362307 = null;
    view2131362431.setOnClickListener(null);
    view2131362431 = null;

    this.target = null;
  }
}
