/*
 * Shows the user's credit history as a list under a full-screen, title-less window, along with a
 * banner ad and sometimes a full-screen ad. onCreate binds the views with ButterKnife and, on a
 * coin flip, starts an interstitial that shows itself as soon as it loads. It then adds a banner
 * whose ad unit id is picked at random from Application.preferences. Finally it hands itself to a
 * CreaditHistoryImpl presenter as its CreaditHistoryView and asks for the list. The list comes
 * back through showCreaditHistory, which reverses it and shows it through the inner adapter; the
 * progress dialog methods are the other two view callbacks.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.creadit_history.CreaditHistoryImpl;
import com.galtevel.earnmoney_realmoney.fragment.creadit_history.CreaditHistoryView;
import com.galtevel.earnmoney_realmoney.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CreaditHistoyActivity extends Activity implements CreaditHistoryView {
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Replaced with a new instance each time a list arrives; it is not updated in place.
     */
    CreaditHistoryListAdapter adapter;
    /**
     * Holds the dialog between showProgressDialog and hideProgressDialog; it is null when no
     * dialog is tracked.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    CreaditHistoryImpl presenter;
    private static final String TAG = "CreaditHistoyActivity";
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Guards showFullscrennAdd so that it does not start a load while this flag is set.
     */
    private boolean mAdIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android refuses
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_credit_history);
        // Bound after setContentView so the annotated fields can be found; txtAppbarList is used
        // on the next line.
        ButterKnife.bind(this);
        txtAppbarList.setText("Credit History");
        // nextInt(2) returns 0 or 1, so the full-screen ad is attempted on about half of the
        // creates.
        int random1 = new Random().nextInt(2);

        if (random1 == 1) {
            showFullscrennAdd();

        }

        // The random index chooses which preference-stored banner ad unit id this screen uses; for
        // example, 2 selects getAdMobBanner3.
        int rand = new Random().nextInt(4);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);


        // The placeholder in the layout is cast to LinearLayout to add the banner, so the layout
        // must declare it as one.
        View view = findViewById(R.id.layoutViewAdd);

        if (rand == 0) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (rand == 1) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (rand == 2) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (rand == 3) {
            adView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            adView.setAdUnitId(Application.preferences.getAdMobBanner5());

        }



        ((LinearLayout) view).addView(adView);


        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        // Loading is asynchronous; the banner fills in whenever the ad arrives and does not delay
        // the list.
        adView.loadAd(adRequest);
        // Created after binding because its callbacks into this activity use listView and the
        // progress dialog.
        presenter = new CreaditHistoryImpl(this, this);
        presenter.getCreaditHistoryList();
    }

    /**
     * Builds a fresh interstitial on each call. nextInt(5) gives 0 to 4 and picks one of five
     * full-screen ad unit ids, so 4 falls to the else branch and uses getAdMobFulScreen5. The ad
     * is shown from onAdLoaded, so it appears as soon as it loads rather than at a chosen moment.
     */
    private void showFullscrennAdd() {
        int rand = new Random().nextInt(5);
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (rand == 0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());

        } else if (rand == 1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());

        } else if (rand == 2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

        } else if (rand == 3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());

        } else {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        }
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdLoaded() {
                // Rechecks the loaded state before show, since show on an unloaded interstitial
                // would not display anything.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // A just-created interstitial is never loaded, so this only skips the load when
        // mAdIsLoading is already true.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        // Closes this screen and returns to whichever activity started it.
        finish();
    }

    /**
     * Collections.reverse works in place, so the caller's list is reordered too; a list [a, b, c]
     * is shown as c, b, a.
     */
    @Override
    public void showCreaditHistory(ArrayList<CreaditHistory> creaditHistories) {
        Collections.reverse(creaditHistories);
        adapter = new CreaditHistoryListAdapter(this,creaditHistories);


        listView.setAdapter(adapter);
    }

    /**
     * Each call creates a new dialog and overwrites the field. The dialog cannot be cancelled by
     * back or by an outside touch, so only hideProgressDialog removes it.
     */
    @Override
    public void showProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Dismisses only a dialog that is still showing. An IllegalArgumentException is logged and
     * anything else is ignored, which covers a dialog whose window has already gone. The finally
     * block always clears the field, so a second call does nothing.
     */
    @Override
    public void hideProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            progressDialog = null;
        }
    }

    /**
     * Caches one row's child views; it is stored as the row's tag so that recycled rows skip
     * findViewById.
     */
    class ViewHolder {
        TextView nameText;
        TextView pointText;
        TextView dateText;
        LinearLayout layout;

        private ViewHolder() {
        }
    }

    class CreaditHistoryListAdapter extends BaseAdapter {
        ArrayList<CreaditHistory> items;
        boolean[] itemFlags;
        Context context;


        public CreaditHistoryListAdapter(Context context, ArrayList<CreaditHistory> items) {
            this.items = items;
            this.context = context;
            itemFlags = new boolean[items.size()]; //uncheck all by default
        }

        @Override
        public int getCount() {
            return items.size();   //items array contains list

        }

        @Override
        public Object getItem(int position) {
            return items.get(position);   //single item with position pls
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A null convertView means a new row must be inflated and its holder built; otherwise the
         * recycled row's holder is read back from its tag. The background is set only on
         * inflation, but every position % 3 branch uses colorBottombar, so recycled rows still
         * show the same colour. The texts are set on every call because a recycled row still shows
         * its previous item.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.tascreadit_history_item, null);
                holder.nameText = (TextView) convertView.findViewById(R.id.txtviewAdd);
                holder.pointText = (TextView) convertView.findViewById(R.id.txtPoint);

                holder.dateText = (TextView) convertView.findViewById(R.id.txtviewDate);

                holder.layout = (LinearLayout) convertView.findViewById(R.id.layoutLinear);
                if (position % 3 == 0) {
                    holder.layout.setBackground(getResources().getDrawable(R.color.colorBottombar));
                } else if (position % 3 == 1) {
                    holder.layout.setBackground(getResources().getDrawable(R.color.colorBottombar));
                } else if (position % 3 == 2) {
                    holder.layout.setBackground(getResources().getDrawable(R.color.colorBottombar));
                }

                convertView.setTag(holder);
            }else {
                holder = (ViewHolder) convertView.getTag();
            }


            holder.nameText.setText( items.get(position).getTagName());
            // String.valueOf turns the credit into text. TextView.setText given an int would
            // instead look it up as a string resource id.
            holder.pointText.setText(String.valueOf(items.get(position).getTagCredit()));
            holder.dateText.setText(items.get(position).getDate());

            return convertView;
        }
    }
}
