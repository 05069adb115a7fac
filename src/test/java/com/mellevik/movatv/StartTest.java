/*
 * Robolectric tests for the splash screen's start-up paths and for the main screen's maintenance
 * branch. Each test builds an activity with a Robolectric controller and, where the result arrives
 * later, polls with AppHost.waitFor until a dialog shows or a time passes. The tests then check
 * the next activity started, the stored preferences, or the dialog's texts, which are read through
 * the text helper. The retry test stops the backend and starts it again on the same port, so the
 * retried request goes to the same address.
 */
package com.mellevik.movatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.helper.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/** The start, and the main screen's maintenance branch. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        AppHost.start();
    }

    @Test
    public void startStoresTheSettingsAndAdSettingsAndOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppHost.nextStarted(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Only the ending is compared because the backend turns any string starting with / into an
        // absolute URL built from the request's Host, and that URL carries the port.
        assertTrue(new SharedPref(splash).getString("privacy_policy").endsWith("/page/privacy"));
        // The expected 3 must match the native-ads index in the ad settings that the backend
        // serves from stubs/backend.json.
        assertEquals(3, new AdsPref(splash).getInt("ADMIN_NATIVE_ADS_INDEX"));
    }

    @Test
    public void leavingTheSplashBeforeItsThreeSecondsOpensNothingAfterwards() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroying the splash before its delay ends, then waiting five seconds, checks that the
        // pending start is dropped and not just postponed.
        controller.pause().stop().destroy();
        long end = System.currentTimeMillis() + 5000;
        AppHost.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aFailedAdSettingsRequestShowsTheServerProblemDialogAndRetryAsksAgain() {
        int port = AppHost.backend.port();
        // The port is saved first so the server can come back at the address the app already uses;
        // while it is down, the ad-settings request fails.
        AppHost.backend.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(splash.getString(R.string.server_problem_title), text(dialog, R.id.dialogTitle));

        // The backend is restarted before the click, so the retried request can succeed and go on
        // to MainActivity.
        AppHost.backend = BackendServer.start(port, "stubs/backend.json");
        dialog.findViewById(R.id.retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void offlineTheSplashShowsTheNoInternetDialog() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // With no active network, the app's connectivity check reports offline before any request
        // is made.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals(splash.getString(R.string.no_internet_title), text(ShadowAlertDialog.getLatestAlertDialog(), R.id.dialogTitle));
        // The chancel button ends the splash instead of retrying.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.chancel).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void maintenanceModeShowsOnlyTheMaintenanceDialogAndExitClosesIt() {
        SharedPref sharedPref = new SharedPref(org.robolectric.RuntimeEnvironment.getApplication());
        // The flags are written before MainActivity is built, because the dialog is already
        // showing when setup() returns and no waiting follows.
        sharedPref.setInt("maintenance_mode", 1);
        sharedPref.setString("maintenance_message", "Back soon");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals("Back soon", text(dialog, R.id.dialogMassage));
        // A null adapter shows that the main pages were never set up while in maintenance.
        assertEquals(null, main.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewPager).getAdapter());
        dialog.findViewById(R.id.chancel).performClick();
        assertTrue(main.isFinishing());
        assertFalse(dialog.isShowing());
    }

    static String text(AlertDialog dialog, int id) {
        // The cast fails if the id is not a TextView, and the call fails if the dialog has no view
        // with that id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
