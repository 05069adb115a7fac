package com.mellevik.movatv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The host's part of a run that a device does by itself: the backend stand-in on this machine
 * (Config.baseUrl points at it), the content providers that the manifest declares, and the main
 * looper run while the app's requests come back.
 */
public final class AppHost {

    public static BackendServer backend;

    private AppHost() {
    }

    /** Starts the backend stand-in once, before Config is first read, and the providers once. */
    public static void start() {
        // Retrofit answers on the main thread only on Android's VM, which it knows by this name.
        System.setProperty("java.vm.name", "Dalvik");
        if (backend == null) {
            backend = BackendServer.start(0, "stubs/backend.json");
            System.setProperty("movatv.baseUrl", backend.baseUrl());
        }
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.mellevik.movatv.firebaseinitprovider");
            Robolectric.setupContentProvider(PicassoProvider.class, "com.mellevik.movatv.com.squareup.picasso");
        }
    }

    /** Runs the main looper until done holds, for at most 20 s of real time. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next activity that the given one starts, and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}
