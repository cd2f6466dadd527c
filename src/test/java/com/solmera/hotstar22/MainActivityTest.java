/*
 * Robolectric tests of the menu screen and the app's two dialogs. Each test resets the static app
 * state and registers a browser for web pages, then builds MainActivity, clicks views or presses
 * back, and reads the intents the activity started and the latest dialog shown. A menu click is
 * expected to start two intents: a tab naming the registered browser's package, and the next
 * screen.
 */
package com.solmera.hotstar22;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solmera.hotstar22.Utils.Widget.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The activities share static fields, so every test starts from the values a fresh launch
        // has.
        AppState.reset();
        AppState.installBrowser("com.android.chrome");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view and returns the started screen's class, after checking the tab it opened. */
    private String click(int id, String tabUrl) {
        // Of the two intents this click starts, the first one taken is the tab and the second is
        // the screen.
        activity.findViewById(id).performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals(Uri.parse(tabUrl), tab.getData());
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuButtonsOpenTheirScreenAndAlternateTheTab() {
        // custum_url starts false and each click flips it before the tab opens: the first click
        // sets it true and opens Quereka, the second sets it false and opens gamezoop, and the
        // third sets it true and opens Quereka again.
        assertEquals(main_1.class.getName(), click(R.id.main_btn_1, SplashActivity.Quereka));
        assertEquals(main_3.class.getName(), click(R.id.main_btn_2, SplashActivity.gamezoop));
        assertEquals(main_3.class.getName(), click(R.id.main_btn_3, SplashActivity.Quereka));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private AlertDialog backDialog() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Are You Sure you want to Exit?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void exitDialogYesClosesTheAppAndNoKeepsTheMenu() {
        AlertDialog dialog = backDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The dialog's dismissal, and any start it triggers, may be posted to the main looper, so
        // the looper is run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        dialog = backDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        Intent exit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), exit.getComponent().getClassName());
        // Building ExitActivity runs its onCreate, whose finishAffinity leaves it finishing.
        ExitActivity exitActivity = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        assertTrue(exitActivity.isFinishing());
    }

    @Test
    public void noInternetDialogShowsOnlyWithoutAConnection() {
        assertNull(ShadowDialog.getLatestDialog());

        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetworkInfo returns null, which is the offline case of
        // NoInternetDialog, so the screen built next is expected to show its message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(main_1.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please check your internet connection.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void loadingDialogShowsAProgressSpinnerUntilDismissed() {
        LoadingDialog loadingDialog = new LoadingDialog(activity);
        loadingDialog.show();
        assertTrue(loadingDialog.isShowing());
        // The progress bar is the content view, so it is the first child of the window's content
        // frame.
        ViewGroup content = loadingDialog.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof ProgressBar);
        loadingDialog.dismiss();
        assertFalse(loadingDialog.isShowing());
    }
}
