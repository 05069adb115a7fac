/*
 * Drives the app's three player screens (the ExoPlayer stream player, the YouTube WebView player
 * and the embed WebView player) under Robolectric, checking what each one loads, how fullscreen
 * taps and back presses change orientation and state, and how SharedPref's player mode sets the
 * starting orientation. The tapPlayOn helpers build a movie or channel details screen with the
 * extras the lists pass, click its play view and take the intent it starts, so routing by URL type
 * is checked as well. Other tests start a player straight from an intent holding only "movie_url".
 * AppHost is started before each test, and tearDown puts the player mode back to 0.
 */
package com.mellevik.movatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.mellevik.movatv.helper.SharedPref;
import com.mellevik.movatv.player.EmbedPlayerActivity;
import com.mellevik.movatv.player.PlayerActivity;
import com.mellevik.movatv.player.YoutubePlayerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** The three players, each opened from a details screen's play tap. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    /**
     * Writes to the app's shared preferences; tests that set player mode 1 depend on tearDown
     * resetting it so later tests start in portrait.
     */
    private final SharedPref sharedPref = new SharedPref(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() {
        AppHost.start();
    }

    @After
    public void tearDown() {
        sharedPref.setPlayerMode(0);
    }

    // ---------------------------------------------------------------- stream player

    @Test
    public void theStreamPlayerPlaysTheMovieUrlAndItsControlsWork() {
        String url = "https://streams.example/movies/night-run.mp4";
        // A "URL" type is routed to PlayerActivity, as the next assertion checks.
        Intent play = tapPlayOnMovie(1, "Night Run", "URL", url);
        assertEquals(PlayerActivity.class.getName(), play.getComponent().getClassName());
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();

        Player exo = exo(player);
        // The media item's URI must be the very URL from the details extras, unchanged.
        assertEquals(url, exo.getCurrentMediaItem().playbackProperties.uri.toString());
        // Right after setup the player has only begun preparing, so it is buffering and the
        // progress bar is still shown.
        assertEquals(Player.STATE_BUFFERING, exo.getPlaybackState());
        assertEquals(View.VISIBLE, player.findViewById(R.id.progressBar).getVisibility());
        assertEquals(Player.REPEAT_MODE_OFF, exo.getRepeatMode());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());

        // Each tap flips orientation and swaps the icon: portrait to landscape with the close
        // icon, then back to portrait with the open icon.
        ImageView fullscreen = player.findViewById(R.id.exo_fullscreen_icon);
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(R.drawable.ic_exo_fullscreen_close, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals(R.drawable.ic_exo_fullscreen_open, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aLiveChannelsHlsStreamIsPreparedToo() {
        String url = "https://streams.example/live/city-news.m3u8";
        Intent play = tapPlayOnChannel(1, "City News 24", "URL", url);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, play).setup().get();

        Player exo = exo(player);
        assertEquals(url, exo.getCurrentMediaItem().playbackProperties.uri.toString());
        assertEquals(Player.STATE_BUFFERING, exo.getPlaybackState());
    }

    @Test
    public void aStreamThatFailsShowsAMessageAndHidesTheProgress() {
        // The backend has no such file, so playback errors out; the player must show a toast, hide
        // the progress bar and stay open rather than finish.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
                new Intent().putExtra("movie_url", AppHost.backend.baseUrl() + "missing.mp4")).setup().get();

        // The error arrives only as the player's clock advances, so the looper is idled until a
        // toast appears.
        waitWhilePlaying(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, player.findViewById(R.id.progressBar).getVisibility());
        assertFalse(player.isFinishing());
    }

    @Test
    public void theTrackButtonOpensTheTrackDialogOnceTheTracksAreRead() throws Exception {
        // A local silent WAV lets the player read real tracks without any network stream.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
                new Intent().putExtra("movie_url", silentWav().toURI().toString())).setup().get();
        View trackButton = player.findViewById(R.id.exo_track_selection_view);
        // Before any tracks are known, a tap on the track button opens no dialog.
        trackButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());

        Player exo = exo(player);
        // Runs playback until the player reports at least one track group; only then does a tap
        // open the track selection dialog.
        waitWhilePlaying(() -> exo.getCurrentTrackGroups().length > 0);
        trackButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(player.getString(R.string.track_selection_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    @Test
    public void playerModeOneStartsInLandscape() {
        // Player mode 1 makes the stream player request landscape from the start instead of
        // portrait.
        sharedPref.setPlayerMode(1);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, streamIntent()).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }

    /** PRESS_BACK_TWICE_TO_CLOSE_PLAYER is off in Config, so one back closes the player. */
    @Test
    public void oneBackClosesThePlayerAndStoppingReleasesIt() {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, streamIntent()).setup();
        PlayerActivity player = controller.get();
        Player exo = exo(player);

        pressBack(player);
        assertTrue(player.isFinishing());
        // No "press again" toast appears, since a single back already finishes the player.
        assertNull(ShadowToast.getLatestToast());
        // Pausing and stopping the activity must release the player, leaving it idle.
        controller.pause().stop();
        assertEquals(Player.STATE_IDLE, exo.getPlaybackState());
    }

    // ---------------------------------------------------------------- YouTube player

    @Test
    public void theYoutubePlayerLoadsTheEmbedPageOfTheVideo() {
        // A "YOUTUBE" type is routed to YoutubePlayerActivity, which loads the video's embed page
        // rather than the watch link.
        Intent play = tapPlayOnMovie(2, "The Quiet Harbour", "YOUTUBE", "https://www.youtube.com/watch?v=EXAMPLE0002");
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();

        WebView webView = player.findViewById(R.id.webView);
        assertEquals("https://www.youtube.com/embed/EXAMPLE0002", shadowOf(webView).getLastLoadedUrl());
        // The embed page is requested with a Referer header built from the app's package name, and
        // JavaScript is turned on for the embedded player.
        assertEquals("https://com.mellevik.movatv", shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void theVideoIdIsTakenFromEachLinkForm() {
        // Four forms: a watch link with an extra query parameter, a short link with a time query,
        // an embed link and a bare id; each must give the same embed URL.
        for (String link : new String[] {"https://www.youtube.com/watch?v=abc123&t=42s",
                "https://youtu.be/abc123?t=42", "https://www.youtube.com/embed/abc123", "abc123"}) {
            YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class,
                    new Intent().putExtra("movie_url", link)).setup().get();
            // The link is the assertion message, so a failure names the form that broke.
            assertEquals(link, "https://www.youtube.com/embed/abc123",
                    shadowOf(player.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    // ---------------------------------------------------------------- embed player

    @Test
    public void theEmbedPlayerLoadsThePageAndTogglesFullScreen() {
        // The page is served by the test backend, with "/admin/" in the base URL swapped for the
        // embed page path.
        String url = AppHost.backend.baseUrl().replace("/admin/", "/page/embed-goal-line");
        Intent play = tapPlayOnChannel(3, "Goal Line Sports", "EMBED", url);
        assertEquals(EmbedPlayerActivity.class.getName(), play.getComponent().getClassName());
        EmbedPlayerActivity player = Robolectric.buildActivity(EmbedPlayerActivity.class, play).setup().get();

        WebView webView = player.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        View progress = player.findViewById(R.id.layoutProgressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The WebViewClient's onPageFinished is called by hand; it is what hides the progress
        // layout.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, progress.getVisibility());

        ImageView fullscreen = player.findViewById(R.id.btn_fullscreen);
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(R.drawable.ic_exo_fullscreen_close, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    }

    /**
     * Same player-mode rule as the stream player: mode 1 starts the embed player in landscape.
     */
    @Test
    public void embedPlayerModeOneStartsInLandscape() {
        sharedPref.setPlayerMode(1);
        EmbedPlayerActivity player = Robolectric.buildActivity(EmbedPlayerActivity.class, embedIntent()).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    }

    @Test
    public void backLeavesPageFullScreenThenHistoryThenTheScreen() {
        EmbedPlayerActivity player = Robolectric.buildActivity(EmbedPlayerActivity.class, embedIntent()).setup().get();
        WebView webView = player.findViewById(R.id.webView);
        shadowOf(webView).pushEntryToHistory("https://pages.example/one");
        // Two history entries give exactly one step back, so the second back goes back and the
        // third finishes.
        shadowOf(webView).pushEntryToHistory("https://pages.example/two");
        // An array holds the flag so the callback lambda can set it.
        boolean[] hidden = {false};
        View video = new View(player);
        // Showing a custom view, as a page's full-screen video does, must hide the WebView.
        shadowOf(webView).getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.GONE, webView.getVisibility());

        pressBack(player);
        assertTrue(hidden[0]);
        assertEquals(View.VISIBLE, webView.getVisibility());
        // The first back only ends the custom view and calls its callback; history is untouched.
        assertEquals(0, shadowOf(webView).getGoBackInvocations());
        pressBack(player);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(player.isFinishing());
        pressBack(player);
        assertTrue(player.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the movie's details the way the movie lists do, taps play and returns the intent. */
    private static Intent tapPlayOnMovie(int id, String name, String urlType, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class);
        intent.putExtra("movie_name", name);
        intent.putExtra("movie_url_type", urlType);
        intent.putExtra("movie_url", url);
        intent.putExtra("id", id);
        intent.putExtra("movie_view", 10);
        intent.putExtra("genre_id", 1);
        // The details screen is built from the application context, so the intent carries the
        // new-task flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return tapPlay(Robolectric.buildActivity(MovieDetailsActivity.class, intent).setup().get());
    }

    /** Opens the channel's details the way the channel lists do, taps play and returns the intent. */
    private static Intent tapPlayOnChannel(int id, String name, String urlType, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailsActivity.class);
        intent.putExtra("channel_name", name);
        intent.putExtra("channel_url_type", urlType);
        intent.putExtra("channel_url", url);
        intent.putExtra("channel_view", 10);
        intent.putExtra("id", id);
        // The channel details screen reads its country from this static field rather than from an
        // extra, so it is set before the screen is built.
        ChannelDetailsActivity.country_id = 1;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return tapPlay(Robolectric.buildActivity(ChannelDetailsActivity.class, intent).setup().get());
    }

    /**
     * The ExoPlayer instance is read from the StyledPlayerView, so the tests check what the
     * activity actually attached to the view.
     */
    private static Player exo(PlayerActivity player) {
        return player.<StyledPlayerView>findViewById(R.id.exoPlayerView).getPlayer();
    }

    private static Intent tapPlay(Activity details) {
        // animationView is the details screen's play control; AppHost.nextStarted then returns the
        // intent that the details activity started.
        details.findViewById(R.id.animationView).performClick();
        return AppHost.nextStarted(details);
    }

    /** Runs the main looper and moves the clock on, which the player's own thread runs by. */
    private static void waitWhilePlaying(java.util.function.BooleanSupplier done) {
        // Each poll idles the main looper for 100 ms of simulated time before checking the
        // condition, so the player's posted work and timed events get to run.
        AppHost.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** A tenth of a second of silent 8 kHz mono PCM. */
    private static File silentWav() throws Exception {
        // 800 samples at 8000 Hz is 0.1 s; at 2 bytes per sample that is 1600 data bytes after a
        // 44-byte header.
        int samples = 800;
        // ByteBuffer.allocate fills with zeros, so every sample after the header is silence; WAV
        // fields are little-endian.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // Header fields in order: RIFF size 36 + 1600 = 1636, fmt chunk size 16, format 1 (PCM), 1
        // channel, 8000 Hz, byte rate 8000 × 2 = 16000, block align 2, 16 bits, then the data
        // chunk size 1600.
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        File file = File.createTempFile("silence", ".wav");
        // The temp file is removed when the test JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), wav.array());
        return file;
    }

    private static Intent streamIntent() {
        return new Intent().putExtra("movie_url", "https://streams.example/movies/night-run.mp4");
    }

    private static Intent embedIntent() {
        return new Intent().putExtra("movie_url", "https://pages.example/embed");
    }

    /**
     * Sends both key down and key up, as a real back press does, so the activity's back handling
     * runs the way it would on a device.
     */
    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
