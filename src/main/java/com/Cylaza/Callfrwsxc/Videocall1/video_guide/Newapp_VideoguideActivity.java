/*
 * Shows the video-guide list screen: a vertical RecyclerView of six guide drawables, with a banner
 * ad, a no-internet dialog and an interstitial ad manager set up on the way in. The interstitial
 * manager created here is handed to GuideAdapter, so the list rows share this activity's ad
 * launcher. The back arrow and the back key both just close the screen.
 */
package com.Cylaza.Callfrwsxc.Videocall1.video_guide;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Cylaza.Callfrwsxc.R;

import base.AppBaseActivity;

import p2.GuideAdapter;

import app.ads.AdBannerLoader;
import app.ads.BytesBannerHelper;
import app.ads.InterstitialAdManager;
import app.ads.NoInternetDialogHelper;

public class Newapp_VideoguideActivity extends AppBaseActivity {

    public ImageView  backButton;
    public RecyclerView guideList;

    /**
     * Created in onCreate before the adapter, because the adapter receives this same instance.
     */
    public InterstitialAdManager launcher;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newapp_activity_videoguide);
        ImageView h1 = findViewById(R.id.ivback);
        ImageView btn  = findViewById(R.id.btn);
        backButton = h1;
        Animation animFadeIn = AnimationUtils.loadAnimation(this, R.anim.blink);
        RelativeLayout bannerContainer = findViewById(R.id.adMobView11);
        AdBannerLoader loader = new AdBannerLoader(this, bannerContainer);
        loader.load();
        launcher = new InterstitialAdManager(this);
        BytesBannerHelper.setupBytesBanner(this);
        NoInternetDialogHelper.showNoInternetDialog(this);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        //----------------------------    list Girls ---------------------------------------
        guideList = findViewById(R.id.listGirlsGuide);
        // Vertical, not reversed, so the first drawable sits at the top.
        guideList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter's row count follows from this array's length (six entries here).
        int[] guidePhotos = new int[]{R.drawable.guidelist1, R.drawable.guidelist2, R.drawable.guidelist3, R.drawable.guidelist4, R.drawable.guidelist5, R.drawable.guidelist6};

        GuideAdapter guideAdapter = new GuideAdapter(this, guidePhotos, launcher);
        guideList.setAdapter(guideAdapter);
    }

    /**
     * Routes a view click to the same back handling as the system back key.
     */
    public void handleBackClick(View view){
        onBackPressed();
    }



    /**
     * Declared final so subclasses cannot change the back behaviour; it only defers to the base
     * class.
     */
    @Override
    public final void onBackPressed()
    {
        super.onBackPressed();
    }






}
