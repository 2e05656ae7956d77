/*
 * Shows a screen of tasks and sends each tap through checks on values in Application.preferences
 * before it starts a task activity, asks TaskBannerImpl to record a credit, or shows a message
 * dialog. Many handlers check a visibility flag, then a Wi-Fi rule, then a done count against a
 * limit. TaskBannerImpl answers through the TaskannerView methods, and checkApplication refreshes
 * texts and buttons and can block the app on update or maintenance settings. The folder cursor and
 * text animation live with the view, and the database and folder binder last until onDestroy. A
 * sign-in client built in onAttach is used only to sign out after a failed login.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.activity.FlipperActivity;
import com.galtevel.earnmoney_realmoney.activity.InputParentCodeActivity;
import com.galtevel.earnmoney_realmoney.activity.LuckySpinActivity;
import com.galtevel.earnmoney_realmoney.activity.SpinActivity;
import com.galtevel.earnmoney_realmoney.activity.TodayOfferActivi;
import com.galtevel.earnmoney_realmoney.activity.WordPuzzleActivity;
import com.galtevel.earnmoney_realmoney.coin_flip.CoinFlipActivity;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskBannerImpl;
import com.galtevel.earnmoney_realmoney.fragment.taskbanner_mvp.TaskannerView;
import com.galtevel.earnmoney_realmoney.library.PielView;
import com.galtevel.earnmoney_realmoney.sudoku.SudokuDatabase;
import com.galtevel.earnmoney_realmoney.sudoku.gui.FolderDetailLoader;
import com.galtevel.earnmoney_realmoney.sudoku.gui.SudokuListActivity;
import com.galtevel.earnmoney_realmoney.utils.Preferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Handed to TaskBannerImpl as its TaskannerView, so the overridden view methods further down
 * (showMessge, checkApplication, loginFailed, the progress and finish calls) are how presenter
 * results reach the screen. The click handlers read their settings straight from
 * Application.preferences. The class also serves as the connection-failure listener for the
 * sign-in client.
 */
public class TaskBanner extends Fragment implements GoogleApiClient.OnConnectionFailedListener, TaskannerView {
    private static final String TAG = "TaskBanner";
    /**
     * Static share text, empty until checkApplication builds it from the invitation code and the
     * point value; being static, it is shared by every instance and outlives this fragment.
     */
    public static String SendMessageFriedn = "";
    /**
     * Static host reference set in onCreateView and cleared in onDetach, so it is null before the
     * first view is made and after detach.
     */
    public static Activity activity = null;
    /**
     * Created in onCreateView with this fragment as its view; registration, check-ins and share
     * credits all go through it.
     */
    TaskBannerImpl presenter;
    /**
     * Host cast to MainActivity in onCreateView; the cast throws ClassCastException under any
     * other host. Used for balance and inbox updates and as the toast context.
     */
    MainActivity mainActivity;
    /**
     * Looked up by id rather than bound, and filled with an animated GIF; showMessge and
     * checkApplication swap it with txtTapTime according to the hourly check-in flag.
     */
    ImageView tapImage;

    @BindView(R.id.btnPLayEanr)
    LinearLayout btnPLayEanr;
    /**
     * Shown or hidden by the sudoku_visible flag in onResume and checkApplication; its click opens
     * the puzzle folder dialog.
     */
    @BindView(R.id.btnOfferWall)
    LinearLayout btnOfferWall;
    @BindView(R.id.btnFb)
    LinearLayout btnFb;
    @BindView(R.id.btnYouTube)
    LinearLayout btnYouTube;
    @BindView(R.id.btnFlip)
    LinearLayout btnFlip;
    @BindView(R.id.btnSlot)
    LinearLayout btnSlot;
    @BindView(R.id.btnLuckySpin)
    LinearLayout btnLuckySpin;
    @BindView(R.id.btnInputFriendCode)
    LinearLayout btnInputFriendCode;
    @BindView(R.id.btnDailyCheckIn)
    LinearLayout btnDailyCheckIn;
    /**
     * The whole cell and the GIF inside it both call taphere, so a tap on either claims the hourly
     * credit.
     */
    @BindView(R.id.layoutCellHourlycheck)
    LinearLayout layoutCellHourlycheck;
    /**
     * Only ever set to visible, in checkApplication, so any hidden state has to come from the
     * layout.
     */
    @BindView(R.id.btnTodayOffer)
    LinearLayout btnTodayOffer;
    @BindView(R.id.btnHotOffer)
    LinearLayout btnHotOffer;
    @BindView(R.id.layoutAllButton)
    LinearLayout layoutAllButton;
    @BindView(R.id.txtSpinDetail)
    TextView txtSpinDetail;
    @BindView(R.id.txtLuckySpin)
    TextView txtLuckySpin;
    @BindView(R.id.txtFlip)
    TextView txtFlip;
    @BindView(R.id.txtLuckySpinDetails)
    TextView txtLuckySpinDetails;
    @BindView(R.id.txtTodayOffer)
    TextView txtTodayOffer;
    /**
     * Takes the place of the tap GIF once the hourly check-in is used; its click can only repeat
     * the already-checked-in message.
     */
    @BindView(R.id.txtTapTime)
    ImageView txtTapTime;
    /**
     * Set by showFullscrennAdd1 just before loading, so each fragment instance requests at most
     * one interstitial.
     */
    boolean adRequested = false;
    /**
     * Banner text filled and scrolled only when the share-point flag is "1".
     */
    @BindView(R.id.txtMesgaeBalance)
    TextView txtMesgaeBalance;
    /**
     * Wraps mCursor, mapping the name and _id columns onto R.id.name and R.id.detail; the puzzle
     * dialog reuses it and swaps in a new view binder each time it opens.
     */
    SimpleCursorAdapter folderAdapter;
    /**
     * Holds the dialog from showProgressDialog; hideProgressDialog dismisses it and always resets
     * the field to null.
     */
    ProgressDialog progressDialog;
    Unbinder unbinder;
    /**
     * Null until showFullscrennAdd1 runs; the prize dialog in displayGif shows it only once it has
     * finished loading.
     */
    PublisherInterstitialAd interstitialAd;
    /**
     * Opened in onCreateView and closed in onDestroy; it supplies the folder cursor.
     */
    private SudokuDatabase mDatabase;
    /**
     * Backs folderAdapter and must stay open while the puzzle dialog lists it; closed in
     * onDestroyView.
     */
    private Cursor mCursor;
    private boolean mAdIsLoading;
    /**
     * Replaced each time the puzzle dialog opens, with the old one destroyed first; the last one
     * is destroyed in onDestroy.
     */
    private FolderListViewBinder mFolderListBinder;
    /**
     * Built and connected in onAttach and set to null in onDetach; signOutWithMessage needs it
     * between those two calls.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Created only when the share-point flag is "1", so it can be null, which is why onDestroyView
     * checks it before cancelling.
     */
    private ValueAnimator anim;

    /**
     * Builds the view in a fixed order: inflate, bind the annotated fields, start the GIF, open
     * the folder cursor and adapter, create the presenter, then register the user and start the
     * banner animation if their flags are "1". Binding must come before any bound field is
     * touched, and the presenter is created after it so that its callbacks find live views.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragmnet_task_anner, container, false);
        // Fills every @BindView field from this view and wires the @OnClick methods; the returned
        // Unbinder is kept in a field.
        unbinder = ButterKnife.bind(this, v);
        tapImage = (ImageView) v.findViewById(R.id.txtTap);
        // Glide decodes the drawable as an animated GIF and cross-fades it into the image; the
        // load follows the host activity's lifecycle.
        Glide.with(getActivity()).load(R.drawable.tapgif).asGif().crossFade().into(tapImage);

        // A new database is opened each time the view is created; onDestroy closes the one this
        // field holds.
        mDatabase = new SudokuDatabase(getActivity());
        // The cursor needs an _id column because the cursor adapter built next uses it for item
        // ids; those ids become the folder_id extra in onclickbtnQuiz.
        mCursor = mDatabase.getFolderList();
         /*
          *  Creates a cursor adapter for displaying a list of puzzle folders.
         */
        folderAdapter = new SimpleCursorAdapter(getActivity(), R.layout.folder_list_item, mCursor,
                new String[]{"name", "_id"},
                new int[]{R.id.name, R.id.detail});
        // The presenter gets the activity as its context and this fragment as the TaskannerView,
        // so its results come back to the callbacks near the end of this class.
        presenter = new TaskBannerImpl(getActivity(), this);
        mainActivity = (MainActivity) getActivity();
        // Published in the static field so code without a fragment reference can reach the host;
        // cleared again in onDetach.
        activity = getActivity();
        // Only the value "1", in any letter case, starts registration through the presenter; any
        // other value skips it.
        if (Application.preferences.getIsFromWhwre().equalsIgnoreCase("1")) {
            presenter.UserRegistration();
        }
        // With the share-point flag at "1" the banner text is shown, filled from the
        // getAddMobVideoId2 setting and animated; otherwise neither the text nor anim is touched.
        if (Application.preferences.getWhatsAppSharePoint().equalsIgnoreCase("1")) {
            txtMesgaeBalance.setVisibility(View.VISIBLE);
            txtMesgaeBalance.setText(Application.preferences.getAddMobVideoId2());

            // Runs from 1.0 down to 0.0 over 9000 ms, repeating forever at constant speed; each
            // frame multiplies the fraction by the text's width, so the text slides from one full
            // width to the right back to its resting place, then jumps out again and repeats.
            anim = ValueAnimator.ofFloat(1.0f, 0.0f);
            anim.setRepeatCount(ValueAnimator.INFINITE);
            anim.setInterpolator(new LinearInterpolator());
            anim.setDuration(9000);

            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    // The width is read on every frame, so before layout it is 0 and the text sits
                    // still; with a width of 400 px and a value of 0.25 the offset is 100 px.
                    float width = txtMesgaeBalance.getWidth();
                    float translationX = width * progress;
                    txtMesgaeBalance.setTranslationX(translationX);
                }
            });
            // Keeps running until onDestroyView cancels it; without that cancel it would go on
            // moving the text of a destroyed view.
            anim.start();
        }
        return v;
    }

    /**
     * Tapping the cell has the same effect as tapping the GIF.
     */
    @OnClick(R.id.layoutCellHourlycheck)
    public void onclickCell() {
        taphere();
    }

    @OnClick(R.id.txtTap)
    public void onclick() {
        taphere();
    }

    /**
     * Picks one credit value at random from the comma-separated hourly list. If the hourly
     * check-in is still open and the Wi-Fi rule allows it, the method shows that value in the
     * prize dialog and sends the same value to the presenter; every refusal is a one-button
     * message dialog.
     */
    private void taphere(){
        String str = Application.preferences.getHourly_checkin_string();
        // Splits the stored list on commas with no trimming, so "5,10,20" gives "5", "10" and
        // "20", and "5, 10" gives "5" and " 10"; the ArrayList copy and the loop below just turn
        // the parts into a String array.
        ArrayList<String> myList = new ArrayList<String>(Arrays.asList(str.split(",")));
        String[] array2 = new String[myList.size()];
        for (int z = 0, n = myList.size() ; z < n; z++) {
            array2[z] = myList.get(z);
        }
        // The count comes from a separate setting, not from the list length; parseInt throws
        // NumberFormatException if it is not a whole number.
        int mItemCount= Integer.parseInt(Application.preferences.getHourly_checkin_count());
        // nextInt returns 0 to count-1, so a count of 3 picks index 0, 1 or 2 of array2; nextInt
        // throws IllegalArgumentException for a count of zero or less.
        int  position = new Random().nextInt(mItemCount);
        // A Wi-Fi status of "0" skips the phone check. Any other value hands the decision to
        // Preferences.getWiFiStatusPhone, and a "1" from it blocks the task with wifi_block_msg.
        // The same two-level rule guards most of the tasks below.
        if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
            // An hourly flag of "0" means this hour's check-in is still open; any other value gets
            // the already-checked-in message.
            if (Application.preferences.getHourly_checkin().equalsIgnoreCase("0")) {
              // The same element goes to both calls, so the credit shown in the dialog equals the
              // one the presenter is asked to record.
              displayGif(array2[position]);
                presenter.hourlyCheckIn(array2[position]);
            } else {
                // Full-screen translucent dialog on the shared layout_dialog; every message dialog
                // in this class fills its taxtMessage and txtOk views the same way, and its OK
                // button only dismisses.
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText("You Alredy CheckIn");
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            // The Wi-Fi status is not "0", so the phone's own status decides; "1" blocks the
            // check-in.
            if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText(R.string.wifi_block_msg);
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                // The phone status allows it, so the same open-or-done rule as in the no-check
                // branch applies.
                if (Application.preferences.getHourly_checkin().equalsIgnoreCase("0")) {
                    displayGif(array2[position]);
                    presenter.hourlyCheckIn(array2[position]);
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText("You Alredy CheckIn");
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows the prize dialog for a check-in: a random wheel image out of seven and a random box
     * image out of six, with the wheel spinning without end, and the credit text. Its OK button
     * shows the interstitial if one is ready, then closes the dialog.
     */
    private void displayGif(final String text) {
        int mItemCount = 7;
        int mItemCount1 = 6;
        // The two bounds match the branch chains below: position 0 to 6 picks b_1 to b_7, with 6
        // falling to the else, and position1 0 to 5 picks g_1 to g_6.
        int position = new Random().nextInt(mItemCount);
        int position1 = new Random().nextInt(mItemCount1);
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_gif);
        dialog.show();

        TextView checkin = (TextView) dialog.findViewById(R.id.txtOk);

        // Only this image is rotated; gif1 stays still.
        final ImageView gif = (ImageView) dialog.findViewById(R.id.imgGif);
        final ImageView gif1 = (ImageView) dialog.findViewById(R.id.imgBox);
        TextView credit = (TextView) dialog.findViewById(R.id.txtCredit);

        if (position == 0) {
            gif.setImageDrawable(getResources().getDrawable(R.drawable.b_1));
        } else if (position == 1) {
            gif.setImageDrawable(getResources().getDrawable(R.drawable.b_2));
        } else if (position == 2) {
            gif.setImageDrawable(getResources().getDrawable(R.drawable.b_3));
        } else if (position == 3) {
            gif.setImageDrawable(getResources().getDrawable(R.drawable.b_4));
        } else if (position == 4) {
            gif.setImageDrawable(getResources().getDrawable(R.drawable.b_5));
        } else if (position == 5) {
            gif.setImageDrawable(getResources().getDrawable(R.drawable.b_6));
        } else {
            gif.setImageDrawable(getResources().getDrawable(R.drawable.b_7));
        }
        if (position1 == 0) {
            gif1.setImageDrawable(getResources().getDrawable(R.drawable.g_1));
        } else if (position1 == 1) {
            gif1.setImageDrawable(getResources().getDrawable(R.drawable.g_2));
        } else if (position1 == 2) {
            gif1.setImageDrawable(getResources().getDrawable(R.drawable.g_3));
        } else if (position1 == 3) {
            gif1.setImageDrawable(getResources().getDrawable(R.drawable.g_4));
        } else if (position1 == 4) {
            gif1.setImageDrawable(getResources().getDrawable(R.drawable.g_5));
        } else {
            gif1.setImageDrawable(getResources().getDrawable(R.drawable.g_6));
        }
        // The end action is the runnable itself, so each finished turn of 360 degrees in 3000 ms
        // starts another; linear timing avoids a slowdown between turns.
        final Runnable rotater = new Runnable() {
            @Override
            public void run() {
                gif.animate().rotationBy(360).withEndAction(this).setDuration(3000)
                        .setInterpolator(new LinearInterpolator()).start();
            }
        };
        // Starts the first turn; rotationBy adds to the current angle, so the angle grows 360,
        // 720, 1080 and so on rather than resetting.
        gif.animate().rotationBy(360).withEndAction(rotater).setDuration(3000)
                .setInterpolator(new LinearInterpolator()).start();

        // The credit string is shown as given, so "10" reads "You got 10 credits".
        credit.setText("You got " + text + " credits");
        checkin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // interstitialAd is null until checkApplication has asked for an ad, and it is not
                // loaded while loading is in progress or after a failed load; in those cases the
                // dialog just closes.
                if (interstitialAd != null) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
                dialog.dismiss();
            }
        });
    }


    /**
     * Slot task. A slot_visible value other than "1" shows getTaskMessage, and the Wi-Fi rule can
     * block. Otherwise the task stays open while the done count is below the limit, compared as
     * integers: slot "2" with limit "3" opens FlipperActivity, while "3" with "3" gets the done
     * message.
     */
    @OnClick(R.id.btnSlot)
    public void onclickSLot() {
        if (Application.preferences.getslot_visible().equalsIgnoreCase("1")) {
            if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
                // Both values go through parseInt, which throws NumberFormatException on empty or
                // non-numeric text.
                if (Integer.parseInt(Application.preferences.getslot()) < Integer.parseInt(Application.preferences.getslot_limit())) {
                    startActivity(new Intent(getActivity(), FlipperActivity.class));
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText("You alredy done this task");
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                // A phone Wi-Fi status of "1" blocks the task with the shared wifi_block_msg.
                if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {

                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText(R.string.wifi_block_msg);
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (Integer.parseInt(Application.preferences.getslot()) < Integer.parseInt(Application.preferences.getslot_limit())) {
                        startActivity(new Intent(getActivity(), FlipperActivity.class));
                    } else {
                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                        messg.setText("You alredy done this task");
                        dialog.show();
                        TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        } else {
            // A task switched off by its visibility flag shows the server-set task message instead
            // of opening.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getTaskMessage());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Page-like task. It has no visibility flag: it checks only the Wi-Fi rule and a done count
     * below its limit, and then fbpageLike asks the user to confirm.
     */
    @OnClick(R.id.btnFb)
    public void onclickFab() {
        if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
            // Strict less-than, so a count of 1 with a limit of 1 counts as done.
            if (Integer.parseInt(Application.preferences.getfb_page_like()) < Integer.parseInt(Application.preferences.getfb_page_like_limit())) {
                fbpageLike();
            } else {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText("You Alredy Complete Today Task");
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText(R.string.wifi_block_msg);
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                if (Integer.parseInt(Application.preferences.getfb_page_like()) < Integer.parseInt(Application.preferences.getfb_page_like_limit())) {
                    fbpageLike();
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText("You Alredy Complete Today Task");
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Confirmation dialog built on layout_dialog, with its two hidden layouts and second button
     * revealed. Like opens the configured page link and, 15 seconds later, reports the share to
     * the presenter with code "14"; Ignore just closes the dialog.
     */
    private void fbpageLike() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        LinearLayout hor = (LinearLayout) dialog.findViewById(R.id.viewHorizontal);
        LinearLayout har = (LinearLayout) dialog.findViewById(R.id.layoutVerical);
        TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView appName = (TextView) dialog.findViewById(R.id.taxtAppname);
        appName.setText("Facebook Page");
        hor.setVisibility(View.VISIBLE);
        har.setVisibility(View.VISIBLE);
        messg.setText("Like our facebook page and aware our more apps. ");
        dialog.show();
        TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
        btnOk.setText("Like");
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        txtNo.setText("Ignore");
        txtNo.setVisibility(View.VISIBLE);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse accepts any string; if no installed app can handle the resulting
                // ACTION_VIEW, startActivity throws ActivityNotFoundException before the credit is
                // scheduled.
                Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Application.preferences.getfbpage_link()));
                startActivity(facebookIntent);
                final Runnable r = new Runnable() {
                    public void run() {
                        presenter.shareSuccess("14");
                    }
                };
                // A Handler created here uses the main thread's looper, so the report runs on the
                // UI thread after 15000 ms whether or not the user has come back; closing the
                // dialog does not cancel it.
                Handler handler1 = new Handler();
                handler1.postDelayed(r, 15000);
                dialog.dismiss();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Coin-flip task: needs coin_visible "1" and must pass the Wi-Fi rule, then opens
     * CoinFlipActivity only while the coin flag is "0"; any other coin value means today's flip is
     * used.
     */
    @OnClick(R.id.btnFlip)
    public void onclikcFlip() {
        if (Application.preferences.getcoin_visible().equalsIgnoreCase("1")) {
            btnFlip.setVisibility(View.VISIBLE);
            if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
                // Here the check is a single flag rather than a count against a limit.
                if (Application.preferences.getcoin().equalsIgnoreCase("0")) {
                    startActivity(new Intent(getActivity(), CoinFlipActivity.class));
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText("Your today task finish.");
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText(R.string.wifi_block_msg);
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (Application.preferences.getcoin().equalsIgnoreCase("0")) {
                        startActivity(new Intent(getActivity(), CoinFlipActivity.class));
                    } else {
                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                        messg.setText("Your today task finish.");
                        dialog.show();
                        TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getTaskMessage());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Spin task: spinVisible "1" plus the Wi-Fi rule open SpinActivity, with no count or limit
     * check in this method.
     */
    @OnClick(R.id.btnHotOffer)
    public void onclickGames() {
        if (Application.preferences.getspinVisible().equalsIgnoreCase("1")) {
            if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
                startActivity(new Intent(getActivity(), SpinActivity.class));
            } else {
                if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText(R.string.wifi_block_msg);
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    startActivity(new Intent(getActivity(), SpinActivity.class));
                }
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getTaskMessage());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Lucky-spin task, built like the slot task: luckey_spin must be below luckey_spin_limit,
     * compared as integers, before LuckySpinActivity opens.
     */
    @OnClick(R.id.btnLuckySpin)
    public void onclickLuckySpin() {
        if (Application.preferences.getluckey_spin_visible().equalsIgnoreCase("1")) {
            if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
                if (Integer.parseInt(Application.preferences.getluckey_spin()) < Integer.parseInt(Application.preferences.getluckey_spin_limit())) {
                    startActivity(new Intent(getActivity(), LuckySpinActivity.class));
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText("Your Task is finish");
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText(R.string.wifi_block_msg);
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (Integer.parseInt(Application.preferences.getluckey_spin()) < Integer.parseInt(Application.preferences.getluckey_spin_limit())) {
                        startActivity(new Intent(getActivity(), LuckySpinActivity.class));
                    } else {
                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                        messg.setText("Your Task is finish");
                        dialog.show();
                        TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getTaskMessage());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs before onCreateView. It builds a sign-in configuration that asks for the e-mail address
     * and a client auto-managed by the host activity. Auto-management ties the connection to that
     * activity's lifecycle and reports failures to onConnectionFailed; connect is then also called
     * directly.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .enableAutoManage(getActivity(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        mGoogleApiClient.connect();
    }

    /**
     * Drops the sign-in client and clears the static activity so that neither outlives the
     * attachment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mGoogleApiClient = null;
        activity = null;
    }

    /**
     * Reapplies three visibility flags each time the fragment resumes, so a change saved while
     * another screen was open shows on return; checkApplication sets the same three.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Application.preferences.getsudoku_visible().equalsIgnoreCase("1")) {
            btnOfferWall.setVisibility(View.VISIBLE);
        } else {
            btnOfferWall.setVisibility(View.GONE);
        }
        if (Application.preferences.getcoin_visible().equalsIgnoreCase("1")) {
            btnFlip.setVisibility(View.VISIBLE);
        } else {
            btnFlip.setVisibility(View.GONE);
        }
        if (Application.preferences.getwordpuzzle_visible().equalsIgnoreCase("1")) {
            btnPLayEanr.setVisibility(View.VISIBLE);
        } else {
            btnPLayEanr.setVisibility(View.GONE);
        }
    }

    /** The folder cursor and the message animation belong to the view that goes. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A later onCreateView opens a fresh cursor and builds a fresh adapter, so this closed
        // cursor is not handed to the puzzle dialog again.
        mCursor.close();
        if (anim != null) {
            anim.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // The database lives for the whole fragment, across view rebuilds. The binder's detail
        // loader is released here too; the null check covers the case where the puzzle dialog was
        // never opened.
        super.onDestroy();
        mDatabase.close();
        if (mFolderListBinder != null) {
            mFolderListBinder.destroy();
        }
    }

    /**
     * Signs out of the sign-in client asynchronously. Only on success does it clear the stored
     * user name and show the message, whose OK finishes the host activity; a failed sign-out shows
     * nothing.
     */
    void signOutWithMessage(final String Message) {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(
                new ResultCallback<Status>() {
                    @Override
                    public void onResult(@NonNull Status status) {
                        if (status.isSuccess()) {
                            Application.preferences.setF_UserName("");
                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                            messg.setText(Message);
                            dialog.show();
                            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getActivity().finish();
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Shows a modal spinner that neither back nor an outside touch can cancel, so only
     * hideProgressDialog removes it; each call makes a new dialog and overwrites the field.
     */
    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached; either way the finally clause nulls the field, so a second call does nothing.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    /**
     * Left empty, so calls to it have no effect on this screen.
     */
    @Override
    public void refreshToken() {

    }

    /**
     * Both failure callbacks close the host activity without showing any message.
     */
    @Override
    public void showNullfIalog() {
        getActivity().finish();
    }

    @Override
    public void showSomethingWrong() {
        getActivity().finish();
    }

    /**
     * Daily check-in. MainActivity's shared interstitial is shown first whenever it has loaded,
     * before any check, so it appears even when the check-in is refused. Then dailyCheckinVisible,
     * the Wi-Fi rule and a DailyCheckIn count below its limit decide whether the presenter records
     * it.
     */
    @OnClick(R.id.btnDailyCheckIn)
    public void onclickbtnDailyCheckIn() {
        if (MainActivity.mInterstitialAd != null) {
            if (MainActivity.mInterstitialAd.isLoaded()) {
                MainActivity.mInterstitialAd.show();
            }
        }
        if (Application.preferences.getdailyCheckinVisible().equalsIgnoreCase("1")) {
            if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
                // For example, DailyCheckIn "0" with limit "1" lets the presenter run, while "1"
                // with "1" gives the already-checked-in message.
                if (Integer.parseInt(Application.preferences.getDailyCheckIn()) < Integer.parseInt(Application.preferences.getdailyCheckinLimit())) {
                    presenter.dailyCheckIn();
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText("You Alredy CheckIn");
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText(R.string.wifi_block_msg);
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (Integer.parseInt(Application.preferences.getDailyCheckIn()) < Integer.parseInt(Application.preferences.getdailyCheckinLimit())) {
                        presenter.dailyCheckIn();
                    } else {
                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                        messg.setText("You Alredy CheckIn");
                        dialog.show();
                        TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getTaskMessage());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Friend-code task: checks the visibility flag and a count below the limit, with no Wi-Fi
     * rule. The host is stored in the static InputParentCodeActivity.mainActivity before the start
     * so the new screen can reach it.
     */
    @OnClick(R.id.btnInputFriendCode)
    public void onclickInputFriendCode() {
        if (Application.preferences.getparentCodeVerifyVisible().equalsIgnoreCase("1")) {
            if (Integer.parseInt(Application.preferences.getParentCodeVerify()) < Integer.parseInt(Application.preferences.getparentCodeVerifyLimit())) {
                Intent request = new Intent(getActivity(), InputParentCodeActivity.class);
                InputParentCodeActivity.mainActivity = (MainActivity) getActivity();
                startActivity(request);
            } else {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText("You Alredy Complete Today Task");
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getTaskMessage());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * The word puzzle opens while the int counter is 0; the button's visibility is handled by
     * onResume and checkApplication, not here.
     */
    @OnClick(R.id.btnPLayEanr)
    public void onclickPlayEarn() {
        if (Application.preferences.getwordpuzzle() == 0) {
            startActivity(new Intent(getActivity(), WordPuzzleActivity.class));
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText("Your today task finish.");
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Channel-subscribe task, checked like the page-like task: the Wi-Fi rule first, then the
     * subscriber count below its limit, and then a confirmation dialog.
     */
    @OnClick(R.id.btnYouTube)
    public void onclickYouTube() {
        if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
            if (Integer.parseInt(Application.preferences.getYouTubeSubscriber()) < Integer.parseInt(Application.preferences.getyoutubeSubscriberlimit())) {
                subscribeYouTube();
            } else {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText("You Alredy Complete Today Task");
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        } else {
            if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText(R.string.wifi_block_msg);
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            } else {
                if (Integer.parseInt(Application.preferences.getYouTubeSubscriber()) < Integer.parseInt(Application.preferences.getyoutubeSubscriberlimit())) {
                    subscribeYouTube();
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText("You Alredy Complete Today Task");
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

    /**
     * Same confirmation dialog as fbpageLike, but here the delay comes first: 15 seconds after
     * Subscribe, the channel link opens and the presenter is told of the share right after the
     * launch; Ignore just closes the dialog.
     */
    private void subscribeYouTube() {
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        LinearLayout hor = (LinearLayout) dialog.findViewById(R.id.viewHorizontal);
        LinearLayout har = (LinearLayout) dialog.findViewById(R.id.layoutVerical);
        TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView appName = (TextView) dialog.findViewById(R.id.taxtAppname);
        appName.setText("Youtube subscribe");
        hor.setVisibility(View.VISIBLE);
        har.setVisibility(View.VISIBLE);
        messg.setText("Please subscribe our channel for more offer. ");
        dialog.show();
        TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
        btnOk.setText("Subscribe");
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        txtNo.setText("Ignore");
        txtNo.setVisibility(View.VISIBLE);
        // Taken while the fragment is still attached; the delayed runnable may run after the
        // fragment has lost its activity, and the application context survives that.
        final Context appContext = getActivity().getApplicationContext();
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Runnable r = new Runnable() {
                    public void run() {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(Application.preferences.getYouTubeLink()));
                        // NEW_TASK is required to start an activity from an application context;
                        // CLEAR_TOP and NO_ANIMATION change how the target is brought up.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        // The screen may be gone by now; the intent starts a new task.
                        appContext.startActivity(intent);
                        // The share code is a PielView field joined with a literal suffix and sent
                        // unchanged.
                        presenter.shareSuccess(PielView.yout5+"2017YS5");
                    }
                };
                Handler handler1 = new Handler();
                handler1.postDelayed(r, 15000);
                dialog.dismiss();
            }
        });

        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * txtTapTime replaces the GIF only after the check-in, so a click here with the flag other
     * than "0" repeats the already-checked-in message; with the flag at "0" it does nothing.
     */
    @OnClick(R.id.txtTapTime)
    public void onclickTapTime() {
        if (!Application.preferences.getHourly_checkin().equalsIgnoreCase("0")) {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText("You Alredy CheckIn");
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Puzzle task. While the int sudoku count is below its limit, it opens a list dialog of puzzle
     * folders, and picking one starts SudokuListActivity for that folder.
     */
    @OnClick(R.id.btnOfferWall)
    public void onclickbtnQuiz() {
        if (Application.preferences.getsudoku() < Application.preferences.getsudoku_limit()) {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_sudodialog);
            ListView folderList = (ListView) dialog.findViewById(R.id.listSudoType);
            ImageView cancel = (ImageView) dialog.findViewById(R.id.imgCancel);
            // The previous binder's loader is destroyed before a new binder replaces it on the
            // shared adapter, so the binders created here never have two loaders alive at once.
            if (mFolderListBinder != null) {
                mFolderListBinder.destroy();
            }
            mFolderListBinder = new FolderListViewBinder(getActivity());
            folderAdapter.setViewBinder(mFolderListBinder);
            // The same adapter and cursor serve every opening of the dialog; only the binder is
            // new.
            folderList.setAdapter(folderAdapter);
            folderList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long folderId) {
                    // folderId is the adapter's item id, which a cursor adapter reads from the _id
                    // column, so it is the folder's row id in the database.
                    Intent intent = new Intent(getActivity(), SudokuListActivity.class);
                    intent.putExtra("folder_id", folderId);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.show();
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            // At or above the limit, the shared already-checked-in message is shown.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText("You Alredy CheckIn");
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Today-offer task: needs installApplicationVisible "1", must pass the Wi-Fi rule, and
     * requires AppInstallVerify below its limit. With Game_Mode "0" it opens directly. Otherwise
     * the spin count must equal the spin limit as text, ignoring case: spin "5" with limit "5"
     * opens, while "4" or "6" gets the unlock message.
     */
    @OnClick(R.id.btnTodayOffer)
    public void onclickbtnTodayOffer() {
        if (Application.preferences.getinstallApplicationVisible().equalsIgnoreCase("1")) {
            if (Application.preferences.getWifi_Status().equalsIgnoreCase("0")) {
                if (Integer.parseInt(Application.preferences.getAppInstallVerify()) < Integer.parseInt(Application.preferences.getinstallApplicationlimit())) {
                    if (Application.preferences.getGame_Mode().equalsIgnoreCase("0")) {
                        openTodayOffer();
                    } else {
                        if (Application.preferences.getSpin().equalsIgnoreCase(Application.preferences.getspinLimit())) {
                            openTodayOffer();
                        } else {
                            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                            messg.setText("Please complete spin to win task to unlock this offer");
                            dialog.show();
                            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                } else {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText(R.string.your_today_task_finished);
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            } else {
                if (Preferences.getWiFiStatusPhone(getActivity()).equalsIgnoreCase("1")) {
                    final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                    messg.setText(R.string.wifi_block_msg);
                    dialog.show();
                    TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    if (Integer.parseInt(Application.preferences.getAppInstallVerify()) < Integer.parseInt(Application.preferences.getinstallApplicationlimit())) {
                        if (Application.preferences.getGame_Mode().equalsIgnoreCase("0")) {
                            openTodayOffer();
                        } else {
                            if (Application.preferences.getSpin().equalsIgnoreCase(Application.preferences.getspinLimit())) {
                                openTodayOffer();
                            } else {
                                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.layout_dialog);
                                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                                messg.setText("Please complete spin to win task to unlock this offer");
                                dialog.show();
                                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                                btnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                        }
                    } else {
                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                        messg.setText(R.string.your_today_task_finished);
                        dialog.show();
                        TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                        btnOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getTaskMessage());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Two static flags on Preferences gate the launch. isUserTime shows a wait message with the
     * install interval in minutes, and isUserBlock shows a toast and schedules its own reset. With
     * neither flag set, TodayOfferActivi opens with the offer title as the todayoffername extra.
     */
    private void openTodayOffer() {
        if (Preferences.isUserTime) {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText("Next Install After " + Application.preferences.getInstallDuration() + " min");
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            if (Preferences.isUserBlock) {
                Toast.makeText(getActivity(), "Your Task Is In Progress pls try after Some time", Toast.LENGTH_SHORT).show();
                final Runnable r = new Runnable() {
                    public void run() {
                        // Clears the block on the main thread once the delay ends; each blocked
                        // tap posts another reset.
                        Preferences.isUserBlock = false;
                    }
                };
                Handler handler1 = new Handler();
                // ClickTime is in minutes: "2" gives 2 * 60000 = 120000 ms. The product is int
                // arithmetic, and 35791 minutes (2147460000 ms) is the largest value that fits.
                handler1.postDelayed(r, (Integer.parseInt(Application.preferences.getClickTime()) * 60000));
            } else {
                Intent request = new Intent(getActivity(), TodayOfferActivi.class);
                request.putExtra("todayoffername", Application.preferences.getToday_Offer_Title());
                // Set before startActivity so the offer screen can reach the host when it starts.
                TodayOfferActivi.mainActivity = (MainActivity) getActivity();
                startActivity(request);
            }
        }
    }

    /**
     * Presenter result: swaps the tap GIF and the used-up image by the hourly flag ("1" means
     * used), refreshes the balance in the host and shows the message as a toast.
     */
    @Override
    public void showMessge(String message, String date) {
        if (Application.preferences.getHourly_checkin().equalsIgnoreCase("1")) {
            tapImage.setVisibility(View.GONE);
            txtTapTime.setVisibility(View.VISIBLE);
        } else {
            tapImage.setVisibility(View.VISIBLE);
            txtTapTime.setVisibility(View.GONE);
        }
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        // A credit posted 15 seconds after a tap may come when this fragment has no activity.
        Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Applies the settings the presenter has saved. It refreshes the inbox, task texts, button
     * visibility and balance, and asks for the check-in interstitial if the hour is open. It then
     * fills defaults for the update and maintenance settings, rebuilds the share text, and blocks
     * the app with a maintenance or update dialog when the settings call for it.
     */
    @Override
    public void checkApplication() {
        mainActivity.updateInbox();
        txtLuckySpin.setText(Application.preferences.getspin_text());
        txtFlip.setText(Application.preferences.getcoin_text());
        if (Application.preferences.getcoin_visible().equalsIgnoreCase("1")) {
            btnFlip.setVisibility(View.VISIBLE);
        } else {
            btnFlip.setVisibility(View.GONE);
        }
        if (Application.preferences.getsudoku_visible().equalsIgnoreCase("1")) {
            btnOfferWall.setVisibility(View.VISIBLE);
        } else {
            btnOfferWall.setVisibility(View.GONE);
        }
        if (Application.preferences.getwordpuzzle_visible().equalsIgnoreCase("1")) {
            btnPLayEanr.setVisibility(View.VISIBLE);
        } else {
            btnPLayEanr.setVisibility(View.GONE);
        }
        // Shows the offer button only when TodaysTask is "0" and the offer is marked visible;
        // nothing in this method hides it.
        if (Application.preferences.getTodaysTask().equalsIgnoreCase("0")) {
            if (Application.preferences.getis_todayoffer_visible().equalsIgnoreCase("1")) {
                btnTodayOffer.setVisibility(View.VISIBLE);
            }
        }
        // An open check-in ("0") also triggers the one-time interstitial request that the prize
        // dialog shows later.
        if (Application.preferences.getHourly_checkin().equalsIgnoreCase("0")) {
            tapImage.setVisibility(View.VISIBLE);
            txtTapTime.setVisibility(View.GONE);
            showFullscrennAdd1();
        } else {
            tapImage.setVisibility(View.GONE);
            txtTapTime.setVisibility(View.VISIBLE);
        }
        txtTodayOffer.setText(Application.preferences.getToday_Offer_Title());
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        // A null, empty or "0" required version becomes "1", so in these cases Integer.valueOf
        // below gets a number and the requirement is at least 1.
        if (Application.preferences.getAppUpdate() == null || Application.preferences.getAppUpdate().length() == 0 || Application.preferences.getAppUpdate().equalsIgnoreCase("0")) {
            Application.preferences.setAppUpdate("1");
        }
        // A null or empty maintenance value becomes "1", which is not "0", so the maintenance
        // dialog stays hidden.
        if (Application.preferences.getAppMaintainance() == null || Application.preferences.getAppMaintainance().length() == 0 || Application.preferences.getAppMaintainance().equalsIgnoreCase("")) {
            Application.preferences.setAppMaintainance("1");
        }
        // With invitation code X1 and a point value of 50 this reads "Download <app name> and
        // Enter X1 to get 50 Credits. Download from below link" followed by a newline.
        SendMessageFriedn = "Download " + getActivity().getResources().getString(R.string.app_name) + " and Enter " + Application.preferences.getUserInvitationCode()
                + " to get " + Application.preferences.getParentCodePointValue() + " Credits. Download from below link\n";
        // An installed version at or above the required one passes: 4 against 3, or 3 against 3,
        // goes on to the maintenance check, while 2 against 3 gets the update dialog.
        // Integer.valueOf throws NumberFormatException on non-numeric text.
        if (Integer.valueOf(Application.preferences.getIsIsAppUpdate()) >= Integer.valueOf(Application.preferences.getAppUpdate())) {
            // Maintenance "0" shows the maintenance message, and its OK finishes the host
            // activity.
            if (Application.preferences.getAppMaintainance().equalsIgnoreCase("0")) {
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
                messg.setText(Application.preferences.getAppMaintainanceMsg());
                dialog.show();
                TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                        dialog.dismiss();
                    }
                });
            }
        } else {
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView messg = (TextView) dialog.findViewById(R.id.taxtMessage);
            messg.setText(Application.preferences.getAppUpdateMsg());
            dialog.show();
            TextView btnOk = (TextView) dialog.findViewById(R.id.txtOk);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK opens the update link in a new task and then finishes the host activity.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    getActivity().finish();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * A failed login signs out of the sign-in client and shows the message only after the sign-out
     * succeeds.
     */
    @Override
    public void loginFailed(String str) {
        signOutWithMessage(str);
    }

    /**
     * Required because the client is auto-managed with this fragment as its listener; connection
     * failures are ignored.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Builds one interstitial with an ad unit id drawn at random from five settings, then starts
     * loading it. The listener callbacks are empty, so loading and failure show up only through
     * isLoaded.
     */
    private void showFullscrennAdd1() {
        // Once requested, the ad already made is kept for the check-in.
        if (adRequested) {
            return;
        }
        int mItemCount = 5;
        // nextInt(5) gives 0 to 4; values 0 to 3 select settings one to four, and 4 falls to the
        // fifth.
        int position = new Random().nextInt(mItemCount);
        interstitialAd = new PublisherInterstitialAd(getActivity());
        if (position == 0) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        } else if (position == 1) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        } else if (position == 2) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        } else if (position == 3) {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        } else {
            interstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }


            @Override
            public void onAdClosed() {
            }
        });
        // Set before loadAd, so this fragment does not retry after a failed load.
        adRequested = true;
        // A default request with no extra targeting.
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * A class for binding data from a {@link SudokuDatabase} to a view for a folder in a list view.
     */
    static class FolderListViewBinder implements SimpleCursorAdapter.ViewBinder {

        /**
         * Context used to load the placeholder string.
         */
        private Context mContext;

        /**
         * Loads a list of puzzle details.
         */
        private FolderDetailLoader mDetailLoader;
        /**
         * Name of the row being bound. The adapter binds its target views in the order given,
         * R.id.name before R.id.detail, so the detail branch reads the name of the same row.
         */
        String folderName =null;
        /**
         * Constructs a view binder.
         */
        public FolderListViewBinder(Context context) {
            // The detail loader is created with the binder and released through destroy.
            mContext = context;
            mDetailLoader = new FolderDetailLoader(context);
        }

        /**
         * Returning true for every view, including unknown ids, tells the adapter the view is
         * handled, so its default text binding never runs.
         */
        @Override
        public boolean setViewValue(View view, Cursor cursor, int columnIndex) {
            switch (view.getId()) {
                case R.id.detail:
                    long id = cursor.getLong(columnIndex);

                    TextView detailText = (TextView) view;
                    // Starts as the loading text. Only the names Easy and Medium, in any case,
                    // replace it with points from the settings, for example "20 credits", so other
                    // folders keep the loading text.
                    detailText.setText(mContext.getString(R.string.loading));
if(folderName.equalsIgnoreCase("Easy"))
    detailText.setText(Application.preferences.geteasyDislplayPoint()+" credits");
                    else if(folderName.equalsIgnoreCase("Medium"))
    detailText.setText(Application.preferences.getmediumDisplayPoint()+" credits");

                    break;

                case R.id.name:
                    TextView nameText = (TextView) view;
                    String name = cursor.getString(columnIndex);
                    folderName = cursor.getString(columnIndex);
                    nameText.setText(name);
                    break;

                default:
                    break;
            }

            return true;
        }

        /**
         * Releases the loader; the fragment calls this before replacing the binder and in
         * onDestroy.
         */
        public void destroy() {
            mDetailLoader.destroy();
        }
    }
}
