/*
 * Binds a CoinFlipActivity's view fields to the views found under a source view, and sends clicks
 * on the back image to the activity's onclickBack. unbind later clears those fields and removes
 * the click listener, so it must come after the constructor and may run only once.
 */
package com.galtevel.earnmoney_realmoney.coin_flip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class CoinFlipActivity_ViewBinding<T extends CoinFlipActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null here means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Kept so unbind can take the click listener off the back image.
   */
  private View view2131362307;

  @UiThread
  public CoinFlipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // Looked up once as a plain View because it is both cast into a field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131362307 = view;
    // DebouncingOnClickListener filters out repeated rapid clicks, so fast taps do not call
    // onclickBack many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtCurruntProgrss = Utils.findRequiredViewAsType(source, R.id.txtCurruntProgrss, "field 'txtCurruntProgrss'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
    target.txtMax = Utils.findRequiredViewAsType(source, R.id.txtMax, "field 'txtMax'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of working on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtCurruntProgrss = null;
    target.simpleProgressBar = null;
    target.txtMax = null;

    // Removing the listener stops the view from holding the activity through the anonymous class
    // that captured target.
    view2131362307.setOnClickListener(null);
    view2131362307 = null;

    this.target = null;
  }
}
