/*
 * Robolectric tests of the ad code. Each test starts the app through SplashActivity, which stores
 * the backend's ad settings in AdsPref. The test then rewrites the network type and status in
 * AdsPref and builds fresh activities that read them. Banners are checked as the children of each
 * mAdView container, and interstitials through private adsManager fields read or replaced by
 * reflection. The static Config.INTER_AD_CLICK counter is set directly, and native rows are
 * checked through adapter view type 1. AdsPref, Config.INTER_AD_CLICK and AppHost.backend are
 * shared state. Tests that replace the backend restore the full data in a finally block.
 */
package com.mellevik.movatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mellevik.movatv.adapter.ChannelListAdapter;
import com.mellevik.movatv.adapter.ChannelTitleAdapter;
import com.mellevik.movatv.adapter.CountryAdapter;
import com.mellevik.movatv.adapter.GenreAdapter;
import com.mellevik.movatv.adapter.MovieListAdapter;
import com.mellevik.movatv.adapter.MovieTitleAdapter;
import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.fragment.RecentFragment;
import com.mellevik.movatv.model.Country;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/** Ads: banners, interstitials, the click counter and native rows, per network. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * The network names that setNetwork writes into every ad type setting; "None" is used
     * separately to show an unmatched name.
     */
    static final String[] NETWORKS = {"Applovin", "Admob", "Meta"};

    @Before
    public void setUp() {
        // Starts the local backend and providers only on the first call, so every test in the run
        // shares one server and port.
        AppHost.start();
    }

    @Test
    public void withAdsOffNoAdViewIsCreatedAndNothingIsLoaded() {
        // A null network skips setNetwork, so the ad status stays as the splash stored it from the
        // backend data.
        MainActivity main = start(null);
        // The AppLovin mediation provider is set to "max" even when no ads are shown.
        assertEquals("max", AppLovinSdk.getInstance(main).getMediationProvider());
        assertEquals(0, main.<LinearLayout>findViewById(R.id.mAdView).getChildCount());
        RecyclerView.Adapter<?> recent = list(main, R.id.recentRecyclerView);
        // Every row having type 0 means the recent list inserted no native ad rows.
        for (int p = 0; p < recent.getItemCount(); p++) {
            assertEquals(0, recent.getItemViewType(p));
        }

        MovieDetailsActivity details = open(MovieDetailsActivity.class, tapRecent(main, 0));
        assertEquals(0, details.<LinearLayout>findViewById(R.id.mAdView).getChildCount());
        // Null interstitial fields show that the manager never built them while ads are off.
        assertNull(field(details.adsManager, "maxInterstitialAd"));
        assertNull(field(details.adsManager, "metaInterstitialAd"));
    }

    @Test
    public void aStartWhoseAdSettingsHoldNoEntryStillShowsEveryList() throws Exception {
        // The backend data is copied without its "ads" key, so the splash finds no ad entry.
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/backend.json")), StandardCharsets.UTF_8), JsonObject.class);
        data.remove("ads");
        File noAds = File.createTempFile("no-ads", ".json");
        Files.write(noAds.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The same port is kept, because the base URL was already set from the first server and
        // cannot change for this run.
        int port = AppHost.backend.port();
        AppHost.backend.stop();
        AppHost.backend = BackendServer.start(port, noAds.getPath());
        try {
            MainActivity main = start(null);
            // With no ad entry, the stored native index ends as 0; each list must still fill,
            // which waitFor checks by failing after its time limit.
            assertEquals(0, new AdsPref(main).getInt("ADMIN_NATIVE_ADS_INDEX"));
            for (int id : new int[] {R.id.homeRecyclerView, R.id.recentRecyclerView, R.id.channelRecyclerView,
                    R.id.countryRecyclerView, R.id.categoryRecyclerView}) {
                RecyclerView recycler = main.findViewById(id);
                AppHost.waitFor(() -> recycler.getChildCount() > 0);
            }
        } finally {
            // Restored in finally, so later tests see the full data even if an assertion above
            // failed.
            AppHost.backend.stop();
            AppHost.backend = BackendServer.start(port, "stubs/backend.json");
        }
    }

    @Test
    public void withAdsOnEachNetworkPutsItsBannerWithTheStoredUnitIdOnEveryScreenAndLoadsInterstitials() {
        // The intents are gathered once under Applovin; index i of intents belongs to index i of
        // screens and is replayed for every network.
        MainActivity first = start("Applovin");
        List<Class<? extends Activity>> screens = List.of(MovieDetailsActivity.class, ChannelFilterActivity.class,
                MovieFilterActivity.class, SearchActivity.class, ChannelDetailsActivity.class);
        List<Intent> intents = new ArrayList<>();
        intents.add(tapRecent(first, 0));
        intents.add(tap(first, R.id.countryRecyclerView, R.id.posterImage));
        intents.add(tap(first, R.id.categoryRecyclerView, R.id.posterImage));
        EditText search = first.findViewById(R.id.edHomeSearch);
        search.setText("a");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action starts SearchActivity from the home screen; its intent is the fourth
        // entry.
        intents.add(AppHost.nextStarted(first));
        ChannelFilterActivity channels = open(ChannelFilterActivity.class, intents.get(1));
        RecyclerView channelList = channels.findViewById(R.id.countryFilterRecyclerView);
        AppHost.waitFor(() -> channelList.getChildCount() > 0);
        channelList.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        // Taken from the application's record of started activities rather than through
        // AppHost.nextStarted on the filter activity.
        intents.add(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        AdsPref ads = new AdsPref(first);
        // One unit id is expected for every network, since setNetwork changes only the type
        // settings and not the ids.
        String unitId = ads.getString("ADMIN_BANNER_AD_ID");
        for (String network : NETWORKS) {
            setNetwork(ads, network);
            // A new MainActivity is built per network, because the banner is chosen when the
            // screen is set up from the current AdsPref values.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup().get();
            assertBanner(network, unitId, main.findViewById(R.id.mAdView));
            NavigationView drawer = main.findViewById(R.id.navigationDrawer);
            for (int item : new int[] {R.id.nav_setting, R.id.nav_help}) {
                main.onNavigationItemSelected(drawer.getMenu().findItem(item));
                // A condition that is already true just runs the main looper once, so the sheet
                // fragment gets its view.
                AppHost.waitFor(() -> true);
                List<Fragment> sheets = main.getSupportFragmentManager().getFragments();
                // The newest fragment in the manager is taken as the sheet just opened.
                assertBanner(network, unitId, sheets.get(sheets.size() - 1).getView().findViewById(R.id.mAdView));
            }
            for (int i = 0; i < screens.size(); i++) {
                Activity screen = open(screens.get(i), intents.get(i));
                assertBanner(network, unitId, screen.findViewById(R.id.mAdView));
            }
            MovieDetailsActivity details = open(MovieDetailsActivity.class, intents.get(0));
            String interId = ads.getString("ADMIN_INTER_AD_ID");
            // Whichever network is chosen, the details manager holds all three interstitial
            // objects; the AppLovin and Admob ones carry the stored interstitial id.
            assertEquals(interId, ((MaxInterstitialAd) field(details.adsManager, "maxInterstitialAd")).getAdUnitId());
            assertNotNull(field(details.adsManager, "metaInterstitialAd"));
            assertEquals(interId, ((com.google.android.gms.ads.InterstitialAd) field(field(details.adsManager, "adAdmob"), "admobInterstitialAd")).getAdUnitId());
        }
    }

    @Test
    public void everyIntervalTapOnAListAsksTheChosenNetworkForAnInterstitialAndRestartsTheCount() {
        MainActivity main = start("Applovin");
        // RecentFragment's manager handles the taps on the recent list, so its fields are the ones
        // replaced below.
        Object adsManager = field(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecentFragment).findFirst().get(), "adsManager");
        int interval = new AdsPref(main).getInt("ADMIN_INTER_ADS_CLICK");
        for (String network : NETWORKS) {
            new AdsPref(main).setString("ADMIN_INTER_ADS_TYPE", network);
            // Static counter shared by every screen; it is reset so each network starts its count
            // at 1.
            Config.INTER_AD_CLICK = 1;
            // Example with interval 3: taps 1 and 2 raise the counter to 2 and then 3, and no ad
            // is requested.
            for (int tap = 1; tap < interval; tap++) {
                tapRecent(main, 0);
                assertEquals(tap + 1, Config.INTER_AD_CLICK);
            }
            List<String> asked = new ArrayList<>();
            set(adsManager, "maxInterstitialAd", new MaxInterstitialAd("max", main) {
                @Override public boolean isReady() { return true; }
                @Override public void showAd() { asked.add("Applovin"); }
            });
            set(adsManager, "metaInterstitialAd", new com.facebook.ads.InterstitialAd(main, "meta") {
                @Override public boolean isAdLoaded() { return true; }
                @Override public boolean isAdInvalidated() { return false; }
                @Override public boolean show() { return asked.add("Meta"); }
            });
            // The interval-th tap requests the ad and sets the counter back to 1.
            tapRecent(main, 0);
            assertEquals(1, Config.INTER_AD_CLICK);
            // Admob's interstitial is not replaced, so for Admob the check is only that neither of
            // the other two networks was asked.
            assertEquals(network.equals("Admob") ? List.of() : List.of(network), asked);
        }
    }

    @Test
    public void aPlayTapOnChannelDetailsWithTheAppLovinInterstitialDueOpensThePlayer() {
        MainActivity main = start("Applovin");
        // Set one below the interval, so a tap on the way to play brings the count to the interval
        // and the ad branch runs.
        Config.INTER_AD_CLICK = new AdsPref(main).getInt("ADMIN_INTER_ADS_CLICK") - 1;
        list(main, R.id.channelRecyclerView);
        // Each channel row holds its own horizontal list; the tap goes to the first channel of the
        // first category.
        RecyclerView row = ((RecyclerView) main.findViewById(R.id.channelRecyclerView))
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.catRecyclerView);
        row.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemLayout).performClick();
        ChannelDetailsActivity details = open(ChannelDetailsActivity.class, AppHost.nextStarted(main));
        details.findViewById(R.id.animationView).performClick();
        assertEquals(1, Config.INTER_AD_CLICK);
        // The player intent still arrives after the ad branch ran, so the due ad does not block
        // playback.
        assertNotNull(AppHost.nextStarted(details));
    }

    @Test
    public void withAdsOnEveryNthRowOfEachListIsTheNetworksAdRow() {
        MainActivity first = start(null);
        // A name that is none of the three leaves the ad row an empty slot.
        for (String network : new String[] {"Applovin", "Admob", "Meta", "None"}) {
            setNetwork(new AdsPref(first), network);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, first.getIntent()).setup().get();
            for (int id : new int[] {R.id.homeRecyclerView, R.id.recentRecyclerView, R.id.channelRecyclerView,
                    R.id.countryRecyclerView, R.id.categoryRecyclerView}) {
                RecyclerView recycler = main.findViewById(id);
                RecyclerView.Adapter adapter = list(main, id);
                // Position 2 is an ad row with the index stored from the backend data.
                assertEquals(1, adapter.getItemViewType(2));
                // The ad holder is created straight from the adapter, without waiting for it to
                // scroll into view.
                RecyclerView.ViewHolder ad = adapter.createViewHolder(recycler, 1);
                // Only Meta uses its own container layout; the other names, "None" included,
                // inflate the nativeAdItem layout.
                assertNotNull(ad.itemView.findViewById(network.equals("Meta") ? R.id.metaNativeAdContainer : R.id.nativeAdItem));
                // Binding must not throw for any network name.
                adapter.bindViewHolder(ad, 2);
            }
        }
    }

    @Test
    public void nativeRowsLeaveEveryItemOnceAndInOrderForAnySizeAndIndex() {
        MainActivity main = start(null);
        AdsPref ads = new AdsPref(main);
        FrameLayout parent = new FrameLayout(main);
        // N = 0 with ads off is what the splash stores when get_ads holds no entry.
        for (int n : new int[] {0, 2, 3, 4, 5}) {
            // Ads are turned off only for N = 0, so the row rule below never divides by zero.
            int status = n == 0 ? 0 : 1;
            ads.setInt("ADMIN_ADS_STATUS", status);
            ads.setInt("ADMIN_NATIVE_ADS_INDEX", n);
            // Sizes 1 to 11 cover lists shorter than N, equal to N and several times N for each
            // index.
            for (int size = 1; size <= 11; size++) {
                List<Country> countries = new ArrayList<>();
                List<String> expected = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    countries.add(new Gson().fromJson("{\"country_name\":\"c" + i + "\"}", Country.class));
                    expected.add("c" + i);
                }
                CountryAdapter adapter = new CountryAdapter(main, countries, () -> { });
                List<String> shown = new ArrayList<>();
                for (int p = 0; p < adapter.getItemCount(); p++) {
                    // Example with N = 3 and 4 items: rows are c0, c1, ad, c2, c3. Position 5
                    // would be an ad but does not exist, because the last row is an item.
                    boolean ad = status == 1 && (p + 1) % n == 0;
                    assertEquals(ad ? 1 : 0, adapter.getItemViewType(p));
                    if (!ad) {
                        // Each item row is bound on its own, so the text read back is what the
                        // adapter maps that position to.
                        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
                        adapter.bindViewHolder(holder, p);
                        shown.add(((TextView) holder.itemView.findViewById(R.id.titleName)).getText().toString());
                    }
                }
                assertEquals("status " + status + " N " + n + " size " + size, expected, shown);
                assertEquals("no ad row after the last item", 0, adapter.getItemViewType(adapter.getItemCount() - 1));
                // The other lists count their rows by the same rule: as many item rows as items.
                for (RecyclerView.Adapter<?> other : List.<RecyclerView.Adapter<?>>of(
                        new GenreAdapter(main, Collections.nCopies(size, null), () -> { }),
                        new MovieListAdapter(main, Collections.nCopies(size, null), () -> { }),
                        new ChannelListAdapter(main, Collections.nCopies(size, null), () -> { }),
                        new ChannelTitleAdapter(main, Collections.nCopies(size, null)),
                        new MovieTitleAdapter(main, Collections.nCopies(size, null)))) {
                    int items = 0;
                    for (int p = 0; p < other.getItemCount(); p++) {
                        items += other.getItemViewType(p) == 0 ? 1 : 0;
                    }
                    assertEquals(other.getClass().getSimpleName() + " N " + n + " size " + size, size, items);
                }
            }
        }
    }

    /** The splash's start with the stand-in's ad settings, then the given network for every format. */
    private static MainActivity start(String network) {
        // Setting up the splash stores the ad settings and starts MainActivity; its intent is
        // captured before any setting is changed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = AppHost.nextStarted(splash);
        if (network != null) {
            // Written after the splash has stored the backend's values, so these overwrite them
            // for the MainActivity built next.
            setNetwork(new AdsPref(splash), network);
        }
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    private static void setNetwork(AdsPref ads, String network) {
        // Status 1 turns ads on; the three type settings then pick the network for banners,
        // interstitials and native rows.
        ads.setInt("ADMIN_ADS_STATUS", 1);
        ads.setString("ADMIN_BANNER_ADS_TYPE", network);
        ads.setString("ADMIN_INTER_ADS_TYPE", network);
        ads.setString("ADMIN_NATIVE_ADS_TYPE", network);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails early if the tap started a different screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the main looper once, so requests queued during setup are handled before the test
        // looks at the screen.
        AppHost.waitFor(() -> true);
        return activity;
    }

    private static RecyclerView.Adapter list(Activity main, int id) {
        RecyclerView recycler = main.findViewById(id);
        // Waits for both an adapter and laid-out rows, because the lists are filled only after the
        // backend answers.
        AppHost.waitFor(() -> recycler.getAdapter() != null && recycler.getChildCount() > 0);
        return recycler.getAdapter();
    }

    private static Intent tapRecent(MainActivity main, int row) {
        list(main, R.id.recentRecyclerView);
        RecyclerView recycler = main.findViewById(R.id.recentRecyclerView);
        // The click goes to itemLayout inside the row; the started intent is then taken from the
        // main screen.
        recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.itemLayout).performClick();
        return AppHost.nextStarted(main);
    }

    private static Intent tap(MainActivity main, int listId, int viewId) {
        list(main, listId);
        RecyclerView recycler = main.findViewById(listId);
        recycler.findViewHolderForAdapterPosition(0).itemView.findViewById(viewId).performClick();
        return AppHost.nextStarted(main);
    }

    private static void assertBanner(String network, String unitId, LinearLayout mAdView) {
        // Exactly one child is expected, so a second banner added to the same container also
        // fails.
        assertEquals(network, 1, mAdView.getChildCount());
        View banner = mAdView.getChildAt(0);
        if (network.equals("Applovin")) {
            assertEquals(unitId, ((MaxAdView) banner).getAdUnitId());
        } else if (network.equals("Admob")) {
            assertEquals(unitId, ((com.google.android.gms.ads.AdView) banner).getAdUnitId());
        } else {
            // Meta's SDK loads its implementation at run time; the host has none, so the view
            // answers "" for its placement id.
            assertTrue(banner instanceof com.facebook.ads.AdView);
        }
    }

    /**
     * Only fields declared on the runtime class itself are found, not inherited ones; a missing
     * name fails the test as an AssertionError.
     */
    static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Writes a private field, which lets tests swap an interstitial inside a live manager; a
     * missing name fails the same way as in field.
     */
    static void set(Object owner, String name, Object value) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
