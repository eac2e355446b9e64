/*
 * Plays a remote video file in a WebView, choosing the file from the "link" string extra that
 * Act_main sets. onCreate goes fullscreen, requests a banner and an interstitial, then maps the
 * extra to a URL and loads it. onPause and onResume pass the activity lifecycle on to the WebView,
 * so playback is paused and resumed along with the screen. The interstitial follows the same
 * self-showing pattern as in Act_main, split across loadInterstitialAd and displayInterstitial.
 */
package com.cyrilix.apps.sports;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Act_show extends AppCompatActivity {
    private WebView web;
    /**
     * Assigned in loadInterstitialAd; displayInterstitial reads it, so that call must come first.
     */
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_show);

        showBanner();

        loadInterstitialAd();

        web=findViewById(R.id.webview);
        String link=getIntent().getStringExtra("link");

        // Default URL, the same file as cases "2" and "5"; any link value other than "1" to "6"
        // keeps it.
        String url="https://ia601503.us.archive.org/33/items/UNBELIEVABLEFinishToACricketMatchLASTTWOOVERS1/UNBELIEVABLE%20finish%20to%20a%20Cricket%20Match%20-%20LAST%20TWO%20OVERS%281%29.mp4";

        // The six cases use only three files: "1" and "4" load one clip, "2" and "5" another, and
        // "3" and "6" a third.
        switch (link) {
            case "1":
                url="https://ia601507.us.archive.org/23/items/cricket_201804/cricket.mp4";
                break;
            case "2":
                url="https://ia601503.us.archive.org/33/items/UNBELIEVABLEFinishToACricketMatchLASTTWOOVERS1/UNBELIEVABLE%20finish%20to%20a%20Cricket%20Match%20-%20LAST%20TWO%20OVERS%281%29.mp4";
                break;
            case "3":
                url="https://ia601506.us.archive.org/16/items/sample_Cr/cr.mp4";
                break;
            case "4":
                url="https://ia601507.us.archive.org/23/items/cricket_201804/cricket.mp4";
                break;
            case "5":
                url="https://ia601503.us.archive.org/33/items/UNBELIEVABLEFinishToACricketMatchLASTTWOOVERS1/UNBELIEVABLE%20finish%20to%20a%20Cricket%20Match%20-%20LAST%20TWO%20OVERS%281%29.mp4";
                break;
            case "6":
                url="https://ia601506.us.archive.org/16/items/sample_Cr/cr.mp4";
                break;
        }


        // A plain WebViewClient keeps page navigation inside this WebView instead of handing the
        // URL to an external browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the WebView pause media and other background work while the activity is not in the
        // foreground.
        web.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        web.onResume();
    }

    public void showBanner(){

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    /**
     * Creates a fresh InterstitialAd on each call and replaces the field, so any earlier instance
     * is no longer reachable from this activity.
     */
    public void loadInterstitialAd() {

        interstitial = new InterstitialAd(Act_show.this);

        interstitial.setAdUnitId(getString(R.string.inter_ad_unit_id));

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitial.loadAd(interstitialRequest);

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });

    }

    /**
     * The isLoaded check makes a call made before loading finishes do nothing instead of showing
     * an empty ad; from onAdLoaded it is normally true.
     */
    public void displayInterstitial() {

        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
