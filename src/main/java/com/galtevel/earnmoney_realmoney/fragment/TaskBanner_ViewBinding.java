/*
 * Wires a TaskBanner's view fields and click handlers to its inflated layout. The constructor
 * looks up each required view by id and stores it in the target's field. For each clickable view,
 * it also keeps the view in a private field and installs a DebouncingOnClickListener that calls
 * the matching target method. unbind nulls the target's fields, removes each stored listener and
 * clears the stored views, so it must follow the constructor and run only once.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here as well as on the target, so unbind can still reach them to
   * remove listeners after the target's fields are nulled.
   */
  private View viewBtnDailyCheckIn;

  private View viewBtnHotOffer;

  private View viewBtnLuckySpin;

  private View viewBtnFlip;

  private View viewBtnOfferWall;

  private View viewBtnTodayOffer;

  private View viewBtnYouTube;

  private View viewBtnInputFriendCode;

  private View viewBtnPLayEanr;

  private View viewBtnFb;

  private View viewBtnSlot;

  private View viewTxtTapTime;

  private View viewLayoutCellHourlycheck;

  private View viewTxtTap;

  /**
   * Runs on the UI thread with source as the inflated layout; a missing id aborts binding partway
   * through with an exception.
   */
  @UiThread
  public TaskBanner_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn' and method 'onclickbtnDailyCheckIn'");
    // castView throws if the found view is not a LinearLayout, and its message names the field.
    target.btnDailyCheckIn = Utils.castView(view, R.id.btnDailyCheckIn, "field 'btnDailyCheckIn'", LinearLayout.class);
    viewBtnDailyCheckIn = view;
    // DebouncingOnClickListener ignores clicks that follow the previous one too quickly, so a fast
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnDailyCheckIn();
      }
    });
    // Clicking btnHotOffer calls onclickGames.
    view = Utils.findRequiredView(source, R.id.btnHotOffer, "field 'btnHotOffer' and method 'onclickGames'");
    target.btnHotOffer = Utils.castView(view, R.id.btnHotOffer, "field 'btnHotOffer'", LinearLayout.class);
    viewBtnHotOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickGames();
      }
    });
    // btnLuckySpin calls onclickLuckySpin; its label and detail texts are bound separately as
    // plain fields.
    view = Utils.findRequiredView(source, R.id.btnLuckySpin, "field 'btnLuckySpin' and method 'onclickLuckySpin'");
    target.btnLuckySpin = Utils.castView(view, R.id.btnLuckySpin, "field 'btnLuckySpin'", LinearLayout.class);
    viewBtnLuckySpin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickLuckySpin();
      }
    });
    // txtLuckySpin gets no listener, so it is not kept in a private field.
    target.txtLuckySpin = Utils.findRequiredViewAsType(source, R.id.txtLuckySpin, "field 'txtLuckySpin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnFlip, "field 'btnFlip' and method 'onclikcFlip'");
    target.btnFlip = Utils.castView(view, R.id.btnFlip, "field 'btnFlip'", LinearLayout.class);
    viewBtnFlip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclikcFlip();
      }
    });
    target.txtFlip = Utils.findRequiredViewAsType(source, R.id.txtFlip, "field 'txtFlip'", TextView.class);
    // Clicking btnOfferWall calls onclickbtnQuiz.
    view = Utils.findRequiredView(source, R.id.btnOfferWall, "field 'btnOfferWall' and method 'onclickbtnQuiz'");
    target.btnOfferWall = Utils.castView(view, R.id.btnOfferWall, "field 'btnOfferWall'", LinearLayout.class);
    viewBtnOfferWall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnQuiz();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTodayOffer, "field 'btnTodayOffer' and method 'onclickbtnTodayOffer'");
    target.btnTodayOffer = Utils.castView(view, R.id.btnTodayOffer, "field 'btnTodayOffer'", LinearLayout.class);
    viewBtnTodayOffer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickbtnTodayOffer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnYouTube, "field 'btnYouTube' and method 'onclickYouTube'");
    target.btnYouTube = Utils.castView(view, R.id.btnYouTube, "field 'btnYouTube'", LinearLayout.class);
    viewBtnYouTube = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInputFriendCode, "field 'btnInputFriendCode' and method 'onclickInputFriendCode'");
    target.btnInputFriendCode = Utils.castView(view, R.id.btnInputFriendCode, "field 'btnInputFriendCode'", LinearLayout.class);
    viewBtnInputFriendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickInputFriendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPLayEanr, "field 'btnPLayEanr' and method 'onclickPlayEarn'");
    target.btnPLayEanr = Utils.castView(view, R.id.btnPLayEanr, "field 'btnPLayEanr'", LinearLayout.class);
    viewBtnPLayEanr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickPlayEarn();
      }
    });
    // layoutAllButton is bound as a field only and has no click handler.
    target.layoutAllButton = Utils.findRequiredViewAsType(source, R.id.layoutAllButton, "field 'layoutAllButton'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFb, "field 'btnFb' and method 'onclickFab'");
    target.btnFb = Utils.castView(view, R.id.btnFb, "field 'btnFb'", LinearLayout.class);
    viewBtnFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickFab();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSlot, "field 'btnSlot' and method 'onclickSLot'");
    target.btnSlot = Utils.castView(view, R.id.btnSlot, "field 'btnSlot'", LinearLayout.class);
    viewBtnSlot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickSLot();
      }
    });
    target.txtMesgaeBalance = Utils.findRequiredViewAsType(source, R.id.txtMesgaeBalance, "field 'txtMesgaeBalance'", TextView.class);
    // txtTapTime is cast to ImageView, so the layout must declare that id as an ImageView or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.txtTapTime, "field 'txtTapTime' and method 'onclickTapTime'");
    target.txtTapTime = Utils.castView(view, R.id.txtTapTime, "field 'txtTapTime'", ImageView.class);
    viewTxtTapTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickTapTime();
      }
    });
    target.txtTodayOffer = Utils.findRequiredViewAsType(source, R.id.txtTodayOffer, "field 'txtTodayOffer'", TextView.class);
    target.txtLuckySpinDetails = Utils.findRequiredViewAsType(source, R.id.txtLuckySpinDetails, "field 'txtLuckySpinDetails'", TextView.class);
    target.txtSpinDetail = Utils.findRequiredViewAsType(source, R.id.txtSpinDetail, "field 'txtSpinDetail'", TextView.class);
    // The hourly check cell is bound both as a field and to onclickCell.
    view = Utils.findRequiredView(source, R.id.layoutCellHourlycheck, "field 'layoutCellHourlycheck' and method 'onclickCell'");
    target.layoutCellHourlycheck = Utils.castView(view, R.id.layoutCellHourlycheck, "field 'layoutCellHourlycheck'", LinearLayout.class);
    viewLayoutCellHourlycheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickCell();
      }
    });
    // txtTap has only a click binding and no target field, so unbind clears just its listener and
    // stored view.
    view = Utils.findRequiredView(source, R.id.txtTap, "method 'onclick'");
    viewTxtTap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Target fields are nulled first; the listeners are then removed through the private copies,
    // which still hold the views.
    target.btnDailyCheckIn = null;
    target.btnHotOffer = null;
    target.btnLuckySpin = null;
    target.txtLuckySpin = null;
    target.btnFlip = null;
    target.txtFlip = null;
    target.btnOfferWall = null;
    target.btnTodayOffer = null;
    target.btnYouTube = null;
    target.btnInputFriendCode = null;
    target.btnPLayEanr = null;
    target.layoutAllButton = null;
    target.btnFb = null;
    target.btnSlot = null;
    target.txtMesgaeBalance = null;
    target.txtTapTime = null;
    target.txtTodayOffer = null;
    target.txtLuckySpinDetails = null;
    target.txtSpinDetail = null;
    target.layoutCellHourlycheck = null;

    // Removing each listener drops the anonymous listener's reference to target, so the views no
    // longer keep the fragment reachable.
    viewBtnDailyCheckIn.setOnClickListener(null);
    viewBtnDailyCheckIn = null;
    viewBtnHotOffer.setOnClickListener(null);
    viewBtnHotOffer = null;
    viewBtnLuckySpin.setOnClickListener(null);
    viewBtnLuckySpin = null;
    viewBtnFlip.setOnClickListener(null);
    viewBtnFlip = null;
    viewBtnOfferWall.setOnClickListener(null);
    viewBtnOfferWall = null;
    viewBtnTodayOffer.setOnClickListener(null);
    viewBtnTodayOffer = null;
    viewBtnYouTube.setOnClickListener(null);
    viewBtnYouTube = null;
    viewBtnInputFriendCode.setOnClickListener(null);
    viewBtnInputFriendCode = null;
    viewBtnPLayEanr.setOnClickListener(null);
    viewBtnPLayEanr = null;
    viewBtnFb.setOnClickListener(null);
    viewBtnFb = null;
    viewBtnSlot.setOnClickListener(null);
    viewBtnSlot = null;
    viewTxtTapTime.setOnClickListener(null);
    viewTxtTapTime = null;
    viewLayoutCellHourlycheck.setOnClickListener(null);
    viewLayoutCellHourlycheck = null;
    viewTxtTap.setOnClickListener(null);
    viewTxtTap = null;

    // Clearing target last is what makes the check above reject a repeat call.
    this.target = null;
  }
}
