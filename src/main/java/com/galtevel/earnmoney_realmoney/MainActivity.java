/*
 * Hosts the app's home screen: a side drawer whose entries open other screens or dialogs, and a
 * row of tabs that swap four fragments in the R.id.content container. Every tab change goes
 * through replaceFragment, which keys back-stack entries by the fragment's class simple name.
 * updateAppbar maps the fragment now shown back to its show method, so the title and tab colours
 * follow back presses and resumes. onResume reloads the balance and inbox badge from
 * Application.preferences and builds a fresh interstitial ad. updatePoint and updateInbox are the
 * PointUpdate callbacks that push new balance and inbox values into the views.
 */
package com.galtevel.earnmoney_realmoney;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_realmoney.activity.FriendListActivity;
import com.galtevel.earnmoney_realmoney.activity.GiftCardHistoryActivity;
import com.galtevel.earnmoney_realmoney.activity.GmailLoginActivity;
import com.galtevel.earnmoney_realmoney.activity.MoreappsActivity;
import com.galtevel.earnmoney_realmoney.activity.NotificatioOfferListActivity;
import com.galtevel.earnmoney_realmoney.activity.ShowFeedbackActivity;
import com.galtevel.earnmoney_realmoney.activity.SupportUsActivity;
import com.galtevel.earnmoney_realmoney.fragment.CreaditHistoyFragment;
import com.galtevel.earnmoney_realmoney.fragment.GiftCrdFragment;
import com.galtevel.earnmoney_realmoney.fragment.InviteEarnFragmnet;
import com.galtevel.earnmoney_realmoney.fragment.TaskBanner;
import com.galtevel.earnmoney_realmoney.utils.PointUpdate;

import java.util.Random;

/**
 * Implements View.OnClickListener for the tab views and PointUpdate for balance and inbox updates.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, PointUpdate {

    private static final String TAG = "MainActivity";
    CircularImageView profileImage;
    ListView slideListView;
    ImageView giftVoucherView, taskView, moreAppsView, creditHistoryView;
    RelativeLayout taskLayout, voucherLayout, friendCodeLayout, creditHistoryLayout;
    TextView appbarTitle, pointText,
            emailText, nameText, balanceText;
    NavigationView navigationView;
    /**
     * Drawer icons, matched to menuLabels by position: the adapter draws icon i beside label i, so
     * both arrays must keep the same length and order.
     */
    int[] menuIcons = {R.drawable.friend_list, R.drawable.rateus,
            R.drawable.credit_history, R.drawable.gift_voucher_history, R.drawable.support, R.drawable.tickit,
            R.drawable.share, R.drawable.log_out};
    /**
     * The labels double as action keys, because the item click handler matches these exact
     * strings; renaming one changes which action runs.
     */
    String[] menuLabels = {"Friend List", "Rate Us", "More Apps",
            "Gift Card History", "Support",
            "Rise Ticket", "Share", "Logout",};
    int randomIndex;
    /**
     * Shared interstitial, replaced with a new instance on every onResume and cleared in
     * onDestroy.
     */
    public static PublisherInterstitialAd mInterstitialAd;
    @BindView(R.id.imgCart)
    ImageView imgCart;
    @BindView(R.id.txtInboxCount)
    TextView txtInboxCount;
    /**
     * Last balance passed to updatePoint, kept in a static field so it can be read without a
     * reference to this activity.
     */
    public static String point;
    @BindView(R.id.txtTask)
    TextView txtTask;
    @BindView(R.id.txtMOreApps)
    TextView txtMOreApps;
    @BindView(R.id.txtGiftWouchar)
    TextView txtGiftWouchar;
    @BindView(R.id.txtCreditHistory)
    TextView txtCreditHistory;
    @BindView(R.id.layoutInbox)
    RelativeLayout layoutInbox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, and ButterKnife can bind only
        // after the layout is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        slideListView = (ListView) findViewById(R.id.slideList);
        giftVoucherView = (ImageView) findViewById(R.id.layoutGiftWouchar);
        taskView = (ImageView) findViewById(R.id.layoutTask);
        moreAppsView = (ImageView) findViewById(R.id.layoutMoreApps);
        creditHistoryView = (ImageView) findViewById(R.id.layoutCreditHistory);
        taskLayout = (RelativeLayout) findViewById(R.id.layoutTaskView);
        voucherLayout = (RelativeLayout) findViewById(R.id.layoutVoucharView);
        friendCodeLayout = (RelativeLayout) findViewById(R.id.btnInputFriendCode);
        creditHistoryLayout = (RelativeLayout) findViewById(R.id.btnCreditHistory);
        appbarTitle = (TextView) findViewById(R.id.txtAppbar);
        pointText = (TextView) findViewById(R.id.txtPoint);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Random random = new Random();
        randomIndex = random.nextInt(2);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        //========for slider menu design
        CustomSliderAdaptor customSliderAdaptor = new CustomSliderAdaptor(MainActivity.this, menuIcons, menuLabels);
        slideListView.setAdapter(customSliderAdaptor);
        // Dispatches on the label at the clicked position rather than on the adapter item, since
        // getItem returns null. The drawer closes after any click, whether or not a label matched.
        slideListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String item = menuLabels[i];
                if (item.equalsIgnoreCase("Friend List")) {
                    showFriendList();
                } else if (item.equalsIgnoreCase("Rate Us")) {
                    showRateUs();
                } else if (item.equalsIgnoreCase("Support")) {
                    showSupport();
                } else if (item.equalsIgnoreCase("Rise Ticket")) {
                    showRiseTicket();
                } else if (item.equalsIgnoreCase("Share")) {
                    showShare();
                } else if (item.equalsIgnoreCase("Logout")) {
                    showLogout();
                } else if (item.equalsIgnoreCase("Gift Card History")) {
                    showGiftCardHistory();
                } else if (item.equalsIgnoreCase("More Apps")) {
                    showMOreApp();
                } else if (item.equalsIgnoreCase("Task")) {
                    showTask();

                }
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                drawer.closeDrawer(Gravity.START);
            }
        });

        // White item text and vertical dividers for the NavigationView's own menu; its first child
        // is the menu's list view, which takes the decoration.
        navigationView.setItemTextColor(ColorStateList
                .valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));
        NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        navigationMenuView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //===================================================

        //view for drawer header
        emailText = (TextView) findViewById(R.id.textEmail);
        nameText = (TextView) findViewById(R.id.txtName);
        balanceText = (TextView) findViewById(R.id.txtPoint1);
        profileImage = (CircularImageView) findViewById(R.id.imageViewProfile);

        // With no stored photo URL, the bbay drawable is both placeholder and error image, so it
        // is what appears whenever nothing loads.
        if (Application.preferences.getPhotoUrl().length() == 0) {
            Picasso.with(this).load(String.valueOf(getResources().getDrawable(R.drawable.bbay)))
                    .placeholder(getResources().getDrawable(R.drawable.bbay))
                    .error(getResources().getDrawable(R.drawable.bbay))
                    .into(profileImage);
        } else {
            Picasso.with(this).load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.bbay))
                    .error(getResources().getDrawable(R.drawable.bbay))
                    .into(profileImage);
        }
        emailText.setText(Application.preferences.getEmail());
        nameText.setText(Application.preferences.getF_UserName());
        //=================


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's hamburger button to the drawer; syncState sets the icon to
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();



        /*------------------------fragment implementation-----------*/

        showTask();

        /*=========================clickable=======================*/
        giftVoucherView.setOnClickListener(this);
        taskView.setOnClickListener(this);
        moreAppsView.setOnClickListener(this);
        taskLayout.setOnClickListener(this);
        voucherLayout.setOnClickListener(this);
        friendCodeLayout.setOnClickListener(this);
        creditHistoryLayout.setOnClickListener(this);
    }

    /**
     * PointUpdate callback that redraws the inbox badge from the stored offer and notification
     * counts, using the same logic as onResume.
     */
    @Override
    public void updateInbox() {
        int offer = 0, notification = 0;
        if (Application.preferences.getoffer() == "" && Application.preferences.getnotification() == "") {
            txtInboxCount.setVisibility(View.GONE);
        } else {
            // Each count string is parsed with Integer.valueOf and the two are summed: offer "2"
            // and notification "3" show 5, while a sum of 0 hides the badge. A non-numeric count
            // makes valueOf throw NumberFormatException.
            offer = Application.preferences.getoffer() == "" ? 0 : Integer.valueOf(Application.preferences.getoffer());
            notification = Application.preferences.getnotification() == "" ? 0 : Integer.valueOf(Application.preferences.getnotification());
            txtInboxCount.setText(String.valueOf(offer + notification));
            if ((offer + notification) > 0) {
                txtInboxCount.setVisibility(View.VISIBLE);
            } else {
                txtInboxCount.setVisibility(View.GONE);
            }
        }
    }

    private void showGiftCardHistory() {
        Intent intent = new Intent(MainActivity.this, GiftCardHistoryActivity.class);
        startActivity(intent);
    }

    private void showShare() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // Sends the TaskBanner share message with the stored app link appended, as plain text;
        // createChooser lets the user pick the target app each time.
        sendIntent.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, "Share"));
    }

    private void showRiseTicket() {
        Intent intent = new Intent(MainActivity.this, ShowFeedbackActivity.class);
        startActivity(intent);
    }

    /**
     * Reuses the shared layout_dialog with both button rows visible; "Write a Review" opens the
     * stored app link, and "Ignore" only dismisses.
     */
    private void showRateUs() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.viewHorizontal);
        LinearLayout linearLayoutVerical = (LinearLayout) dialog.findViewById(R.id.layoutVerical);
        TextView txtHeading = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtAppname = (TextView) dialog.findViewById(R.id.taxtAppname);
        txtAppname.setText("Review Us");
        linearLayout.setVisibility(View.VISIBLE);
        linearLayoutVerical.setVisibility(View.VISIBLE);
        txtHeading.setText("If you like this app, please take a moment and submit a review. It will be helping us to understand your experince better way. Feel free to ignore. ");
        dialog.show();
        TextView txtYes = (TextView) dialog.findViewById(R.id.txtOk);
        txtYes.setText("Write a Review");
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        txtNo.setText("Ignore");
        txtNo.setVisibility(View.VISIBLE);
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The link goes to whatever handles ACTION_VIEW for that URI, and the dialog is
                // dismissed right after, so it is gone when the user comes back.
                startActivity(i);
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

    @Override
    public void onClick(View view) {
        // setOnClickListener(this) in onCreate replaces the listeners that ButterKnife bound for
        // the @OnClick methods below, so each tab's action runs here alone.
        switch (view.getId()) {
            // The tab icon and its surrounding layout share one action, so both ids fall through
            // to the same call.
            case R.id.layoutGiftWouchar:
            case R.id.layoutVoucharView:
                showGiftCard();
                break;

            // The More Apps tab and the friend-code button both open Invite and Earn, not the More
            // Apps screen that the drawer entry starts.
            case R.id.layoutMoreApps:
                showInviteAndEarn();
                break;


            case R.id.layoutTask:
            case R.id.layoutTaskView:
                showTask();
                break;

            case R.id.btnInputFriendCode:
                showInviteAndEarn();
                break;

            case R.id.btnCreditHistory:
                showCredit();
                break;
        }
    }

    private void showInviteAndEarn() {
        // Tab highlighting works by text colour: the selected tab's label turns black and the
        // others white. Here the More Apps label is highlighted, and the badge text is set black.
        appbarTitle.setText("Invite and Earn");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlack));
        txtInboxCount.setTextColor(getResources().getColor(R.color.colorBlack));
        txtCreditHistory.setTextColor(getResources().getColor(R.color.colorWhite));
        replaceFragment(new InviteEarnFragmnet(), InviteEarnFragmnet.class.getSimpleName());
    }

    /**
     * Of these ButterKnife handlers, only imgCart and layoutInbox get no plain listener in
     * onCreate, so those two are the ones that reach their methods here.
     */
    @OnClick(R.id.layoutTask)
    public void onclick() {
        showTask();
    }

    @OnClick(R.id.layoutMoreApps)
    public void onclicklayoutMoreAppsView() {
        showInviteAndEarn();
    }

    @OnClick(R.id.btnInputFriendCode)
    public void onclickInvite() {
        showInviteAndEarn();
    }

    @OnClick(R.id.layoutGiftWouchar)
    public void onclickGiftcard() {
        showGiftCard();
    }

    @OnClick(R.id.btnCreditHistory)
    public void onclickCeditHistory() {
        showCredit();
    }

    /**
     * The cart icon and the inbox layout both open the list of offers and notifications.
     */
    @OnClick(R.id.imgCart)
    public void onclickimgCart() {
        showImbox();
    }

    @OnClick(R.id.layoutInbox)
    public void onclickInbox() {
        showImbox();
    }

    private void showImbox() {
        // Sets the title to Task before leaving; onResume later resets the title from whichever
        // fragment is shown.
        appbarTitle.setText("Task");
        Intent intent = new Intent(MainActivity.this, NotificatioOfferListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.layoutVoucharView)
    public void onclicklayoutVoucharView() {
        showGiftCard();
    }

    private void showCredit() {
        // Highlights the Credit History tab and swaps in CreaditHistoyFragment under its
        // class-name tag.
        appbarTitle.setText("Credit History");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        txtCreditHistory.setTextColor(getResources().getColor(R.color.colorBlack));
        txtInboxCount.setTextColor(getResources().getColor(R.color.colorBlack));

        replaceFragment(new CreaditHistoyFragment(),
                CreaditHistoyFragment.class.getSimpleName());
    }

    /**
     * mutate() gives this drawable its own state, so the SRC_IN filter (which keeps the icon's
     * shape and paints it in newColor) does not tint other uses of the same resource.
     */
    public Drawable changeDrawableColor(Context context, int icon, int newColor) {
        Drawable mDrawable = ContextCompat.getDrawable(context, icon).mutate();
        mDrawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));
        return mDrawable;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result, whatever its request code, to the TaskBanner fragment found by
        // the tag that replaceFragment gave it. findFragmentByTag returns null when no fragment
        // carries that tag.
        TaskBanner fragment = (TaskBanner) getSupportFragmentManager().findFragmentByTag(TaskBanner.class.getSimpleName());
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // Runs after returning from any started screen. It requests a new ad, reloads the balance
        // into the toolbar and drawer header, and re-syncs the title and tab colours with the
        // fragment in R.id.content.
        super.onResume();
        showFullscrennAdd();
        pointText.setText(Application.preferences.getNetBalance());
        updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        balanceText.setText(Application.preferences.getNetBalance());

        if (Application.preferences.getoffer() == ""
                && Application.preferences.getnotification() == ""
                ) {
            txtInboxCount.setVisibility(View.GONE);
        } else {
            // Same parsing as updateInbox: offer "1" and notification "4" give a badge of 5.
            int offercount = Application.preferences.getoffer() == ""
                    ? 0
                    : Integer.valueOf(Application.preferences.getoffer());
            int winnercount = Application.preferences.getnotification() == ""
                    ? 0
                    : Integer.valueOf(Application.preferences.getnotification());

            txtInboxCount.setText(String.valueOf(offercount + winnercount));
            if (offercount + winnercount > 0) {
                txtInboxCount.setVisibility(View.VISIBLE);
            } else {
                txtInboxCount.setVisibility(View.GONE);
            }
        }
    }


    /** The shared interstitial was made with this screen, so it goes with it. */
    @Override
    protected void onDestroy() {
        mInterstitialAd = null;
        super.onDestroy();
    }

    /*-----------------------------switch fragment-----------------*/

    private void showTask() {
        // Highlights the Task tab and shows TaskBanner; unlike the other tab methods, it leaves
        // the inbox badge colour unchanged.
        appbarTitle.setText("Task");

        replaceFragment(new TaskBanner(), TaskBanner.class.getSimpleName());
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlack));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        txtCreditHistory.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * Shows the fragment registered under destFragmentTag, reusing its back-stack entry when one
     * exists. popBackStackImmediate(tag, 0) pops every entry above the newest one with that tag
     * and returns true if it popped any. For example, with Task, Credit and Gift on the stack,
     * asking for Task pops Gift and Credit, and destFragment is discarded. Otherwise a tagged
     * replace is added to the back stack, unless a fragment with that tag is already attached, as
     * when it is already on top.
     */
    public void replaceFragment(Fragment destFragment, String destFragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Check if the fragment is already initialized
        if (!fragmentManager.popBackStackImmediate(destFragmentTag, 0)) {
            // Fragment not in back stack, create it.
            if (fragmentManager.findFragmentByTag(destFragmentTag) == null) {
                Fragment sourceFragment = fragmentManager.findFragmentById(R.id.content);
                FragmentTransaction ftTrans = fragmentManager.beginTransaction();
                ftTrans.replace(R.id.content, destFragment, destFragmentTag);
                // Naming the back-stack entry after the tag is what lets the pop above find it
                // later.
                ftTrans.addToBackStack(destFragmentTag);
                ftTrans.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first tab shown (TaskBanner, from onCreate) is the bottom back-stack entry. With
        // only one entry left, Back finishes the activity instead of popping to an empty
        // container. Otherwise the pop runs, and the title and tab colours are re-synced with the
        // fragment now shown.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
            updateAppbar(getSupportFragmentManager().findFragmentById(R.id.content));
        }
    }

    /**
     * Maps a fragment's tag back to its show method. Because that fragment is already on top,
     * replaceFragment inside that call adds no transaction, and only the title and colours change.
     * A null fragment or an unknown tag does nothing.
     */
    private void updateAppbar(Fragment fragment) {
        if (fragment != null) {
            String fragmentTag = fragment.getTag();
            if (fragmentTag.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            } else if (fragmentTag.equals(CreaditHistoyFragment.class.getSimpleName())) {
                showCredit();
            } else if (fragmentTag.equals(GiftCrdFragment.class.getSimpleName())) {
                showGiftCard();
            } else if (fragmentTag.equals(InviteEarnFragmnet.class.getSimpleName())) {
                showInviteAndEarn();
            }
        }
    }

    @Override
    public void updatePoint(String point1) {
        // Stores the new balance statically and shows it in both the toolbar and the drawer
        // header. It is not written to preferences here, so the next onResume shows the preference
        // value instead.
        point = point1;
        pointText.setText(point1);
        balanceText.setText(point1);
    }

    /**
     * Confirmation dialog on the shared layout. "Yes" sets the login state to "logout", clears the
     * stored user name and sets the from-where flag to "1" before opening the login screen.
     */
    private void showLogout() {
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView txtHeading = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtnoButtonText = (TextView) dialog.findViewById(R.id.txtNo);
        txtnoButtonText.setVisibility(View.VISIBLE);
        txtHeading.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtYes = (TextView) dialog.findViewById(R.id.txtOk);
        txtYes.setText("Yes");
        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Application.preferences.setIsLogin("logout");
                Application.preferences.setF_UserName("");
                Application.preferences.setIsFromWhwre("1");
                Intent intent = new Intent(MainActivity.this, GmailLoginActivity.class);
                startActivity(intent);
                // finish() removes this screen, so Back from the login screen does not return
                // here.
                finish();
                dialog.dismiss();
            }
        });

        txtnoButtonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * List adapter for the drawer entries. The count comes from the label array, and getItem and
     * getItemId return placeholders because clicks index menuLabels directly.
     */
    class CustomSliderAdaptor extends BaseAdapter {
        private final int[] img;
        private final String[] slidertext;
        private final MainActivity mainActivity;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] img, String[] slidertext) {
            this.mainActivity = mainActivity;
            this.img = img;
            this.slidertext = slidertext;
        }

        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row for each call. The divider layout is set visible only at odd
            // positions, e.g. position 1 (Rate Us) and position 3 (Gift Card History).
            view = LayoutInflater.from(mainActivity).inflate(R.layout.layout_custom_slider, null);
            TextView textView = (TextView) view.findViewById(R.id.txtName);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgSlideVide);
            LinearLayout layout = (LinearLayout) view.findViewById(R.id.layoutView);
            if (i % 2 != 0)
                layout.setVisibility(View.VISIBLE);
            imageView.setImageResource(img[i]);
            textView.setText(slidertext[i]);
            return view;
        }
    }

    private void showFriendList() {
        Intent intent = new Intent(MainActivity.this, FriendListActivity.class);
        startActivity(intent);
    }

    private void showSupport() {
        Intent intent = new Intent(MainActivity.this, SupportUsActivity.class);
        startActivity(intent);
    }

    private void showGiftCard() {

        // Highlights the Gift Voucher tab and shows GiftCrdFragment; the drawer's Gift Card
        // History entry opens a separate screen instead.
        appbarTitle.setText("Gift Vouchar");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlack));
        txtTask.setTextColor(getResources().getColor(R.color.colorWhite));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorWhite));
        txtCreditHistory.setTextColor(getResources().getColor(R.color.colorWhite));
        txtInboxCount.setTextColor(getResources().getColor(R.color.colorBlack));
        replaceFragment(new GiftCrdFragment(), GiftCrdFragment.class.getSimpleName());

    }


    public void showMOreApp() {
        // Opens the More Apps screen from the drawer entry; the More Apps tab shows Invite and
        // Earn instead.
        Intent intent = new Intent(MainActivity.this, MoreappsActivity.class);
        startActivity(intent);

    }


    private void showFullscrennAdd() {
        // Builds a new interstitial on each call and picks one of five stored ad unit ids at
        // random: nextInt(5) gives 0 to 4, and 4 falls to the last branch, AdMobFulScreen5.
        Random random = new Random();
        int ran = random.nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(MainActivity.this);
        if (ran == 0)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        else if (ran == 1)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        else if (ran == 2)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        else if (ran == 3)
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        else
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        // The listener only logs load failures; closing or loading triggers nothing here.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.e(TAG, "onAdFailedToLoad: " );
            }

            @Override
            public void onAdLoaded() {
            }
        });
        // A freshly created instance has nothing loaded, so the request runs. This method only
        // loads the ad and never shows it.
        if (!mInterstitialAd.isLoaded()) {
            PublisherAdRequest adRequest =
                    new PublisherAdRequest.Builder()
                            .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
