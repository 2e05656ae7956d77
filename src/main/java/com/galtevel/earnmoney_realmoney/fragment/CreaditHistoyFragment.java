/*
 * Shows the user's credit history in a list. onCreateView inflates the view and asks
 * CreaditHistoryImpl to load the list, which comes back through showCreaditHistory and the two
 * progress dialog callbacks. Each row shows the task name, credits and date.
 */
package com.galtevel.earnmoney_realmoney.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.fragment.creadit_history.CreaditHistoryImpl;
import com.galtevel.earnmoney_realmoney.fragment.creadit_history.CreaditHistoryView;
import com.galtevel.earnmoney_realmoney.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The home screen's Credit History tab: each credit with its task name, credits and date, the
 * newest first, as CreaditHistoyActivity shows them.
 */
public class CreaditHistoyFragment extends Fragment implements CreaditHistoryView {
    ListView listView;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.listview_notification, container, false);
        listView = (ListView) view.findViewById(R.id.listView);
        new CreaditHistoryImpl(getActivity(), this).getCreaditHistoryList();
        return view;
    }

    @Override
    public void showCreaditHistory(final ArrayList<CreaditHistory> list) {
        // The reply can arrive after the fragment is detached, when there is no activity to build
        // the adapter, so it is dropped.
        if (getActivity() == null) {
            return;
        }
        // Reverses the passed list in place, so the last item received shows at the top; the
        // caller's list is changed too.
        Collections.reverse(list);
        // Resource id 0 is never inflated, because getView builds each row itself.
        listView.setAdapter(new ArrayAdapter<CreaditHistory>(getActivity(), 0, list) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                if (row == null) {
                    row = LayoutInflater.from(getContext()).inflate(R.layout.tascreadit_history_item, parent, false);
                    // The background is set only when a row is inflated, since a recycled row
                    // already has it.
                    row.findViewById(R.id.layoutLinear).setBackgroundResource(R.color.colorBottombar);
                }
                ((TextView) row.findViewById(R.id.txtviewAdd)).setText(list.get(position).getTagName());
                ((TextView) row.findViewById(R.id.txtPoint)).setText(list.get(position).getTagCredit());
                ((TextView) row.findViewById(R.id.txtviewDate)).setText(list.get(position).getDate());
                return row;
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
