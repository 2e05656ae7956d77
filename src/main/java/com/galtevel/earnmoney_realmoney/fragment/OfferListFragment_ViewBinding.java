/*
 * Binds OfferListFragment's listView and txtGiftCardMessage fields to views in the inflated
 * layout, and unbind clears them so the fragment no longer holds those views.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class OfferListFragment_ViewBinding<T extends OfferListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OfferListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.txtGiftCardMessage = null;

    this.target = null;
  }
}
