package download.task;

import androidx.core.app.NotificationCompat;

public final class NotificationProgressUpdater implements Runnable {
    public final NotificationHolder notifier;
    public final int progress;

    public NotificationProgressUpdater(NotificationHolder notifier, int i) {
        this.notifier = notifier;
        this.progress = i;
    }

    @Override
    public final void run() {
        NotificationHolder holder = notifier;
        
        // The delete intent is attached only once and later updates reuse it.
        if (holder.builder.getNotification().deleteIntent == null) {
            holder.builder.setDeleteIntent(
                NotificationHolder.createCancelIntent(holder.context, holder.task.key, holder.notificationId));
        }
        
        NotificationHolder holder2 = notifier;
        // addAction appends on each call, so this flag keeps a single cancel button on the
        // notification.
        if (!holder2.cancelActionAdded) {
            holder2.cancelActionAdded = true;
            NotificationHolder holder3 = notifier;
            
            holder3.cancelAction = new NotificationCompat.Action(
                    android.R.color.transparent, 
                    holder3.context.getString(android.R.string.cancel), 
                    NotificationHolder.createCancelIntent(holder3.context, holder3.task.key, holder3.notificationId));
            
            notifier.builder.addAction(notifier.cancelAction);
        }
        
        NotificationHolder holder4 = notifier;
        String percentText = this.progress + "%";
        
        holder4.contentText = holder4.context.getString(R.string.md_progress_label, percentText);
        
        holder4.builder.setContentText(holder4.contentText);
        // The maximum is 100, so progress is a percentage expected in 0..100. For example, 42
        // shows "42%" and a 42% bar.
        holder4.builder.setProgress(100, this.progress, false);
        holder4.sendNotification();
    }
}
