/*
 * Looks up the RecyclerView, title text and back image of MoreappsActivity's layout, stores them
 * in the activity's fields and routes back-image clicks to onclickBack through a debouncing
 * listener. unbind clears the fields, removes that listener from the saved view and nulls target,
 * so it may run only once.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class MoreappsActivity_ViewBinding<T extends MoreappsActivity> implements Unbinder {
  protected T target;

  /**
   * Saved so unbind can remove the click listener after the field on target has been cleared.
   */
  private View view2131362307;

  @UiThread
  public MoreappsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131362307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view1 = null;
    target.txtAppbarList = null;
    target.imgBackList = null;

    view2131362307.setOnClickListener(null);
    view2131362307 = null;

    this.target = null;
  }
}
