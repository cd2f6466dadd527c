/*
 * Robolectric tests of the numbered screens. A walk clicks each screen's forward control, checks
 * the tab the click opens, then builds the next screen from the started intent, so extras travel
 * as they would on a device. Other tests cover tiles that open only a tab, texts that depend on
 * main_3.pos, and the banners each screen holds when ads are on.
 */
package com.solmera.hotstar22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * CHAIN has 14 entries and NEXT has 13: NEXT[i] is the control on CHAIN[i] that should lead to
     * CHAIN[i + 1]. So index 0 clicks img_start on main_1 and expects main_2, and the last click,
     * next10 on main_13, is expected to lead back to main_3.
     */
    private static final Class<?>[] CHAIN = {main_1.class, main_2.class, main_3.class, main_4.class, main_5.class,
            main_6.class, main_7.class, main_8.class, main_9.class, main_10.class, main_11.class, main_12.class,
            main_13.class, main_3.class};
    private static final int[] NEXT = {R.id.img_start, R.id.image_1, R.id.img1, R.id.txt1, R.id.next2, R.id.next3,
            R.id.next4, R.id.next5, R.id.next6, R.id.next7, R.id.next8, R.id.next9, R.id.next10};

    @Before
    public void setUp() {
        AppState.reset();
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Class<?> screen, Intent intent) {
        return Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
    }

    /** The tab address a click on this screen opens: main_2 and main_4 their own, the rest by custum_url. */
    private static String tabUrl(Activity screen) {
        // This is called after the click, so it reads custum_url as the click left it.
        if (screen instanceof main_2) {
            return main_2.url;
        } else if (screen instanceof main_4) {
            return main_4.url;
        }
        return SplashActivity.custum_url ? SplashActivity.Quereka : SplashActivity.gamezoop;
    }

    @Test
    public void nextControlsWalkTheChainAndOpenATab() {
        AppState.installBrowser("com.android.chrome");
        Activity screen = launch(main_1.class, null);
        for (int i = 0; i < NEXT.length; i++) {
            screen.findViewById(NEXT[i]).performClick();
            Intent tab = shadowOf(screen).getNextStartedActivity();
            assertEquals(Uri.parse(tabUrl(screen)), tab.getData());
            assertEquals("com.android.chrome", tab.getPackage());
            Intent next = shadowOf(screen).getNextStartedActivity();
            assertEquals(CHAIN[i + 1].getName(), next.getComponent().getClassName());
            // main_1.data is reset to 1, and the walk expects no screen to change it.
            assertEquals(1, main_1.data);
            screen = launch(CHAIN[i + 1], next);
        }
        assertTrue(screen instanceof main_3);
    }

    @Test
    public void withoutChromeEveryTabOpensInTheOtherBrowser() {
        AppState.installBrowser("org.mozilla.firefox");
        // With activity checking on, a start whose intent resolves to no installed activity
        // throws. Each tab must therefore resolve to the registered browser even though it names
        // no package.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(R.id.main_btn_1).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity().getPackage());
        for (int i = 0; i < NEXT.length; i++) {
            // Each screen is built on its own, with no intent, instead of through the chain.
            Activity screen = launch(CHAIN[i], null);
            screen.findViewById(NEXT[i]).performClick();
            Intent tab = shadowOf(screen).getNextStartedActivity();
            assertEquals(Uri.parse(tabUrl(screen)), tab.getData());
            assertNull(tab.getPackage());
        }
    }

    @Test
    public void otherTilesOpenOnlyTheTab() {
        Activity screen = launch(main_5.class, null);
        // On main_5 the flag flips from false to true at the first tile and back at the second, so
        // the tabs go Quereka and then gamezoop; nothing else is started.
        screen.findViewById(R.id.img_10).performClick();
        assertEquals(Uri.parse(SplashActivity.Quereka), shadowOf(screen).getNextStartedActivity().getData());
        screen.findViewById(R.id.photos2).performClick();
        assertEquals(Uri.parse(SplashActivity.gamezoop), shadowOf(screen).getNextStartedActivity().getData());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void textsFollowThePosThatMainThreeWasStartedWith() {
        // The pos extra sets the static main_3.pos that main_4 reads for its text. A pos of 1
        // gives a doubled marker at the start; building main_3 with no extra puts pos back to 0
        // and gives the single marker.
        launch(main_3.class, new Intent().putExtra("pos", 1));
        assertEquals(1, main_3.pos);
        Activity screen = launch(main_4.class, null);
        assertTrue(text(screen, R.id.txt_2).startsWith(" \u261b  \u261b   The launch TV"));
        assertTrue(text(screen, R.id.txt_2).contains("Amazon Prime Video.\n The old guard"));

        launch(main_3.class, null);
        assertEquals(0, main_3.pos);
        screen = launch(main_4.class, null);
        assertTrue(text(screen, R.id.txt_2).startsWith(" \u261b The launch TV"));
        assertTrue(text(screen, R.id.txt_2).contains("Amazon Prime Video.\n The old guard"));
    }

    private static int banners(Class<?> screen, Class<?> bannerType) {
        // Every child of banner_container must be of the given type, and the count is returned so
        // one screen can be checked for exactly one banner and another for none.
        ViewGroup container = launch(screen, null).findViewById(R.id.banner_container);
        for (int i = 0; i < container.getChildCount(); i++) {
            assertTrue(bannerType.isInstance(container.getChildAt(i)));
        }
        return container.getChildCount();
    }

    @Test
    public void everyScreenShowsOneBannerOfTheSetNetworkWhenAdsAreOn() {
        AppState.adsOn("facebook", "fb-banner", "admob-banner");
        assertEquals(1, banners(MainActivity.class, com.facebook.ads.AdView.class));
        // main_1 has no banner.
        for (int i = 1; i < NEXT.length; i++) {
            assertEquals(CHAIN[i].getName(), 1, banners(CHAIN[i], com.facebook.ads.AdView.class));
        }

        // Switching the network to "admob" swaps the banner's class, checked here on one screen.
        AppState.adsOn("admob", "fb-banner", "admob-banner");
        assertEquals(1, banners(main_7.class, com.google.android.gms.ads.AdView.class));

        AppState.reset();
        // reset turns ads off, and Object matches any child, so this checks only that the
        // container is empty.
        assertEquals(0, banners(main_7.class, Object.class));
    }
}
