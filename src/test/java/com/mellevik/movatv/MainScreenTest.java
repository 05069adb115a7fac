/*
 * Robolectric tests that drive the main activity along the path the app itself takes. Each test
 * starts the splash activity, takes the intent it launches, and builds the main activity from that
 * intent. The helpers then work through the real views: the drawer menu, the bottom bar, the
 * pager, the bottom-sheet fragments and the list dialogs. They also advance the main looper so
 * that posted work, drawer animation and background replies have run before anything is asserted.
 * Launched intents are read through AppHost.nextStarted, and sent help reports through
 * AppHost.backend. Settings stored through SharedPref are checked in the sheet that writes them
 * and in a poster row that reads them.
 */
package com.mellevik.movatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mellevik.movatv.dialog.BottomSheetForm;
import com.mellevik.movatv.dialog.BottomSheetMode;
import com.mellevik.movatv.helper.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** The main screen, its drawer items, the settings sheet, the help form and the web page. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any activity, so that AppHost.backend and
        // AppHost.nextStarted are ready when the helpers below use them.
        AppHost.start();
    }

    /** The main screen as the app opens it: from the intent that the splash builds. */
    private static ActivityController<MainActivity> mainFromSplash() {
        // setup() takes the splash through create, start and resume. AppHost.nextStarted then
        // hands back the intent the splash launched, so the main activity gets the same extras it
        // would get on a device.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return Robolectric.buildActivity(MainActivity.class, AppHost.nextStarted(splash));
    }

    private static MainActivity startMain() {
        // setup() runs the full lifecycle, so the pager, the drawer and the page fragments exist
        // before any test looks them up.
        return mainFromSplash().setup().get();
    }

    /** Runs the frames a device draws while the drawer slides. */
    private static void slide(DrawerLayout drawer) {
        // Sixty steps of 16 ms each make about 960 ms of looper time. Nothing renders frames here,
        // so computeScroll is called after each step to move the drawer's scroller on; without
        // that call the open state would never change.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    private static void idle() {
        // Two seconds of looper time lets delayed messages and dialog or sheet transitions posted
        // in that window run before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void drawerItem(MainActivity main, int id) {
        // performIdentifierAction fires the menu item's selection as a tap on it would, with no
        // flags. The idle that follows lets the navigation, sheet or activity start it triggers be
        // processed.
        main.<NavigationView>findViewById(R.id.navigationDrawer).getMenu().performIdentifierAction(id, 0);
        idle();
    }

    private static <T extends Fragment> T sheet(MainActivity main, Class<T> type) {
        // Returns the first attached fragment of the requested type. It fails the test when no
        // such sheet is showing, so callers never get null.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void pagesAndBottomBarStayInStepAndTheDrawerOpensAndBackClosesItFirst() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        // Five pages are expected, one for each bottom bar item used in these tests.
        assertEquals(5, pager.getAdapter().getCount());

        // The sync is checked in both directions: moving the pager to index 3 must select the
        // country item, and tapping the channel item must move the pager to index 2.
        pager.setCurrentItem(3);
        assertEquals(R.id.navigation_country, bar.getSelectedItemId());
        bar.findViewById(R.id.navigation_channel).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(R.id.navigation_channel, bar.getSelectedItemId());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.openDrawerButton).performClick();
        slide(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // With the drawer open, the first back press only closes the drawer and the activity keeps
        // running. The second back press, with the drawer shut, finishes it.
        main.onBackPressed();
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void drawerItemsShowHomeShareRateAndThePrivacyPolicyPage() {
        MainActivity main = startMain();
        ViewPager pager = main.findViewById(R.id.viewPager);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The test starts from page 4 so that the home item's jump back to page 0 can be observed.
        pager.setCurrentItem(4);
        main.findViewById(R.id.openDrawerButton).performClick();
        slide(drawer);
        drawerItem(main, R.id.nav_home);
        slide(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(R.id.navigation_home, main.<BottomNavigationView>findViewById(R.id.bottom_navigation).getSelectedItemId());

        drawerItem(main, R.id.nav_share);
        // Share is wrapped in a chooser. The inner send intent's text is the app name, a newline,
        // then the store page address.
        Intent chooser = AppHost.nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("MovaTV\nhttps://play.google.com/store/apps/details?id=com.mellevik.movatv",
                share.getStringExtra(Intent.EXTRA_TEXT));

        drawerItem(main, R.id.nav_rate);
        // With no activity checks enabled, the market-scheme link is launched directly.
        assertEquals("market://details?id=com.mellevik.movatv", AppHost.nextStarted(main).getDataString());

        drawerItem(main, R.id.nav_policy);
        Intent policy = AppHost.nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        // The page address is not fixed in code. It is read from the stored "privacy_policy"
        // preference and passed as the "url" extra, together with the page title.
        assertEquals(new SharedPref(main).getString("privacy_policy"), policy.getStringExtra("url"));
        assertEquals("Privacy policy", policy.getStringExtra("title_name"));

        // The web screen is built from the very intent the drawer sent. It must show the title
        // extra, load an address ending in /page/privacy, and close on its back button.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, policy).setup().get();
        assertEquals("Privacy policy", web.<TextView>findViewById(R.id.titleName).getText().toString());
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/page/privacy"));
        web.findViewById(R.id.backButton).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void rateOpensTheWebStorePageWhenNothingHandlesTheMarketLink() {
        MainActivity main = startMain();
        // checkActivities(true) makes startActivity fail for an intent that nothing resolves. The
        // made-up browser only accepts https VIEW intents, so the market link fails and the https
        // store page is what gets launched.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(browser, web);

        drawerItem(main, R.id.nav_rate);
        assertEquals("https://play.google.com/store/apps/details?id=com.mellevik.movatv",
                AppHost.nextStarted(main).getDataString());
    }

    @Test
    public void settingsSheetStoresPosterStyleAndPlayerModeAndAPosterRowReadsItBack() {
        MainActivity main = startMain();
        drawerItem(main, R.id.nav_setting);
        // requireView throws if the sheet has no view yet, which surfaces a sheet that failed to
        // show.
        View sheet = sheet(main, BottomSheetMode.class).requireView();
        TextView poster = sheet.findViewById(R.id.textPosterMode);
        // With no poster style stored, the label shows "Portrait".
        assertEquals("Portrait", poster.getText().toString());

        sheet.findViewById(R.id.btnPosterMode).performClick();
        // Picking index 1 in the list dialog stores style 1. The label changes to "Landscape" at
        // once, without reopening the sheet.
        choose(1);
        assertEquals(1, new SharedPref(main).getPosterStyle());
        assertEquals("Landscape", poster.getText().toString());

        sheet.findViewById(R.id.btnPlayerMode).performClick();
        choose(1);
        assertEquals(1, new SharedPref(main).getPlayerMode());
        assertEquals("Landscape", sheet.<TextView>findViewById(R.id.txtPlayerMode).getText().toString());
        // The icon check compares the resource the drawable was created from, not its pixels.
        assertEquals(R.drawable.ic_landscape, icon(sheet, R.id.iconPlayerMode));

        RecyclerView row = main.findViewById(R.id.featureRecyclerView);
        // A new view holder of type 0 must be as wide as the landscape poster dimension. This
        // shows that the feature row reads the stored style 1 when it builds rows.
        AppHost.waitFor(() -> row.getAdapter() != null);
        View item = row.getAdapter().createViewHolder(row, 0).itemView;
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.poster_landscape_width), item.getLayoutParams().width);
    }

    @Test
    public void theSettingsSheetOpensWithTheStoredLabelsAndIcons() {
        SharedPref sharedPref = new SharedPref(RuntimeEnvironment.getApplication());
        // The style is stored before the main screen starts, so the sheet must read it when it
        // opens. Player mode is left unset and shows "Portrait" with the portrait icon.
        sharedPref.setPosterStyle(1);
        MainActivity main = startMain();
        drawerItem(main, R.id.nav_setting);
        View sheet = sheet(main, BottomSheetMode.class).requireView();

        assertEquals("Landscape", sheet.<TextView>findViewById(R.id.textPosterMode).getText().toString());
        assertEquals(R.drawable.ic_landscape, icon(sheet, R.id.iconPosterMode));
        assertEquals("Portrait", sheet.<TextView>findViewById(R.id.txtPlayerMode).getText().toString());
        assertEquals(R.drawable.ic_portrait, icon(sheet, R.id.iconPlayerMode));
    }

    private static void choose(int index) {
        // Casts the latest dialog to the AppCompat AlertDialog and clicks the list item at the
        // given index, passing the index as both position and id. After the looper runs, the
        // dialog must be gone, since picking an item closes it.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        idle();
        assertFalse(dialog.isShowing());
    }

    private static int icon(View sheet, int id) {
        // Returns the drawable's source resource id, so callers can compare it with R.drawable
        // values.
        return shadowOf(sheet.<ImageView>findViewById(id).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void helpFormSendsAFilledReportAndShowsTheSuccessDialog() {
        MainActivity main = startMain();
        drawerItem(main, R.id.nav_help);
        View form = sheet(main, BottomSheetForm.class).requireView();
        // The report count is taken first, so the later check finds this test's report even if
        // earlier tests already sent some.
        int before = AppHost.backend.reports.size();

        // Spinner entry 1 is the one sent as the subject "Report bug & issue".
        form.<Spinner>findViewById(R.id.spinner).setSelection(1);
        form.<EditText>findViewById(R.id.edName).setText("Ann");
        form.<EditText>findViewById(R.id.edPhoneNumber).setText("555 0100");
        form.<EditText>findViewById(R.id.edMassage).setText("Sound is late");
        form.findViewById(R.id.submitButton).performClick();
        // The wait ends only when a new report has arrived and an alert dialog exists. The newest
        // report is then taken to be this test's.
        AppHost.waitFor(() -> AppHost.backend.reports.size() > before && ShadowAlertDialog.getLatestAlertDialog() != null);

        Map<String, String> report = AppHost.backend.reports.get(AppHost.backend.reports.size() - 1);
        assertEquals("Report bug & issue", report.get("massage_subject"));
        assertEquals("Ann", report.get("user_name"));
        assertEquals("555 0100", report.get("phone_number"));
        assertEquals("Sound is late", report.get("massage"));
        AlertDialog success = ShadowAlertDialog.getLatestAlertDialog();
        // The success dialog uses a custom layout, so its title is read by view id with
        // StartTest.text.
        assertEquals("Thank you!", StartTest.text(success, R.id.dialogTitle));
        success.findViewById(R.id.okBtn).performClick();
        assertFalse(success.isShowing());
    }

    @Test
    public void helpFormFlagsTheFirstEmptyFieldAndSendsNothing() {
        MainActivity main = startMain();
        drawerItem(main, R.id.nav_help);
        View form = sheet(main, BottomSheetForm.class).requireView();
        EditText name = form.findViewById(R.id.edName);
        EditText phone = form.findViewById(R.id.edPhoneNumber);
        EditText message = form.findViewById(R.id.edMassage);
        int before = AppHost.backend.reports.size();

        // Each submit flags only the first empty field, in the order name, phone, message. A later
        // field stays without an error until every field before it has text.
        form.findViewById(R.id.submitButton).performClick();
        assertEquals("Enter yor name", String.valueOf(name.getError()));
        assertNull(phone.getError());
        name.setText("Ann");
        form.findViewById(R.id.submitButton).performClick();
        assertEquals(" Please enter your number", String.valueOf(phone.getError()));
        assertNull(message.getError());
        phone.setText("555");
        form.findViewById(R.id.submitButton).performClick();
        assertEquals(" Enter some text", String.valueOf(message.getError()));

        // Time is run forward after the last submit, so a request sent in the background would
        // still be counted before the checks.
        idle();
        assertEquals(before, AppHost.backend.reports.size());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void notificationPermissionIsAskedOnlyWhenNotGranted() {
        // By default the permission is not granted and no rationale is asked for, so the main
        // screen requests POST_NOTIFICATIONS directly and shows no dialog.
        ActivityController<MainActivity> asked = mainFromSplash();
        MainActivity denied = asked.setup().get();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(ShadowDialog.getLatestDialog());

        // Once the permission is granted, a second main screen built from the same intent requests
        // nothing and shows no dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class, asked.getIntent()).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theRationaleDialogAsksForThePermissionAfterOkAndNotAfterNoThanks() {
        ActivityController<MainActivity> controller = mainFromSplash();
        // With the rationale flag set, the main screen first shows its own dialog and holds back
        // the request until the positive button is pressed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        MainActivity main = controller.setup().get();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main).getLastRequestedPermission());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // The rationale flag is still set, so the second screen shows the dialog again. The
        // negative button closes it without any permission request.
        MainActivity declined = Robolectric.buildActivity(MainActivity.class, controller.getIntent()).setup().get();
        androidx.appcompat.app.AlertDialog again = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(again.isShowing());
        assertNull(shadowOf(declined).getLastRequestedPermission());
    }
}
