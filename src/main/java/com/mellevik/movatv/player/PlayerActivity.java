/*
 * Plays the address from the "movie_url" extra in an ExoPlayer that onStart builds and onStop
 * releases, so each visible period gets a fresh player and track selector. The position read just
 * before release is handed to the next player as its start point. A toolbar icon switches between
 * portrait and immersive landscape. The fullscreen field records which of the two was applied
 * last, and the stored player mode picks the first one. A second button opens ExoPlayer's track
 * dialog for the video renderer, and back presses can be gated by a two-press rule in Config.
 */
package com.mellevik.movatv.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.mellevik.movatv.R;
import com.mellevik.movatv.config.Config;
import com.mellevik.movatv.databinding.ActivityPlayerBinding;
import com.mellevik.movatv.databinding.PlayerControlBinding;
import com.mellevik.movatv.helper.SharedPref;

/**
 * Plays the media file or stream given in the "movie_url" extra with ExoPlayer. The player lives
 * from onStart to onStop and picks up where it stopped.
 */
public class PlayerActivity extends AppCompatActivity {

    ActivityPlayerBinding binding;
    PlayerControlBinding controlBinding;
    /**
     * Replaced on every onStart and released on every onStop, so it is only usable between those
     * two calls.
     */
    SimpleExoPlayer player;
    /**
     * Built alongside each new player, so the track button always works on the player now showing.
     */
    DefaultTrackSelector trackSelector;
    SharedPref sharedPref;
    /**
     * True after setLandscape and false after setPortrait; the fullscreen icon reads it to decide
     * which way to switch.
     */
    boolean fullscreen = false;

    private String movie_url;
    /**
     * In milliseconds; 0 until the first onStop, so the first start plays from the beginning.
     */
    private long playbackPosition = 0;
    /**
     * Starts at 0, so with the Config flag on, the very first back press always falls in the "too
     * late" branch and only shows the toast.
     */
    private long backPressedTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This window flag hides the status bar for the whole activity; the decor-view flags set
        // later in setPortrait and setLandscape add to it rather than replace it.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The controls are player_control, inflated inside exoPlayerView's controller. The binding
        // searches all descendants, so binding from the root finds them.
        controlBinding = PlayerControlBinding.bind(binding.getRoot());
        sharedPref = new SharedPref(this);
        // Read once here and reused by every initializePlayer call, so a restarted player loads
        // the same media.
        movie_url = getIntent().getStringExtra("movie_url");

        controlBinding.exoFullscreenIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fullscreen) {
                    setPortrait();
                } else {
                    setLandscape();
                }
            }
        });

        controlBinding.exoTrackSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until the player has read the tracks; the dialog cannot open before that.
                MappingTrackSelector.MappedTrackInfo trackInfo = trackSelector.getCurrentMappedTrackInfo();
                if (trackInfo == null) {
                    return;
                }
                // Only the first renderer of video type is offered; audio and text renderers are
                // never shown in this dialog.
                for (int i = 0; i < trackInfo.getRendererCount(); i++) {
                    if (trackInfo.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                        new TrackSelectionDialogBuilder(PlayerActivity.this, getString(R.string.track_selection_title), trackSelector, i)
                                .build().show();
                        return;
                    }
                }
            }
        });

        // Only mode 1 starts in landscape; any other stored value, including an unset one, starts
        // in portrait.
        if (sharedPref.getPlayerMode() == 1) {
            setLandscape();
        } else {
            setPortrait();
        }
    }

    private void initializePlayer() {
        trackSelector = new DefaultTrackSelector(this);
        player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        binding.exoPlayerView.setPlayer(player);
        // REPEAT_MODE_ONE replays the same item endlessly; otherwise playback ends at the end of
        // the media.
        player.setRepeatMode(Config.ENABLE_LOOPING_MODE ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                // Shown only while buffering; an error moves the player to idle, which hides it.
                binding.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // The error is only reported; the player stays idle until the activity is stopped
                // and started again.
                Toast.makeText(PlayerActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        // playbackPosition is 0 on the first start and otherwise the value saved in onStop, which
        // makes playback resume there.
        player.setMediaItem(MediaItem.fromUri(movie_url), playbackPosition);
        // Set before prepare, so playback begins as soon as enough data is buffered without
        // another call.
        player.setPlayWhenReady(true);
        player.prepare();
    }

    private void setPortrait() {
        controlBinding.exoFullscreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_exo_fullscreen_open));
        // SYSTEM_UI_FLAG_VISIBLE is zero, so this clears the immersive and navigation-hiding flags
        // left by setLandscape.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreen = false;
    }

    private void setLandscape() {
        controlBinding.exoFullscreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_exo_fullscreen_close));
        // With IMMERSIVE_STICKY, a swipe shows the bars only for a moment, and they hide again on
        // their own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fullscreen = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        initializePlayer();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The position must be read before release, because the released player is then dropped
        // and a new one is built in the next onStart.
        playbackPosition = player.getCurrentPosition();
        player.release();
    }

    /**
     * With PRESS_BACK_TWICE_TO_CLOSE_PLAYER, a back press closes the player only within 2 s of
     * the previous one.
     */
    @Override
    public void onBackPressed() {
        // Example: backPressedTime 0, a press at t=10000 ms gives 2000 < 10000, so the toast shows
        // and 10000 is stored. A press at 11500 gives 12000 < 11500, which is false, so the
        // activity closes. A press at 12500 instead shows the toast again and restarts the window.
        if (Config.PRESS_BACK_TWICE_TO_CLOSE_PLAYER && backPressedTime + 2000 < System.currentTimeMillis()) {
            backPressedTime = System.currentTimeMillis();
            Toast.makeText(this, R.string.press_again_to_close_player, Toast.LENGTH_SHORT).show();
            return;
        }
        super.onBackPressed();
    }
}
