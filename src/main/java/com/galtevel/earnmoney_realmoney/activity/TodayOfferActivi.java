/*
 * Lists offer apps and links to the video and colour quiz screens. onCreate fetches the app list
 * and showApps keeps only entries whose appRate is "1". Tapping Install opens the entry's link and
 * remembers the package named by its id parameter. When the user comes back, onResume checks
 * whether that package is now installed and, if so, asks the presenter to report it. The presenter
 * answers through showMessge, which refreshes the home balance, shows the message and closes the
 * screen.
 */
package com.galtevel.earnmoney_realmoney.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.galtevel.earnmoney_realmoney.Application;
import com.galtevel.earnmoney_realmoney.MainActivity;
import com.galtevel.earnmoney_realmoney.R;
import com.galtevel.earnmoney_realmoney.activity.todayOffer.TodayOfferImpl;
import com.galtevel.earnmoney_realmoney.activity.todayOffer.TodayOfferView;
import com.galtevel.earnmoney_realmoney.retrofit.RetroClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Today Offer screen (extra "todayoffername" is its title). The user installs an offered app,
 * watches a video or plays the colour quiz; TodayOfferImpl reports each to the backend.
 */
public class TodayOfferActivi extends Activity implements TodayOfferView {
    /** The home screen, whose balance showMessge updates; TaskBanner sets it before the start. */
    public static MainActivity mainActivity;

    /**
     * Created in onCreate with this screen as both its context and its view.
     */
    TodayOfferImpl presenter;
    RecyclerView recycler_view1;
    /** The package of the app whose install was last opened, until it is installed. */
    String pendingPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.today_offer);
        presenter = new TodayOfferImpl(this, this);
        ((TextView) findViewById(R.id.txtAppbarList)).setText(getIntent().getStringExtra("todayoffername"));
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.txtWatchVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(TodayOfferActivi.this, WatchVideoActivity.class));
            }
        });
        findViewById(R.id.txtColorQuiz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the home screen on, so the quiz can update the balance too.
                ColorQuizActivity.mainActivity = mainActivity;
                startActivity(new Intent(TodayOfferActivi.this, ColorQuizActivity.class));
            }
        });
        recycler_view1 = (RecyclerView) findViewById(R.id.recycler_view1);
        recycler_view1.setLayoutManager(new LinearLayoutManager(this));
        // Fetched once per onCreate. Failures are ignored, and the list then stays empty.
        RetroClient.getApiService().getMoreApp("").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.body() != null) {
                    showApps(response.body());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void showApps(String body) {
        final List<JSONObject> apps = new ArrayList<>();
        try {
            // A malformed body stops parsing at the first error, but the apps collected so far are
            // kept and the adapter is still set.
            JSONArray data = new JSONObject(body).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                // Entries whose appRate is anything other than "1" are not offered.
                if (data.getJSONObject(i).optString("appRate").equalsIgnoreCase("1")) {
                    apps.add(data.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        recycler_view1.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(TodayOfferActivi.this)
                        .inflate(R.layout.more_apps_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final JSONObject app = apps.get(position);
                ((TextView) holder.itemView.findViewById(R.id.txtAppName)).setText(app.optString("appName"));
                ((TextView) holder.itemView.findViewById(R.id.txtReferCode)).setText(app.optString("appOther1"));
                holder.itemView.findViewById(R.id.txtInstall).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri link = Uri.parse(app.optString("appLink"));
                        // The package comes from the link's id query parameter, so a link whose
                        // query is id=com.example.app gives com.example.app. A link without id
                        // leaves pendingPackage null, and no install is reported.
                        pendingPackage = link.getQueryParameter("id");
                        startActivity(new Intent(Intent.ACTION_VIEW, link));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return apps.size();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on first start, when nothing is pending. Returning without installing
        // keeps the package pending, so a later resume can still report it.
        if (pendingPackage != null && isInstalled(pendingPackage)) {
            presenter.appInstall(pendingPackage);
            // Cleared after reporting, so each install is reported once.
            pendingPackage = null;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not on the device, which
     * serves as the not-installed answer.
     */
    private boolean isInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void showMessge(String mesage, boolean isSuccess) {
        // Reads the balance from preferences and relies on mainActivity having been set before
        // this screen opened. isSuccess is not used: both outcomes close the screen.
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getApplicationContext(), mesage, Toast.LENGTH_SHORT).show();
        finish();
    }
}
