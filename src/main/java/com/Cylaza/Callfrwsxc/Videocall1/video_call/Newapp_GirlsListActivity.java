/*
 * Shows a two-column grid of twenty fixed profiles, each a name and a drawable. onCreate sets up
 * the banner helper and an InterstitialAdManager, loads an AdBannerLoader into the adMobView11
 * container and wires the back arrow to normal back handling. The list is published to the static
 * GirlsHolder.girls before the adapter is built from that field, so code reading it afterwards
 * sees this same list instance. The adapter also receives this activity's navigator.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_call;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import data.GirlsHolder;

import com.Cylaza.Callfrwsxc.R;

import app.ads.AdBannerLoader;
import app.ads.BytesBannerHelper;
import app.ads.InterstitialAdManager;
import app.ads.NoInternetDialogHelper;
import app.call.GirlItem;
import app.call.GirlUtils;
import app.call.GirlsAdapter;

import base.AppBaseActivity;

import java.util.ArrayList;

public class Newapp_GirlsListActivity extends AppBaseActivity {
    /**
     * A new list is made on every onCreate, so a recreated activity replaces the holder's list
     * rather than adding to the old one.
     */
    public ArrayList<GirlItem> girls;
    public RecyclerView girlsList;
    public InterstitialAdManager navigator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapp_activity_girls_list);

        BytesBannerHelper.setupBytesBanner(this);
        navigator = new InterstitialAdManager(this);
        RelativeLayout adContainer = findViewById(R.id.adMobView11);
        AdBannerLoader adLoader = new AdBannerLoader(this, adContainer);
        adLoader.load();

        findViewById(R.id.ivback).setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(final View view) {
                        Newapp_GirlsListActivity.this.onBackPressed();
                    }
                }
        );

        NoInternetDialogHelper.showNoInternetDialog(this);

        this.girlsList = findViewById(R.id.listGirls);
        // A span count of 2 lays the items out in rows of two, so the 20 entries fill 10 rows.
        this.girlsList.setLayoutManager(new GridLayoutManager(this, 2));

        this.girls = new ArrayList<>();
        // Each call passes the name, the drawable and the list, so the list must exist first,
        // which is why it is created just above.
        GirlUtils.addGirl("Linnea", R.drawable.list_girl1, this.girls);
        GirlUtils.addGirl("Stella", R.drawable.list_girl2, this.girls);
        GirlUtils.addGirl("Rozy", R.drawable.list_girl3, this.girls);
        GirlUtils.addGirl("Julliy", R.drawable.list_girl4, this.girls);
        GirlUtils.addGirl("Jim", R.drawable.list_girl5, this.girls);
        GirlUtils.addGirl("Marry", R.drawable.list_girl6, this.girls);
        GirlUtils.addGirl("Tamana", R.drawable.list_girl7, this.girls);
        GirlUtils.addGirl("Hazzel", R.drawable.list_girl8, this.girls);
        GirlUtils.addGirl("Lily", R.drawable.list_girl9, this.girls);
        GirlUtils.addGirl("Jacqueline", R.drawable.list_girl10, this.girls);
        GirlUtils.addGirl("Georgia", R.drawable.list_girl11, this.girls);
        GirlUtils.addGirl("Poppy", R.drawable.list_girl12, this.girls);
        GirlUtils.addGirl("Ritu", R.drawable.list_girl13, this.girls);
        GirlUtils.addGirl("Sadie", R.drawable.list_girl14, this.girls);
        GirlUtils.addGirl("Josie", R.drawable.list_girl15, this.girls);
        GirlUtils.addGirl("Rose", R.drawable.list_girl16, this.girls);
        GirlUtils.addGirl("Hadley", R.drawable.list_girl17, this.girls);
        GirlUtils.addGirl("Rayne", R.drawable.list_girl18, this.girls);
        GirlUtils.addGirl("Daisy", R.drawable.list_girl19, this.girls);
        GirlUtils.addGirl("Ashley", R.drawable.list_girl20, this.girls);
        GirlsHolder.girls = this.girls;

        this.girlsList.setAdapter(new GirlsAdapter(GirlsHolder.girls, this, this.navigator));
    }

    @Override
    public final void onBackPressed() {
        // Only delegates to the default behaviour, which the back arrow also reaches through its
        // click listener.
        super.onBackPressed();
    }
}
