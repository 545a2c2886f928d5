package download.task;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/** The progress notification of one task. */
public final class NotificationHolder {
    public static final String ACTION_CANCEL = "download.task.action.CANCEL";

    public final Context context;
    public final int notificationId;
    public final TaskExtras task;
    public final NotificationCompat.Builder builder;
    public boolean cancelActionAdded;
    public NotificationCompat.Action cancelAction;
    public String contentText;

    public NotificationHolder(Context context, int notificationId, TaskExtras task, String channelId) {
        this.context = context;
        this.notificationId = notificationId;
        this.task = task;
        // setOnlyAlertOnce: repeated notify calls under this id update silently after the first.
        this.builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOnlyAlertOnce(true);
    }

    /** A broadcast that asks to cancel the task with this key. */
    public static PendingIntent createCancelIntent(Context context, String key, int notificationId) {
        // setPackage keeps the broadcast inside this app; the key extra names the task.
        Intent intent = new Intent(ACTION_CANCEL).setPackage(context.getPackageName()).putExtra("key", key);
        // The notification id is the request code, so each task gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching one.
        return PendingIntent.getBroadcast(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void sendNotification() {
        // The same id replaces the shown notification instead of adding one.
        NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
}
