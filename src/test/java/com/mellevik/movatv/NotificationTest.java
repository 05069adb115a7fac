/*
 * Checks how MyFirebaseMessagingService turns a pushed FCM message into a notification, reading
 * what was posted from Robolectric's shadow of the NotificationManager. setUp starts AppHost
 * before creating the service, and the picture case builds its image URL from AppHost.backend, so
 * that order is needed. message() packs a Bundle with FCM's wire keys for a notification payload
 * plus an "image" data entry. The three tests cover a reachable picture, an unreachable one, and a
 * bundle that has no notification keys at all.
 */
package com.mellevik.movatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.mellevik.movatv.config.MyFirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * A pushed message shown as a notification. The host delivers the message as FCM does, through
 * onMessageReceived.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private MyFirebaseMessagingService service;
    /**
     * Shadow of the service's NotificationManager; getNotification(0) and size() read what
     * onMessageReceived posted.
     */
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        AppHost.start();
        service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // Fetched from the service's own context so the shadow sees the posts the service makes.
        notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A message as FCM delivers it: a notification payload, and the picture's URL under "image" in its data. */
    private static RemoteMessage message(String imageUrl) {
        Bundle bundle = new Bundle();
        // The three gcm.* entries are what make RemoteMessage carry a notification payload; the
        // data-only test leaves them out and expects nothing posted.
        bundle.putString("gcm.n.e", "1");
        bundle.putString("gcm.notification.title", "New movie");
        bundle.putString("gcm.notification.body", "Watch it tonight");
        bundle.putString("image", imageUrl);
        return new RemoteMessage(bundle);
    }

    @Test
    public void aNotificationMessageIsPostedWithItsTitleBodyAndPicture() {
        // The backend's base URL has its "/admin/" part swapped for "/images/new-movie.png", so
        // the picture is fetched from the same test host.
        service.onMessageReceived(message(AppHost.backend.baseUrl().replace("/admin/", "/images/new-movie.png")));

        Notification posted = notifications.getNotification(0);
        assertEquals("fcm_default_channel", posted.getChannelId());
        // The service must have created the channel itself before posting on it, or this lookup
        // returns null.
        assertNotNull(((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("fcm_default_channel"));
        assertEquals("New movie", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Watch it tonight", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The downloaded image shows up both as the big picture and as the large icon.
        assertNotNull(posted.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNotNull(posted.getLargeIcon());
    }

    @Test
    public void anUnreachablePictureGivesANotificationWithoutPicture() {
        // Port 1 on the loopback address has nothing to fetch from, so the download fails; the
        // notification must still be posted, with title but no picture or large icon.
        service.onMessageReceived(message("http://127.0.0.1:1/images/new-movie.png"));

        Notification posted = notifications.getNotification(0);
        assertEquals("New movie", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertNull(posted.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertNull(posted.getLargeIcon());
    }

    @Test
    public void aDataOnlyMessagePostsNothing() {
        Bundle bundle = new Bundle();
        bundle.putString("image", "http://127.0.0.1:1/images/new-movie.png");
        // Only an "image" data entry and no notification keys, so the service has nothing to show.
        service.onMessageReceived(new RemoteMessage(bundle));

        assertEquals(0, notifications.size());
    }
}
