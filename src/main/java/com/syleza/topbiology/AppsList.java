/*
 * Screen that lists other apps as cards. Each card opens a store listing page through an
 * ACTION_VIEW intent built from a fixed URI. All view lookups and listener set-up happen once in
 * onCreate, and each listener works independently of the others.
 */
package com.syleza.topbiology;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import base.BaseActivity;

public class AppsList extends BaseActivity {
    /**
     * Assigned once in onCreate and used there to attach the click listeners.
     */
    public CardView biologyCard, economicsCard, geographyCard, agricultureCard, physicsCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below; without the inflated layout they return
        // null, and the setOnClickListener calls would throw NullPointerException.
        setContentView(R.layout.activity_apps_list);
        biologyCard = findViewById(R.id.biology);
        economicsCard = findViewById(R.id.economics);
        geographyCard = findViewById(R.id.geography);
        agricultureCard = findViewById(R.id.agriculture);
        physicsCard = findViewById(R.id.physics);
        // Unlike the other cards, this one is held only in a local variable, since it is needed
        // just to attach its listener.
        CardView converter = findViewById(R.id.imageConverter);
        converter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.image.photoimageconverter212");
                // ACTION_VIEW with a web URI lets the system choose a handler; if no app can
                // handle it, startActivity throws ActivityNotFoundException, which nothing here
                // catches.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // The remaining cards follow the same pattern, each with its own listing URI; changing one
        // does not affect the others.
        physicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.physicstextbooklite");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        biologyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.biologytextbooklite");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        economicsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.economicsnoteslite");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        geographyCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.geographynoteslite");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        agricultureCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.agriculturalsciencetextbook");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }
}
