/*
 * Wraps the private "movie_app" SharedPreferences file with string and int accessors. One editor
 * is created up front and reused by both setters, and each setter commits synchronously.
 */
package com.mellevik.movatv.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class AdsPref {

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

    public AdsPref(Context context) {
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
     * A missing key gives "" rather than null, so callers comparing with Objects.equals simply
     * find no match.
     */
    public String getString(String key) {
        if (pref.contains(key)) {
            return pref.getString(key, null);
        }

        return "";
    }

    /**
     * A missing key gives 0, so an unset ADMIN_ADS_STATUS counts as ads off.
     */
    public int getInt(String key) {
        return pref.getInt(key, 0);
    }

}
