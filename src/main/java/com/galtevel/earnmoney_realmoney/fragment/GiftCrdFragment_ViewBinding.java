/*
 * Binds GiftCrdFragment's recycler_view1 field to the RecyclerView with id recycler_view1 in the
 * given root view, and clears that field again on unbind.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

/**
 * Binds the gift card list of GiftCrdFragment.
 */
public class GiftCrdFragment_ViewBinding<T extends GiftCrdFragment> implements Unbinder {
  protected T target;

  @UiThread
  public GiftCrdFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this view or it is not a RecyclerView, so
    // binding stops at once instead of leaving the field null.
    target.recycler_view1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view1 = null;

    this.target = null;
  }
}
