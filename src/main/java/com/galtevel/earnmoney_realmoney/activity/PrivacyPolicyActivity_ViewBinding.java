/*
 * Finds the web view, the title label and the back arrow in the given root and stores them on
 * PrivacyPolicyActivity's fields. The back arrow also gets a debounced listener that calls
 * onclickBack. unbind nulls the fields, detaches that listener and drops the target, and a second
 * unbind throws.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

/**
 * Binds the page, title and back button of PrivacyPolicyActivity.
 */
public class PrivacyPolicyActivity_ViewBinding<T extends PrivacyPolicyActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the back arrow's listener.
   */
  private View viewimgBackList;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // A required lookup: a missing imgBackList throws here, and its message names both the field
    // and the method.
    target.imgBackList = Utils.castView(view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'"), R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    viewimgBackList = view;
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

    target.webView = null;
    target.txtAppbarList = null;
    target.imgBackList = null;

    // Removing the listener releases the anonymous listener, which holds the activity through
    // target.
    viewimgBackList.setOnClickListener(null);
    viewimgBackList = null;

    this.target = null;
  }
}
