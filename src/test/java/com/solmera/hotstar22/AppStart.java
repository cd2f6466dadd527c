package com.solmera.hotstar22;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as Android does: the launcher, then each screen it
 * opens, printing the way and the screen it ends on. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        StringBuilder way = new StringBuilder(screen.getClass().getSimpleName());
        Intent next;
        // The loop stops when nothing starts within the wait, or when the intent names no
        // component, as an implicit browser tab does.
        while ((next = AppState.nextStarted(screen)) != null && next.getComponent() != null) {
            Class<Activity> type = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            way.append(" -> ").append(type.getSimpleName());
        }
        System.out.println("Started: " + way);
        // splashAds is 2 only after the splash interstitial has run.
        System.out.println(SplashActivity.splashAds == 2 ? "Through the " + SplashActivity.addtype + " splash ad" : "No splash ad (ad settings: " + (SplashActivity.res_ads ? "on" : "off") + ")");
        System.out.println("Ends on: " + screen.getClass().getSimpleName());
    }
}
