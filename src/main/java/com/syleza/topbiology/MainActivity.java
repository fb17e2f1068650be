/*
 * Sets up the launch screen: it checks connectivity, starts Unity Ads, resets a stored click
 * counter, and wires the rate, share and open buttons. Ad work runs through callbacks: initialize
 * reports to this activity, onInitializationComplete loads the placement, and AdLoadListener shows
 * the ad using adShowListener. Field initializers create both listeners when the activity object
 * is built, before onCreate runs.
 */
package com.syleza.topbiology;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import base.BaseActivity;

import dialog.CancelListener;
import dialog.ExitListener;

public class MainActivity extends BaseActivity implements IUnityAdsInitializationListener {

    public Button rateButton, shareButton, openButton;
    public String gameId = "YOUR_GAME_ID";
    public Boolean testMode = false;
    public String placementId = "Interstitial_Android";
    /**
     * Holds this activity so the load callback can read placementId and adShowListener once an ad
     * is ready.
     */
    public AdLoadListener adLoadListener = new AdLoadListener(this);
    public AdShowListener adShowListener = new AdShowListener();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        rateButton = findViewById(R.id.btnRate);
        shareButton = findViewById(R.id.btnShare);
        openButton = findViewById(R.id.openBtn);

        boolean isWifiConn = false;
        boolean isMobileConn = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        isWifiConn = wifiInfo != null && wifiInfo.isConnected();

        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        isMobileConn = mobileInfo != null && mobileInfo.isConnected();

        // Offline means neither a Wi-Fi nor a mobile network reports connected, and a null
        // NetworkInfo counts as not connected. The dialog cannot be dismissed by back press or an
        // outside touch, so one of its two buttons must be chosen.
        if(isWifiConn == false && isMobileConn == false){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("No Internet Connection")
                    .setCancelable(false)
                    .setPositiveButton("Exit", new ExitListener(this))
                    .setNegativeButton("Cancel", new CancelListener(this));

            AlertDialog alert = builder.create();
            alert.show();
        }
        // Initialization runs whether or not the device is online, and this activity receives the
        // result.
        UnityAds.initialize(getApplicationContext(), gameId, testMode, this);
        // Writes 0 to the "click" key in the private "AD" preferences on every creation; commit
        // writes synchronously before the click handlers are set.
        SharedPreferences.Editor editor = getSharedPreferences("AD", MODE_PRIVATE).edit();
        editor.putInt("click", 0);
        editor.commit();



        rateButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Tries the market URI first; if no activity can handle it, startActivity throws
            // ActivityNotFoundException and the same package page opens over HTTPS instead.
            try {
                String link= "market://details?id=";
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link +getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(intent);
            }
        }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String link = "Hi! I just saw this amazing app called *Top Biology*. Click this link to download it\n";
                String packageName= "https://play.google.com/store/apps/details?id=";
                // The message, the store URL and this app's package name are joined into one
                // plain-text body, which the system chooser offers.
                String shareBody = link + packageName + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                String shareSub = "Top Biology";
                intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                startActivity(Intent.createChooser(intent, "Share using"));

            }
        });

        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, Content.class);
                startActivity(intent);
            }
        });


    }


    @Override
    public final void onInitializationComplete() {
        // Runs only after a successful initialize; a failure reaches the empty
        // onInitializationFailed, and no ad is loaded.
        UnityAds.load(placementId, adLoadListener);
    }
    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }

}
