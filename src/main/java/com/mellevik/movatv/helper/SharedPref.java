package com.mellevik.movatv.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;

import com.mellevik.movatv.config.Config;

/**
 * App settings in the same private SharedPreferences file as AdsPref, "movie_app".
 */
public class SharedPref {

    // Shared Preferences
    SharedPreferences pref;
    // Editor for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Shared preferences file name
    private static final String PREF_NAME = "movie_app";

    public SharedPref(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * A missing key yields "" rather than null.
     */
    public String getString(String key) {
        return pref.getString(key, "");
    }

    /**
     * A missing key yields 0.
     */
    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

    /**
     * 0 Portrait, 1 Landscape. Until one is stored, Config.DEFAULT_POSTER_STYLE applies.
     */
    public int getPosterStyle() {
        return pref.getInt("poster_style", Config.DEFAULT_POSTER_STYLE);
    }

    public void setPosterStyle(int style) {
        editor.putInt("poster_style", style);
        editor.commit();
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
        editor.putInt("player_mode", mode);
        editor.commit();
    }

}
