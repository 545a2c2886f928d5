package download.task;

/** What identifies a task outside the app: its key (the address it downloads). */
public class TaskExtras {
    /**
     * Public and mutable; null until a caller sets it.
     */
    public String key;
}
