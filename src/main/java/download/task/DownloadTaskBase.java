package download.task;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Base of a download task: copies its state into another task. */
public abstract class DownloadTaskBase implements Cloneable {

    /** Copies every field that the target may change (final ones, such as its id, stay its own). */
    protected void clone(DownloadTaskBase target) throws IllegalAccessException {
        // Walks up from the runtime class and stops before DownloadTaskBase, whose own fields are
        // skipped.
        for (Class<?> type = getClass(); type != DownloadTaskBase.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)) {
                    field.setAccessible(true);
                    // Shallow copy: referenced objects are shared. target must have these fields,
                    // or set throws.
                    field.set(target, field.get(this));
                }
            }
        }
    }
}
