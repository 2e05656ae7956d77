/*
 * Connects NewGiftcardWouchar to its layout. The two tab texts and the back image get debounced
 * click listeners calling onclickGiftVouchar, onclickHistory and oncluickBack, while the title and
 * balance texts are only assigned. Every view is required, so a missing id or a wrong type throws
 * while the activity binds. unbind reverses this work and may run only once.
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

public class NewGiftcardWouchar_ViewBinding<T extends NewGiftcardWouchar> implements Unbinder {
  protected T target;

  /**
   * The three saved views here exist so unbind can detach their listeners.
   */
  private View view2131362691;

  private View view2131362693;

  private View view2131362307;

  @UiThread
  public NewGiftcardWouchar_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing txtGiftVouchar view
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.txtGiftVouchar, "field 'txtGiftVouchar' and method 'onclickGiftVouchar'");
    target.txtGiftVouchar = Utils.castView(view, R.id.txtGiftVouchar, "field 'txtGiftVouchar'", TextView.class);
    view2131362691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickGiftVouchar();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtHistory, "field 'txtHistory' and method 'onclickHistory'");
    target.txtHistory = Utils.castView(view, R.id.txtHistory, "field 'txtHistory'", TextView.class);
    view2131362693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'oncluickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131362307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncluickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint = Utils.findRequiredViewAsType(source, R.id.txtPoint, "field 'txtPoint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call, since the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtGiftVouchar = null;
    target.txtHistory = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.txtPoint = null;

    // Listeners are removed through the saved views, not through target, whose fields are already
    // null at this point.
    view2131362691.setOnClickListener(null);
    view2131362691 = null;
    view2131362693.setOnClickListener(null);
    view2131362693 = null;
    view2131362307.setOnClickListener(null);
    view2131362307 = null;

    this.target = null;
  }
}
