package com.mellevik.movatv.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import com.mellevik.movatv.ads.AdsPref;
import com.mellevik.movatv.config.Config;

/**
 * App settings, in the same private SharedPreferences file as AdsPref, "movie_app", with the same
 * getters and setters by key.
 */
public class SharedPref extends AdsPref {

    SharedPreferences pref;

    public SharedPref(Context context) {
        super(context);
        pref = context.getSharedPreferences("movie_app", Context.MODE_PRIVATE);
    }

    /**
     * 0 Portrait, 1 Landscape. Until one is stored, Config.DEFAULT_POSTER_STYLE applies.
     */
    public int getPosterStyle() {
        return pref.getInt("poster_style", Config.DEFAULT_POSTER_STYLE);
    }

    public void setPosterStyle(int style) {
        setInt("poster_style", style);
    }

    /**
     * 0 Portrait, 1 Landscape. Until one is stored, Config.DEFAULT_PLAYER_SCREEN_ORIENTATION
     * decides: landscape gives 1, anything else 0.
     */
    public int getPlayerMode() {
        int defaultMode = Config.DEFAULT_PLAYER_SCREEN_ORIENTATION == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? 1 : 0;
        return pref.getInt("player_mode", defaultMode);
    }

    public void setPlayerMode(int mode) {
        setInt("player_mode", mode);
    }
}
