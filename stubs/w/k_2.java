/*
 * Stand-in for AndroidX's NotificationCompat.Builder (AndroidX is not served by Maven Central),
 * under the short names the app calls: c title, b text, h/i/j progress maximum, value and
 * indeterminate, n the notification whose fields are copied, a() build.
 */
package w;

import android.app.Notification;
import android.content.Context;

public class k_2 {
    public final Context context;
    public final String channelId;
    public CharSequence title;
    public CharSequence text;
    public int h;
    public int i;
    public boolean j;
    public final Notification n = new Notification();

    public k_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        n.when = System.currentTimeMillis();
        n.icon = android.R.drawable.stat_sys_download;
    }

    public k_2 c(CharSequence title) {
        this.title = title;
        return this;
    }

    public k_2 b(CharSequence text) {
        this.text = text;
        return this;
    }

    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setContentTitle(title)
                .setContentText(text)
                .setProgress(h, i, j)
                .setWhen(n.when)
                .setSmallIcon(n.icon)
                .build();
    }
}
