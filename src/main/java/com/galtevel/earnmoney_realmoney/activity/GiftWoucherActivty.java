/*
 * Lets the user redeem a gift voucher by entering their details, with the form shaped by the card
 * type passed in the launching intent. onCreate reads the giftcardId, cardType, imgurl and point
 * extras, shows the cost and the image, and picks which fields are visible. The redeem click
 * checks the fields that apply to that card type and passes them to GiftcardVoucharImpl. The
 * presenter reports back through showProgressDialog, hideProgressDialog and showMessge; on success
 * showMessge sets the static Preferences.isRedeem flag and closes the screen.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.activity.giftcard_voucher.GiftCardVoucharView;
import com.galtevel.earnmoney_realmoney.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.galtevel.earnmoney_realmoney.utils.Preferences;

import java.util.Random;

public class GiftWoucherActivty extends Activity implements GiftCardVoucharView {
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgPaytmPaypal)
    ImageView imgPaytmPaypal;
    @BindView(R.id.txtDescription)
    TextView txtDescription;
    @BindView(R.id.txtReddem)
    TextView txtReddem;
    @BindView(R.id.txtEmail)
    EditText txtEmail;
    @BindView(R.id.txtMobileNo)
    EditText txtMobileNo;
    @BindView(R.id.txtFirstNname)
    EditText txtFirstNname;
    @BindView(R.id.txtLastNname)
    EditText txtLastNname;
    @BindView(R.id.mobileNo)
    TextView mobileNo;
    @BindView(R.id.emailId)
    TextView emailId;


    /**
     * These defaults are replaced in onCreate by the intent extras, which the redeem handler then
     * reads.
     */
    String cardType = "";
    String giftcardId = "";
    String point = "";
    String imgUrl = "";
    ProgressDialog progressDialog;

    private static final String TAG = "GiftWoucherActivty";


    GiftcardVoucharImpl presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content. The fullscreen
        // flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_woucher_activity);
        ButterKnife.bind(this);
        // Created right after binding so that a presenter exists before any redeem click can
        // arrive.
        presenter = new GiftcardVoucharImpl(this, this);
        txtAppbarList.setText(R.string.gift_voucher);

        int minimum = 0;
        int maximum = 4;
        Random random = new Random();
        // nextInt(4) gives 0 to 3, which chooses which stored banner unit id the ad requests.
        int RandomNumber = random.nextInt(maximum + minimum) + minimum;
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        LinearLayout mainLayout = findViewById(R.id.layoutViewAdd);
        if (RandomNumber == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (RandomNumber == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (RandomNumber == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (RandomNumber == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        mainLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("92F15549171613E35B29BB8AF986DFCA")
                .build();

        mAdView.loadAd(adRequest);
        // The imgurl and cardType extras must be present, because imgUrl.length() and
        // cardType.equalsIgnoreCase below dereference them.
        giftcardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        imgUrl = getIntent().getStringExtra("imgurl");
        point = getIntent().getStringExtra("point");
        txtDescription.setText("It will cost " + point + " credits to redeem this Gift Voucher");
        // An empty image location loads the drawable's String.valueOf form. Either way bt_loading
        // is the placeholder and the error image.
        if (imgUrl.length() == 0) {
            Picasso.with(GiftWoucherActivty.this).load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading)))
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading)).into(imgPaytmPaypal);
        } else {
            Picasso.with(GiftWoucherActivty.this)
                    .load(imgUrl).placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading)).into(imgPaytmPaypal);
        }
        // txtEmail stays visible for every type. "0" also shows the mobile input and the email
        // label, "2" hides both and relabels mobileNo as "Upi Id", and any other type hides both
        // and relabels it "EmailId".
        if (cardType.equalsIgnoreCase("0")) {
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.VISIBLE);
            emailId.setVisibility(View.VISIBLE);
            mobileNo.setText("Mobile Number");
        } else if (cardType.equalsIgnoreCase("2")) {
            mobileNo.setText("Upi Id");
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            emailId.setVisibility(View.GONE);
        } else {
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            emailId.setVisibility(View.GONE);
            mobileNo.setText("EmailId");
        }

    }


    @OnClick(R.id.txtReddem)
    public void onclcikRedeem() {
        // Type "0" needs both names, the mobile number and the email. The mobile text must be
        // exactly 10 characters, so "98765" is rejected. All six values go to the presenter.
        if (cardType.equalsIgnoreCase("0")) {
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty() || txtMobileNo.getText().toString().isEmpty() || txtEmail.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else {
                if (txtMobileNo.getText().toString().length() != 10) {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                } else {
                    presenter.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtMobileNo.getText().toString(), txtEmail.getText().toString());
                }
            }
        } else if (cardType.equalsIgnoreCase("2")) {
            // Type "2" needs both names and txtEmail, the entry shown under the Upi Id label. The
            // hidden mobile text is still passed and may be empty.
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty() || txtEmail.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else {
                presenter.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtMobileNo.getText().toString(), txtEmail.getText().toString());
            }
        } else {
            if (txtFirstNname.getText().toString().isEmpty() || txtLastNname.getText().toString().isEmpty()|| txtEmail.getText().toString().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            } else {
                String text = txtEmail.getText().toString();
                boolean status = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                if(status){
                    presenter.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(), txtLastNname.getText().toString(), txtMobileNo.getText().toString(), txtEmail.getText().toString());
                }else {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid EmailId", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        this.finish();
    }


    @Override
    public void showProgressDialog() {
        // The dialog cannot be cancelled by back or by an outside touch, so it stays up until the
        // presenter calls hideProgressDialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismiss errors are swallowed, and the finally block always clears the field so a
        // repeated hide does nothing.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            progressDialog = null;
        }
    }

    @Override
    public void showMessge(boolean status, String message) {
        // status is the outcome. true sets the static Preferences.isRedeem flag, shows the message and
        // closes the screen; false only shows the message and leaves the form open for another
        // try.
        if (status) {
            Preferences.isRedeem = true;
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
