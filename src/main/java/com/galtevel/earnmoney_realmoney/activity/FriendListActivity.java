/*
 * Shows the friends who joined with the user's code. onCreate binds the views, sets the title and
 * asks the backend for the list using the user body. showFriends parses the reply's "data" array
 * and either shows a notice when it is empty or fills the list through an adapter built over that
 * array. A failed call or a null body leaves the screen with only its title.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The users who joined with my invitation code, with their name and e-mail.
 */
public class FriendListActivity extends Activity {
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.friend_list);
        ButterKnife.bind(this);
        txtAppbarList.setText("Friend List");
        recycler_view1.setLayoutManager(new LinearLayoutManager(this));
        // The call is asynchronous. onFailure does nothing, so a network error shows no message.
        RetroClient.getApiService().getFriendList(RetroClient.userBody()).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    showFriends(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void showFriends(String body) {
        JSONArray parsed;
        // A body that is not JSON or has no "data" array is treated as an empty list, so it gets
        // the no-friends notice instead of an error.
        try {
            parsed = new JSONObject(body).getJSONArray("data");
        } catch (JSONException e) {
            parsed = new JSONArray();
        }
        // A final copy, so the anonymous adapter can read it.
        final JSONArray friends = parsed;
        if (friends.length() == 0) {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText("No friend has joined with your code yet.");
            return;
        }
        txtGiftCardMessage.setVisibility(View.GONE);
        recycler_view1.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // An anonymous holder subclass: the row's views are looked up by id on each bind
                // rather than cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(FriendListActivity.this)
                        .inflate(R.layout.friend_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                JSONObject friend = friends.optJSONObject(position);
                // The circle shows the name's first character, so "abc" gives "a". An empty name
                // gives an empty initial instead of a substring exception.
                String name = friend.optString("name");
                ((TextView) holder.itemView.findViewById(R.id.txtProfileFriend)).setText(name.isEmpty() ? "" : name.substring(0, 1));
                ((TextView) holder.itemView.findViewById(R.id.txtName)).setText(name);
                ((TextView) holder.itemView.findViewById(R.id.txtEmail)).setText(friend.optString("mailId"));
            }

            @Override
            public int getItemCount() {
                return friends.length();
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
