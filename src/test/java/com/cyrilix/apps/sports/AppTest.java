/*
 * Drives the app under Robolectric, first launching Act_main from the package's launch intent and
 * checking its window and ads, then clicking each of its buttons to see which Act_show intent it
 * starts. Act_show is then built with chosen link extras to check which video its WebView loads,
 * that lifecycle calls reach the WebView, and its ad logging. Ad calls are seen only through the
 * stub SDK's "Ads" log tag. The expected log counts therefore depend on how many ad calls each
 * activity makes, and an interstitial reports loaded only after its load, posted to the main
 * looper, has run.
 */
package com.cyrilix.apps.sports;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launch() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.cyrilix.apps.sports");
        assertEquals(Act_main.class.getName(), launch.getComponent().getClassName());
        Act_main main = Robolectric.buildActivity(Act_main.class, launch).setup().get();

        assertTrue(main.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNull(main.getSupportActionBar());
        assertTrue((main.getWindow().getAttributes().flags & FLAG_FULLSCREEN) != 0);
        // The stub sets loaded only inside its posted runnable, so a true result means the
        // controller's setup already ran the main looper.
        assertTrue(main.mInterstitialAd.isLoaded());
        // Each entry is either a banner request or an interstitial show, so this fixes how many
        // such calls Act_main makes while starting.
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
    }

    @Test
    public void eachButtonOpensItsVideo() {
        Act_main main = Robolectric.setupActivity(Act_main.class);
        // The buttons are found as siblings of the banner in its parent; any child of that parent
        // that is not a Button is skipped.
        ViewGroup buttons = (ViewGroup) main.findViewById(R.id.adView).getParent();
        int link = 0;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button) {
                child.performClick();
                Intent started = shadowOf(main).getNextStartedActivity();
                assertEquals(Act_show.class.getName(), started.getComponent().getClassName());
                assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
                // Links are counted in child order, so the third Button found must carry the extra
                // "3".
                assertEquals(String.valueOf(++link), started.getStringExtra("link"));
            }
        }
        assertEquals(6, link);
    }

    /**
     * The lifecycle is not run yet, so each caller decides how far to drive it.
     */
    private static ActivityController<Act_show> show(String link) {
        return Robolectric.buildActivity(Act_show.class, new Intent().putExtra("link", link));
    }

    private static ShadowWebView web(Act_show activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    private static String played(String link) {
        ShadowWebView web = web(show(link).setup().get());
        assertNotNull(web.getWebViewClient());
        return web.getLastLoadedUrl();
    }

    @Test
    public void playsTheVideoItsLinkSelects() {
        // Only suffixes are compared; %28 and %29 are percent-encoded parentheses, and links 4 to
        // 6 must repeat the videos of 1 to 3.
        String first = played("1"), second = played("2"), third = played("3");
        assertTrue(first.endsWith("/cricket.mp4"));
        assertTrue(second.endsWith("OVERS%281%29.mp4"));
        assertTrue(third.endsWith("/cr.mp4"));
        assertEquals(first, played("4"));
        assertEquals(second, played("5"));
        assertEquals(third, played("6"));
    }

    @Test
    public void unknownLinkFallsBackToTheSecondVideo() {
        // Link "7" is past the six buttons and must load the same URL as "2".
        assertEquals(played("2"), played("7"));
    }

    @Test
    public void pauseAndResumeReachTheWebView() {
        // The activity is stopped before resume, so the WebView's onResume must not have run yet.
        ActivityController<Act_show> controller = show("1").create().start();
        ShadowWebView web = web(controller.get());
        assertFalse(web.wasOnResumeCalled());
        controller.resume();
        assertTrue(web.wasOnResumeCalled());
        controller.pause();
        assertTrue(web.wasOnPauseCalled());
    }

    @Test
    public void showsBannerAndInterstitialOnceLoaded() {
        Act_show activity = show("1").setup().get();
        assertEquals("banner requested", ShadowLog.getLogsForTag("Ads").get(0).msg);
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());

        activity.loadInterstitialAd();
        activity.displayInterstitial();
        assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
        // Nothing is logged until the looper is idled; then the posted load completes, and the
        // show appears as the third entry.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.interstitial.isLoaded());
        assertEquals("interstitial shown: " + activity.getString(R.string.inter_ad_unit_id),
                ShadowLog.getLogsForTag("Ads").get(2).msg);
    }
}
