package com.mellevik.movatv.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.mellevik.movatv.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class Helper {

    public interface OnDurationReceivedListener {
        void onDurationReceived(long duration);
    }

    /**
     * Shares the app name and its Play Store link through the system chooser.
     */
    public static void appShare(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the app's store page, in the web browser when no store app is installed.
     */
    public static void rateUs(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Turns the backend's "yyyy-MM-dd HH:mm:ss" into e.g. "05 Mar 2024". A date in any other
     * format comes back unchanged.
     */
    public static String dateFormatted(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Reads the duration in milliseconds on a background thread and delivers it on the main
     * thread. A source that cannot be read, such as a web page, delivers 0.
     */
    public static void getVideoDurationFromURL(String url, OnDurationReceivedListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            long duration = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(url, new HashMap<>());
                duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                // Not a readable media source, so duration stays 0.
            }
            try {
                retriever.release();
            } catch (IOException e) {
                // Nothing more to do with it.
            }
            long result = duration;
            handler.post(() -> listener.onDurationReceived(result));
        }).start();
    }
}
