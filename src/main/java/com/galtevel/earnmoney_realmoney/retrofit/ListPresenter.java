/*
 * Runs one backend call for a list screen. fetch checks connectivity, wraps the call in the
 * subclass's progress dialog and, on a reply, parses the data array with the subclass's parseItem
 * before handing the list to showList. Subclasses supply the four abstract hooks and start a
 * request by passing a Call to fetch.
 */
package com.galtevel.earnmoney_realmoney.retrofit;

import android.content.Context;

import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the list presenters share, as GiftcardVoucharImpl does it for one request: the offline
 * dialog, the progress dialog around the request, and the reply's "data" items parsed for the view.
 */
public abstract class ListPresenter<T> {
    /**
     * Used only for the connectivity check and its dialog.
     */
    private final Context context;

    protected ListPresenter(Context context) {
        this.context = context;
    }

    protected abstract void showProgressDialog();

    protected abstract void hideProgressDialog();

    protected abstract T parseItem(JSONObject object);

    protected abstract void showList(ArrayList<T> list);

    protected void fetch(Call<String> call) {
        // Offline, only the check-connection dialog appears: no progress dialog and no request, so
        // none of the subclass's hooks is called.
        if (!NetworkConnection.isNetworkAvailable(context)) {
            NetworkConnection.showCheckConnection(context);
            return;
        }
        showProgressDialog();
        // enqueue runs the request off the calling thread; on Android, Retrofit delivers these
        // callbacks on the main thread, so the hooks can touch views.
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Hidden before anything else, so the dialog closes whether or not the body
                // parses.
                hideProgressDialog();
                // A null body, as Retrofit gives for a non-success status, means showList is not
                // called.
                if (response.body() != null) {
                    showList(parse(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the dialog closes and the view gets no list.
                hideProgressDialog();
            }
        });
    }

    private ArrayList<T> parse(String response) {
        ArrayList<T> list = new ArrayList<>();
        try {
            // getJSONArray throws when data is missing or is not an array, and the catch then
            // returns an empty list. If the third of three elements is not an object, the first
            // two are kept and returned.
            JSONArray data = new JSONObject(response).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                list.add(parseItem(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
