/*
 * Turns an incoming Firebase push message into a system notification with a large picture.
 * onMessageReceived takes the title and body from the notification payload and an image URL from
 * the data map under "image". It downloads that image through getBitmapFromUrl and posts the
 * notification on one fixed channel, creating that channel first on Android 8.0 and later.
 */
package com.mellevik.movatv.config;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mellevik.movatv.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A data-only message has no notification payload, so it is dropped here and nothing is
        // shown.
        if (remoteMessage.getNotification() != null) {
            String img_url = remoteMessage.getData().get("image");
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();
            // Waits until the download finishes. If the result is null, the notification is still
            // posted, just without the picture and large icon.
            Bitmap bitmap = getBitmapFromUrl(img_url);
            NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setSummaryText(message);
            String CHANNEL_ID = "fcm_default_channel";
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setStyle(bigPicStyle)
                    .setLargeIcon(bitmap)
                    .build();
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26. Creating a channel whose id already
            // exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Channel human readable title",
                        NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The id is always 0, so each new push replaces the notification still on screen
            // instead of adding another.
            notificationManager.notify(0, notification);
        }

    }

    /**
     * Opens the URL, decodes the stream into a Bitmap and always disconnects afterwards. It
     * returns null on an I/O failure, so the caller can post the notification without an image.
     */
    private Bitmap getBitmapFromUrl(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            return bitmap;

        } catch (IOException e) {
            e.printStackTrace();
            return null;

        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

}
