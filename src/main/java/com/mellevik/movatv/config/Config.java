package com.mellevik.movatv.config;

import android.content.pm.ActivityInfo;

public class Config {

    /**
     * Must end with "/": RequestManager appends "api/" to it, and Retrofit rejects a base URL
     * without a trailing slash. The system property "movatv.baseUrl" overrides it (local runs, tests).
     */
    public static final String baseUrl = System.getProperty("movatv.baseUrl", "https://app-backend.example/admin/");

    public static final String apiKey = "YOUR_API_KEY";

    public static final int DEFAULT_POSTER_STYLE = 0;

    // ========== here is the player configuration ==========

    public static final int DEFAULT_PLAYER_SCREEN_ORIENTATION =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    public static final boolean ENABLE_LOOPING_MODE = false;
    public static final boolean PRESS_BACK_TWICE_TO_CLOSE_PLAYER = false;

    // ========== here is the interstitial ads configuration ==========
    public static int INTER_AD_CLICK = 1;

}
