/*
 * Base for game screens that report to TaskBannerImpl through TaskannerView. Only the progress and
 * message callbacks act: the progress dialog blocks the screen during a request, and the result
 * dialog's OK button ends the activity. The remaining callbacks are empty, so those outcomes show
 * nothing on these screens.
 */
package com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;

/**
 * A game screen that credits through TaskBannerImpl: it shows the progress dialog while the
 * request runs, and the credit with the new balance when it comes back, then closes.
 */
public abstract class TaskCreditActivity extends Activity implements TaskannerView {
    /**
     * Never read or assigned in this class; being protected, it is open to subclasses.
     */
    protected TaskBannerImpl presenter;
    ProgressDialog progressDialog;

    @Override
    public void showMessge(String message, String flag) {
        // message and flag are not used: the text is rebuilt from the stored coin points and net
        // balance, so those preferences must already hold the new values when this runs.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        ((TextView) dialog.findViewById(R.id.taxtMessage)).setText("You won " + Application.preferences.getcoinpoint()
                + " credits. Your balance is " + Application.preferences.getNetBalance() + ".");
        dialog.show();
        dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK dismisses the dialog first and then ends the game screen.
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Not cancelable, so the back key cannot dismiss it; only hideProgressDialog closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // The null and isShowing checks let this be called again, or before any dialog was shown,
        // without error.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * This and the callbacks below do nothing on game screens.
     */
    @Override
    public void showNullfIalog() {
    }

    @Override
    public void showSomethingWrong() {
    }

    @Override
    public void loginFailed(String message) {
    }

    @Override
    public void checkApplication() {
    }

    @Override
    public void refreshToken() {
    }
}
