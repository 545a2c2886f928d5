/*
 * Refreshes a download's progress notification. It first makes sure a delete intent and one cancel
 * action exist, then sets the percent text and a determinate bar and reposts the notification.
 */
package download.task;

import androidx.core.app.NotificationCompat;

public final class NotificationProgressUpdater implements Runnable {
    public final NotificationHolder notifier;
    public final int progress;

    public NotificationProgressUpdater(NotificationHolder notifier, int progress) {
        this.notifier = notifier;
        this.progress = progress;
    }

    @Override
    public final void run() {
        // The delete intent is attached only when none is set, and it reuses the cancel intent.
        if (notifier.builder.getNotification().deleteIntent == null) {
            notifier.builder.setDeleteIntent(
                NotificationHolder.createCancelIntent(notifier.context, notifier.task.key, notifier.notificationId));
        }
        
        // This flag stops each progress update from adding another cancel button.
        if (!notifier.cancelActionAdded) {
            notifier.cancelActionAdded = true;
            notifier.cancelAction = new NotificationCompat.Action(
                    android.R.color.transparent, 
                    notifier.context.getString(android.R.string.cancel), 
                    NotificationHolder.createCancelIntent(notifier.context, notifier.task.key, notifier.notificationId));
            
            notifier.builder.addAction(notifier.cancelAction);
        }
        
        String percentText = this.progress + "%";
        
        notifier.contentText = notifier.context.getString(R.string.md_progress_label, percentText);
        
        notifier.builder.setContentText(notifier.contentText);
        // Max is fixed at 100, so progress is a percentage; 42 fills the bar to 42 percent.
        notifier.builder.setProgress(100, this.progress, false);
        notifier.sendNotification();
    }
}
