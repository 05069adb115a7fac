package com.mellevik.movatv.player;

import android.net.Uri;
import android.webkit.WebView;

import java.util.Collections;

/**
 * Plays the YouTube video named by the "movie_url" extra (a watch link, a youtu.be link or a bare
 * id) through YouTube's embed page, with everything else as in EmbedPlayerActivity.
 */
public class YoutubePlayerActivity extends EmbedPlayerActivity {

    /**
     * The embed page refuses to play without a Referer, and a WebView sends none for a page it is
     * told to load, so the app's own address is given.
     */
    @Override
    protected void loadMovie(WebView webView, String url) {
        webView.loadUrl("https://www.youtube.com/embed/" + videoId(url),
                Collections.singletonMap("Referer", "https://" + getPackageName()));
    }

    /**
     * The v parameter of a watch link, otherwise the last path segment, which is the id itself for
     * a youtu.be link, an embed link or a bare id.
     */
    static String videoId(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.getQueryParameter("v");
        return id != null ? id : uri.getLastPathSegment();
    }
}
