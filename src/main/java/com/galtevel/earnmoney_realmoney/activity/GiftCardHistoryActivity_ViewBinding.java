/*
 * Binds GiftCardHistoryActivity's annotated view fields from a source view and routes clicks on
 * the back image to its onclickBack method. Each lookup throws if the required id is missing or
 * the view has the wrong type, so the layout must hold listView, txtGiftCardMessage, layoutbg,
 * imgBackList and txtAppbarList. unbind nulls those fields, removes the listener and clears
 * target, so it may be called only once.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class GiftCardHistoryActivity_ViewBinding<T extends GiftCardHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back image view so that unbind can remove the click listener set on it.
   */
  private View view2131362307;

  @UiThread
  public GiftCardHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.txtGiftCardMessage = Utils.findRequiredViewAsType(source, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
    target.layoutbg = Utils.findRequiredViewAsType(source, R.id.layoutbg, "field 'layoutbg'", LinearLayout.class);
    // The same view is cast into the imgBackList field and then wired to the click listener. The
    // description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131362307 = view;
    // The debouncing listener ignores taps that arrive too close together before it calls
    // onclickBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    target.txtGiftCardMessage = null;
    target.layoutbg = null;
    target.imgBackList = null;
    target.txtAppbarList = null;

    view2131362307.setOnClickListener(null);
    view2131362307 = null;

    // Clearing target last is what marks this binding as already cleared.
    this.target = null;
  }
}
