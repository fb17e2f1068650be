/*
 * Shows an update screen whose single button sends the user to this app's store listing.
 */
package com.syleza.topbiology;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import base.BaseActivity;

public class Update extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // The button must exist in activity_update, or findViewById returns null and
        // setOnClickListener throws.
        Button updateBtn=findViewById(R.id.btn_update);
        updateBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Opens the market URI for the package name; when no installed app handles that
                // scheme, the ActivityNotFoundException branch opens the HTTPS store page for the
                // same package.
                try {
                    String link = "market://details?id=";
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link + getPackageName()));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(intent);
                }
            }
        });
    }
}
