/*
 * Connects NotificatioOfferListActivity to its inflated views. The constructor looks up each view
 * by id, stores it in the activity's package-visible fields, and gives the three icons click
 * listeners that call the activity's handlers. Views that take clicks are also kept in private
 * fields so that unbind can remove their listeners. unbind clears every field it set and works
 * only once; a second call throws IllegalStateException.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class NotificatioOfferListActivity_ViewBinding<T extends NotificatioOfferListActivity> implements Unbinder {
  protected T target;

  private View backButtonView;
  private View notificationButtonView;
  private View offerButtonView;

  @UiThread
  public NotificatioOfferListActivity_ViewBinding(final T activity, View view) {
    this.target = activity;

    View backView;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names both the field and the handler in that error; castView then checks that the view is an
    // ImageView.
    backView = Utils.findRequiredView(view, R.id.imgBackList, "field 'imgBackList' and method 'onclick'");
    activity.imgBackList = Utils.castView(backView, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    backButtonView = backView;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // on back calls onclick only once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclick();
      }
    });
    View notificationView;
    notificationView = Utils.findRequiredView(view, R.id.imgNotification, "field 'imgNotification' and method 'onclickNotification'");
    activity.imgNotification = Utils.castView(notificationView, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    // Holding the view is what lets unbind remove this listener later.
    notificationButtonView = notificationView;
    notificationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclickNotification();
      }
    });
    View offerView;
    offerView = Utils.findRequiredView(view, R.id.imgOffer, "field 'imgOffer' and method 'onclickOffer'");
    activity.imgOffer = Utils.castView(offerView, R.id.imgOffer, "field 'imgOffer'", ImageView.class);
    offerButtonView = offerView;
    offerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onclickOffer();
      }
    });
    // Views with no click handler need no private field; findRequiredViewAsType does the lookup
    // and the type check in one step.
    activity.layoutInbox = Utils.findRequiredViewAsType(view, R.id.layoutInbox, "field 'layoutInbox'", RelativeLayout.class);
    activity.txtAppbarList = Utils.findRequiredViewAsType(view, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    activity.txtOfferCount = Utils.findRequiredViewAsType(view, R.id.txtOfferCount, "field 'txtOfferCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks an instance that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgBackList = null;
    target.imgNotification = null;
    target.imgOffer = null;
    target.layoutInbox = null;
    target.txtAppbarList = null;
    target.txtOfferCount = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    notificationButtonView.setOnClickListener(null);
    notificationButtonView = null;
    offerButtonView.setOnClickListener(null);
    offerButtonView = null;

    this.target = null;
  }
}
