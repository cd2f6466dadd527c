/*
 * Robolectric tests of the start sequence against a MockWebServer whose address becomes the
 * ad-settings URL. Each test resets the static state, enqueues the replies the server gives in
 * order, builds SplashActivity, waits on the main looper for the activity it starts, and reads the
 * flags it left. The last test drives CustomInterstitialAds directly to see what a dismissed ad
 * does with load_cat and exit_int.
 */
package com.solmera.hotstar22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.solmera.hotstar22.Utils.CustomInterstitialAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        server.start();
        // api_url must be set before any splash is built, since onCreate reads it into the
        // Retrofit base URL.
        SplashActivity.api_url = server.url("/").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The values are spliced into the JSON unescaped, so they must hold no quotes or backslashes;
     * counter is fixed at 3.
     */
    private void reply(String adtype, String fbInterstitial, String interstitialKey, int success) {
        server.enqueue(new MockResponse().setBody("{\"adtype\":\"" + adtype + "\",\"fb_interstitial\":\"" + fbInterstitial
                + "\",\"interstitial_key\":\"" + interstitialKey + "\",\"counter\":3,\"success\":" + success + "}"));
    }

    /** Starts the splash and returns the activity it opens. */
    private String start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The reply comes back on a network thread and its callback is posted to the main looper,
        // so the start appears only after waiting.
        Intent next = AppState.nextStarted(splash);
        return next.getComponent().getClassName();
    }

    @Test
    public void adsOnShowsTheSplashAdThenMainActivity() throws Exception {
        reply("facebook", "fb-interstitial", "admob-interstitial", 1);

        assertEquals(MainActivity.class.getName(), start());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/addmob_admin/api.php", request.getPath());
        assertEquals("package_name=com.solmera.hotstar22", request.getBody().readUtf8());
        assertTrue(SplashActivity.res_ads);
        assertEquals("facebook", SplashActivity.adsModel.getAdtype());
        assertEquals("facebook", SplashActivity.addtype);
        assertEquals(2, SplashActivity.splashAds);
    }

    @Test
    public void audienceNetworkErrorFallsBackToAdmob() throws Exception {
        // An empty fb_interstitial makes the "facebook" load fail; the test expects the "admob"
        // unit to take over and the ads flag to stay on.
        reply("facebook", "", "admob-interstitial", 1);
        assertEquals(MainActivity.class.getName(), start());
        assertEquals("admob", SplashActivity.addtype);
        assertEquals(2, SplashActivity.splashAds);
        assertTrue(CustomInterstitialAds.ads);

        // Both networks fail: the AdMob failure opens MainActivity.
        AppState.reset();
        reply("facebook", "", "", 1);
        assertEquals(MainActivity.class.getName(), start());
        assertEquals(2, SplashActivity.splashAds);
        assertFalse(CustomInterstitialAds.ads);
    }

    @Test
    public void withoutUsableSettingsMainActivityOpensAtOnce() throws Exception {
        reply("facebook", "fb-interstitial", "admob-interstitial", 0);
        assertEquals(MainActivity.class.getName(), start());
        assertFalse(SplashActivity.res_ads);

        // A 500 reply gives Retrofit a null body, and "<html>" below cannot be read as JSON, which
        // ends in onFailure; either way MainActivity opens with ads off.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertEquals(MainActivity.class.getName(), start());
        assertFalse(SplashActivity.res_ads);

        server.enqueue(new MockResponse().setBody("<html>"));
        assertEquals(MainActivity.class.getName(), start());
        assertFalse(SplashActivity.res_ads);

        // A network that neither SDK serves: the settings are kept, no ad loads.
        reply("other", "fb-interstitial", "admob-interstitial", 1);
        assertEquals(MainActivity.class.getName(), start());
        assertTrue(SplashActivity.res_ads);
        assertEquals(0, SplashActivity.splashAds);

        AppState.reset();
        // With the server shut down the request cannot connect, so the failure path opens
        // MainActivity.
        server.shutdown();
        assertEquals(MainActivity.class.getName(), start());
        assertFalse(SplashActivity.res_ads);
    }

    @Test
    public void afterAnAdClosesTheNextLoadsAndTheFlagsAct() throws Exception {
        for (String network : new String[]{"facebook", "admob"}) {
            AppState.reset();
            AppState.adsOn(network, "fb-interstitial", "admob-interstitial");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Loading through CustomInterstitialAds is expected to start MainActivity and, once
            // the looper runs, to leave an ad of the set network loaded.
            new CustomInterstitialAds(activity).loadInterstitialAds();
            assertEquals(MainActivity.class.getName(), AppState.nextStarted(activity).getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(network, loaded(network));

            // Without Chrome the page opens in the other browser.
            AppState.installBrowser("org.mozilla.firefox");
            // The tab must now resolve to an installed activity, and the registered browser is a
            // different package from the one the app asks for first.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            // With load_cat at 1, dismissing the ad is expected to open CustomInterstitialAds.url,
            // clear the flag and load the next ad.
            SplashActivity.load_cat = 1;
            show(network);
            Intent tab = AppState.nextStarted(activity);
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            assertEquals(Uri.parse(CustomInterstitialAds.url), tab.getData());
            assertEquals(0, SplashActivity.load_cat);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(network, loaded(network));

            // With exit_int at 1, the dismissal is expected to start ExitActivity and clear the
            // flag, and no further ad is loaded.
            SplashActivity.exit_int = 1;
            show(network);
            assertEquals(ExitActivity.class.getName(), AppState.nextStarted(activity).getComponent().getClassName());
            assertEquals(0, SplashActivity.exit_int);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(network, loaded(network));
        }
    }

    private static boolean loaded(String network) {
        // Reads the static ad object that CustomInterstitialAds holds for the network:
        // interstitialAd for "facebook", ginterstitialAd for any other name.
        return network.equals("facebook") ? CustomInterstitialAds.interstitialAd.isAdLoaded() : CustomInterstitialAds.ginterstitialAd.isLoaded();
    }

    private static void show(String network) {
        if (network.equals("facebook")) {
            CustomInterstitialAds.interstitialAd.show();
        } else {
            CustomInterstitialAds.ginterstitialAd.show();
        }
    }
}
