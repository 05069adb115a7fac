/*
 * Robolectric tests of the movie pages: home, recent and genre inside the main screen, plus the
 * search, movie filter and movie details screens, all served by AppHost.backend from
 * stubs/backend.json. Each test gets the main screen's intent from the splash, builds the screen
 * through main(), finds pages by fragment type, and binds the generated view-binding classes to
 * their views. Waits go through AppHost.waitFor, with loaded and row waiting until lists have
 * laid-out rows. State tests cut the network, stop the backend, or serve a nearly empty JSON file.
 * They then restore the normal setup and fire each page's pull-to-refresh listener through Pages,
 * checking that lists load and the state views hide. storedViews reads counts back from the
 * backend over HTTP to check that playing a movie is counted.
 */
package com.mellevik.movatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.databinding.ActivityMovieDetailsBinding;
import com.mellevik.movatv.databinding.ActivityMovieFilterBinding;
import com.mellevik.movatv.databinding.ActivitySearchBinding;
import com.mellevik.movatv.databinding.FragmentGenreBinding;
import com.mellevik.movatv.databinding.FragmentHomeBinding;
import com.mellevik.movatv.databinding.FragmentRecentBinding;
import com.mellevik.movatv.fragment.GenreFragment;
import com.mellevik.movatv.fragment.HomeFragment;
import com.mellevik.movatv.fragment.RecentFragment;
import com.mellevik.movatv.player.EmbedPlayerActivity;
import com.mellevik.movatv.player.PlayerActivity;
import com.mellevik.movatv.player.YoutubePlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/** The movie pages (home, recent, genres, search, movie filter, movie details) and their states. */
@RunWith(RobolectricTestRunner.class)
public class MoviePagesTest {

    /**
     * Filled in each setUp. The offline test swaps the active network through its shadow.
     */
    private ConnectivityManager connectivity;

    @Before
    public void setUp() {
        AppHost.start();
        // Fetched after AppHost.start, from the application context.
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    // ------------------------------------------------------------------ the pages

    @Test
    public void homePageShowsGenreSectionsFeaturedRowsAndSlider_moreAndSliderOpenTheirScreens() {
        MainActivity main = main(mainIntent());
        FragmentHomeBinding home = FragmentHomeBinding.bind(page(main, HomeFragment.class).requireView());
        RecyclerView sections = loaded(home.homeRecyclerView);
        // The recent list is also waited on before any home counts are read.
        loaded(FragmentRecentBinding.bind(page(main, RecentFragment.class).requireView()).recentRecyclerView);

        assertEquals(3, sections.getAdapter().getItemCount()); // Action, Drama, Comedy; Documentary has no movies
        View drama = row(sections, 1);
        assertEquals("Drama", text(drama, R.id.genreTitle));
        // The checks expect four Drama movies in the section, four featured movies, three featured
        // channels and three slider images.
        assertEquals(4, drama.<RecyclerView>findViewById(R.id.catRecyclerView).getAdapter().getItemCount());
        assertEquals(4, loaded(home.inFeatures.featureRecyclerView).getAdapter().getItemCount());
        assertEquals(3, loaded(home.inFeaturesChannel.featureChannelRecyclerView).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.inSlider.slLayout.getVisibility());
        assertEquals(3, home.inSlider.imageSlider.getChildCount());

        // The "more" link passes the genre through the static fields genreName and genre_id of
        // MovieFilterActivity, so the test reads those fields rather than intent extras.
        drama.findViewById(R.id.moreCategory).performClick();
        assertEquals(MovieFilterActivity.class.getName(), AppHost.nextStarted(main).getComponent().getClassName());
        assertEquals("Drama", MovieFilterActivity.genreName);
        assertEquals(2, MovieFilterActivity.genre_id);

        // The first slider image opens details for its movie, with the movie's genres joined as
        // "Action, Drama".
        home.inSlider.imageSlider.getChildAt(0).performClick();
        Intent details = AppHost.nextStarted(main);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("Steel Horizon", details.getStringExtra("movie_name"));
        assertEquals("Action, Drama", details.getStringExtra("genre_name"));
    }

    @Test
    public void homeSearchBoxOpensSearchWithTheQueryAndClears_anEmptyBoxOpensNothing() {
        MainActivity main = main(mainIntent());
        FragmentHomeBinding home = FragmentHomeBinding.bind(page(main, HomeFragment.class).requireView());

        // With the box empty, tapping search starts nothing and the close icon stays hidden.
        home.inSearch.imHomeSearch.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(View.GONE, home.inSearch.imHomeClose.getVisibility());

        // Text in the box shows the close icon. The keyboard's search action opens search with the
        // text as the "query" extra, then clears the box and hides the icon again.
        home.inSearch.edHomeSearch.setText("ra");
        assertEquals(View.VISIBLE, home.inSearch.imHomeClose.getVisibility());
        home.inSearch.edHomeSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent search = AppHost.nextStarted(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("ra", search.getStringExtra("query"));
        assertEquals("", home.inSearch.edHomeSearch.getText().toString());
        assertEquals(View.GONE, home.inSearch.imHomeClose.getVisibility());
    }

    @Test
    public void recentPageListsNewestMoviesWithJoinedGenres_aTapOpensTheDetails() {
        MainActivity main = main(mainIntent());
        RecyclerView recent = loaded(FragmentRecentBinding.bind(page(main, RecentFragment.class).requireView()).recentRecyclerView);

        View first = row(recent, 0);
        assertEquals("Paper Moons", text(first, R.id.movieName));
        assertEquals("Drama, Comedy", text(first, R.id.genreName));
        assertEquals("2024", text(first, R.id.releaseYear));
        // The view count is shown as "Views " plus digits; the number itself isn't fixed, since
        // other tests raise it.
        assertTrue(text(first, R.id.movieViews).matches("Views \\d+"));
        assertEquals("Action", text(row(recent, 1), R.id.genreName)); // one genre: no separator left

        first.findViewById(R.id.itemLayout).performClick();
        Intent details = AppHost.nextStarted(main);
        assertEquals(MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Movie id 7 goes through as the "id" extra, and the "movie_view" extra matches the count
        // shown on the row.
        assertEquals(7, details.getIntExtra("id", 0));
        assertEquals("Drama, Comedy", details.getStringExtra("genre_name"));
        assertEquals(text(first, R.id.movieViews), "Views " + details.getIntExtra("movie_view", -1));
    }

    @Test
    public void genrePageOpensTheFilterWithThatGenresMovies_anEmptyGenreShowsNoData_backCloses() {
        MainActivity main = main(mainIntent());
        RecyclerView genres = loaded(FragmentGenreBinding.bind(page(main, GenreFragment.class).requireView()).categoryRecyclerView);
        // Four genres are listed, including Documentary, which has no movies.
        assertEquals(4, genres.getAdapter().getItemCount());

        assertEquals("Comedy", text(row(genres, 2), R.id.titleName));
        // The poster image, not the row, is what opens the filter.
        row(genres, 2).findViewById(R.id.posterImage).performClick();
        MovieFilterActivity filter = Robolectric.buildActivity(MovieFilterActivity.class, AppHost.nextStarted(main)).setup().get();
        ActivityMovieFilterBinding comedy = ActivityMovieFilterBinding.bind(root(filter));
        assertEquals("Comedy", comedy.genreTitle.getText().toString());
        RecyclerView movies = loaded(comedy.categoryFilterRecyclerView);
        assertEquals(3, movies.getAdapter().getItemCount());
        assertEquals("Office Hours", text(row(movies, 0), R.id.movieName));
        comedy.backButton.performClick();
        assertTrue(filter.isFinishing());

        // Documentary has no movies, so the filter shows its no-data text, which names the genre
        // twice.
        row(genres, 3).findViewById(R.id.posterImage).performClick();
        filter = Robolectric.buildActivity(MovieFilterActivity.class, AppHost.nextStarted(main)).setup().get();
        TextView noData = filter.findViewById(R.id.noDataText);
        AppHost.waitFor(() -> noData.isShown());
        assertEquals("No Documentary movies found\n Please wait we will add Documentary movies soon", noData.getText().toString());
    }

    @Test
    public void searchShowsMatchingMoviesAndChannels_noMatchShowsNoData() {
        MainActivity main = main(mainIntent());
        FragmentHomeBinding home = FragmentHomeBinding.bind(page(main, HomeFragment.class).requireView());

        ActivitySearchBinding found = search(main, home, "ra");
        assertEquals("ra", found.searchName.getText().toString());
        RecyclerView movies = loaded(found.movieFilterRecyclerView);
        assertEquals(2, movies.getAdapter().getItemCount()); // Laugh Track, Runaway Train
        assertEquals("Laugh Track", text(row(movies, 0), R.id.movieName));
        assertEquals(1, loaded(found.channelFilterRecyclerView).getAdapter().getItemCount()); // Raga Radio TV
        assertEquals(View.GONE, found.noData.noDataFound.getVisibility());

        ActivitySearchBinding none = search(main, home, "zzz");
        // For a query with no match, the test waits until the no-data view is visible and the
        // shimmer placeholder is hidden. Neither list is ever given an adapter.
        AppHost.waitFor(() -> none.noData.noDataFound.getVisibility() == View.VISIBLE && !none.shimmerView.isShown());
        assertNull(none.movieFilterRecyclerView.getAdapter());
        assertNull(none.channelFilterRecyclerView.getAdapter());
    }

    @Test
    public void movieDetailsShowTheMovieItsDurationAndSimilarMovies_playOpensThePlayerAndCountsTheView() throws Exception {
        MainActivity main = main(mainIntent());
        RecyclerView recent = loaded(FragmentRecentBinding.bind(page(main, RecentFragment.class).requireView()).recentRecyclerView);
        row(recent, 0).findViewById(R.id.itemLayout).performClick();
        Intent intent = AppHost.nextStarted(main);
        String url = intent.getStringExtra("movie_url");
        // The movie URL and view count travel as extras. The count must equal what the backend
        // stores before anything is played.
        int views = intent.getIntExtra("movie_view", -1);
        assertEquals(views, storedViews("Paper Moons"));
        // 1 h 30 min 59 s: the leftover seconds are dropped.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(url, new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5459000");

        // The duration is registered under the movie URL before the screen is built, so the
        // retriever finds it. 5459000 ms is 5459 s, which is 90 min 59 s, shown as "1h 30min".
        MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
        ActivityMovieDetailsBinding b = detailsBinding(details);
        AppHost.waitFor(() -> "1h 30min".contentEquals(b.movieDuration.getText()));
        assertEquals("Paper Moons", b.movieName.getText().toString());
        assertEquals("Drama, Comedy", b.movieGenre.getText().toString());
        assertEquals("2024", b.releaseYear.getText().toString());
        assertTrue(b.movieSumary.getText().length() > 0);
        assertEquals("Views " + views, b.movieViews.getText().toString());
        assertEquals(4, loaded(b.similarRecyclerView).getAdapter().getItemCount()); // the Drama movies

        // Tapping the play animation opens the player with the same URL. The backend's stored
        // count must then rise by exactly one.
        b.animationView.performClick();
        Intent play = AppHost.nextStarted(details);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(url, play.getStringExtra("movie_url"));
        AppHost.waitFor(() -> storedViews("Paper Moons") == views + 1);
    }

    // ------------------------------------------------- offline, server-error and empty states

    @Test
    public void playOpensThePlayerOfTheUrlType_anUnreadableSourceShowsZeroDuration() {
        MainActivity main = main(mainIntent());
        RecyclerView recent = loaded(FragmentRecentBinding.bind(page(main, RecentFragment.class).requireView()).recentRecyclerView);
        // Row 1: Runaway Train (EMBED, a web page); row 2: Laugh Track (YOUTUBE).
        Class<?>[] players = {EmbedPlayerActivity.class, YoutubePlayerActivity.class};
        for (int i = 0; i < players.length; i++) {
            // Rows start at index 1, so row 0 (the movie used in the test above) is skipped.
            row(recent, i + 1).findViewById(R.id.itemLayout).performClick();
            Intent intent = AppHost.nextStarted(main);
            MovieDetailsActivity details = Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get();
            ActivityMovieDetailsBinding b = detailsBinding(details);
            // No metadata is registered for the embed URL, so its duration reads as "0h 0min"; the
            // check is made on the first pass only.
            if (i == 0) {
                AppHost.waitFor(() -> "0h 0min".contentEquals(b.movieDuration.getText()));
            }
            b.animationView.performClick();
            Intent play = AppHost.nextStarted(details);
            assertEquals(players[i].getName(), play.getComponent().getClassName());
            assertEquals(intent.getStringExtra("movie_url"), play.getStringExtra("movie_url"));
        }
    }

    @Test
    public void offlineEveryMoviePageShowsNoInternet_andAPullOnceOnlineLoadsIt() {
        // The main, search and filter intents are all captured while online, so the same screens
        // can be rebuilt offline from them.
        Intent mainIntent = mainIntent();
        MainActivity first = main(mainIntent);
        Intent search = searchIntent(first, FragmentHomeBinding.bind(page(first, HomeFragment.class).requireView()), "ra");
        RecyclerView genres = loaded(FragmentGenreBinding.bind(page(first, GenreFragment.class).requireView()).categoryRecyclerView);
        row(genres, 0).findViewById(R.id.posterImage).performClick();
        Intent filter = AppHost.nextStarted(first);

        // The current network info is kept for restoring later. Setting null makes the
        // connectivity manager report no active network.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The new main screen's three pages are collected first, then the search and filter
        // screens add theirs, giving five entries in each list.
        Pages pages = new Pages(main(mainIntent));
        ActivitySearchBinding s = ActivitySearchBinding.bind(root(Robolectric.buildActivity(SearchActivity.class, search).setup().get()));
        pages.add(s.noInternet.noInternetLayout, s.server.serverError, s.noData.noDataFound, s.movieFilterRecyclerView, s.swipeRefreshLayout);
        ActivityMovieFilterBinding f = ActivityMovieFilterBinding.bind(root(Robolectric.buildActivity(MovieFilterActivity.class, filter).setup().get()));
        pages.add(f.noInternet.noInternetLayout, f.server.serverError, f.noData.noDataFound, f.categoryFilterRecyclerView, f.swipeRefreshLayout);
        for (View state : pages.noInternet) {
            assertEquals(View.VISIBLE, state.getVisibility());
        }

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // With the network restored, every page is pulled and must load rows, and each no-internet
        // view must then be hidden.
        pages.pullAndCheckLoaded();
        for (View state : pages.noInternet) {
            assertEquals(View.GONE, state.getVisibility());
        }
    }

    @Test
    public void aFailedRequestShowsTheServerErrorOnEveryMoviePage_andAPullLoadsItAgain() {
        Intent mainIntent = mainIntent();
        // The port is kept so that the restarted backend listens where the old one did.
        int port = AppHost.backend.port();
        AppHost.backend.stop();
        // The finally block restarts the backend only if the body did not get that far. A failed
        // check still leaves a running backend for later tests, and two servers are never started.
        boolean restarted = false;
        try {
            MainActivity main = main(mainIntent);
            Pages pages = new Pages(main);
            for (View state : pages.serverError) {
                // A stopped backend must show the server-error view on every page, while the
                // no-internet views stay hidden.
                AppHost.waitFor(() -> state.getVisibility() == View.VISIBLE);
            }
            for (View state : pages.noInternet) {
                assertEquals(View.GONE, state.getVisibility());
            }

            AppHost.backend = BackendServer.start(port, "stubs/backend.json");
            restarted = true;
            pages.pullAndCheckLoaded();
            for (View state : pages.serverError) {
                assertEquals(View.GONE, state.getVisibility());
            }
        } finally {
            if (!restarted) {
                AppHost.backend = BackendServer.start(port, "stubs/backend.json");
            }
        }
    }

    @Test
    public void emptyListsShowTheNoDataViewOnEveryMoviePage_andAPullClearsIt() throws Exception {
        Intent mainIntent = mainIntent();
        Path empty = Files.createTempFile("backend-empty", ".json");
        // The file holds only a setting record with Config.apiKey, so the backend has no movies,
        // genres or channels to return.
        Files.writeString(empty, "{\"setting\": [{\"id\": 1, \"api_key\": \"" + Config.apiKey + "\"}]}");
        int port = AppHost.backend.port();
        AppHost.backend.stop();
        Pages pages;
        try {
            AppHost.backend = BackendServer.start(port, empty.toString());
            pages = new Pages(main(mainIntent));
            for (View state : pages.noData) {
                AppHost.waitFor(() -> state.getVisibility() == View.VISIBLE);
            }
        } finally {
            // The standard backend is always restored, even if a wait fails, and before the pulls,
            // so that the pulls can load rows.
            AppHost.backend.stop();
            AppHost.backend = BackendServer.start(port, "stubs/backend.json");
        }
        pages.pullAndCheckLoaded();
        for (View state : pages.noData) {
            assertEquals(View.GONE, state.getVisibility());
        }
    }

    @Test
    public void failuresThatArriveAfterTheMainScreenIsGoneChangeNoPage() {
        // The controller is kept so that the main screen can be taken through pause, stop and
        // destroy later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, mainIntent()).setup();
        int port = AppHost.backend.port();
        AppHost.backend.stop();
        try {
            // With the backend stopped, every page starts a refresh whose request will fail. The
            // main screen is then destroyed before those failures arrive.
            for (Fragment page : controller.get().fragmentArrayList) {
                pull(page.requireView().findViewById(R.id.swipe_refresh_layout));
            }
            controller.pause().stop().destroy();
            // About two seconds of wall-clock time pass, so the late failures reach the destroyed
            // pages while the test is still running. The test passes as long as none of them
            // throws.
            long end = System.currentTimeMillis() + 2000;
            AppHost.waitFor(() -> System.currentTimeMillis() > end);
        } finally {
            AppHost.backend = BackendServer.start(port, "stubs/backend.json");
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The three movie pages of one main screen (and any screen added): state views, lists, pull. */
    private static final class Pages {
        /**
         * The five lists run in parallel: index i in each of them belongs to the same page, and
         * pullAndCheckLoaded relies on that.
         */
        final List<View> noInternet = new ArrayList<>();
        final List<View> serverError = new ArrayList<>();
        final List<View> noData = new ArrayList<>();
        final List<RecyclerView> lists = new ArrayList<>();
        final List<SwipeRefreshLayout> swipes = new ArrayList<>();

        Pages(MainActivity main) {
            // Collects the home, recent and genre pages of the given main screen, in that order.
            FragmentHomeBinding home = FragmentHomeBinding.bind(page(main, HomeFragment.class).requireView());
            FragmentRecentBinding recent = FragmentRecentBinding.bind(page(main, RecentFragment.class).requireView());
            FragmentGenreBinding genre = FragmentGenreBinding.bind(page(main, GenreFragment.class).requireView());
            add(home.noInternet.noInternetLayout, home.server.serverError, home.noData.noDataFound, home.homeRecyclerView, home.swipeRefreshLayout);
            add(recent.noInternet.noInternetLayout, recent.server.serverError, recent.noData.noDataFound, recent.recentRecyclerView, recent.swipeRefreshLayout);
            add(genre.noInternet.noInternetLayout, genre.server.serverError, genre.noData.noDataFound, genre.categoryRecyclerView, genre.swipeRefreshLayout);
        }

        /**
         * Adds one page's three state views, its list and its refresh layout, all at the same
         * index.
         */
        void add(View noInternetView, View serverErrorView, View noDataView, RecyclerView list, SwipeRefreshLayout swipe) {
            noInternet.add(noInternetView);
            serverError.add(serverErrorView);
            noData.add(noDataView);
            lists.add(list);
            swipes.add(swipe);
        }

        void pullAndCheckLoaded() {
            // Each page is pulled and then waited on until its list has laid-out rows, one page at
            // a time.
            for (int i = 0; i < swipes.size(); i++) {
                pull(swipes.get(i));
                loaded(lists.get(i));
            }
        }
    }

    /** Runs the app's start (the splash) and returns the intent it opens the main screen with. */
    private static Intent mainIntent() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return AppHost.nextStarted(splash);
    }

    /** The main screen from the splash's intent, with the permission prompt it starts drained. */
    private static MainActivity main(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // After the screen is set up, the queue of started intents is emptied. Each
        // getNextStartedActivity call removes one entry, so later nextStarted calls see only
        // intents from the test's own taps.
        AppHost.waitFor(() -> true);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drain
        }
        return main;
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        // Returns the first attached fragment of the type and fails the test when the page is
        // missing, so it never returns null.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Types the query into the home page's search box and taps the search icon. */
    private static Intent searchIntent(MainActivity main, FragmentHomeBinding home, String query) {
        // The query is submitted by tapping the search icon, not by the keyboard action.
        home.inSearch.edHomeSearch.setText(query);
        home.inSearch.imHomeSearch.performClick();
        return AppHost.nextStarted(main);
    }

    private static ActivitySearchBinding search(MainActivity main, FragmentHomeBinding home, String query) {
        // Builds the search screen from the intent the home box sent and binds its layout.
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, searchIntent(main, home, query)).setup().get();
        return ActivitySearchBinding.bind(root(activity));
    }

    private static ActivityMovieDetailsBinding detailsBinding(MovieDetailsActivity details) {
        return ActivityMovieDetailsBinding.bind(root(details));
    }

    /** The activity's own layout, which its binding is bound to. */
    private static View root(android.app.Activity activity) {
        // Child 0 of the content frame is the root of the inflated layout, which is the view the
        // generated binding expects.
        return ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Waits until the list has rows and they are laid out. */
    private static RecyclerView loaded(RecyclerView list) {
        // All three conditions must hold: an adapter is set, it has at least one row, and position
        // 0 has a view holder, which means the rows have been laid out.
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the row bound even when it starts off screen. Otherwise
        // findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        AppHost.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return parent.<TextView>findViewById(id).getText().toString();
    }

    /** A pull to refresh: the layout calls its listener as a finished pull gesture does. */
    private static void pull(SwipeRefreshLayout swipe) {
        try {
            // Reads the layout's private mListener field and calls onRefresh directly, without the
            // gesture or the spinner. If the field cannot be read, the test fails with an
            // AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view count that the backend stand-in now holds for the movie. */
    private static int storedViews(String name) {
        // Asks read.php for the movie by name, with spaces sent as %20, and parses the first
        // "movie_view" number in the reply. The reply body is used as the failure message when no
        // count is found.
        String body = get("api/read.php?api_key=" + Config.apiKey + "&movie_list&movie_name=" + name.replace(" ", "%20"));
        Matcher m = Pattern.compile("\"movie_view\":(\\d+)").matcher(body);
        assertTrue(body, m.find());
        return Integer.parseInt(m.group(1));
    }

    private static String get(String path) {
        // Reads the whole reply from the backend's base URL plus the path and decodes it as UTF-8.
        // An IOException is rethrown unchecked so that callers need no throws clause.
        try (InputStream in = new URL(AppHost.backend.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
