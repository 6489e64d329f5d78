/*
 * Builds the notification for background location but does not post it. It registers the location
 * channel first, then returns a builder the caller can still change before building.
 */
package s6;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.velvavan.tec.skin.R;

/**
 * The notification that keeps location running in the foreground, on its own channel.
 */
public class ForegroundNotificationBuilder {
    /**
     * The same id names the channel and tags every builder, so both must stay in step.
     */
    public static final String CHANNEL_ID = "location";

    private final Context context;

    public ForegroundNotificationBuilder(Context context) {
        this.context = context;
    }

    public Notification.Builder createBuilder(String title) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Runs on each call. Android keeps an existing channel's importance, so IMPORTANCE_LOW
        // only takes effect when the channel is first created, while the title also becomes the
        // channel's name.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
        // A tap starts context's own class as an activity. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        return new Notification.Builder(context, CHANNEL_ID)
                .setContentIntent(PendingIntent.getActivity(context, 0, new Intent(context, context.getClass()), PendingIntent.FLAG_IMMUTABLE))
                .setContentTitle(title)
                .setSmallIcon(R.drawable.icon_logo)
                .setContentText("正在后台定位")
                .setWhen(System.currentTimeMillis());
    }
}
