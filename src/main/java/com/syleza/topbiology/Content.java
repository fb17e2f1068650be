/*
 * Topic screen that opens bundled PDFs by file name in a viewer activity and shows ads alongside.
 * onCreate binds seventeen topic cards and the link views. When neither Wi-Fi nor mobile data is
 * connected, it shows a dialog that must be answered before it closes. It also loads two Facebook
 * ad views. Each topic tap starts the viewer, then advances a tap counter kept in
 * SharedPreferences, and every third tap loads a Unity Ads interstitial that the load listener
 * shows right away. onDestroy releases the two ad views.
 */
package com.syleza.topbiology;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import dialog.CancelListener;
import dialog.ExitListener;

import base.BaseActivity;

public class Content extends BaseActivity implements IUnityAdsInitializationListener {
    public CardView topic1Card, topic2Card, topic3Card, topic4Card, topic5Card, topic6Card, topic7Card, topic8Card, topic9Card, topic10Card, topic11Card, topic12Card, topic13Card, topic14Card, topic15Card, topic16Card, topic17Card;
    public LinearLayout chemistryDownloadLayout;
    public Button moreButton;
    public CardView moreAppsCard;
    public AdView bannerAd;
    public AdView rectangleAd;
    /**
     * The same placement id is used for both loading and showing, so the ad shown is the one just
     * loaded.
     */
    public String interstitialPlacementId = "Interstitial_Android";
    // Shows the interstitial as soon as it has loaded
    public IUnityAdsLoadListener adLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            // Shows using the field rather than the placementId argument; the two match because
            // this class loads only this placement.
            UnityAds.show(Content.this, Content.this.interstitialPlacementId, new UnityAdsShowOptions(), Content.this.adShowListener);
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            // A failed load is only logged; the counter has already been reset, so the next
            // attempt comes three taps later.
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };
    /**
     * Shared by every show call; it only logs events.
     */
    public AdShowListener adShowListener = new AdShowListener();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which need the inflated layout to return the
        // cards.
        setContentView(R.layout.activity_content);
        topic1Card = findViewById(R.id.topic_1);
        topic2Card = findViewById(R.id.topic_2);
        topic3Card = findViewById(R.id.topic_3);
        topic4Card = findViewById(R.id.topic_4);
        topic5Card = findViewById(R.id.topic_5);
        topic6Card = findViewById(R.id.topic_6);
        topic7Card = findViewById(R.id.topic_7);
        topic8Card = findViewById(R.id.topic_8);
        topic9Card = findViewById(R.id.topic_9);
        topic10Card = findViewById(R.id.topic_10);
        topic11Card = findViewById(R.id.topic_11);
        topic12Card = findViewById(R.id.topic_12);
        topic13Card = findViewById(R.id.topic_13);
        topic14Card = findViewById(R.id.topic_14);
        topic15Card = findViewById(R.id.topic_15);
        topic16Card = findViewById(R.id.topic_16);
        topic17Card = findViewById(R.id.topic_17);
        moreButton = findViewById(R.id.btnMore);
        moreAppsCard = findViewById(R.id.moreApps);
        chemistryDownloadLayout = findViewById(R.id.chemistry_download);
        // Only Wi-Fi and mobile are checked, so the dialog appears whenever both are missing or
        // disconnected, even if another network type is active.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Example: Wi-Fi info null and mobile connected gives a false second clause, so no dialog;
        // both null gives a dialog.
        if (!(networkInfo != null && networkInfo.isConnected()) && !(networkInfo2 != null && networkInfo2.isConnected())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Not cancelable, so back or an outside tap will not close it; the user must press
            // Exit or Cancel.
            builder.setMessage("No Internet Connection")
                    .setCancelable(false)
                    .setPositiveButton("Exit", new ExitListener(this))
                    .setNegativeButton("Cancel", new CancelListener(this));
            AlertDialog dialog = builder.create();
            // show does not block, so the rest of onCreate still runs, and the ads and listeners
            // are set up even when offline.
            dialog.show();
        }
        bannerAd = new AdView(this, "FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        rectangleAd = new AdView(this, "FACEBOOK_RECTANGLE_PLACEMENT_ID", AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout bannerAdContainer = findViewById(R.id.banner_container);
        LinearLayout rectangleAdContainer = findViewById(R.id.rectangle1_container);
        bannerAdContainer.addView(bannerAd);
        rectangleAdContainer.addView(rectangleAd);
        // Both requests start here; the views are released in onDestroy.
        bannerAd.loadAd();
        rectangleAd.loadAd();
        chemistryDownloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.chemistrytextbooklite");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // The More button and the more-apps card both open AppsList.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Content.this, AppsList.class);
                startActivity(intent);
            }
        });
        moreAppsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Content.this, AppsList.class);
                startActivity(intent);
            }
        });
        // Each topic card opens its PDF first and then counts the tap. File names are passed
        // exactly as written, including letter case.
        topic1Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_1.pdf");
                recordAdClick();
            }
        });
        topic2Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_2.pdf");
                recordAdClick();
            }
        });
        topic3Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_3.pdf");
                recordAdClick();
            }
        });
        topic4Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_4.pdf");
                recordAdClick();
            }
        });
        topic5Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_5.pdf");
                recordAdClick();
            }
        });
        topic6Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_6.pdf");
                recordAdClick();
            }
        });
        topic7Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("Topic_7.pdf");
                recordAdClick();
            }
        });
        topic8Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_8.pdf");
                recordAdClick();
            }
        });
        topic9Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_9.pdf");
                recordAdClick();
            }
        });
        topic10Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_10.pdf");
                recordAdClick();
            }
        });
        topic11Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_11.pdf");
                recordAdClick();
            }
        });
        topic12Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_12.pdf");
                recordAdClick();
            }
        });
        topic13Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_13.pdf");
                recordAdClick();
            }
        });
        topic14Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_14.pdf");
                recordAdClick();
            }
        });
        topic15Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_15.pdf");
                recordAdClick();
            }
        });
        topic16Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_16.pdf");
                recordAdClick();
            }
        });
        topic17Card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPdf("topic_17.pdf");
                recordAdClick();
            }
        });
    }

    @Override
    public final void onDestroy() {
        // The null checks cover an activity destroyed before onCreate reached the ad view
        // creation.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (rectangleAd != null) {
            rectangleAd.destroy();
        }
        // The superclass call runs last, after both ad views are released.
        super.onDestroy();
    }

    /**
     * Passes the name in the "File" extra to the viewer activity; the name is not checked here.
     */
    public final void openPdf(String name) {
        Intent intent = new Intent(this, viewer.class);
        intent.putExtra("File", name);
        startActivity(intent);
    }

    // Counts topic clicks and loads an interstitial on every third one
    public final void recordAdClick() {
        // The counter is kept in the private "AD" preferences file, so the three-tap cycle
        // continues across launches. Trace from 0: the first tap stores 1 and the second stores 2;
        // the third reads 2, writes 0 and loads an ad.
        SharedPreferences sharedPreferences = getSharedPreferences("AD", MODE_PRIVATE);
        int i = sharedPreferences.getInt("click", 0);
        if (i == 2) {
            SharedPreferences.Editor editor1 = sharedPreferences.edit();
            editor1.putInt("click", 0);
            // commit writes synchronously, so the new value is stored before the next tap reads
            // it.
            editor1.commit();
            // If Unity Ads is not initialized, the counter still resets and that cycle's ad is
            // skipped.
            if (UnityAds.isInitialized()) {
                UnityAds.load(interstitialPlacementId, adLoadListener);
            }
        } else {
            i = i + 1;
            SharedPreferences.Editor editor2 = sharedPreferences.edit();
            editor2.putInt("click", i);
            editor2.commit();
        }
    }

    /**
     * Empty: nothing waits for initialization, because recordAdClick checks isInitialized at tap
     * time instead.
     */
    @Override
    public final void onInitializationComplete() {

    }

    /**
     * Initialization failure is neither logged nor handled here.
     */
    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

    }
}
