/*
 * Displays a PDF named by the "File" intent extra in a PDFView, with a banner ad placed in
 * banner1_container. onCreate first shows a blocking dialog when offline, then loads the banner,
 * then builds a PDFView.Configurator, sets its fields and calls load. onDestroy destroys the
 * banner.
 */
package com.syleza.topbiology;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.barteksc.pdfviewer.PDFView;

import base.BaseActivity;

import dialog.CancelListener;
import dialog.ExitListener;

import fitting.FitMode;

import pdfscroll.PageScrollHandle;

import pdfsource.NamedSource;

public class viewer extends BaseActivity {
    public com.github.barteksc.pdfviewer.PDFView pdfView;
    public com.facebook.ads.AdView adView;


    @Override
        public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewer);

        pdfView = findViewById(R.id.pdfView);

        boolean isWifiConn = false;
        boolean isMobileConn = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        isWifiConn = wifiInfo != null && wifiInfo.isConnected();

        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        isMobileConn = mobileInfo != null && mobileInfo.isConnected();

        // Uses the same offline rule as the launch screen: both networks are absent or
        // disconnected. The dialog waits for Exit or Cancel, but the rest of onCreate still runs.
        if(isWifiConn == false && isMobileConn == false){
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("No Internet Connection")
                    .setCancelable(false)
                    .setPositiveButton("Exit", new ExitListener(this))
                    .setNegativeButton("Cancel", new CancelListener(this));

            AlertDialog alert = builder.create();
            alert.show();
        }

        // The banner is created in code and added to the container before loadAd, so the ad
        // renders inside that layout.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner1_container);
       adContainer.addView(adView);
       adView.loadAd();

        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is passed straight
        // into NamedSource.
        String url = intent.getStringExtra("File");


        // Configure the PDF view for the requested file and render it
        PDFView.Configurator configurator = pdfView.new Configurator(new NamedSource(url, 2));
        // These settings give vertical swiping, double-tap handling, a start at the first page,
        // one width-fit policy for all pages, and snapping to page boundaries without fling
        // paging.
        configurator.enableSwipe = true;
        configurator.swipeHorizontal = false;
        configurator.enableDoubletap = true;
        configurator.defaultPage = 0;
        configurator.annotationRendering = false;
        configurator.password = "@SampleHandle";
        configurator.scrollHandle = new PageScrollHandle(this);
        configurator.antialiasing = true;
        configurator.spacing = 0;
        configurator.autoSpacing = false;
        configurator.pageFitPolicy = FitMode.WIDTH;
        configurator.fitEachPage = false;
        configurator.pageSnap = true;
        configurator.pageFling = false;
        configurator.nightMode = false;
        configurator.load();

    }

    @Override
    public final void onDestroy() {
        // The banner is released before super.onDestroy().
        adView.destroy();
        super.onDestroy();
    }
    }
