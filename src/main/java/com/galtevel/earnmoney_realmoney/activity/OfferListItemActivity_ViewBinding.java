/*
 * Connects OfferListItemActivity to the views of its friend_list layout. The constructor assigns
 * four views to the activity's package-visible fields and gives only the back arrow a click
 * listener, which calls onclickBack. unbind sets those fields to null, removes the listener and
 * can run only once; a second call throws IllegalStateException.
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

public class OfferListItemActivity_ViewBinding<T extends OfferListItemActivity> implements Unbinder {
  protected T target;

  private View backButtonView;

  @UiThread
  public OfferListItemActivity_ViewBinding(final T activity, View view) {
    this.target = activity;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so the
    // layout must contain every id bound here.
    activity.recycler_view1 = Utils.findRequiredViewAsType(view, R.id.recycler_view1, "field 'recycler_view1'", RecyclerView.class);
    activity.txtGiftCardMessage = Utils.findRequiredViewAsType(view, R.id.txtGiftCardMessage, "field 'txtGiftCardMessage'", TextView.class);
    View backView;
    backView = Utils.findRequiredView(view, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    activity.imgBackList = Utils.castView(backView, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    backButtonView = backView;
    // The debouncing listener drops repeat taps that arrive in quick succession, so onclickBack is
    // called only once for them.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclickBack();
      }
    });
    activity.txtAppbarList = Utils.findRequiredViewAsType(view, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.recycler_view1 = null;
    target.txtGiftCardMessage = null;
    target.imgBackList = null;
    target.txtAppbarList = null;

    // Removing the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    this.target = null;
  }
}
