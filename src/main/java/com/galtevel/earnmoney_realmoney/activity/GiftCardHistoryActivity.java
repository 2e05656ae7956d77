/*
 * Shows the user's gift card redemption history in a list under a randomly chosen banner ad.
 * onCreate binds the views and loads the ad, then asks GiftCardHistoryImpl for the history. The
 * presenter calls back through the GiftCardHistoryView methods to show and hide a progress dialog
 * and to hand the list to showCreaditHistory. That method either fills the ListView through the
 * inner adapter, where tapping a row opens a dialog with that entry's reason, or shows an
 * empty-state message. onResume may also show an interstitial ad held statically on MainActivity.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.gift_card_history.GiftCardHistoryImpl;
import com.galtevel.earnmoney_realmoney.fragment.gift_card_history.GiftCardHistoryView;
import com.galtevel.earnmoney_realmoney.models.GiftCardHistory;

import java.util.ArrayList;
import java.util.Random;

public class GiftCardHistoryActivity extends Activity implements GiftCardHistoryView {
    /**
     * Created in onCreate with this activity passed both as the context and as the view that
     * receives callbacks.
     */
    GiftCardHistoryImpl presenter;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;

    @BindView(R.id.layoutbg)
    LinearLayout layoutbg;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    ProgressDialog progressDialog;
    GiftCardHistoryListAdapter listAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.giftcard_history);
        // Must come after setContentView so the @BindView fields are found in the inflated layout.
        ButterKnife.bind(this);

        txtAppbarList.setText("Gift Card History");

        int minimum = 0;
        int maximum = 4;
        Random random = new Random();
        // With minimum 0 and maximum 4 this is nextInt(4), which gives 0 to 3 inclusive and picks
        // which stored banner unit id from Application.preferences the ad uses.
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

        // The ad view goes into the layoutViewAdd container first, so it appears in place once
        // loadAd fills it.
        mainLayout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("92F15549171613E35B29BB8AF986DFCA")
                .build();

        mAdView.loadAd(adRequest);

        presenter = new GiftCardHistoryImpl(this, this);
        // Called last so that any presenter callback finds the views already bound.
        presenter.getGiftCardHistory();
    }


    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The interstitial is static and shared between screens. Setting it to null after showing
        // it means it is shown only once, and no later screen shows it again until it is set anew.
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
            MainActivity.mInterstitialAd = null;
        }
    }

    @Override
    public void showProgressDialog() {
        // Each call builds a fresh dialog and overwrites the field, so hideProgressDialog tracks
        // only the most recent one.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Errors from dismiss are swallowed. The finally block clears the field in every case, so
        // a later call does nothing.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
        } finally {
            progressDialog = null;
        }
    }

    @Override
    public void showCreaditHistory(final ArrayList<GiftCardHistory> creaditHistoryArrayList) {
        // The list must not be null, because size() is called on it. An empty list goes to the
        // else branch and shows the did_not_place_request text.
        if (creaditHistoryArrayList.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            listAdapter = new GiftCardHistoryListAdapter(this, creaditHistoryArrayList);
            listView.setAdapter(listAdapter);
            // The listener captures the same list that the adapter displays, so position indexes
            // the entry that was tapped.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each tap builds a new full-screen translucent dialog that shows the tapped
                    // entry's getReason. Its OK button only dismisses it.
                    final Dialog dialog = new Dialog(GiftCardHistoryActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.layout_dialog);
                    TextView textMessage = dialog.findViewById(R.id.taxtMessage);
                    textMessage.setText(creaditHistoryArrayList.get(position).getReason());
                    dialog.show();
                    TextView txtOk = dialog.findViewById(R.id.txtOk);
                    txtOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            });
        } else {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.did_not_place_request);
        }
    }


    /**
     * Keeps a reference to the list it is given and draws one task_gifcard_history row per entry.
     */
    class GiftCardHistoryListAdapter extends BaseAdapter {
        ArrayList<GiftCardHistory> historyArrayList;
        Context mContext;

        public GiftCardHistoryListAdapter(Context context, ArrayList<GiftCardHistory> historyArrayList) {
            this.historyArrayList = historyArrayList;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return historyArrayList.size();
        }

        @Override
        public Object getItem(int i) {
            return historyArrayList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, which matches how onItemClick indexes the list by
            // position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // A new row is inflated and its children looked up only when there is no recycled
            // view. Otherwise the holder stored in the recycled view's tag is reused.
            if (view == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                view = inflater.inflate(R.layout.task_gifcard_history, null);
                holder.amountText = view.findViewById(R.id.txtPaytm);
                holder.contactText = view.findViewById(R.id.txtEmailOrMobileNo);
                holder.pointsText = view.findViewById(R.id.txtCreaditPOint);
                holder.dateText = view.findViewById(R.id.txtDate);
                holder.statusText = view.findViewById(R.id.txtStatus);
                holder.brandImage = view.findViewById(R.id.txtBrand);
                holder.rootLayout = view.findViewById(R.id.relativeLayout);
                holder.walletLayout = view.findViewById(R.id.layoutwallet);
                holder.leftLayout = view.findViewById(R.id.layoutLeft);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // The card type picks the currency sign and the contact value. "1" shows "$" with the
            // PayPal value, "2" shows "₹" with the UPI id, and any other value shows "₹" with the
            // PayTM value. getCardType must not be null.
            if (historyArrayList.get(i).getCardType().equalsIgnoreCase("1")) {
                holder.amountText.setText("$" + historyArrayList.get(i).getPrice());
                holder.contactText.setText(historyArrayList.get(i).getPayPal());
            } else if (historyArrayList.get(i).getCardType().equalsIgnoreCase("2")) {
                holder.amountText.setText("₹" + historyArrayList.get(i).getPrice());
                holder.contactText.setText(historyArrayList.get(i).getUPI_Id());
            } else {
                holder.amountText.setText("₹" + historyArrayList.get(i).getPrice());
                holder.contactText.setText(historyArrayList.get(i).getPayTM());
            }
            // Status "0" reads Requested in green, "1" reads Successful in black and "2" reads
            // Cancelled in red. Any other value shows no status.
            if (historyArrayList.get(i).getStatus().equalsIgnoreCase("0")) {
                holder.statusText.setText("Requested");
                holder.statusText.setTextColor(getResources().getColor(R.color.colorGreen));
            } else if (historyArrayList.get(i).getStatus().equalsIgnoreCase("1")) {
                holder.statusText.setText("Successful");
                holder.statusText.setTextColor(getResources().getColor(R.color.colorBlack));
            } else if (historyArrayList.get(i).getStatus().equalsIgnoreCase("2")) {
                holder.statusText.setText("Cancelled");
                holder.statusText.setTextColor(getResources().getColor(R.color.colorRed));
            } else {
                holder.statusText.setText("");
            }

            // An empty brand name loads the drawable's String.valueOf form. Otherwise the brand
            // name is loaded as an image location. In both cases bt_loading is the placeholder and
            // the error image.
            if (historyArrayList.get(i).getBrandName().length() == 0) {
                Picasso.with(GiftCardHistoryActivity.this).load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading)))
                        .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                        .error(getResources().getDrawable(R.drawable.bt_loading)).into(holder.brandImage);
            } else {
                Picasso.with(GiftCardHistoryActivity.this)
                        .load(historyArrayList.get(i).getBrandName()).placeholder(getResources().getDrawable(R.drawable.bt_loading))
                        .error(getResources().getDrawable(R.drawable.bt_loading)).into(holder.brandImage);
            }
            holder.dateText.setText(historyArrayList.get(i).getDate());
            // A trailing ".0" is replaced with a space, so "50.0" becomes "50 " and the row shows "50
            // Credits".
            holder.pointsText.setText(historyArrayList.get(i).getPoint().replaceAll("\\.0$", " ") + " Credits");
            return view;
        }
    }

    /**
     * Caches a row's child views. It is stored as the row's tag so that getView can skip
     * findViewById on recycled rows.
     */
    class ViewHolder {
        TextView amountText, contactText, pointsText, dateText, statusText;
        RelativeLayout rootLayout, walletLayout;
        ImageView brandImage;
        LinearLayout leftLayout;
    }
}
