/*
 * Lists the user's gift card redemption requests. onCreateView asks GiftCardHistoryImpl for the
 * history, which answers through showCreaditHistory and the progress dialog callbacks. An empty
 * list shows a notice. Otherwise each row gets a price, payout account, status, date, credits and
 * brand image, and a tap opens a full-screen dialog with the request's reason.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.gift_card_history.GiftCardHistoryImpl;
import com.galtevel.earnmoney_realmoney.fragment.gift_card_history.GiftCardHistoryView;
import com.galtevel.earnmoney_realmoney.models.GiftCardHistory;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * NewGiftcardWouchar's History tab: the user's redemption requests as GiftCardHistoryActivity
 * shows them; a tap shows the request's reason.
 */
public class GiftCardHistoryFragmnet extends Fragment implements GiftCardHistoryView {
    ListView listView;
    TextView txtGiftCardMessage;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_notification, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        txtGiftCardMessage = (TextView) view.findViewById(R.id.txtGiftCardMessage);
        new GiftCardHistoryImpl(getActivity(), this).getGiftCardHistory();
        return view;
    }

    @Override
    public void showCreaditHistory(final ArrayList<GiftCardHistory> list) {
        // A reply that arrives after the fragment is detached is ignored.
        if (getActivity() == null) {
            return;
        }
        // No adapter is set, so the list stays empty under the notice.
        if (list.isEmpty()) {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.did_not_place_request);
            return;
        }
        txtGiftCardMessage.setVisibility(View.GONE);
        listView.setAdapter(new ArrayAdapter<GiftCardHistory>(getActivity(), 0, list) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.task_gifcard_history, parent, false);
                }
                // The credits label drops a trailing ".0", so "250.0" becomes "250 " followed by "
                // Credits".
                GiftCardHistory item = list.get(position);
                // Card type drives two choices: "1" gives a dollar price and the PayPal account,
                // "2" a rupee price and the UPI id, and any other value a rupee price and the
                // PayTM number.
                String type = item.getCardType();
                ((TextView) row.findViewById(R.id.txtPaytm)).setText((type.equals("1") ? "$" : "₹") + item.getPrice());
                ((TextView) row.findViewById(R.id.txtEmailOrMobileNo)).setText(type.equals("1") ? item.getPayPal()
                        : type.equals("2") ? item.getUPI_Id() : item.getPayTM());
                TextView status = (TextView) row.findViewById(R.id.txtStatus);
                // "0" shows Requested and "1" Successful. Every other status shows Cancelled, but
                // only "2" is drawn in red.
                status.setText(item.getStatus().equals("0") ? "Requested" : item.getStatus().equals("1") ? "Successful" : "Cancelled");
                status.setTextColor(getResources().getColor(item.getStatus().equals("2") ? R.color.colorRed : R.color.colorBlack));
                ((TextView) row.findViewById(R.id.txtDate)).setText(item.getDate());
                ((TextView) row.findViewById(R.id.txtCreaditPOint)).setText(item.getPoint().replaceAll("\\.0$", " ") + " Credits");
                ImageView brand = (ImageView) row.findViewById(R.id.txtBrand);
                // An empty brand string shows the loading image directly. Otherwise Picasso loads
                // it as an image address, showing the same image while loading and on error.
                if (item.getBrandName().length() == 0) {
                    brand.setImageResource(R.drawable.bt_loading);
                } else {
                    Picasso.with(getContext()).load(item.getBrandName()).placeholder(R.drawable.bt_loading)
                            .error(R.drawable.bt_loading).into(brand);
                }
                return row;
            }
        });
        // Set again with each new list, and reads the same list the adapter shows.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Creates a new dialog per tap, which only its OK button closes.
                final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.layout_dialog);
                ((TextView) dialog.findViewById(R.id.taxtMessage)).setText(list.get(position).getReason());
                dialog.show();
                dialog.findViewById(R.id.txtOk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // Creates a new non-cancelable dialog on each call; hideProgressDialog clears the
        // reference.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void hideProgressDialog() {
        // Handles a hide with no matching show, or a dialog that is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
