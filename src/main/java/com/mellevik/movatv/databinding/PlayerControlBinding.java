/*
 * Binds the custom player control layout, a RelativeLayout that places ExoPlayer UI library
 * control views next to an app-defined fullscreen icon and track selection image. bind resolves
 * the six children in order and either returns a binding with all of them or throws at the first
 * missing one. Four IDs come from the ExoPlayer UI library's R class and two come from the app's
 * own R class, so renaming an ID on either side requires the layout and these lookups to change
 * together.
 */
package com.mellevik.movatv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.mellevik.movatv.R;

public final class PlayerControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoFullscreenIcon;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoTrackSelectionView;

  private PlayerControlBinding(@NonNull RelativeLayout rootView, @NonNull TextView exoDuration,
      @NonNull ImageView exoFullscreenIcon, @NonNull ImageButton exoPlayPause,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView exoTrackSelectionView) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoTrackSelectionView = exoTrackSelectionView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the library's ID constant because this view carries the ExoPlayer UI ID in the
      // layout, not an app-defined one.
      id = com.google.android.exoplayer2.ui.R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // This ID and exo_track_selection_view come from the app's R class, unlike the four
      // ExoPlayer IDs.
      id = R.id.exo_fullscreen_icon;
      ImageView exoFullscreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = com.google.android.exoplayer2.ui.R.id.exo_progress;
      // exoProgress must be a DefaultTimeBar, the library's concrete time bar; a different time
      // bar class under this ID makes this assignment throw ClassCastException.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_track_selection_view;
      ImageView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      return new PlayerControlBinding((RelativeLayout) rootView, exoDuration, exoFullscreenIcon,
          exoPlayPause, exoPosition, exoProgress, exoTrackSelectionView);
    }
    // id still holds the ID of the first lookup that returned null, so the message names that
    // view, whether its ID is a library ID or an app ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
