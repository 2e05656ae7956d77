/*
 * Shows a full-screen gift voucher screen with two tab-like texts that swap a fragment into
 * R.id.content, plus the net balance from Application.preferences. Each tab handler restyles both
 * tabs and calls replaceFragment, which reuses an existing back stack entry or fragment with the
 * same tag rather than stacking duplicates. The balance is read again in onResume, so it reflects
 * changes made while the screen was hidden.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.GiftCardHistoryFragmnet;
import com.galtevel.earnmoney_realmoney.fragment.GiftCrdFragment;
import com.galtevel.earnmoney_realmoney.fragment.TaskBanner;

public class NewGiftcardWouchar extends AppCompatActivity {
    @BindView(R.id.txtGiftVouchar)
    TextView txtGiftVouchar;

    @BindView(R.id.txtHistory)
    TextView txtHistory;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.txtPoint)
    TextView txtPoint;

    private static final String TAG = NewGiftcardWouchar.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.new_giftcard_wouchar);
        ButterKnife.bind(this);

        txtAppbarList.setText("Gift Vouchar");

        txtPoint.setVisibility(View.VISIBLE);
        txtPoint.setText(Application.preferences.getNetBalance());

        // Opens the voucher tab first, so the content area is not empty on launch.
        showTask();
    }

    @OnClick(R.id.txtGiftVouchar)
    public void onclickGiftVouchar() {
        showTask();
    }

    @OnClick(R.id.txtHistory)
    public void onclickHistory() {
        showGiftcardHistory();
    }

    /**
     * The selected tab gets black_fill_bg and the other black_bg; both keep white text.
     */
    private void showGiftcardHistory() {
        txtHistory.setTextColor(getResources().getColor(R.color.colorWhite));
        txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));

        txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));

        replaceFragment(new GiftCardHistoryFragmnet(), GiftCardHistoryFragmnet.class.getSimpleName());
    }

    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        String backStateName = tag;
        // With flags 0 this pops the entries above the one named tag, leaves that entry on top and
        // returns true. Example: after showTask then showGiftcardHistory the stack holds the
        // TaskBanner and GiftCardHistoryFragmnet entries; tapping the voucher tab pops the history
        // entry and no new transaction runs.
        if (!fm.popBackStackImmediate(backStateName, 0)) {
            // If the named entry is already on top, the pop returns false but the fragment exists,
            // so this check stops a second copy from being added.
            if (fm.findFragmentByTag(backStateName) == null) {
                FragmentManager manager = getSupportFragmentManager();
                Fragment currentFragment = manager.findFragmentById(R.id.content);
                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.content, fragment, tag);
                ft.addToBackStack(tag);
                ft.commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void updateAppbar(Fragment currentFragment) {
        if (currentFragment != null) {
            String tag = currentFragment.getTag();
            if (tag.equals(GiftCrdFragment.class.getSimpleName())) {
                showTask();
            }else if(tag.equals(GiftCardHistoryFragmnet.class.getSimpleName())){
                showGiftcardHistory();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        txtPoint.setText(Application.preferences.getNetBalance());
    }

    @OnClick(R.id.imgBackList)
    public void oncluickBack() {
        finish();
    }

    private void showTask() {
        txtGiftVouchar.setTextColor(getResources().getColor(R.color.colorWhite));
        txtGiftVouchar.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_fill_bg));

        txtHistory.setTextColor(getResources().getColor(R.color.colorWhite));
        txtHistory.setBackgroundDrawable(getResources().getDrawable(R.drawable.black_bg));

        // The fragment is tagged with TaskBanner's simple name, so that is the name
        // replaceFragment searches the back stack for.
        replaceFragment(new GiftCrdFragment(), TaskBanner.class.getSimpleName());
    }
}
