/*
 * Finds the layoutViewAdd row in the given root and stores it on FlipperActivity's field. unbind
 * nulls that field and the target, and throws if it is called twice.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

/**
 * Binds the ad row of FlipperActivity.
 */
public class FlipperActivity_ViewBinding<T extends FlipperActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FlipperActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup: a layout without layoutViewAdd throws here instead of leaving the field
    // null.
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutViewAdd = null;

    this.target = null;
  }
}
