/*
 * Robolectric tests of the channel page and the country page from MainActivity's fragment list,
 * the channel filter screen and the channel details screen, all against the local backend's data.
 * Every test gets MainActivity's intent by running the splash once and caching it. The helpers
 * wait for each RecyclerView to be filled and scrolled before reading its rows. The error-state
 * tests turn off connectivity, stop the backend or serve an empty data file on the same port, then
 * restart the full data. Each one checks that pull to refresh reloads every page.
 */
package com.mellevik.movatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.config.RequestManager;
import com.mellevik.movatv.model.Channel;
import com.mellevik.movatv.player.EmbedPlayerActivity;
import com.mellevik.movatv.player.PlayerActivity;
import com.mellevik.movatv.player.YoutubePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The channel page, the country page, the channel filter and the channel details. */
@RunWith(RobolectricTestRunner.class)
public class ChannelPagesTest {

    /**
     * Indexes into MainActivity.fragmentArrayList.
     */
    private static final int CHANNEL_PAGE = 2;
    private static final int COUNTRY_PAGE = 3;

    /** The main screen's intent, as the start (which stores the ad settings) builds it. */
    private Intent mainIntent;

    @Before
    public void setUp() {
        AppHost.start();
    }

    @Test
    public void channelPageListsCategoriesWithTheirChannelsAndMoreOpensThatCategory() {
        MainActivity main = main();
        RecyclerView categories = list(page(main, CHANNEL_PAGE), R.id.channelRecyclerView);

        // Categories and their channels come back in the order of the backend data.
        assertEquals(Arrays.asList("News", "Sports", "Music"), texts(categories, R.id.genreTitle));
        assertEquals(Arrays.asList("City News 24", "World Report"),
                texts(row(categories, 0).findViewById(R.id.catRecyclerView), R.id.channelName));

        // "More" on the second category row opens the filter screen for that category, which is
        // why its title is "Sports".
        row(categories, 1).findViewById(R.id.moreCategory).performClick();
        ChannelFilterActivity filter = filter(AppHost.nextStarted(main));
        assertEquals("Sports", text(filter.findViewById(android.R.id.content), R.id.countryName));
        assertEquals(Arrays.asList("Goal Line Sports", "Cricket Live"), texts(list(filter), R.id.channelName));
    }

    @Test
    public void countryPageListsCountriesAndATapOpensThatCountrysChannels() {
        MainActivity main = main();
        RecyclerView countries = list(page(main, COUNTRY_PAGE), R.id.countryRecyclerView);

        assertEquals(Arrays.asList("United States", "United Kingdom", "India", "Canada"), texts(countries, R.id.titleName));

        // Position 2 of the country list is India.
        row(countries, 2).findViewById(R.id.posterImage).performClick();
        ChannelFilterActivity filter = filter(AppHost.nextStarted(main));
        assertEquals("India", text(filter.findViewById(android.R.id.content), R.id.countryName));
        assertEquals(Arrays.asList("Cricket Live", "Raga Radio TV"), texts(list(filter), R.id.channelName));
    }

    @Test
    public void filterRowsShowTheChannelATapOpensItsDetailsAndBackCloses() {
        ChannelFilterActivity filter = filterOfCountry(0);
        View first = row(list(filter), 0);

        assertEquals("City News 24", text(first, R.id.channelName));
        assertEquals("United States", text(first, R.id.countryName));
        assertEquals("10 Jan 2024", text(first, R.id.publishDate));
        // Compared with the count the backend holds now, not a fixed number, because the play test
        // raises it.
        assertEquals("" + stored("City News 24").getChannel_view(), text(first, R.id.channelViews));

        first.findViewById(R.id.itemLayout).performClick();
        Intent details = AppHost.nextStarted(filter);
        assertEquals(ChannelDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id and logo extras come from the tapped channel's data.
        assertEquals(1, details.getIntExtra("id", 0));
        assertTrue(details.getStringExtra("channel_logo").endsWith("/images/channel-city-news.png"));

        filter.findViewById(R.id.backButton).performClick();
        assertTrue(filter.isFinishing());
    }

    @Test
    public void detailsShowTheChannelAndItsCountrysChannelsAndPlayCountsAView() {
        ChannelFilterActivity filter = filterOfCountry(0);
        // Read before play so the increase can be measured against it.
        int views = stored("City News 24").getChannel_view();
        row(list(filter), 0).findViewById(R.id.itemLayout).performClick();
        ChannelDetailsActivity details = Robolectric.buildActivity(ChannelDetailsActivity.class, AppHost.nextStarted(filter)).setup().get();
        View root = details.findViewById(android.R.id.content);

        assertEquals("City News 24", text(root, R.id.channelName));
        assertEquals("Round-the-clock local and national news.", text(root, R.id.channelDes));
        assertEquals("10 Jan 2024", text(root, R.id.publishDate));
        assertEquals("" + views, text(root, R.id.channelViews));
        assertEquals("More United States Channel", text(root, R.id.moreText));
        RecyclerView more = details.findViewById(R.id.similarRecyclerView);
        AppHost.waitFor(() -> more.getAdapter() != null);
        assertEquals(Arrays.asList("City News 24", "Goal Line Sports"), texts(more, R.id.channelName));

        details.findViewById(R.id.animationView).performClick();
        Intent player = AppHost.nextStarted(details);
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://streams.example/live/city-news.m3u8", player.getStringExtra("movie_url"));
        // The view is counted on the server, so the test waits until a fresh query shows one more.
        AppHost.waitFor(() -> stored("City News 24").getChannel_view() == views + 1);
    }

    @Test
    public void aCategoryOpenedAfterACountryListsTheCategorysChannels() {
        MainActivity main = main();
        row(list(page(main, COUNTRY_PAGE), R.id.countryRecyclerView), 2).findViewById(R.id.posterImage).performClick();
        // The country filter is only started, not built; the next tap must still show category
        // channels rather than the country's.
        AppHost.nextStarted(main);

        row(list(page(main, CHANNEL_PAGE), R.id.channelRecyclerView), 0).findViewById(R.id.moreCategory).performClick();
        ChannelFilterActivity filter = filter(AppHost.nextStarted(main));
        assertEquals(Arrays.asList("City News 24", "World Report"), texts(list(filter), R.id.channelName));
    }

    @Test
    public void playStartsThePlayerThatTheUrlTypeNames() {
        MainActivity main = main();
        RecyclerView categories = list(page(main, CHANNEL_PAGE), R.id.channelRecyclerView);

        // The second channel of the News row has a YouTube watch link, so play starts
        // YoutubePlayerActivity with that link.
        Intent youtube = play(main, row(row(categories, 0).findViewById(R.id.catRecyclerView), 1));
        assertEquals(YoutubePlayerActivity.class.getName(), youtube.getComponent().getClassName());
        assertEquals("https://www.youtube.com/watch?v=EXAMPLEC002", youtube.getStringExtra("movie_url"));

        // The first Sports channel has an embed page, so play starts EmbedPlayerActivity.
        Intent embed = play(main, row(row(categories, 1).findViewById(R.id.catRecyclerView), 0));
        assertEquals(EmbedPlayerActivity.class.getName(), embed.getComponent().getClassName());
        assertTrue(embed.getStringExtra("movie_url").endsWith("/page/embed-goal-line"));
    }

    @Test
    public void offlineEachPageShowsNoInternetAndPullToRefreshLoadsIt() {
        // The India intent is taken while still online, since building it needs the country list.
        Intent india = countryIntent(2);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so connectivity can be restored for the refresh part.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network makes every page treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        List<View> pages = pages(india);
        for (View page : pages) {
            assertEquals(View.VISIBLE, page.findViewById(R.id.noInternetLayout).getVisibility());
        }

        shadowOf(cm).setActiveNetworkInfo(online);
        for (View page : pages) {
            refreshed(page);
            assertEquals(View.GONE, page.findViewById(R.id.noInternetLayout).getVisibility());
        }
    }

    @Test
    public void aFailedRequestShowsTheServerErrorAndPullToRefreshLoadsIt() {
        Intent india = countryIntent(2);
        int port = AppHost.backend.port();
        // The server is down while the three pages are built, so each page's request fails and
        // shows the server error.
        AppHost.backend.stop();
        List<View> pages;
        try {
            pages = pages(india);
            for (View page : pages) {
                AppHost.waitFor(() -> page.findViewById(R.id.serverError).getVisibility() == View.VISIBLE);
            }
        } finally {
            // Restarted on the same port, because the base URL was fixed when the first server
            // started.
            AppHost.backend = BackendServer.start(port, "stubs/backend.json");
        }
        for (View page : pages) {
            refreshed(page);
            assertEquals(View.GONE, page.findViewById(R.id.serverError).getVisibility());
        }
    }

    @Test
    public void noDataShowsTheNoDataViewAndPullToRefreshClearsIt() throws Exception {
        Intent india = countryIntent(2);
        Path empty = Files.createTempFile("backend-empty", ".json");
        // The file holds only the setting entry with Config.apiKey, so requests carry a valid key
        // but every list comes back empty.
        Files.writeString(empty, "{\"setting\": [{\"id\": 1, \"api_key\": \"" + Config.apiKey + "\"}]}");
        int port = AppHost.backend.port();
        AppHost.backend.stop();
        List<View> pages;
        try {
            AppHost.backend = BackendServer.start(port, empty.toString());
            pages = pages(india);
            for (View page : pages) {
                AppHost.waitFor(() -> page.findViewById(R.id.noDataFound).getVisibility() == View.VISIBLE);
            }
            // The third page is the India filter, whose empty text names the country.
            assertEquals("No India channel found\n Please wait we will add India channel soon", text(pages.get(2), R.id.noDataText));
        } finally {
            AppHost.backend.stop();
            // The full data is restored in finally so the refresh checks below and later tests see
            // every list again.
            AppHost.backend = BackendServer.start(port, "stubs/backend.json");
        }
        for (View page : pages) {
            refreshed(page);
            assertEquals(View.GONE, page.findViewById(R.id.noDataFound).getVisibility());
        }
    }

    // ---------------------------------------------------------------- helpers

    private MainActivity main() {
        // JUnit builds a new instance for each test, so the splash runs once per test and later
        // calls reuse its intent.
        if (mainIntent == null) {
            mainIntent = AppHost.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        }
        return Robolectric.buildActivity(MainActivity.class, mainIntent).setup().get();
    }

    /** The channel page, the country page and the filter that the given intent opens. */
    private List<View> pages(Intent filter) {
        MainActivity main = main();
        // The order matters: index 2 is the filter page, which the no-data test reads.
        return Arrays.asList(page(main, CHANNEL_PAGE).getView(), page(main, COUNTRY_PAGE).getView(),
                Robolectric.buildActivity(ChannelFilterActivity.class, filter).setup().get().findViewById(android.R.id.content));
    }

    /** Pulls to refresh and waits until the page's list is filled. */
    private static void refreshed(View page) {
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        RecyclerView list = firstList(page);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        // After a good reload the content container is shown again.
        assertEquals(View.VISIBLE, page.findViewById(R.id.parentRelative).getVisibility());
    }

    private static RecyclerView firstList(View page) {
        // Each page has exactly one of these lists; the first id found tells which kind of page it
        // is.
        for (int id : new int[]{R.id.channelRecyclerView, R.id.countryRecyclerView, R.id.countryFilterRecyclerView}) {
            if (page.findViewById(id) != null) {
                return page.findViewById(id);
            }
        }
        throw new AssertionError("no list");
    }

    private Intent countryIntent(int position) {
        MainActivity main = main();
        // The country row's poster is the tap target that opens the filter.
        row(list(page(main, COUNTRY_PAGE), R.id.countryRecyclerView), position).findViewById(R.id.posterImage).performClick();
        return AppHost.nextStarted(main);
    }

    private ChannelFilterActivity filterOfCountry(int position) {
        return filter(countryIntent(position));
    }

    private static ChannelFilterActivity filter(Intent intent) {
        // Fails early if the tap opened some other screen.
        assertEquals(ChannelFilterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ChannelFilterActivity.class, intent).setup().get();
    }

    /** Taps a poster, opens the details it names and taps play; returns the player's intent. */
    private static Intent play(MainActivity main, View poster) {
        // Each tap happens on the main screen, and the details activity is built from the intent
        // it started.
        poster.findViewById(R.id.itemLayout).performClick();
        ChannelDetailsActivity details = Robolectric.buildActivity(ChannelDetailsActivity.class, AppHost.nextStarted(main)).setup().get();
        details.findViewById(R.id.animationView).performClick();
        return AppHost.nextStarted(details);
    }

    private static Fragment page(MainActivity main, int index) {
        return main.fragmentArrayList.get(index);
    }

    private static RecyclerView list(Fragment page, int id) {
        RecyclerView list = page.getView().findViewById(id);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static RecyclerView list(ChannelFilterActivity filter) {
        RecyclerView list = filter.findViewById(R.id.countryFilterRecyclerView);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        AppHost.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // Scrolling first lets rows beyond the visible area get a view holder; the wait covers the
        // layout that follows.
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> texts(RecyclerView list, int id) {
        AppHost.waitFor(() -> list.getAdapter() != null);
        List<String> texts = new ArrayList<>();
        // Covers every adapter item, not just the rows on screen, by scrolling to each one in
        // turn.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(text(row(list, i), id));
        }
        return texts;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The channel as the stand-in holds it now. */
    private static Channel stored(String name) {
        try {
            // Queries the backend by name and takes the first channel returned; an IO failure
            // fails the test.
            return new RequestManager(RuntimeEnvironment.getApplication()).getApi()
                    .getChannelBySearching(Config.apiKey, name).execute().body().getChannel().get(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
