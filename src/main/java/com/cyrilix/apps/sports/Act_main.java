/*
 * Full-screen launcher screen that loads a banner ad and an interstitial ad, then offers six click
 * handlers that each open Act_show. Each handler passes a "link" extra from "1" to "6", and
 * Act_show reads it to pick the video to play. The interstitial shows itself from its load
 * callback, so it can appear over this screen without any user action.
 */
package com.cyrilix.apps.sports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Act_main extends AppCompatActivity {


    /**
     * Kept in a field rather than a local so the anonymous listener below can call show() on the
     * same instance once loading finishes.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView; Android rejects window feature requests made after the
        // content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(interstitialRequest);

        // The listener is attached after loadAd is called, and showing is driven purely by the
        // onAdLoaded callback, not by any button.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
        });


    }

    /**
     * The single View parameter gives these handlers the signature that a layout's onClick
     * attribute expects.
     */
    public void show1(View view) {
        Intent myintent = new Intent(Act_main.this, Act_show.class);
        // If an Act_show is already in the task, the activities above it are closed instead of
        // another copy being stacked on top.
        myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The value is a string, not a number, because Act_show switches on the literal strings
        // "1" to "6".
        myintent.putExtra("link", "1");
        startActivity(myintent);
    }

    public void show2(View view) {
        Intent myintent = new Intent(Act_main.this, Act_show.class);
        myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myintent.putExtra("link", "2");
        startActivity(myintent);
    }

    public void show3(View view) {
        Intent myintent = new Intent(Act_main.this, Act_show.class);
        myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myintent.putExtra("link", "3");
        startActivity(myintent);
    }

    public void show4(View view) {
        Intent myintent = new Intent(Act_main.this, Act_show.class);
        myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myintent.putExtra("link", "4");
        startActivity(myintent);
    }

    public void show5(View view) {
        Intent myintent = new Intent(Act_main.this, Act_show.class);
        myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myintent.putExtra("link", "5");
        startActivity(myintent);
    }

    public void show6(View view) {
        Intent myintent = new Intent(Act_main.this, Act_show.class);
        myintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myintent.putExtra("link", "6");
        startActivity(myintent);
    }
}
