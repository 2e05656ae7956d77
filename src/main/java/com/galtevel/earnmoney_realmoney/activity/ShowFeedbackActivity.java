/*
 * Lets the user send a support ticket and see earlier ones. onCreate wires the back and send taps
 * and calls loadTickets. send posts the typed text and, on a positive reply, clears the box and
 * calls loadTickets again so the new ticket appears. Both requests go through Reply, which turns
 * the response body into a JSONObject before handing it to the screen.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;
import com.galtevel.earnmoney_realmoney.utils.NetworkConnection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The drawer's Rise Ticket screen: the user sends a support ticket to the backend and sees the
 * tickets sent so far.
 */
public class ShowFeedbackActivity extends Activity {
    EditText editTicket;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.show_feedback);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Rise Ticket");
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editTicket = (EditText) findViewById(R.id.editTicket);
        listView = (ListView) findViewById(R.id.listView);
        findViewById(R.id.txtSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        loadTickets();
    }

    /** Shows the tickets sent so far, newest last. */
    private void loadTickets() {
        RetroClient.getApiService().getTickets(RetroClient.userBody()).enqueue(new Reply() {
            @Override
            void onReply(JSONObject reply) throws JSONException {
                // getJSONArray throws when "data" is missing. Reply catches that, so the list
                // stays as it was.
                JSONArray data = reply.getJSONArray("data");
                ArrayList<String> tickets = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    // Each row shows the date and the message on two lines.
                    tickets.add(data.getJSONObject(i).optString("date") + "\n" + data.getJSONObject(i).optString("message"));
                }
                listView.setAdapter(new ArrayAdapter<>(ShowFeedbackActivity.this, android.R.layout.simple_list_item_1, tickets));
            }
        });
    }

    private void send() {
        // The network is checked only here. loadTickets runs without a check and shows nothing if
        // it fails.
        if (!NetworkConnection.isNetworkAvailable(this)) {
            NetworkConnection.showCheckConnection(this);
            return;
        }
        // The text is sent as typed, including when it is empty.
        RetroClient.getApiService().sendTicket(RetroClient.userBody("message", editTicket.getText().toString())).enqueue(new Reply() {
            @Override
            void onReply(JSONObject reply) {
                Toast.makeText(ShowFeedbackActivity.this, reply.optString("message"), Toast.LENGTH_SHORT).show();
                // The toast shows the server's message whatever the outcome. Only a "response" of
                // true clears the input and refreshes the list.
                if (reply.optBoolean("response")) {
                    editTicket.setText("");
                    loadTickets();
                }
            }
        });
    }

    /**
     * Callback base shared by both requests, so subclasses only see a parsed JSON reply.
     */
    abstract static class Reply implements Callback<String> {
        abstract void onReply(JSONObject reply) throws JSONException;

        @Override
        public void onResponse(Call<String> call, Response<String> response) {
            // A null body skips onReply. A body that is not JSON, or a JSONException thrown by
            // onReply, is logged and dropped.
            try {
                if (response.body() != null) {
                    onReply(new JSONObject(response.body()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Network failures are ignored, so the user sees no error.
         */
        @Override
        public void onFailure(Call<String> call, Throwable t) {
        }
    }
}
