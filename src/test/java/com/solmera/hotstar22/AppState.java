package com.solmera.hotstar22;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.solmera.hotstar22.Utils.AdsModel;
import com.solmera.hotstar22.Utils.CustomInterstitialAds;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** The app's static state as a fresh start has it, and a wait for the activities it starts. */
final class AppState {

    /**
     * Robolectric runs the tests in one JVM and statics carry over between them, so each test puts
     * back the values that a fresh start has.
     */
    static void reset() {
        SplashActivity.custum_url = false;
        SplashActivity.res_ads = false;
        SplashActivity.adsModel = null;
        SplashActivity.increment = 1;
        SplashActivity.addtype = "";
        SplashActivity.splashAds = 0;
        SplashActivity.load_cat = 0;
        SplashActivity.exit_int = 0;
        CustomInterstitialAds.ads = true;
        main_1.data = 1;
        main_3.pos = 0;
    }

    /** Turns ads on with the given network and ad unit ids. */
    static void adsOn(String adtype, String fbKey, String admobKey) {
        // success is 1, as in a usable server reply; each network's id goes into both of its
        // slots.
        AdsModel model = new AdsModel(null, null, admobKey, admobKey, null, null, null, fbKey, fbKey, null,
                null, null, null, null, 3, null, null, null, adtype, null, 1);
        SplashActivity.adsModel = model;
        SplashActivity.res_ads = true;
    }

    /** Installs a browser app with a launcher entry that opens web pages. */
    static void installBrowser(String packageName) {
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName(packageName, packageName + ".Browser");
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(browser, launcher);
        // This VIEW filter lets an http or https tab intent resolve to this package.
        IntentFilter pages = new IntentFilter(Intent.ACTION_VIEW);
        pages.addCategory(Intent.CATEGORY_DEFAULT);
        pages.addDataScheme("http");
        pages.addDataScheme("https");
        packageManager.addIntentFilterForActivity(browser, pages);
    }

    /** The newest intent started, waiting up to 10 s for the main looper to bring one. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // idle() runs only the work already queued, while Retrofit's reply is posted later from
        // its own thread. Each sleep gives it time: 1000 rounds of 10 ms is about 10 s.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        // Null means nothing started, and callers take it as "no further screen".
        return null;
    }

    private AppState() {
    }
}
