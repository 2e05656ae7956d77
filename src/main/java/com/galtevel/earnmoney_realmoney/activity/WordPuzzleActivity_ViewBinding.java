/*
 * Binds WordPuzzleActivity's views to its fields and connects four clickable views to its handler
 * methods, then undoes all of it on unbind. The constructor looks up each view by id in source and
 * casts it to the type the field expects. For the clickable views it also keeps the plain view in
 * a private field, so that unbind can remove the listener later. Each click goes through
 * ButterKnife's DebouncingOnClickListener, which ignores rapid repeat taps before calling the
 * target method.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.earnmoney_realmoney.R;

public class WordPuzzleActivity_ViewBinding<T extends WordPuzzleActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; null marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the target receives its own cast reference.
   */
  private View imgPuzzleView;

  private View imgBackListView;

  private View btnSubmitView;

  private View btnSkipView;

  @UiThread
  public WordPuzzleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type. The quoted text
    // names the field in that error.
    target.layoutPuzzle = Utils.findRequiredViewAsType(source, R.id.layoutPuzzle, "field 'layoutPuzzle'", LinearLayout.class);
    target.layoutALlCharacterFirst = Utils.findRequiredViewAsType(source, R.id.layoutALlCharacterFirst, "field 'layoutALlCharacterFirst'", LinearLayout.class);
    target.layoutALlCharacterLast = Utils.findRequiredViewAsType(source, R.id.layoutALlCharacterLast, "field 'layoutALlCharacterLast'", LinearLayout.class);
    // The plain view is fetched first so it can take the listener, and castView then gives the
    // typed reference stored on the target.
    view = Utils.findRequiredView(source, R.id.imgPuzzle, "field 'imgPuzzle' and method 'onclickPuzzle'");
    target.imgPuzzle = Utils.castView(view, R.id.imgPuzzle, "field 'imgPuzzle'", ImageView.class);
    imgPuzzleView = view;
    // The debouncing wrapper keeps a double tap from running onclickPuzzle twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickPuzzle();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclick'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnsubmit, "field 'btnsubmit' and method 'onclickSubmit'");
    target.btnsubmit = Utils.castView(view, R.id.btnsubmit, "field 'btnsubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'btnSkip' and method 'onclickSkip'");
    // The skip control is cast as a TextView, so any TextView subclass in the layout satisfies it.
    target.btnSkip = Utils.castView(view, R.id.btnSkip, "field 'btnSkip'", TextView.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSkip();
      }
    });
    target.txtMax = Utils.findRequiredViewAsType(source, R.id.txtMax, "field 'txtMax'", TextView.class);
    target.txtCurruntProgrss = Utils.findRequiredViewAsType(source, R.id.txtCurruntProgrss, "field 'txtCurruntProgrss'", TextView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After unbind the activity no longer holds any bound view, and any field access sees null.
    target.layoutPuzzle = null;
    target.layoutALlCharacterFirst = null;
    target.layoutALlCharacterLast = null;
    target.imgPuzzle = null;
    target.imgBackList = null;
    target.txtAppbarList = null;
    target.btnsubmit = null;
    target.btnSkip = null;
    target.txtMax = null;
    target.txtCurruntProgrss = null;
    target.simpleProgressBar = null;

    // Listeners are removed so the views stop calling back into the target.
    imgPuzzleView.setOnClickListener(null);
    imgPuzzleView = null;
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnSkipView.setOnClickListener(null);
    btnSkipView = null;

    // Cleared last, so a repeated call hits the check above.
    this.target = null;
  }
}
