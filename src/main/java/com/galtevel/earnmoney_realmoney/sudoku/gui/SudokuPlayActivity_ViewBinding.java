/*
 * Connects a SudokuPlayActivity's back image, app bar title and reset text to views found under a
 * source view, and sends clicks on the back image and reset text to the activity's onclickBack and
 * onclickReset. The constructor does every lookup and sets up both listeners. unbind undoes this
 * exactly once by clearing the activity's fields and both listeners.
 */
package com.galtevel.earnmoney_realmoney.sudoku.gui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class SudokuPlayActivity_ViewBinding<T extends SudokuPlayActivity> implements Unbinder {
  protected T target;

  private View view2131362307;

  private View view2131362726;

  @UiThread
  public SudokuPlayActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view throws here; the string names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131362307 = view;
    // Butter Knife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap reaches onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtReset, "field 'txtReset' and method 'onclickReset'");
    target.txtReset = Utils.castView(view, R.id.txtReset, "field 'txtReset'", TextView.class);
    view2131362726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickReset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call ends by setting target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackList = null;
    target.txtAppbarList = null;
    target.txtReset = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view2131362307.setOnClickListener(null);
    view2131362307 = null;
    view2131362726.setOnClickListener(null);
    view2131362726 = null;

    this.target = null;
  }
}
