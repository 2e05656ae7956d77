/*
 * Shows a list of gift cards and lets the user pick one to redeem. onCreateView binds the views,
 * creates a GiftCardImpl presenter with this fragment as its GiftCardView, asks it for the list
 * and adds a banner ad. Through that interface the fragment offers showProgressDialog,
 * hideProgressDialog and showList, and showList installs a RecyclerViewAdapter over the cards.
 * Each row shows points, image and price, and its click handler checks the balance and redeem-task
 * settings in Application.preferences. It then either opens GiftWoucherActivty with the card's
 * details or shows a message dialog.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.activity.GiftWoucherActivty;
import com.galtevel.earnmoney_realmoney.fragment.gift_card.GiftCardImpl;
import com.galtevel.earnmoney_realmoney.fragment.gift_card.GiftCardView;
import com.galtevel.earnmoney_realmoney.models.GiftCard;

import java.util.ArrayList;
import java.util.Random;

public class GiftCrdFragment extends Fragment implements GiftCardView {
    Unbinder unbinder;
    GiftCardImpl presenter;
    RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced by a new adapter on every showList call.
     */
    RecyclerView.Adapter adapter;
    /**
     * Set by showProgressDialog and set back to null by hideProgressDialog, so a second hide finds
     * null and does nothing.
     */
    ProgressDialog progressDialog;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    private static final String TAG = "GiftCrdFragment";
    private boolean mAdIsLoading;

    public GiftCrdFragment() {
        // Required empty public constructor
    }


    /**
     * Runs on every resume, not just the first, so coming back to this screen shows MainActivity's
     * shared interstitial again whenever one has loaded; the isLoaded check keeps show from being
     * called before an ad is ready.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (MainActivity.mInterstitialAd != null && MainActivity.mInterstitialAd.isLoaded()) {
            MainActivity.mInterstitialAd.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.gift_card_fragmnet, container, false);
        // Must run before recycler_view1 is used below, because ButterKnife fills that field from
        // the inflated view.
        unbinder = ButterKnife.bind(this, view);

        // The presenter gets the hosting activity and this fragment, so results can come back
        // through the GiftCardView methods below.
        presenter = new GiftCardImpl(getActivity(), this);
        presenter.getGiftCardsList();//load the gift card list
        layoutManager = new LinearLayoutManager(getActivity());
        recycler_view1.setLayoutManager(layoutManager);


//Start Ad Code
        Random random = new Random();
        // nextInt(4) yields 0, 1, 2 or 3 with equal chance, which picks the banner unit id taken
        // from preferences below.
        int j=random.nextInt(4);


        //banner creation code
        AdView mAdViewTop = new AdView(getActivity());
        mAdViewTop.setAdSize(AdSize.BANNER);
        // layoutViewAdd must be a LinearLayout in gift_card_fragmnet, or the cast below throws
        // ClassCastException.
        View layoutAdd=view.findViewById(R.id.layoutViewAdd);
        if(j==0) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner1());
        }
        else if(j==1) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner2());
        }
        else if(j==2) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner3());
        }
        else if(j==3) {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner4());
        }
        else {
            mAdViewTop.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        LinearLayout adstopcontainer=(LinearLayout)layoutAdd;
        adstopcontainer.addView(mAdViewTop);
        // The device named in addTestDevice receives test ads; other devices get normal ads.
        AdRequest adRequestTop = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdViewTop.loadAd(adRequestTop);
//End Ad Code

        return view;
    }


    @Override
    public void showProgressDialog() {
        // A new dialog is built on each call and the field keeps only the latest one, so
        // hideProgressDialog can dismiss only that one.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setIndeterminate(false);
        // Neither back press nor an outside touch closes it, so it stays until hideProgressDialog
        // removes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {

        // Any exception from dismiss is caught, and finally clears the field either way, so the
        // next show starts from null.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();

        } catch (RuntimeException re) {


        } catch (Exception e) {
        } finally {

            progressDialog = null;
        }
    }

    @Override
    public void showList(ArrayList<GiftCard> list) {

        // Builds a fresh adapter over the given list instead of updating the old one, so the view
        // shows exactly the last list passed in.
        adapter = new RecyclerViewAdapter(getActivity(),list);
        recycler_view1.setAdapter(adapter);
    }

    /**
     * Inner (non-static) so it can call the fragment's getActivity, getResources and
     * startActivity; it keeps a reference to the caller's list, not a copy.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        ArrayList<GiftCard> items;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<GiftCard> items) {
            this.items = items;
            this.context = context;
        }


        /**
         * Looks up each row's views once, so onBindViewHolder can reuse them when rows are
         * recycled.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView txtRupees,txtPoint;
            ImageView imgCardTypePaytm;
            public LinearLayout cardview1;
            LinearLayout layoutImage;
            public ViewHolder(View v) {
                super(v);
            txtPoint=(TextView)v.findViewById(R.id.txtPoint);
            txtRupees=(TextView)v.findViewById(R.id.txtRupees);
            imgCardTypePaytm = (ImageView)v.findViewById(R.id.imgCardTypepaytm);
            cardview1 = (LinearLayout)v.findViewById(R.id.cardview1);
                layoutImage=(LinearLayout)v.findViewById(R.id.layoutImage);
            }
        }

        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            // attachToRoot false gives the row the parent's layout params without adding it;
            // RecyclerView adds it itself.
            View v = LayoutInflater.from(context)
                    .inflate(R.layout.gift_card_item, parent, false);

            return new ViewHolder(v);

        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // Turns a whole-number point value such as 500.0 into "500"; only a trailing ".0" goes,
            // so 10.05 stays "10.05".
            holder.txtPoint.setText(String.valueOf(items.get(position).getPoint()).replaceAll("\\.0$", ""));


            //if image not exists
            if (items.get(position).getImgUrl().length() == 0) {
                // getImgUrl must not be null, since length() is called on it. Placeholder and
                // error are both bt_loading, so that drawable is what the row shows while loading
                // or if the load fails.
                Picasso.with(getActivity())
                        .load(String.valueOf(getResources().getDrawable(R.drawable.bt_loading)))
                        .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                        .error(getResources().getDrawable(R.drawable.bt_loading))
                        .into(holder.imgCardTypePaytm);

            }

            //if image  exists
            else
                {          Picasso.with(getActivity())
                          .load(items.get(position).getImgUrl())//get imageurl from giftcard call
                          .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                          .error(getResources().getDrawable(R.drawable.bt_loading))
                          .into(holder.imgCardTypePaytm);
                }
            // getCardType must not be null. Type "1" puts a dollar sign before the price; "2" and
            // every other value put the rupee sign. Every branch sets the image visible, so a
            // recycled row never keeps a hidden image.
            if (items.get(position).getCardType().equalsIgnoreCase("1")) {
                holder.imgCardTypePaytm.setVisibility(View.VISIBLE);
                holder.txtRupees.setText("$ " + items.get(position).getPrice());
            }
            else if (items.get(position).getCardType().equalsIgnoreCase("2")) {
                holder.imgCardTypePaytm.setVisibility(View.VISIBLE);
                holder.txtRupees.setText("\u20B9 " + items.get(position).getPrice());
            }
            else {
                holder.imgCardTypePaytm.setVisibility(View.VISIBLE);
                holder.txtRupees.setText("\u20B9 " + items.get(position).getPrice());
            }



           // onclick on any giftcard item
            holder.cardview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The balance is stored as a string and parsed on each click. For example,
                    // "750" lets a 500.0-point card through, while "499.5" does not. A non-numeric
                    // stored balance throws NumberFormatException.
                    if (Double.parseDouble(Application.preferences.getNetBalance()) >= items.get(position).getPoint()) {//point greterthan selected giftcard
                        // When today's redeem-task flag is "1", the install counts are compared
                        // first; any other flag skips straight to the voucher screen.
                        if(Application.preferences.getTodayRedeemTask().equalsIgnoreCase("1"))
                        {
                            // Both counts are stored as strings. For example, 2 verified against a
                            // limit of 3 shows the task-unfinished dialog, while 3 of 3 opens the
                            // voucher screen.
                            if(Integer.parseInt(Application.preferences.getAppInstallVerify())<Integer.parseInt(Application.preferences.getinstallApplicationlimit()))
                            {
                                // A full-screen translucent dialog using layout_dialog; its OK
                                // text only dismisses it.
                                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(R.layout.layout_dialog);
                                TextView mTxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                                mTxtMessage.setText(R.string.your_today_task_finished);

                                dialog.show();


                                TextView mTxtOk = (TextView) dialog.findViewById(R.id.txtOk);

                                mTxtOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                            }
                            else
                            {
                                Intent intent = new Intent(getActivity(), GiftWoucherActivty.class);//install count reached the limit
                                // The id becomes a string by concatenating it with "". Points get
                                // the same trailing ".0" trim as txtPoint, so 500.0 is sent as
                                // "500".
                                intent.putExtra("giftcardId", "" + items.get(position).getId());
                                intent.putExtra("cardType", items.get(position).getCardType());
                                intent.putExtra("point", String.valueOf(items.get(position).getPoint()).replaceAll("\\.0$", ""));
                                intent.putExtra("imgurl", items.get(position).getImgUrl());
                                startActivity(intent);

                            }
                        }
                        else {
                            Intent intent = new Intent(getActivity(), GiftWoucherActivty.class);//no install requirement for today's redeem
                            intent.putExtra("giftcardId", "" + items.get(position).getId());
                            intent.putExtra("cardType", items.get(position).getCardType());
                            intent.putExtra("point", String.valueOf(items.get(position).getPoint()).replaceAll("\\.0$", ""));
                            intent.putExtra("imgurl", items.get(position).getImgUrl());
                            startActivity(intent);
                        }

                    } else {
                        // Shown when the balance is below the card's points; the message here is a
                        // literal string, not a resource.
                        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.layout_dialog);
                        TextView mTxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
                        mTxtMessage.setText("You have not enough balance");

                        dialog.show();


                        TextView mTxtOk = (TextView) dialog.findViewById(R.id.txtOk);

                        mTxtOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            });
        }


        @Override
        public int getItemCount() {
            // Uses the list reference given at construction, so its current size is what the
            // RecyclerView lays out.
            return items.size();
        }

    }


}
